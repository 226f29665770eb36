/*
 * Supplies the dash-line list row on top of DashLineModel, adding fluent setters, four optional
 * lifecycle listeners and the layout it inflates. Each setter calls onMutation before storing, so
 * Epoxy can reject a change to a model already handed to a controller. equals and hashCode take in
 * only whether each listener is set, so swapping one listener for another does not count as a
 * change when Epoxy diffs rows. The bind, unbind and visibility hooks forward to whichever
 * listeners are set. handlePreBind and handlePostBind check that the model's hash still matches
 * the one recorded when it was added.
 */
package tech.valteno.tops.base.epoxy.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Every fluent method returns this as DashLineModel_, so a chain of calls keeps the narrowed type
 * the builder interface expects.
 */
public class DashLineModel_ extends DashLineModel implements GeneratedModel<EpoxyViewBindingHolder>, DashLineModelBuilder {
  /**
   * Each listener stays null until its setter runs, and a null listener makes its hook a no-op.
   */
  private OnModelBoundListener<DashLineModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DashLineModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DashLineModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DashLineModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first, then Epoxy may record the model's hash; the two
    // bind-time checks compare against that hash.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashLineModel_)) return false;
    if (!super.equals(o)) return false;
    DashLineModel_ that = (DashLineModel_) o;
    // Listeners are compared by presence only, so two models holding different non-null bound
    // listeners still pass this check and the row is not rebound.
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
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener instead of the listener's own hash. With
    // super.hashCode() = h and only the bound listener set, the steps give 31h+1, 961h+31,
    // 29791h+961 and finally 923521h+29791, wrapping as int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DashLineModel_{" +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so any change it makes to hashed state is caught by the
    // same validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // A hash that differs from the one taken in addTo means the model was altered after it was
    // given to the controller but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashLineModel_ hide() {
    super.hide();
    return this;
  }


  @Override
  public DashLineModel_ onBind(
      OnModelBoundListener<DashLineModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the assignment, so a rejected change leaves the field untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DashLineModel_ onUnbind(
      OnModelUnboundListener<DashLineModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DashLineModel_ reset() {
    // Every field is cleared before super.reset, so a reused instance starts with no listeners.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }


  @Override
  public DashLineModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DashLineModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DashLineModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    super.unbind(holder);
    // The listener is called only after the base unbind has finished with the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }


  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener sees the same four measures as the base class, and it is notified before the
    // base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DashLineModel_ show(boolean show) {
    super.show(show);
    return this;
  }


  @Override
  public DashLineModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DashLineModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DashLineModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DashLineModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout(int) has not supplied another resource.
    return tech.valteno.tops.R.layout.list_new_item_dash_line;
  }

  @Override
  public DashLineModel_ id(long id) {
    // Each id overload leaves the id calculation to EpoxyModel and only narrows the return type
    // for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DashLineModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashLineModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DashLineModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashLineModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DashLineModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
