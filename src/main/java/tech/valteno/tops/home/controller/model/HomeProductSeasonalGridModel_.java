/*
 * Holds the state of the seasonal product grid card on the home screen and exposes it through
 * chained setters and same-named getters. It binds to the list_new_item_product_seasonal_grid_home
 * layout by default. equals and hashCode cover every card property, and Epoxy uses them to decide
 * whether a card must be rebound. addTo records the model with the controller. The bind hooks then
 * check that the model did not change after it was added or during binding, which is why each data
 * setter calls onMutation before it writes. Four optional listener fields receive bound, unbound
 * and visibility callbacks, and reset clears everything back to empty defaults.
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

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.home.model.SeasonalStyle;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

/**
 * Some properties are written straight to inherited fields (product, the relays, timestamp, style,
 * userProfileProvider, qty); others go through inherited accessors (index, sectionName,
 * itemListName, the two flags). A new property must be handled the same way in equals, hashCode,
 * toString and reset.
 */
public class HomeProductSeasonalGridModel_ extends HomeProductSeasonalGridModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeProductSeasonalGridModelBuilder {
    /**
     * Null means no callback is made. Each listener affects equals and hashCode only through
     * whether it is null.
     */
    private OnModelBoundListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Runs the base add first and then addWithDebugValidation, which records the controller and
     * the model's state at that moment. The later bind checks compare against that recorded state.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks the base properties first (through super.equals), then whether each listener is set,
     * then each card property, and stops at the first mismatch. For example, two models that
     * differ only in that one has an unbind listener return false at the second listener check
     * without comparing products.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeProductSeasonalGridModel_)) return false;
        if (!super.equals(o)) return false;
        HomeProductSeasonalGridModel_ that = (HomeProductSeasonalGridModel_) o;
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
        if (getIndex() != that.getIndex()) {
            return false;
        }
        // Each null-safe check treats two nulls as equal and a null against a non-null value as
        // different.
        if (product != null ? !product.equals(that.product) : that.product != null) {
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
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        if (userProfileProvider != null ? !userProfileProvider.equals(that.userProfileProvider) : that.userProfileProvider != null) {
            return false;
        }
        if (qty != that.qty) {
            return false;
        }
        // sectionName and itemListName are read through getters because they are not written to
        // fields in this class.
        if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
            return false;
        }
        if (getItemListName() != null ? !getItemListName().equals(that.getItemListName()) : that.getItemListName() != null) {
            return false;
        }
        if (getFlagCroPlpProductCardSavingPriceEnable() != that.getFlagCroPlpProductCardSavingPriceEnable()) {
            return false;
        }
        return getHighlightDiscountedPrice() == that.getHighlightDiscountedPrice();
    }

    /**
     * Combines the same properties in the same order as equals, multiplying by 31 at each step.
     * For example, two models that differ only in qty by 1 differ by 1 after that step. The four
     * later steps then multiply the gap by 31 each time, so the hashes end up 31^4 = 923521 apart,
     * with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getIndex();
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
        result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
        result = 31 * result + (clickAddToCartRelay != null ? clickAddToCartRelay.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        result = 31 * result + (userProfileProvider != null ? userProfileProvider.hashCode() : 0);
        result = 31 * result + qty;
        result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
        result = 31 * result + (getItemListName() != null ? getItemListName().hashCode() : 0);
        result = 31 * result + (getFlagCroPlpProductCardSavingPriceEnable() ? 1 : 0);
        result = 31 * result + (getHighlightDiscountedPrice() ? 1 : 0);
        return result;
    }

    /**
     * Lists the card properties but not the listeners, then appends the base class's description.
     */
    @Override
    public String toString() {
        return "HomeProductSeasonalGridModel_{" +
                "index=" + getIndex() +
                ", product=" + product +
                ", productRelay=" + productRelay +
                ", addToCartRelay=" + addToCartRelay +
                ", clickAddToCartRelay=" + clickAddToCartRelay +
                ", timestamp=" + timestamp +
                ", style=" + style +
                ", userProfileProvider=" + userProfileProvider +
                ", qty=" + qty +
                ", sectionName=" + getSectionName() +
                ", itemListName=" + getItemListName() +
                ", FlagCroPlpProductCardSavingPriceEnable=" + getFlagCroPlpProductCardSavingPriceEnable() +
                ", highlightDiscountedPrice=" + getHighlightDiscountedPrice() +
                "}" + super.toString();
    }

    /**
     * Fails if any setter changed the model between addTo and this bind, using the message given
     * here.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            final EpoxyViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that calls a setter on this model is
     * caught with the "during the bind call" message.
     */
    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Base unbind runs before the unbound listener, so the listener sees the holder after the base
     * class has released it.
     */
    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Used unless layout(int) sets another resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return tech.valteno.tops.R.layout.list_new_item_product_seasonal_grid_home;
    }

    /**
     * onMutation runs before the write so that a change to a model already added to a controller
     * is detected before the state changes.
     */
    @Override
    public HomeProductSeasonalGridModel_ FlagCroPlpProductCardSavingPriceEnable(
            boolean flagCroPlpProductCardSavingPriceEnable) {
        onMutation();
        super.setFlagCroPlpProductCardSavingPriceEnable(flagCroPlpProductCardSavingPriceEnable);
        return this;
    }

    /**
     * A no-argument overload with the same name serves as the getter, matching the other
     * properties.
     */
    public boolean FlagCroPlpProductCardSavingPriceEnable() {
        return super.getFlagCroPlpProductCardSavingPriceEnable();
    }

    /**
     * Writes the inherited field directly; a null relay is accepted and compared as null in
     * equals.
     */
    @Override
    public HomeProductSeasonalGridModel_ addToCartRelay(
            Relay<TopsUpdateCartItem> addToCartRelay) {
        onMutation();
        this.addToCartRelay = addToCartRelay;
        return this;
    }

    public Relay<TopsUpdateCartItem> addToCartRelay() {
        return addToCartRelay;
    }

    @Override
    public HomeProductSeasonalGridModel_ clickAddToCartRelay(
            Relay<TopsUpdateCartItem> clickAddToCartRelay) {
        onMutation();
        this.clickAddToCartRelay = clickAddToCartRelay;
        return this;
    }

    public Relay<TopsUpdateCartItem> clickAddToCartRelay() {
        return clickAddToCartRelay;
    }

    @Override
    public HomeProductSeasonalGridModel_ highlightDiscountedPrice(boolean highlightDiscountedPrice) {
        onMutation();
        super.setHighlightDiscountedPrice(highlightDiscountedPrice);
        return this;
    }

    public boolean highlightDiscountedPrice() {
        return super.getHighlightDiscountedPrice();
    }

    @Override
    public HomeProductSeasonalGridModel_ index(int index) {
        onMutation();
        super.setIndex(index);
        return this;
    }

    public int index() {
        return super.getIndex();
    }

    @Override
    public HomeProductSeasonalGridModel_ itemListName(String itemListName) {
        onMutation();
        super.setItemListName(itemListName);
        return this;
    }

    public String itemListName() {
        return super.getItemListName();
    }

    /**
     * Calls onMutation even though equality sees only whether the listener is set. Swapping one
     * listener for another on an added model is therefore still treated as a mutation.
     */
    @Override
    public HomeProductSeasonalGridModel_ onBind(
            OnModelBoundListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ onUnbind(
            OnModelUnboundListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * The listener is notified before the base handler runs, with the visibility state passed last
     * instead of first.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Forwards all four measurements to the listener unchanged, then to the base handler, in the
     * same argument order the base handler receives them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeProductSeasonalGridModel_ product(TopsCoreProduct product) {
        onMutation();
        this.product = product;
        return this;
    }

    public TopsCoreProduct product() {
        return product;
    }

    @Override
    public HomeProductSeasonalGridModel_ productRelay(Relay<ProductRelay> productRelay) {
        onMutation();
        this.productRelay = productRelay;
        return this;
    }

    public Relay<ProductRelay> productRelay() {
        return productRelay;
    }

    /**
     * No range check, so zero and negative quantities are stored as given.
     */
    @Override
    public HomeProductSeasonalGridModel_ qty(int qty) {
        onMutation();
        this.qty = qty;
        return this;
    }

    public int qty() {
        return qty;
    }

    @Override
    public HomeProductSeasonalGridModel_ sectionName(String sectionName) {
        onMutation();
        super.setSectionName(sectionName);
        return this;
    }

    public String sectionName() {
        return super.getSectionName();
    }

    @Override
    public HomeProductSeasonalGridModel_ style(SeasonalStyle style) {
        onMutation();
        this.style = style;
        return this;
    }

    public SeasonalStyle style() {
        return style;
    }

    @Override
    public HomeProductSeasonalGridModel_ timestamp(LocalTime timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public LocalTime timestamp() {
        return timestamp;
    }

    @Override
    public HomeProductSeasonalGridModel_ userProfileProvider(
            UserProfileProvider userProfileProvider) {
        onMutation();
        this.userProfileProvider = userProfileProvider;
        return this;
    }

    public UserProfileProvider userProfileProvider() {
        return userProfileProvider;
    }

    /**
     * The id overloads delegate to the base class and return this class's type, so chained calls
     * keep access to the card setters.
     */
    @Override
    public HomeProductSeasonalGridModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ id(@Nullable CharSequence key,
            long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Overrides getDefaultLayout for this model.
     */
    @Override
    public HomeProductSeasonalGridModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show, show(boolean) and hide only narrow the return type for chaining.
     */
    @Override
    public HomeProductSeasonalGridModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeProductSeasonalGridModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Passing null removes a span override that was set earlier.
     */
    @Override
    public HomeProductSeasonalGridModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Clears every listener and card property to null, zero or false, matching the defaults that
     * equals and hashCode treat as empty. It then runs the base reset. No onMutation call is made
     * here.
     */
    @Override
    public HomeProductSeasonalGridModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setIndex(0);
        this.product = null;
        this.productRelay = null;
        this.addToCartRelay = null;
        this.clickAddToCartRelay = null;
        this.timestamp = null;
        this.style = null;
        this.userProfileProvider = null;
        this.qty = 0;
        super.setSectionName(null);
        super.setItemListName(null);
        super.setFlagCroPlpProductCardSavingPriceEnable(false);
        super.setHighlightDiscountedPrice(false);
        super.reset();
        return this;
    }
}
