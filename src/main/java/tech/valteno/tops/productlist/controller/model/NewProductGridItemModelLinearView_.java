/*
 * Holds the Epoxy model for the linear product card, with its properties stored on the
 * NewProductGridItemModelLinearView superclass plus four lifecycle listeners, and implements both
 * GeneratedModel and the linear-view builder. Each property and listener setter calls onMutation
 * before writing, so Epoxy's debug checks can flag edits made after the model was added to a
 * controller. equals and hashCode cover each card property listed in toString, which lets the
 * controller's diff decide when a card must be rebound; listeners count only by presence. A
 * controller configures the model through the setters and calls addTo. Epoxy then drives
 * handlePreBind, bind, handlePostBind, the visibility callbacks and unbind.
 */
package tech.valteno.tops.productlist.controller.model;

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
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

public class NewProductGridItemModelLinearView_ extends NewProductGridItemModelLinearView implements GeneratedModel<EpoxyViewBindingHolder>, NewProductGridItemModelLinearViewBuilder {
  /**
   * The listener fields are held only in this class; reset clears them, and equals checks only
   * whether each one is set.
   */
  private OnModelBoundListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller first, then addWithDebugValidation takes
    // the snapshot that the pre-bind and post-bind validation compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NewProductGridItemModelLinearView_)) {
      return false;
    }
    // Defers to the superclass first, so any state it compares also decides equality before the
    // card fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    NewProductGridItemModelLinearView_ that = (NewProductGridItemModelLinearView_) o;
    // Listeners are compared only by whether they are null, so a fresh lambda created on each
    // rebuild does not make an otherwise identical card look changed and force a rebind. For
    // example, two models with different non-null onBind listeners but equal fields are equal.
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
    // The index takes part, so the same product placed at a different position counts as a change.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // Object fields use a null-safe pattern: both null is equal, one null is unequal, and
    // otherwise the field's own equals decides, which also applies to the relays and providers.
    if (topsProductInListView != null ? !topsProductInListView.equals(that.topsProductInListView) : that.topsProductInListView != null) {
      return false;
    }
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) {
      return false;
    }
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    if (clickAddToCartRelay != null ? !clickAddToCartRelay.equals(that.clickAddToCartRelay) : that.clickAddToCartRelay != null) {
      return false;
    }
    // Section name, item list name, content group and the saving-price flag are read through
    // superclass accessors, matching how their setters write them.
    if ((getSectionNameInListView() != null ? !getSectionNameInListView().equals(that.getSectionNameInListView()) : that.getSectionNameInListView() != null)) {
      return false;
    }
    if (userProfileProvider != null ? !userProfileProvider.equals(that.userProfileProvider) : that.userProfileProvider != null) {
      return false;
    }
    if (shopBySectionNameInListView != null ? !shopBySectionNameInListView.equals(that.shopBySectionNameInListView) : that.shopBySectionNameInListView != null) {
      return false;
    }
    if (productTypeName != null ? !productTypeName.equals(that.productTypeName) : that.productTypeName != null) {
      return false;
    }
    if ((getItemListName() != null ? !getItemListName().equals(that.getItemListName()) : that.getItemListName() != null)) {
      return false;
    }
    if ((getContentGroup() != null ? !getContentGroup().equals(that.getContentGroup()) : that.getContentGroup() != null)) {
      return false;
    }
    if (getFlagCroPlpProductCardSavingPriceEnable() != that.getFlagCroPlpProductCardSavingPriceEnable()) {
      return false;
    }
    // Compared as a plain int; for example, a card showing 2 and one showing 3 of the same product
    // differ, so a changed count rebinds the card.
    if (quantity != that.quantity) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the 31-multiplier scheme, so equal models hash equally.
    // Listeners add 1 or 0 by presence, and a true saving-price flag adds 1. Because the bind
    // validation compares this value with the one taken at add time, any setter called after addTo
    // shows up as a mismatch.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (topsProductInListView != null ? topsProductInListView.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (clickAddToCartRelay != null ? clickAddToCartRelay.hashCode() : 0);
    result = 31 * result + (getSectionNameInListView() != null ? getSectionNameInListView().hashCode() : 0);
    result = 31 * result + (userProfileProvider != null ? userProfileProvider.hashCode() : 0);
    result = 31 * result + (shopBySectionNameInListView != null ? shopBySectionNameInListView.hashCode() : 0);
    result = 31 * result + (productTypeName != null ? productTypeName.hashCode() : 0);
    result = 31 * result + (getItemListName() != null ? getItemListName().hashCode() : 0);
    result = 31 * result + (getContentGroup() != null ? getContentGroup().hashCode() : 0);
    result = 31 * result + (getFlagCroPlpProductCardSavingPriceEnable() ? 1 : 0);
    result = 31 * result + quantity;
    return result;
  }

  @Override
  public String toString() {
    // Lists the card properties but leaves out the listeners, then appends the superclass's own
    // string.
    return "NewProductGridItemModelLinearView_{"
        + "index=" + getIndex()
        + ", topsProductInListView=" + topsProductInListView
        + ", productRelay=" + productRelay
        + ", addToCartRelay=" + addToCartRelay
        + ", clickAddToCartRelay=" + clickAddToCartRelay
        + ", sectionNameInListView=" + getSectionNameInListView()
        + ", userProfileProvider=" + userProfileProvider
        + ", shopBySectionNameInListView=" + shopBySectionNameInListView
        + ", productTypeName=" + productTypeName
        + ", itemListName=" + getItemListName()
        + ", contentGroup=" + getContentGroup()
        + ", FlagCroPlpProductCardSavingPriceEnable=" + getFlagCroPlpProductCardSavingPriceEnable()
        + ", quantity=" + quantity
        + "}"
        + super.toString();
  }

  @Override
  public NewProductGridItemModelLinearView_ FlagCroPlpProductCardSavingPriceEnable(
      boolean FlagCroPlpProductCardSavingPriceEnable) {
    // onMutation runs before the value is stored, letting Epoxy flag an edit to a model that has
    // already been added.
    onMutation();
    super.setFlagCroPlpProductCardSavingPriceEnable(FlagCroPlpProductCardSavingPriceEnable);
    return this;
  }

  /**
   * The getter shares the setter's name and differs only by having no parameter; the same pattern
   * repeats for each property below.
   */
  public boolean FlagCroPlpProductCardSavingPriceEnable() {
    return super.getFlagCroPlpProductCardSavingPriceEnable();
  }

  @Override
  public NewProductGridItemModelLinearView_ addToCartRelay(
      Relay<TopsUpdateCartItem> addToCartRelay) {
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> addToCartRelay() {
    return addToCartRelay;
  }

  @Override
  public NewProductGridItemModelLinearView_ clickAddToCartRelay(
      Relay<TopsUpdateCartItem> clickAddToCartRelay) {
    onMutation();
    this.clickAddToCartRelay = clickAddToCartRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> clickAddToCartRelay() {
    return clickAddToCartRelay;
  }

  @Override
  public NewProductGridItemModelLinearView_ contentGroup(String contentGroup) {
    onMutation();
    super.setContentGroup(contentGroup);
    return this;
  }

  public String contentGroup() {
    return super.getContentGroup();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Runs after the view is bound. The onBind listener fires first, then validation confirms that
    // neither binding nor the listener altered the model, reporting the bind call if it did.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Catches a setter called on a model after it was handed to the controller but before it was
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overrides like this one only narrow the return type, so a chain keeps access to the card's own
   * setters.
   */
  @Override
  public NewProductGridItemModelLinearView_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public NewProductGridItemModelLinearView_ itemListName(String itemListName) {
    onMutation();
    super.setItemListName(itemListName);
    return this;
  }

  public String itemListName() {
    return super.getItemListName();
  }

  @Override
  public NewProductGridItemModelLinearView_ onBind(
      OnModelBoundListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> listener) {
    // Setting a listener also counts as a mutation, although equality notices only a change
    // between null and non-null.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ onUnbind(
      OnModelUnboundListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ productRelay(Relay<ProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  public Relay<ProductRelay> productRelay() {
    return productRelay;
  }

  @Override
  public NewProductGridItemModelLinearView_ productTypeName(String productTypeName) {
    onMutation();
    this.productTypeName = productTypeName;
    return this;
  }

  public String productTypeName() {
    return productTypeName;
  }

  @Override
  public NewProductGridItemModelLinearView_ quantity(int quantity) {
    onMutation();
    this.quantity = quantity;
    return this;
  }

  public int quantity() {
    return quantity;
  }

  @Override
  public NewProductGridItemModelLinearView_ reset() {
    // Returns every listener and card property to its default (null, 0 or false) before
    // super.reset, so a reused instance carries nothing from its previous configuration. A new
    // property needs a line here as well as in equals, hashCode and toString.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setIndex(0);
    topsProductInListView = null;
    productRelay = null;
    addToCartRelay = null;
    clickAddToCartRelay = null;
    super.setSectionNameInListView(null);
    userProfileProvider = null;
    shopBySectionNameInListView = null;
    productTypeName = null;
    super.setItemListName(null);
    super.setContentGroup(null);
    super.setFlagCroPlpProductCardSavingPriceEnable(false);
    quantity = 0;
    super.reset();
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ sectionNameInListView(String sectionNameInListView) {
    onMutation();
    super.setSectionNameInListView(sectionNameInListView);
    return this;
  }

  public String sectionNameInListView() {
    return super.getSectionNameInListView();
  }

  @Override
  public NewProductGridItemModelLinearView_ shopBySectionNameInListView(
      String shopBySectionNameInListView) {
    onMutation();
    this.shopBySectionNameInListView = shopBySectionNameInListView;
    return this;
  }

  public String shopBySectionNameInListView() {
    return shopBySectionNameInListView;
  }

  @Override
  public NewProductGridItemModelLinearView_ topsProductInListView(
      TopsCoreProduct topsProductInListView) {
    onMutation();
    this.topsProductInListView = topsProductInListView;
    return this;
  }

  public TopsCoreProduct topsProductInListView() {
    return topsProductInListView;
  }

  @Override
  public NewProductGridItemModelLinearView_ userProfileProvider(
      UserProfileProvider userProfileProvider) {
    onMutation();
    this.userProfileProvider = userProfileProvider;
    return this;
  }

  public UserProfileProvider userProfileProvider() {
    return userProfileProvider;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) supplies another resource id.
    return tech.valteno.tops.R.layout.list_new_item_product_linear;
  }

  @Override
  public NewProductGridItemModelLinearView_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ show() {
    super.show();
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ show(boolean show) {
    // show(false) hides the card the same way hide() does.
    super.show(show);
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // superclass has finished with it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener fires before the superclass handler, the reverse of the order used in unbind;
    // visibility state changes below follow the same order.
    if (visibilityChangedListener != null) {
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
  public NewProductGridItemModelLinearView_ id(long id) {
    // The id overloads only forward to the superclass and narrow the return type; the identity
    // rules are decided there.
    super.id(id);
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ id(@Nullable CharSequence key,
      @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public NewProductGridItemModelLinearView_ id(@Nullable CharSequence key, long id) {
    // Combines a char-sequence key with a number, for example a section name plus a product
    // position.
    super.id(key, id);
    return this;
  }
}
