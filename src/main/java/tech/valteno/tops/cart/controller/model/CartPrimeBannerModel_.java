/*
 * Concrete Epoxy model for the cart's prime banner row, built on CartPrimeBannerModel with
 * list_item_cart_prime_banner as its default layout. It carries a TopsBannerLayout, two relays of
 * UpgradePrimeRelay, and optional bind, unbind and visibility listeners. addTo records the state
 * at adding time and the pre- and post-bind hooks compare against it, so each setter calls
 * onMutation first. equals and hashCode compare the layout and both relays with equals, but the
 * listeners only by whether they are set, and this decides whether a rebuilt list sees the row as
 * changed.
 */
package tech.valteno.tops.cart.controller.model;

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

/**
 * Implements CartPrimeBannerModelBuilder with covariant returns, so chained calls stay typed as
 * CartPrimeBannerModel_.
 */
public class CartPrimeBannerModel_ extends CartPrimeBannerModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CartPrimeBannerModelBuilder {
  /**
   * Null until set. These fields take part in equals and hashCode only through their null state.
   */
  private OnModelBoundListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CartPrimeBannerModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording happens after super.addTo, so the validation compares against the state that was
    // actually added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartPrimeBannerModel_)) return false;
    if (!super.equals(o)) return false;
    CartPrimeBannerModel_ that = (CartPrimeBannerModel_) o;
    // Only presence is compared, so handing in a fresh lambda on each build does not make two
    // models differ.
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
    // Null-safe value checks. A change in the banner layout, or a different relay as judged by its
    // own equals, makes the row differ.
    if (topsBannerLayout != null ? !topsBannerLayout.equals(that.topsBannerLayout) : that.topsBannerLayout != null) {
      return false;
    }
    if (upgradePrimeRelay != null ? !upgradePrimeRelay.equals(that.upgradePrimeRelay) : that.upgradePrimeRelay != null) {
      return false;
    }
    if (addToCartPrimeRelay != null ? !addToCartPrimeRelay.equals(that.addToCartPrimeRelay) : that.addToCartPrimeRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout(int) sets another.
    return R.layout.list_item_cart_prime_banner;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals in the same order, so equal models share a hash. With a base
    // hash of 0, only the unbind listener set and all three attributes null, the steps give 0, 1,
    // 31, 961, 29791, 923521, 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsBannerLayout != null ? topsBannerLayout.hashCode() : 0);
    result = 31 * result + (upgradePrimeRelay != null ? upgradePrimeRelay.hashCode() : 0);
    result = 31 * result + (addToCartPrimeRelay != null ? addToCartPrimeRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The three attributes are printed first and the base description is appended after them.
    return "CartPrimeBannerModel_{"
        + "topsBannerLayout=" + topsBannerLayout
        + ", upgradePrimeRelay=" + upgradePrimeRelay
        + ", addToCartPrimeRelay=" + addToCartPrimeRelay
        + "}"
        + super.toString();
  }

  @Override
  public CartPrimeBannerModel_ addToCartPrimeRelay(Relay<UpgradePrimeRelay> addToCartPrimeRelay) {
    // Goes through the mutation guard like every setter, so changing a relay after addTo is
    // reported once validation runs.
    onMutation();
    this.addToCartPrimeRelay = addToCartPrimeRelay;
    return this;
  }

  /**
   * Getters read fields directly and never trigger the mutation guard.
   */
  public Relay<UpgradePrimeRelay> addToCartPrimeRelay() {
    return this.addToCartPrimeRelay;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before validation, so changes it makes to the model are caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches setters called between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartPrimeBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartPrimeBannerModel_ onBind(
      OnModelBoundListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CartPrimeBannerModel_ onUnbind(
      OnModelUnboundListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CartPrimeBannerModel_ reset() {
    // Clears the listeners and all three attributes before the base reset, so a reused instance
    // carries none of the earlier banner's data.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsBannerLayout = null;
    this.upgradePrimeRelay = null;
    this.addToCartPrimeRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CartPrimeBannerModel_ topsBannerLayout(TopsBannerLayout topsBannerLayout) {
    onMutation();
    this.topsBannerLayout = topsBannerLayout;
    return this;
  }

  public TopsBannerLayout topsBannerLayout() {
    return this.topsBannerLayout;
  }

  @Override
  public CartPrimeBannerModel_ upgradePrimeRelay(Relay<UpgradePrimeRelay> upgradePrimeRelay) {
    onMutation();
    this.upgradePrimeRelay = upgradePrimeRelay;
    return this;
  }

  public Relay<UpgradePrimeRelay> upgradePrimeRelay() {
    return this.upgradePrimeRelay;
  }

  @Override
  public CartPrimeBannerModel_ layout(
      @LayoutRes int arg0) {
    // Delegates to the base and returns this for chaining. show, hide, spanSizeOverride and the id
    // overloads below work the same way.
    super.layout(arg0);
    return this;
  }

  @Override
  public CartPrimeBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartPrimeBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartPrimeBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the unbind listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CartPrimeBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CartPrimeBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener, when set, sees the change before the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order for state changes: the listener first, then the base.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);

  }

  @Override
  public CartPrimeBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartPrimeBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartPrimeBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartPrimeBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartPrimeBannerModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartPrimeBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
