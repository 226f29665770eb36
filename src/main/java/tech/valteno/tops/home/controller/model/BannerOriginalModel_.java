/*
 * Defines an Epoxy list row that shows a banner and holds a TopsBannerLayout and a
 * Relay<BannerRelay> in fields inherited from BannerOriginalModel. Each setter calls onMutation()
 * before storing its value. addTo records the model's state so that handlePreBind and
 * handlePostBind can throw if the model changes after it was added. equals and hashCode cover the
 * layout, the relay and whether each of four optional listeners is set, and Epoxy's diffing uses
 * them to decide whether a row must be rebound. Bind, unbind and visibility callbacks run the base
 * behaviour and forward to any listener that is set, and reset sets every one of these fields back
 * to null.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.TopsBannerLayout;
import tech.valteno.tops.home.relay.BannerRelay;

/**
 * Serves as both the concrete model and its chainable builder, so every setter returns this typed
 * as BannerOriginalModel_ rather than the base model type.
 */
public class BannerOriginalModel_ extends BannerOriginalModel
    implements GeneratedModel<EpoxyViewBindingHolder>, BannerOriginalModelBuilder {
  /**
   * All four listener fields start null and stay null until their setter is called; equals and
   * hashCode look only at whether each one is null, not at which listener it holds.
   */
  private OnModelBoundListener<BannerOriginalModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BannerOriginalModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BannerOriginalModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BannerOriginalModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BannerOriginalModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be attached to the controller first, because the debug check below stores the
    // state that the pre-bind and post-bind checks later compare against.
    super.addTo(controller);
    // Records the model's current hash so that a later mutation can be detected; swapping the two
    // calls would record state before the model belongs to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder bindingHolder,
      final int position) {
    // Throws with the given message and adapter position if any field counted by hashCode changed
    // after addTo, such as a setter called on a model already in the list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder bindingHolder, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({"EqualsBetweenInconsistentTypes", "EqualsWhichDoesntCheckParameterClass"})
  public boolean equals(Object o) {
    // Same instance short-circuits; then the type and the base fields must match before the fields
    // declared in this class are compared.
    if (o == this) return true;
    if (!(o instanceof BannerOriginalModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerOriginalModel_ that = (BannerOriginalModel_) o;
    // Listeners are compared only by presence: two models whose bound listeners are different
    // non-null lambdas still count as equal here, so replacing one listener with another does not
    // by itself make the row rebind.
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
    // Null-safe comparison: two nulls are equal, and a null against a non-null value is unequal in
    // either direction.
    if (topsBannerLayout != null ? !topsBannerLayout.equals(that.topsBannerLayout) : that.topsBannerLayout != null) {
      return false;
    }
    if (bannerRelay != null ? !bannerRelay.equals(that.bannerRelay) : that.bannerRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual multiply-by-31 pattern. For example, if the base hash is
    // 0, only the bound listener is set and both data fields are null, the steps give 1, 31, 961,
    // 29791, 923521, 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsBannerLayout != null ? topsBannerLayout.hashCode() : 0);
    result = 31 * result + (bannerRelay != null ? bannerRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two data fields and then appends the base model's own string; listeners are
    // left out.
    return "BannerOriginalModel_{"
        + "topsBannerLayout=" + topsBannerLayout
        + ", bannerRelay=" + bannerRelay
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // Base unbind runs before the unbound listener is told, so the listener sees the holder after
    // the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BannerOriginalModel_ topsBannerLayout(TopsBannerLayout topsBannerLayout) {
    // Lets Epoxy's validation see the change before the field is overwritten, so a model already
    // handed to a controller can be rejected instead of being silently altered.
    onMutation();
    this.topsBannerLayout = topsBannerLayout;
    return this;
  }


  /**
   * Returns whatever was last set, which is null after construction or reset.
   */
  public TopsBannerLayout topsBannerLayout() {
    return topsBannerLayout;
  }

  @Override
  public BannerOriginalModel_ bannerRelay(
      Relay<BannerRelay> bannerRelay) {
    // Same mutation guard as the layout setter; the relay counts toward equals and hashCode, so
    // setting a different relay makes this row compare unequal to its previous version.
    onMutation();
    this.bannerRelay = bannerRelay;
    return this;
  }

  /**
   * Plain accessor; it returns null until the relay setter has been called.
   */
  public Relay<BannerRelay> bannerRelay(
       ) {
    return bannerRelay;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout(int) has not supplied a different resource.
    return R.layout.list_item_layout_banner_original;
  }

  @Override
  public BannerOriginalModel_ onBind(
      OnModelBoundListener<BannerOriginalModel_, EpoxyViewBindingHolder> listener) {
    // Each listener setter passes through the same mutation guard, because whether a listener is
    // set counts toward equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerOriginalModel_ onUnbind(
      OnModelUnboundListener<BannerOriginalModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerOriginalModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerOriginalModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerOriginalModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerOriginalModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener, if set, is notified before the base model handles the same visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // Same order as above: listener first, then the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BannerOriginalModel_ reset() {
    // Clears the listeners and data fields before the base reset, so a reused model keeps nothing
    // from its previous configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsBannerLayout = null;
    this.bannerRelay = null;
    super.reset();
    return this;
  }

  @Override
  public BannerOriginalModel_ hide() {
    // The overrides from here on only call the base method and return this, so chained calls keep
    // the BannerOriginalModel_ type.
    super.hide();
    return this;
  }

  @Override
  public BannerOriginalModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerOriginalModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerOriginalModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerOriginalModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BannerOriginalModel_ id(long id) {
    // Every id overload delegates to the matching base method; equal arguments produce the same
    // id, which lets Epoxy match this row across rebuilds.
    super.id(id);
    return this;
  }

  @Override
  public BannerOriginalModel_ id(@Nullable Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerOriginalModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BannerOriginalModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerOriginalModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerOriginalModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
