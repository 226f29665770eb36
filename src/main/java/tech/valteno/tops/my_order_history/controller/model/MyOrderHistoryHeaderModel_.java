/*
 * Header model that adds listener slots and chainable setters to MyOrderHistoryHeaderModel,
 * supplies its default layout and joins Epoxy's bind, unbind and visibility callbacks. Each setter
 * calls onMutation() before writing, so a change made after the model joins a controller can be
 * caught. equals and hashCode combine the parent's result, whether each listener is set, and
 * headerText; Epoxy's diff uses them to decide whether to rebind. handlePreBind and handlePostBind
 * check that this state still matches what was recorded when addTo ran.
 */
package tech.valteno.tops.my_order_history.controller.model;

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

public class MyOrderHistoryHeaderModel_ extends MyOrderHistoryHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, MyOrderHistoryHeaderModelBuilder {
  /**
   * Optional callbacks. Each stays null until its setter runs and is nulled again by reset(). Only
   * whether a callback is set counts in equals and hashCode.
   */
  private OnModelBoundListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public MyOrderHistoryHeaderModel_() {
    super();
  }

  /**
   * The parent adds the model first. addWithDebugValidation then gives the later bind-time checks
   * a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyOrderHistoryHeaderModel_)) {
      return false;
    }
    // The parent's comparison runs first and covers EpoxyModel's own state, such as id and layout.
    if (!super.equals(o)) {
      return false;
    }
    MyOrderHistoryHeaderModel_ that = (MyOrderHistoryHeaderModel_) o;
    // Listeners are compared by presence only. A new lambda created on every build therefore does
    // not mark the model as changed, but swapping one non-null listener for another is invisible
    // to the diff.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (headerText != that.headerText) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, field by field. For example, with parent hash h, only onBind set and
    // headerText 5: ((((h*31+1)*31+0)*31+0)*31+0)*31+5, wrapping on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + headerText;
    return _result;
  }

  @Override
  public String toString() {
    // Prints only headerText and then appends the parent's string; listeners are left out.
    return "MyOrderHistoryHeaderModel_{"
        + "headerText=" + headerText
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // Before binding, confirms that nothing hashCode covers has changed since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyOrderHistoryHeaderModel_ headerText(int headerText) {
    // onMutation runs before the write, so a model already added to a controller is flagged rather
    // than changed unnoticed.
    onMutation();
    this.headerText = headerText;
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ onBind(
      OnModelBoundListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ onUnbind(
      OnModelUnboundListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.headerText = 0;
    super.reset();
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ layout(@LayoutRes int layoutRes) {
    // These pass-through overrides only narrow the return type, so a chain keeps the concrete
    // model type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds before the listener is told. The visibility hooks below run in the
    // opposite order, with the listener first.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public int headerText() {
    return headerText;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener receives the change before the parent handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyOrderHistoryHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public MyOrderHistoryHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout() was never called.
    return R.layout.list_item_my_order_history_header;
  }
}
