/*
 * Defines an Epoxy list row for a banner placeholder that holds no data fields of its own, only
 * four optional lifecycle listeners. Each listener setter calls onMutation() before storing the
 * listener. addTo records the model's state so that the pre-bind and post-bind checks can throw if
 * the model changes afterwards. equals and hashCode combine the base model's result with whether
 * each listener is set, so two placeholders with the same id and layout compare equal. reset
 * clears the listeners and then runs the base reset.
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

/**
 * Acts as both the row model and its builder; every setter returns this typed as
 * BannerPlaceholderModel_.
 */
public class BannerPlaceholderModel_ extends BannerPlaceholderModel
    implements GeneratedModel<EpoxyViewBindingHolder>, BannerPlaceholderModelBuilder {
  /**
   * Null until set; only whether a listener is present affects equality and the hash.
   */
  private OnModelBoundListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BannerPlaceholderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be attached first; the debug validation below then stores the state that
    // later checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder bindingHolder,
      final int position) {
    // Throws with the position if the model changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder bindingHolder, int position) {
    // The listener runs before the post-bind check, so changes it makes to the model are detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({"EqualsBetweenInconsistentTypes", "EqualsWhichDoesntCheckParameterClass"})
  public boolean equals(Object o) {
    if (o == this) return true;
    // Type check first; the base comparison covers id, layout and the other base fields.
    if (!(o instanceof BannerPlaceholderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerPlaceholderModel_ that = (BannerPlaceholderModel_) o;
    // A listener change from one non-null listener to another is not seen as a difference; only
    // setting or clearing a listener is.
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
    // With no data fields, the hash differs from the base hash only through the four presence
    // bits. For example, a base hash of 0 with only the unbound listener set gives 0, 31, 962,
    // 29822.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class has no data fields; the base string follows.
    return "BannerPlaceholderModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // Base cleanup runs before the unbound listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) supplies another resource.
    return R.layout.list_item_banner_placeholder;
  }

  @Override
  public BannerPlaceholderModel_ onBind(
      OnModelBoundListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // Each listener setter goes through the mutation guard, since listener presence is part of the
    // hash that validation compares.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerPlaceholderModel_ onUnbind(
      OnModelUnboundListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener, if set, is notified before the base visibility handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // Listener first, then the base handler, as in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BannerPlaceholderModel_ reset() {
    // Only the listeners need clearing here; super.reset() handles the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public BannerPlaceholderModel_ hide() {
    // These overrides only delegate and return this, so chains keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public BannerPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BannerPlaceholderModel_ id(long id) {
    // All id overloads delegate to the base; the same arguments yield the same id across rebuilds.
    super.id(id);
    return this;
  }

  @Override
  public BannerPlaceholderModel_ id(@Nullable Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerPlaceholderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BannerPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerPlaceholderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerPlaceholderModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
