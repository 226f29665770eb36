/*
 * Holds a promotion and its product list for one Epoxy row, and adds optional bind, unbind and
 * visibility callbacks with setters that return this concrete type for chaining. Setters call
 * onMutation before writing a field, and equals and hashCode include both data fields, so Epoxy's
 * diffing treats a new promotion or a different product list as a changed row. addTo records the
 * model's hash, and handlePreBind and handlePostBind compare against it to catch changes made
 * after adding. The promotion and product fields are inherited from the base model and are read
 * and written here directly.
 */
package tech.valteno.tops.detail.controller.model;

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

import java.util.List;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsCatalogPromotion;
import tech.valteno.tops.productlist.model.TopsCoreProduct;

public class ProductDetailTitlePromotionModel_ extends ProductDetailTitlePromotionModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailTitlePromotionModelBuilder {
  /**
   * Optional callbacks; each is null until set, and every hook below checks for null before
   * calling it.
   */
  private OnModelBoundListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> visibilityListener;


  public ProductDetailTitlePromotionModel_() {
    super();
  }

  /**
   * The base class adds the model to the controller, and addWithDebugValidation then records its
   * hash for the bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProductDetailTitlePromotionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDetailTitlePromotionModel_ that = (ProductDetailTitlePromotionModel_) o;
    // Listeners are compared only by whether they are set, so replacing one listener object with
    // another non-null one does not make the models differ.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, one null as different, and otherwise
    // TopsCatalogPromotion.equals decides.
    if (topsCatalogPromotion != null ? !topsCatalogPromotion.equals(that.topsCatalogPromotion) : that.topsCatalogPromotion != null) {
      return false;
    }
    // List equality goes element by element in order, so a new list holding equal products in the
    // same order keeps the model equal.
    if (promotionProducts != null ? !promotionProducts.equals(that.promotionProducts) : that.promotionProducts != null) {
      return false;
    }
    return true;
  }

  /**
   * Each field folds in as result = 31 * result + part, with listeners adding only 1 or 0 to match
   * equals and a null data field adding 0. Example: base hash 2 with no listeners gives 2 * 31^4 =
   * 1847042 before the two data fields are folded in.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (topsCatalogPromotion != null ? topsCatalogPromotion.hashCode() : 0);
    result = 31 * result + (promotionProducts != null ? promotionProducts.hashCode() : 0);
    return result;
  }

  /**
   * Prints both data fields through their own toString, then appends the base class text.
   */
  @Override
  public String toString() {
    return "ProductDetailTitlePromotionModel_{"
        + "topsCatalogPromotion=" + topsCatalogPromotion
        + ", promotionProducts=" + promotionProducts
        + "}"
        + super.toString();
  }

  /**
   * Runs after binding. The bound listener is told first, then the hash is checked again, so a
   * change made during bind or by the listener is reported with this message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object, final int position) {
    // Fails with this message if hashCode differs from the value recorded on add. Editing the
    // product list in place after adding changes the list's hash without any setter call, and the
    // check catches it here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDetailTitlePromotionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ onBind(
      OnModelBoundListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ onUnbind(
      OnModelUnboundListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Stores the given list reference with no copy here, so changing that list's contents after the
   * model is added changes this model's hash.
   */
  @Override
  public ProductDetailTitlePromotionModel_ promotionProducts(
      List<? extends TopsCoreProduct> promotionProducts) {
    onMutation();
    this.promotionProducts = promotionProducts;
    return this;
  }

  /**
   * Nulls both data fields as well as the listeners before the base reset, so a reused model
   * starts with no promotion and no products.
   */
  @Override
  public ProductDetailTitlePromotionModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.topsCatalogPromotion = null;
    this.promotionProducts = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ topsCatalogPromotion(
      TopsCatalogPromotion topsCatalogPromotion) {
    // onMutation comes before the write, as in the other setters, so an already added model can
    // refuse the change.
    onMutation();
    this.topsCatalogPromotion = topsCatalogPromotion;
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind completes before the unbound listener is called.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener receives the model, the holder and the visible percentages and sizes, and it
    // runs before the base handler.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener runs first, then the base class handles the new visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Plain getter: reading does not call onMutation, and it returns the stored list itself.
   */
  public List<? extends TopsCoreProduct> promotionProducts() {
    return this.promotionProducts;
  }

  @Override
  public ProductDetailTitlePromotionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsCatalogPromotion topsCatalogPromotion() {
    return this.topsCatalogPromotion;
  }

  @Override
  public ProductDetailTitlePromotionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload delegates to the base and returns this as the concrete type, so setters chain
   * without casts.
   */
  @Override
  public ProductDetailTitlePromotionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductDetailTitlePromotionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout for this row, used unless layout(int) sets a different one.
    return R.layout.list_new_item_product_detail_title_promotion_model;
  }
}
