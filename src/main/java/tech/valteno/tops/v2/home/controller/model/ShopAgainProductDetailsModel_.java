/*
 * Wraps ShopAgainProductDetailsModel as an Epoxy model that carries a header type, product details
 * and a position, plus four optional lifecycle listeners. Chainable setters call onMutation before
 * writing, so Epoxy can refuse changes once the model is in a controller. equals and hashCode
 * combine those three values with whether each listener is set, and Epoxy compares them to decide
 * if a row needs rebinding. Bind, unbind and visibility hooks combine parent behavior with the
 * listeners, and reset restores defaults for reuse.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.model.ProductDetails;

/**
 * Generated file. Do not modify! 
 */
public class ShopAgainProductDetailsModel_ extends ShopAgainProductDetailsModel implements GeneratedModel<EpoxyViewBindingHolder>, ShopAgainProductDetailsModelBuilder {
  /**
   * Runs from handlePostBind after binding; equals and hashCode see only whether it is set.
   */
  private OnModelBoundListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Runs from unbind once the parent has unbound the holder.
   */
  private OnModelUnboundListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * The visibility listeners run ahead of the parent's handling of the same event.
   */
  private OnModelVisibilityStateChangedListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first, and addWithDebugValidation then captures
    // the hashCode that the bind-time checks use as their baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShopAgainProductDetailsModel_)) return false;
    if (!super.equals(o)) return false;
    ShopAgainProductDetailsModel_ that = (ShopAgainProductDetailsModel_) o;
    // Only whether a listener is present is compared, so replacing one listener with a different
    // instance keeps the models equal and avoids a rebind.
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
    // Null-safe: both null counts as equal, and one null does not.
    if (homeHeaderType != null ? !homeHeaderType.equals(that.homeHeaderType) : that.homeHeaderType != null) {
      return false;
    }
    if (productDetails != null ? !productDetails.equals(that.productDetails) : that.productDetails != null) {
      return false;
    }
    // position is stored in the parent and compared through its getter.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0 per step. For parent hash h with only the unbind listener set,
    // the steps give 31h, then 961h+1, then 29791h+31, then 923521h+961, and int overflow wraps
    // silently.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (homeHeaderType != null ? homeHeaderType.hashCode() : 0);
    result = 31 * result + (productDetails != null ? productDetails.hashCode() : 0);
    // position enters as a raw int after the two object hashes.
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are left out of the text, and the parent's toString follows the closing
    // brace.
    return "ShopAgainProductDetailsModel_{" +
        "homeHeaderType=" + homeHeaderType +
        ", productDetails=" + productDetails +
        ", position=" + getPosition() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Running the listener before validation means a listener that changes this model during bind
    // is caught by the next line.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Fails if the hashCode no longer matches the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ShopAgainProductDetailsModel_ hide() {
    // Returns this as the concrete type so chaining keeps working; show, layout, spanSizeOverride
    // and the id overloads use the same pattern.
    super.hide();
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ homeHeaderType(HomeHeaderType homeHeaderType) {
    // onMutation comes before the assignment, so a model already added to a controller is checked
    // before it changes.
    onMutation();
    this.homeHeaderType = homeHeaderType;
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ onBind(
      OnModelBoundListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ onUnbind(
      OnModelUnboundListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ position(int position) {
    onMutation();
    // Position is held by the parent, so this setter, reset and position() all use the parent's
    // accessors.
    super.setPosition(position);
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ productDetails(ProductDetails productDetails) {
    onMutation();
    this.productDetails = productDetails;
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ reset() {
    // Clears without onMutation: listeners and the two object fields become null and position
    // becomes 0, then super.reset clears the parent's Epoxy state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    homeHeaderType = null;
    productDetails = null;
    super.setPosition(0);
    super.reset();
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public HomeHeaderType homeHeaderType() {
    return homeHeaderType;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener receives the visible fractions and pixel sizes before the parent processes
    // them.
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

  /**
   * Reads the same parent value that equals and hashCode use.
   */
  public int position() {
    return super.getPosition();
  }

  public ProductDetails productDetails() {
    return productDetails;
  }

  @Override
  public ShopAgainProductDetailsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    // Listener setters go through onMutation because listener presence changes equals and
    // hashCode.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ id(
      @Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ id(long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ id(
      @Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ id(
      @Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ShopAgainProductDetailsModel_ id(
      @Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the layout used unless layout() has been given a different resource.
    return R.layout.list_item_products_details_carousel;
  }
}
