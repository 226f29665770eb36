/*
 * Concrete list row model for one T1InformationMethod entry, built on T1InformationMethodModel,
 * adding fluent setters, four optional lifecycle listeners and value-based equality. Each setter
 * that changes state first calls onMutation. Binding is bracketed by checks that the model's
 * state, as captured when it was added to a controller, has not changed. Listeners run around the
 * base class callbacks. equals and hashCode decide whether two builds of the row count as the same
 * content.
 */
package tech.valteno.tops.checkout.section.t1_infomation.controller.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType;
import tech.valteno.tops.checkout.section.t1_infomation.relay.T1InformationMethodRelay;

/**
 * Inherits the t1InformationRelay and topsT1InformationMethodType fields from
 * T1InformationMethodModel, and implements the builder interface by returning this from each
 * setter.
 */
public class T1InformationMethodModel_ extends T1InformationMethodModel
    implements GeneratedModel<EpoxyViewBindingHolder>, T1InformationMethodModelBuilder {
  /**
   * Optional listener fired after binding, where null means none. Only its presence, not its
   * identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<T1InformationMethodModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<T1InformationMethodModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<T1InformationMethodModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<T1InformationMethodModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Plain getters over the inherited fields; they skip onMutation because they change nothing.
   */
  public Relay<T1InformationMethodRelay> t1InformationRelay() {
    return t1InformationRelay;
  }

  public TopsT1InformationMethodType topsT1InformationMethodType() {
    return topsT1InformationMethodType;
  }

  /**
   * Each id override delegates to the base model and returns this with the narrower type, keeping
   * chains on T1InformationMethodModel_.
   */
  @Override
  public T1InformationMethodModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public T1InformationMethodModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public T1InformationMethodModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public T1InformationMethodModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public T1InformationMethodModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public T1InformationMethodModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Used when no layout(int) call has set another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_new_item_t1_information_method;
  }

  /**
   * Registers with the controller first, then records the model for the checks that handlePreBind
   * and handlePostBind later make against its state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public T1InformationMethodModel_ show() {
    super.show();
    return this;
  }

  @Override
  public T1InformationMethodModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public T1InformationMethodModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the field changes so the base model can check that the model may still
   * be changed. The same pattern guards every state setter below.
   */
  @Override
  public T1InformationMethodModel_ onBind(
      OnModelBoundListener<T1InformationMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public T1InformationMethodModel_ onUnbind(
      OnModelUnboundListener<T1InformationMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public T1InformationMethodModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<T1InformationMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public T1InformationMethodModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<T1InformationMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public T1InformationMethodModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public T1InformationMethodModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Because equals compares the relay, replacing it with an unequal relay makes this row differ
   * from its previous build.
   */
  @Override
  public T1InformationMethodModel_ t1InformationRelay(Relay<T1InformationMethodRelay> t1InformationRelay) {
    onMutation();
    this.t1InformationRelay = t1InformationRelay;
    return this;
  }

  @Override
  public T1InformationMethodModel_ topsT1InformationMethodType(
      TopsT1InformationMethodType topsT1InformationMethodType) {
    onMutation();
    this.topsT1InformationMethodType = topsT1InformationMethodType;
    return this;
  }

  /**
   * Runs before the view is bound. If the model's hash no longer matches the one taken at addTo,
   * the check fails with the first message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check follows, so a listener that changes the model's
   * state during the bind is caught with the second message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Base cleanup runs before the unbound listener, the opposite order to the visibility callbacks
   * below.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener sees the new visibility state before the base model handles it; with no listener,
   * only the base handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Uses the same order as the state callback: the listener first, with all four measurements,
   * then the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Clears the four listeners and both row fields, then lets the base reset its own state,
   * returning the emptied model for reuse.
   */
  @Override
  public T1InformationMethodModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.t1InformationRelay = null;
    this.topsT1InformationMethodType = null;
    super.reset();
    return this;
  }

  /**
   * Requires the same class and equal base state. It then compares listeners only by whether each
   * is set, and compares the method type and relay by equals, where null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof T1InformationMethodModel_)) return false;
    if (!super.equals(o)) return false;
    T1InformationMethodModel_ that = (T1InformationMethodModel_) o;
    // Replacing one non-null listener with another keeps the models equal, so a listener change
    // alone does not make the row count as changed.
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
    if (topsT1InformationMethodType != null ? !topsT1InformationMethodType.equals(that.topsT1InformationMethodType) : that.topsT1InformationMethodType != null) {
      return false;
    }
    if (t1InformationRelay != null ? !t1InformationRelay.equals(that.t1InformationRelay) : that.t1InformationRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 when set, and each field adds its own hash or 0. If
   * super.hashCode() returned 1 and every field here were null, the result would be 31 to the
   * sixth, 887,503,681. Larger values wrap around in int arithmetic without error.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsT1InformationMethodType != null ? topsT1InformationMethodType.hashCode() : 0);
    result = 31 * result + (t1InformationRelay != null ? t1InformationRelay.hashCode() : 0);
    return result;
  }

  /**
   * Lists the method type and relay, followed by the base model's text, and leaves the listeners
   * out.
   */
  @Override
  public String toString() {
    return "T1InformationMethodModel_{" +
        "topsT1InformationMethodType=" + topsT1InformationMethodType +
        ", t1InformationRelay=" + t1InformationRelay +
        "}" + super.toString();
  }
}
