/*
 * Wraps DescriptionTextModel as an Epoxy model whose chainable setters store the text, the
 * launch-URL relay and four optional lifecycle listeners on the instance. Every setter calls
 * onMutation before writing, and equals and hashCode fold in the text, the relay and whether each
 * listener is set. The hash recorded in addTo can then be checked again by handlePreBind and
 * handlePostBind to catch a model that changed after it was added. Listeners run around the base
 * lifecycle calls: the bound listener after binding, the unbound listener after the base unbind,
 * and the visibility listeners before the base handlers.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.relay.LaunchUrlRelay;

public class DescriptionTextModel_ extends DescriptionTextModel implements GeneratedModel<EpoxyViewBindingHolder>, DescriptionTextModelBuilder {
  /**
   * The four listener fields are null until set through onBind, onUnbind, onVisibilityStateChanged
   * and onVisibilityChanged, and reset sets them back to null; only their presence, not their
   * identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<DescriptionTextModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DescriptionTextModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DescriptionTextModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DescriptionTextModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model to the controller through the base, which also records the current hashCode
    // that validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionTextModel_)) return false;
    if (!super.equals(o)) return false;
    DescriptionTextModel_ that = (DescriptionTextModel_) o;
    // Listeners are compared only by whether each is null, so two models holding different
    // non-null bound listeners, such as fresh lambdas on each build, still compare equal when text
    // and relay match.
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
    // Null-safe check: two null texts match, a null and a non-null text differ, and otherwise
    // String.equals decides; the relay below follows the same rule with its own equals.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (launchUrlRelay != null ? !launchUrlRelay.equals(that.launchUrlRelay) : that.launchUrlRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; with everything else the same,
    // setting only the bound listener raises the result by 31^5 = 28629151 over having no
    // listeners, with int overflow wrapping silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (launchUrlRelay != null ? launchUrlRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text and relay come first, followed directly by the base model's own toString output.
    return "DescriptionTextModel_{" +
        "text=" + text +
        ", launchUrlRelay=" + launchUrlRelay +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes a hashed field is
    // reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before the view is bound and fails if any field counted in hashCode differs from its
    // value when addTo ran.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DescriptionTextModel_ hide() {
    // hide, show, show(boolean), layout and spanSizeOverride only delegate to the base and return
    // this, so a chain stays typed as DescriptionTextModel_ and keeps its property setters.
    super.hide();
    return this;
  }

  @Override
  public DescriptionTextModel_ launchUrlRelay(Relay<LaunchUrlRelay> launchUrlRelay) {
    // onMutation runs before the write so Epoxy can reject or record a change to a model that is
    // already added to a controller; the other setters follow the same order.
    onMutation();
    this.launchUrlRelay = launchUrlRelay;
    return this;
  }

  @Override
  public DescriptionTextModel_ onBind(
      OnModelBoundListener<DescriptionTextModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionTextModel_ onUnbind(
      OnModelUnboundListener<DescriptionTextModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionTextModel_ reset() {
    // Clears this class's listeners and properties before super.reset, leaving a blank model that
    // can be configured again from scratch.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.launchUrlRelay = null;
    super.reset();
    return this;
  }

  @Override
  public DescriptionTextModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public DescriptionTextModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DescriptionTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DescriptionTextModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base unbind runs first and the listener afterwards, so the listener sees the holder
    // after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain getter with no mutation check; text() below works the same way.
   */
  public Relay<LaunchUrlRelay> launchUrlRelay() {
    return launchUrlRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The visibility listener is notified before the base handler, the reverse of the order unbind
    // uses.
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
  public DescriptionTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public DescriptionTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionTextModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionTextModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout resource used when layout(int) has not supplied a different one.
    return tech.valteno.tops.R.layout.view_description_text;
  }

  @Override
  public DescriptionTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DescriptionTextModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DescriptionTextModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DescriptionTextModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DescriptionTextModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DescriptionTextModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
