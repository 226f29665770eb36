/*
 * Wraps HomePrimeBannerModel with Epoxy controller plumbing: fluent setters returning this type,
 * four optional lifecycle listeners, and state checks before and after binding. Two inherited data
 * fields, topsBannerLayout and upgradePrimeRelay, are set through builder methods that call
 * onMutation first and are read back through same-named getters. These two fields are compared by
 * value in equals and hashCode, while listeners count only by presence, so the banner data decides
 * whether two models are treated as the same content. The view comes from
 * list_item_home_prime_banner unless layout() picks another resource.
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
import tech.valteno.tops.home.relay.UpgradePrimeRelay;

public class HomePrimeBannerModel_ extends HomePrimeBannerModel implements GeneratedModel<EpoxyViewBindingHolder>, HomePrimeBannerModelBuilder {
  /**
   * Called after bind with the holder and position; only its presence affects equality.
   */
  private OnModelBoundListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state recorded here, which includes both data fields, is what handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomePrimeBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomePrimeBannerModel_ that = (HomePrimeBannerModel_) o;
    // Listener presence is compared, not identity, so rebuilding with new lambdas does not alone
    // mark the model as changed.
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
    // Null-aware value comparison: two nulls are equal, a null and a non-null are not, and
    // otherwise TopsBannerLayout.equals decides.
    if (topsBannerLayout != null ? !topsBannerLayout.equals(that.topsBannerLayout) : that.topsBannerLayout != null) {
      return false;
    }
    // Uses the relay's own equals, so the result depends on how that relay type defines equality.
    if (upgradePrimeRelay != null ? !upgradePrimeRelay.equals(that.upgradePrimeRelay) : that.upgradePrimeRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // A null field adds 0; otherwise its own hash feeds the 31-multiplier chain, keeping the hash
    // consistent with the value comparison in equals.
    result = 31 * result + (topsBannerLayout != null ? topsBannerLayout.hashCode() : 0);
    result = 31 * result + (upgradePrimeRelay != null ? upgradePrimeRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both data fields inside the braces, followed by the parent's text.
    return "HomePrimeBannerModel_{"
        + "topsBannerLayout=" + topsBannerLayout
        + ", upgradePrimeRelay=" + upgradePrimeRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a change it makes to the model is reported
    // with the "during the bind call" message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches changes made between addTo and binding, for example a data setter called on a model
    // that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomePrimeBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomePrimeBannerModel_ onBind(
      OnModelBoundListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomePrimeBannerModel_ onUnbind(
      OnModelUnboundListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HomePrimeBannerModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    // Both data fields are cleared along with the listeners before the parent reset, so a reused
    // model holds no old banner or relay.
    this.topsBannerLayout = null;
    this.upgradePrimeRelay = null;
    super.reset();
    return this;
  }

  @Override
  public HomePrimeBannerModel_ topsBannerLayout(TopsBannerLayout topsBannerLayout) {
    // onMutation runs before the field changes, so a change to an added model is checked against
    // its recorded state.
    onMutation();
    this.topsBannerLayout = topsBannerLayout;

    return this;
  }

  @Override
  public HomePrimeBannerModel_ upgradePrimeRelay(Relay<UpgradePrimeRelay> upgradePrimeRelay) {
    onMutation();
    this.upgradePrimeRelay = upgradePrimeRelay;
    return this;
  }

  @Override
  public HomePrimeBannerModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomePrimeBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomePrimeBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent cleans up first and the listener is notified afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      // The listener is told before the parent handles the change.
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
  public HomePrimeBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The getter shares its name with the setter and is told apart by having no parameters; it
   * returns the field as stored, possibly null after reset.
   */
  public TopsBannerLayout topsBannerLayout(
  ) {
    return topsBannerLayout;
  }

  public Relay<UpgradePrimeRelay> upgradePrimeRelay(
  ) {
    return upgradePrimeRelay;
  }

  @Override
  public HomePrimeBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomePrimeBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HomePrimeBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomePrimeBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomePrimeBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomePrimeBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomePrimeBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public HomePrimeBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when layout() has not set another resource.
    return R.layout.list_item_home_prime_banner;
  }
}
