/*
 * Implements the carousel builder on top of its base model class. Setters store the in-season
 * list, deeplink, relay and callbacks, and return this typed as the subclass for chaining. A
 * setter that changes state calls onMutation first. addTo records the state when the model joins a
 * controller, and the pre- and post-bind hooks check that this state has not changed since. equals
 * and hashCode feed Epoxy's diffing, so any field they include decides whether a rebuilt model
 * counts as changed.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.InSeasonDataModel;

/**
 * Model class for the in-season one-column horizontal carousel.
 */
public class InSeasonOneColumnHorizontalCarouselModel_ extends InSeasonOneColumnHorizontalCarouselModel
    implements GeneratedModel<EpoxyViewBindingHolder>, InSeasonOneColumnHorizontalCarouselModelBuilder {
  /**
   * All four callback fields are optional, and null means no callback. equals and hashCode look
   * only at whether each one is set, never at which instance is set, so swapping one lambda for
   * another does not mark the model as changed.
   */
  private OnModelBoundListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onBindListener;
  private OnModelUnboundListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model to the controller first, and then the current state is
    // recorded so the bind-time checks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InSeasonOneColumnHorizontalCarouselModel_)) {
      return false;
    }
    // Base equality covers the base model state, such as id, layout and shown flag, before the
    // fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    InSeasonOneColumnHorizontalCarouselModel_ that = (InSeasonOneColumnHorizontalCarouselModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The list is compared with List.equals, so two distinct lists with equal elements in the same
    // order count as equal, while a change in order does not.
    if (getInSeasonDataList() != null ? !getInSeasonDataList().equals(that.getInSeasonDataList()) : that.getInSeasonDataList() != null) {
      return false;
    }
    if (deeplink != null ? !deeplink.equals(that.deeplink) : that.deeplink != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with the multiplier 31, in the same order equals checks
    // them. For example, with a base hash of 1 and only onBindListener set, the steps give 32,
    // 992, 30752, 953312, 29552672 and 916132832. The last step overflows int and wraps to
    // -1664653280.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (getInSeasonDataList() != null ? getInSeasonDataList().hashCode() : 0);
    _result = 31 * _result + (deeplink != null ? deeplink.hashCode() : 0);
    _result = 31 * _result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listener fields are left out, and the base model's own string is appended after the closing
    // brace.
    return "InSeasonOneColumnHorizontalCarouselModel_{"
        + "inSeasonDataList=" + getInSeasonDataList()
        + ", deeplink=" + deeplink
        + ", viewAllRelay=" + viewAllRelay
        + "}" + super.toString();
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ deeplink(String deeplink) {
    // onMutation runs before the assignment so that Epoxy's validation can flag a change made
    // after the model was added to a controller.
    onMutation();
    this.deeplink = deeplink;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }

    // The bind listener runs before this check, so a change made by the listener during binding is
    // also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // Compares the current state with the state recorded in addTo, which catches a change made
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ inSeasonDataList(
      List<InSeasonDataModel> inSeasonDataList) {
    onMutation();
    // The list lives in the superclass, so it is set through its setter rather than through a
    // field here.
    super.setInSeasonDataList(inSeasonDataList);
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ onBind(
      OnModelBoundListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onBind) {
    onMutation();
    this.onBindListener = onBind;
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ onUnbind(
      OnModelUnboundListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbindListener = onUnbind;
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ reset() {
    // Nulls every field this class manages, then lets super.reset restore the base state, so a
    // reused instance starts blank. Unlike the setters, it does not call onMutation.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    super.setInSeasonDataList(null);
    this.deeplink = null;
    this.viewAllRelay = null;
    super.reset();
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ layout(@LayoutRes int layoutRes) {
    // These overrides only narrow the return type so that chained calls keep access to this
    // class's setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbind runs before the listener, which is the reverse of the visibility
    // handlers below.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * This no-argument getter and inSeasonDataList() read back values without counting as a change,
   * unlike the same-named setters.
   */
  public String deeplink() {
    return this.deeplink;
  }

  public List<InSeasonDataModel> inSeasonDataList() {
    return super.getInSeasonDataList();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used whenever layout() was never called.
    return R.layout.in_season_one_column_horizontal_carousel;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener != null) {
      // The registered listener is notified before the superclass handles the visibility change.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return this.viewAllRelay;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * Each id overload delegates to the superclass and narrows the return type for chaining.
   */
  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InSeasonOneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
