/*
 * Wraps MyAccountLayoutPlaceholderModel with Epoxy's listener bookkeeping and the builder methods
 * of MyAccountLayoutPlaceholderModelBuilder. It adds no data beyond four optional listeners, which
 * are called from the bind, unbind and visibility callbacks. Those listeners count in equals and
 * hashCode only by whether they are set. Listener setters call onMutation before writing, and
 * handlePreBind and handlePostBind compare the model with its state when it was added, so changes
 * made after addTo are reported. When no layout is set through layout, getDefaultLayout supplies
 * the placeholder layout resource.
 */
package tech.valteno.tops.account.controller.model;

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

public class MyAccountLayoutPlaceholderModel_ extends MyAccountLayoutPlaceholderModel implements GeneratedModel<EpoxyViewBindingHolder>, MyAccountLayoutPlaceholderModelBuilder {
  /**
   * Called after each bind; null means none. As with the other listener fields, equality looks
   * only at whether it is set.
   */
  private OnModelBoundListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base class adds the model first, then Epoxy's debug validation runs against the same
   * controller.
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
    if (!(o instanceof MyAccountLayoutPlaceholderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyAccountLayoutPlaceholderModel_ that = (MyAccountLayoutPlaceholderModel_) o;
    // Null-presence checks only. A new listener instance on each rebuild keeps models equal, so
    // the row is not rebound just for that.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same scheme as equals, with 1 for a set listener and 0 otherwise. For example, a base hash
    // of 2 with no listeners gives 62, 1922, 59582, then 1847042.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Has no fields of its own to show, so only the base class's text follows the empty braces.
    return "MyAccountLayoutPlaceholderModel_{"
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int index) {
    // The listener runs before the validation, so any change the listener makes during bind is
    // caught and reported with this index.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Reports a model that changed after being added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ onBind(OnModelBoundListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ onUnbind(OnModelUnboundListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ reset() {
    // Drops every listener before the base reset, so a reset model compares and hashes as one with
    // no listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    // A layout set here is used instead of the value from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base class unbinds first, and only then is the listener handed the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, EpoxyViewBindingHolder object) {
    // The listener gets the measurements before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Listener first, then base handling, matching the order used for the measurement callback.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // Checked as a mutation like the other listener setters, then stored.
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAccountLayoutPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload delegates to the base and returns this typed as the subclass, so builder
   * chains can continue.
   */
  @Override
  public MyAccountLayoutPlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MyAccountLayoutPlaceholderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used when layout was not called; it points at the placeholder item layout.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_my_account_layout_placeholder;
  }
}
