/*
 * Configures one home header list item for an Epoxy RecyclerView. Chained setters store a header
 * type, a read-more relay, top and bottom margin dimension resources and a show-all flag on the
 * HomeHeaderModel base, and each setter calls onMutation first so Epoxy can flag edits made after
 * the model was added. addTo records the model's hash, and the pre-bind and post-bind hooks check
 * that it has not moved since then. equals and hashCode drive Epoxy's diffing. Optional bind,
 * unbind and visibility listeners are forwarded around the base callbacks.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.constant.HomeHeaderType;

public class HomeHeaderModel_ extends HomeHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeHeaderModelBuilder {
  /**
   * Each of the four listeners is optional, and equality and hashing look only at whether it is
   * set, never at which listener it is.
   */
  private OnModelBoundListener<HomeHeaderModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<HomeHeaderModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    HomeHeaderModel_ that = (HomeHeaderModel_) o;
    // Listeners count only by presence, so two models holding different non-null bound listeners
    // still compare equal, and swapping one listener for another is not seen as a content change.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (homeHeaderType != null ? !homeHeaderType.equals(that.homeHeaderType) : that.homeHeaderType != null) return false;
    if (readMoreRelay != null ? !readMoreRelay.equals(that.readMoreRelay) : that.readMoreRelay != null) return false;
    // Margins are read through the base getters and compared as plain resource ids.
    if (getTopMarginDimen() != that.getTopMarginDimen()) {
      return false;
    }
    if (getBottomMarginDimen() != that.getBottomMarginDimen()) {
      return false;
    }
    if (isShowAllTopsPicks != that.isShowAllTopsPicks) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as result = 31 * result + part, with int overflow wrapping silently. For
    // example, a super hash of 10 with only boundListener set gives 311, 9641, 298871 and 9265001
    // after the four listener steps. Any field added to equals must be added here too, or the
    // bind-time checks miss its changes.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (homeHeaderType != null ? homeHeaderType.hashCode() : 0);
    result = 31 * result + (readMoreRelay != null ? readMoreRelay.hashCode() : 0);
    result = 31 * result + getTopMarginDimen();
    result = 31 * result + getBottomMarginDimen();
    result = 31 * result + (isShowAllTopsPicks ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeHeaderModel_{" +
        "homeHeaderType=" + homeHeaderType +
        ", readMoreRelay=" + readMoreRelay +
        ", topMarginDimen=" + getTopMarginDimen() +
        ", bottomMarginDimen=" + getBottomMarginDimen() +
        ", isShowAllTopsPicks=" + isShowAllTopsPicks +
        "}" + super.toString();
  }

  @Override
  public HomeHeaderModel_ bottomMarginDimen(@DimenRes int bottomMarginDimen) {
    onMutation();
    super.setBottomMarginDimen(bottomMarginDimen);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model is reported with
    // the during-bind message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeHeaderModel_ homeHeaderType(HomeHeaderType homeHeaderType) {
    onMutation();
    this.homeHeaderType = homeHeaderType;
    return this;
  }

  public HomeHeaderType homeHeaderType() {
    return homeHeaderType;
  }

  @Override
  public HomeHeaderModel_ isShowAllTopsPicks(boolean isShowAllTopsPicks) {
    onMutation();
    this.isShowAllTopsPicks = isShowAllTopsPicks;
    return this;
  }

  public boolean isShowAllTopsPicks() {
    return isShowAllTopsPicks;
  }

  @Override
  public HomeHeaderModel_ onBind(
      OnModelBoundListener<HomeHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomeHeaderModel_ onUnbind(
      OnModelUnboundListener<HomeHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HomeHeaderModel_ readMoreRelay(Relay<HomeHeaderType> readMoreRelay) {
    onMutation();
    this.readMoreRelay = readMoreRelay;
    return this;
  }

  public Relay<HomeHeaderType> readMoreRelay() {
    return readMoreRelay;
  }

  @Override
  public HomeHeaderModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    homeHeaderType = null;
    readMoreRelay = null;
    super.setTopMarginDimen(0);
    super.setBottomMarginDimen(0);
    isShowAllTopsPicks = false;
    super.reset();
    return this;
  }

  @Override
  public HomeHeaderModel_ topMarginDimen(@DimenRes int topMarginDimen) {
    onMutation();
    super.setTopMarginDimen(topMarginDimen);
    return this;
  }

  @DimenRes
  public int topMarginDimen() {
    return super.getTopMarginDimen();
  }

  @DimenRes
  public int bottomMarginDimen() {
    return super.getBottomMarginDimen();
  }

  @Override
  public HomeHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_home_header;
  }
}
