/*
 * Extends MessageModel with Epoxy's listener bookkeeping and the chainable setters declared by
 * MessageModelBuilder. It adds the optional bind, unbind and visibility listeners and the message
 * string-resource id, and passes lifecycle calls on to those listeners. State-changing setters
 * call onMutation first, and handlePreBind and handlePostBind compare the model with its state
 * when it was added, so a change made after addTo is reported. equals and hashCode combine the
 * base state, whether each listener is set, and the message. Epoxy diffs on these to decide
 * whether a row must rebind, so callers configure the model, add it, and then leave it alone.
 */
package tech.valteno.tops.account.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class MessageModel_ extends MessageModel implements GeneratedModel<EpoxyViewBindingHolder>, MessageModelBuilder {
  /**
   * Runs after each bind; null means none. For this and the other three listener fields, only
   * whether the field is set counts in equals and hashCode.
   */
  private OnModelBoundListener<MessageModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through the base class, then runs Epoxy's debug validation against the same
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
    if (!(o instanceof MessageModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageModel_ that = (MessageModel_) o;
    // Listeners are compared only by being null or not. Replacing one lambda with another on a
    // rebuild leaves two models equal, but adding or removing a listener makes them differ.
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
    // message is a nullable Integer resource id. Two nulls match, a null against a value does not,
    // and otherwise Integer.equals decides.
    if (getMessage() == null ? that.getMessage() != null : !getMessage().equals(that.getMessage())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set, else 0. For example, with a base hash of 1,
    // only the bound listener set and a null message, the result goes 32, 992, 30752, 953312,
    // 29552672.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the message id here; the base class's text, appended after the brace, carries the
    // shared fields.
    return "MessageModel_{"
        + "message=" + getMessage()
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int index) {
    // The listener runs before the check, so a listener that changes the model while it is being
    // bound is reported with this index.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Catches any change made between addTo and this bind, using the adapter position in the
    // report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageModel_ message(@StringRes Integer message) {
    // onMutation runs before the write so Epoxy can report the change if the model is already in a
    // controller. The value is a string resource id and may be null.
    onMutation();
    super.setMessage(message);
    return this;
  }

  @Override
  public MessageModel_ onBind(OnModelBoundListener<MessageModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation because whether it is set is part of equals.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageModel_ onUnbind(OnModelUnboundListener<MessageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageModel_ reset() {
    // Clears all four listeners and the message before the base reset. This path writes through
    // super.setMessage without going through onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMessage(null);
    super.reset();
    return this;
  }

  @Override
  public MessageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind runs first, then the unbound listener receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Getter paired with the message setter; it returns the same nullable resource id as getMessage.
   */
  @StringRes
  public Integer message() {
    return super.getMessage();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, EpoxyViewBindingHolder object) {
    // The listener is told first, then the base handling runs with the same four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // As with the measurement callback, the listener sees the new state before the base class
    // handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageModel_, EpoxyViewBindingHolder> listener) {
    // Mutation check first, like the other listener setters, since this field takes part in
    // equals.
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload only forwards to the base and returns this as MessageModel_, so chained
   * builder calls keep the subclass type.
   */
  @Override
  public MessageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MessageModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
