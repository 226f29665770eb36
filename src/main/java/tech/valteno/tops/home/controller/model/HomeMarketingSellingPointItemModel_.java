/*
 * Wraps HomeMarketingSellingPointItemModel with the Epoxy plumbing a controller needs. It adds
 * fluent setters that return this concrete type, four optional lifecycle listeners and state
 * checks around binding. A controller adds the model through addTo, and the model's state is then
 * checked again before and after each bind. Listener setters call onMutation before storing, so
 * changing a model that was already added is flagged. Equality and hashing add only whether each
 * listener is set to the parent's own comparison. The view comes from
 * list_new_item_marketing_selling_point unless layout() picks another resource.
 */
package tech.valteno.tops.home.controller.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class HomeMarketingSellingPointItemModel_ extends HomeMarketingSellingPointItemModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeMarketingSellingPointItemModelBuilder {
  /**
   * Called from handlePostBind with the bound holder and adapter position; null means nothing is
   * notified.
   */
  private OnModelBoundListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Called from unbind after the parent has released the holder; null means nothing is notified.
   */
  private OnModelUnboundListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> unboundListener;

  /**
   * Called from onVisibilityStateChanged before the parent's own handling; null means nothing is
   * notified.
   */
  private OnModelVisibilityStateChangedListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  /**
   * Called from onVisibilityChanged with the visible percentages and pixel sizes before the
   * parent's handling; null means nothing is notified.
   */
  private OnModelVisibilityChangedListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first, and then addWithDebugValidation records the state that
    // the later validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeMarketingSellingPointItemModel_)) {
      return false;
    }
    // The parent's comparison runs before the listener checks, so any difference in inherited
    // state already makes the models unequal.
    if (!super.equals(o)) {
      return false;
    }
    HomeMarketingSellingPointItemModel_ that = (HomeMarketingSellingPointItemModel_) o;
    // Only presence is compared, not identity, so a new listener lambda created on each rebuild
    // does not by itself make the model count as changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds one bit of presence, so with only boundListener set and a parent hash h
    // the result is ((((31h+1)·31)·31)·31), and swapping in a different non-null listener keeps
    // the hash the same.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because listeners are not printed and this class adds no other fields;
    // the parent's text follows the brace.
    return "HomeMarketingSellingPointItemModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      // The listener runs before validation, so if it changes the model the check below reports it
      // with the "during the bind call" message.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before any binding work, so a change made after addTo but before binding is reported
    // here rather than showing up as a stale view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeMarketingSellingPointItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ onBind(
      OnModelBoundListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written, so the change is checked against the model's
    // added state before it takes effect.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ onUnbind(
      OnModelUnboundListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ reset() {
    // Listeners are cleared before the parent reset, so a reused model starts with no callbacks as
    // well as default parent state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      // The listener is told first and the parent second, which also holds for
      // onVisibilityStateChanged below.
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
  public HomeMarketingSellingPointItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public HomeMarketingSellingPointItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when no layout resource has been set through layout().
    return R.layout.list_new_item_marketing_selling_point;
  }
}
