/*
 * Concrete grid-cell model that Epoxy builds and binds. Each fluent setter records its value on
 * the InstantSearchGridItemModel base and returns this. addTo registers the model with a
 * controller and records its state, and the pre- and post-bind hooks check that nothing has
 * changed since then. equals and hashCode cover every builder-set value, with listeners counted
 * only by presence, and Epoxy's diffing uses them to decide whether a cell must be rebound. The
 * bound, unbound and visibility listeners are stored here and run around the base class's own
 * handling, and reset returns every value to its default.
 */
package tech.valteno.tops.instantsearch.controller.model;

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
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

/**
 * Extends the base model so the bind logic there reads the values stored here, and implements the
 * builder so every setter keeps returning this concrete type.
 */
public class InstantSearchGridItemModel_ extends InstantSearchGridItemModel implements GeneratedModel<EpoxyViewBindingHolder>, InstantSearchGridItemModelBuilder {
    /**
     * These four optional callbacks are set through onBind, onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged. Null means no callback, and reset clears all four.
     */
    private OnModelBoundListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> boundListener;
    private OnModelUnboundListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the model's hash as its added state. The pre- and
        // post-bind checks compare against that hash, so a setter call made after this point shows
        // up as a change.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same instance. Otherwise the other object must be this
        // model type and must pass the base-class equality before any field here is compared.
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstantSearchGridItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InstantSearchGridItemModel_ that = (InstantSearchGridItemModel_) o;
        // Listeners are compared only by whether each one is set, not by identity, so swapping one
        // non-null listener for another still compares equal. hashCode mirrors this by adding 1 or
        // 0.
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
        // Index, section name and the two display flags are read through the base getters, and the
        // rest are read as fields. Each object field uses a null-safe check in which two nulls
        // count as equal.
        if (getIndex() != that.getIndex()) {
            return false;
        }
        if (topsProduct != null ? !topsProduct.equals(that.topsProduct) : that.topsProduct != null) {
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
        if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
            return false;
        }
        if (userProfileProvider != null ? !userProfileProvider.equals(that.userProfileProvider) : that.userProfileProvider != null) {
            return false;
        }
        if (remoteConfigProvider != null ? !remoteConfigProvider.equals(that.remoteConfigProvider) : that.remoteConfigProvider != null) {
            return false;
        }
        if (searchTerm != null ? !searchTerm.equals(that.searchTerm) : that.searchTerm != null) {
            return false;
        }
        if (queryId != null ? !queryId.equals(that.queryId) : that.queryId != null) {
            return false;
        }
        if (shopBySectionName != null ? !shopBySectionName.equals(that.shopBySectionName) : that.shopBySectionName != null) {
            return false;
        }
        if (getHighlightDiscountedPrice() != that.getHighlightDiscountedPrice()) {
            return false;
        }
        if (getFlagCroPlpProductCardSavingPriceEnable() != that.getFlagCroPlpProductCardSavingPriceEnable()) {
            return false;
        }
        if (qty != that.qty) {
            return false;
        }
        return isCROFreshnessGuaranteeFlagEnable == that.isCROFreshnessGuaranteeFlagEnable;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field in the same order and by the same
        // rules as equals, so equal models hash alike. With base hash h and only boundListener
        // set, the four listener steps give (31*h + 1) * 29791, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + getIndex();
        result = 31 * result + (topsProduct != null ? topsProduct.hashCode() : 0);
        result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
        result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
        result = 31 * result + (clickAddToCartRelay != null ? clickAddToCartRelay.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
        result = 31 * result + (userProfileProvider != null ? userProfileProvider.hashCode() : 0);
        result = 31 * result + (remoteConfigProvider != null ? remoteConfigProvider.hashCode() : 0);
        result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
        result = 31 * result + (queryId != null ? queryId.hashCode() : 0);
        result = 31 * result + (shopBySectionName != null ? shopBySectionName.hashCode() : 0);
        result = 31 * result + (getHighlightDiscountedPrice() ? 1 : 0);
        result = 31 * result + (getFlagCroPlpProductCardSavingPriceEnable() ? 1 : 0);
        // qty is added as a plain int, so any change in quantity moves the hash and is caught by
        // the bind-time state checks.
        result = 31 * result + qty;
        result = 31 * result + (isCROFreshnessGuaranteeFlagEnable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's values first, then appends the base class's own string.
        return "InstantSearchGridItemModel_{" +
                "index=" + getIndex() +
                ", topsProduct=" + topsProduct +
                ", productRelay=" + productRelay +
                ", addToCartRelay=" + addToCartRelay +
                ", clickAddToCartRelay=" + clickAddToCartRelay +
                ", timestamp=" + timestamp +
                ", sectionName=" + getSectionName() +
                ", userProfileProvider=" + userProfileProvider +
                ", remoteConfigProvider=" + remoteConfigProvider +
                ", searchTerm=" + searchTerm +
                ", queryId=" + queryId +
                ", shopBySectionName=" + shopBySectionName +
                ", highlightDiscountedPrice=" + getHighlightDiscountedPrice() +
                ", FlagCroPlpProductCardSavingPriceEnable=" + getFlagCroPlpProductCardSavingPriceEnable() +
                ", qty=" + qty +
                ", isCROFreshnessGuaranteeFlagEnable=" + isCROFreshnessGuaranteeFlagEnable +
                "}" + super.toString();
    }

    @Override
    public InstantSearchGridItemModel_ FlagCroPlpProductCardSavingPriceEnable(boolean flagCroPlpProductCardSavingPriceEnable) {
        // onMutation runs before the write so Epoxy's debug validation can reject a change to a
        // model that has already been added to a controller.
        onMutation();
        // Index, sectionName, highlightDiscountedPrice and this flag are stored through base
        // setters rather than as fields here, and equals reads them back through the matching
        // getters.
        super.setFlagCroPlpProductCardSavingPriceEnable(flagCroPlpProductCardSavingPriceEnable);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay) {
        onMutation();
        // Relays and providers are stored by reference and compared with equals, so creating a
        // fresh instance on each build makes the model compare as changed.
        this.addToCartRelay = addToCartRelay;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ clickAddToCartRelay(Relay<TopsUpdateCartItem> clickAddToCartRelay) {
        onMutation();
        this.clickAddToCartRelay = clickAddToCartRelay;
        return this;
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        // Runs the caller's bound listener, then checks the state again, so a listener that calls
        // a setter on this model is reported instead of leaving the model out of step with what
        // was diffed.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
            final int position) {
        // Before binding, confirms that the hash still equals the one recorded in addTo. The
        // position goes into the error message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InstantSearchGridItemModel_ hide() {
        // show, hide, layout, spanSizeOverride and the id overloads only delegate to the base
        // model and narrow the return type so a call chain keeps this class.
        super.hide();
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ highlightDiscountedPrice(
            boolean highlightDiscountedPrice) {
        onMutation();
        super.setHighlightDiscountedPrice(highlightDiscountedPrice);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ index(int index) {
        onMutation();
        super.setIndex(index);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ isCROFreshnessGuaranteeFlagEnable(
            boolean isCROFreshnessGuaranteeFlagEnable) {
        onMutation();
        this.isCROFreshnessGuaranteeFlagEnable = isCROFreshnessGuaranteeFlagEnable;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ onBind(
            OnModelBoundListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        // Registering a listener counts as a mutation, so it has to happen before the model is
        // added to a controller.
        this.boundListener = listener;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ onUnbind(
            OnModelUnboundListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ productRelay(Relay<ProductRelay> productRelay) {
        onMutation();
        this.productRelay = productRelay;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ qty(int qty) {
        onMutation();
        // There is no range check, so any int, including zero or a negative value, is kept as
        // given.
        this.qty = qty;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ queryId(String queryId) {
        onMutation();
        this.queryId = queryId;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ remoteConfigProvider(
            RemoteConfigProvider remoteConfigProvider) {
        onMutation();
        this.remoteConfigProvider = remoteConfigProvider;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ reset() {
        // Puts every value back to its default: index 0, flags false, qty 0, and null for all
        // objects and listeners.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        super.setIndex(0);
        this.topsProduct = null;
        this.productRelay = null;
        this.addToCartRelay = null;
        this.clickAddToCartRelay = null;
        this.timestamp = null;
        super.setSectionName(null);
        this.userProfileProvider = null;
        this.remoteConfigProvider = null;
        this.searchTerm = null;
        this.queryId = null;
        this.shopBySectionName = null;
        super.setHighlightDiscountedPrice(false);
        super.setFlagCroPlpProductCardSavingPriceEnable(false);
        this.qty = 0;
        this.isCROFreshnessGuaranteeFlagEnable = false;
        // super.reset runs last, so the base model clears its own state after this class's values
        // are cleared.
        super.reset();
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ searchTerm(String searchTerm) {
        onMutation();
        this.searchTerm = searchTerm;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ sectionName(String sectionName) {
        onMutation();
        // sectionName is read back through getSectionName, so equals, hashCode and toString all
        // see the value stored by this call.
        super.setSectionName(sectionName);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ shopBySectionName(String shopBySectionName) {
        onMutation();
        this.shopBySectionName = shopBySectionName;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ timestamp(LocalTime timestamp) {
        onMutation();
        // The time takes part in equality, so passing a new LocalTime on each build makes the
        // model differ from the previous build even when the product is unchanged.
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ topsProduct(TopsCoreProduct topsProduct) {
        onMutation();
        // The product is compared with its own equals, so whether an unchanged product triggers a
        // rebind depends on TopsCoreProduct's equality.
        this.topsProduct = topsProduct;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ userProfileProvider(
            UserProfileProvider userProfileProvider) {
        onMutation();
        this.userProfileProvider = userProfileProvider;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ layout(@LayoutRes int layoutRes) {
        // A layout set here replaces the list_new_item_product_grid default returned by
        // getDefaultLayout.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The base unbind runs before the listener, so the listener sees the holder after the
        // model's own unbinding. The visibility callbacks below use the opposite order and run the
        // listener first.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * The getters mirror the setter names without a get prefix; this one keeps the capital F. The
     * four base-held values are read through the base getters.
     */
    public boolean FlagCroPlpProductCardSavingPriceEnable() {
        return super.getFlagCroPlpProductCardSavingPriceEnable();
    }

    public Relay<TopsUpdateCartItem> addToCartRelay() {
        return addToCartRelay;
    }

    public Relay<TopsUpdateCartItem> clickAddToCartRelay() {
        return clickAddToCartRelay;
    }

    public boolean highlightDiscountedPrice() {
        return super.getHighlightDiscountedPrice();
    }

    public int index() {
        return super.getIndex();
    }

    public boolean isCROFreshnessGuaranteeFlagEnable() {
        return isCROFreshnessGuaranteeFlagEnable;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        if (visibilityChangedListener != null) {
            // The caller's listener runs before the base model's own visibility handling.
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (visibilityStateChangedListener != null) {
            // Same order as onVisibilityChanged: the listener runs first, then the base class.
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public Relay<ProductRelay> productRelay() {
        return productRelay;
    }

    public int qty() {
        return qty;
    }

    public String queryId() {
        return queryId;
    }

    public RemoteConfigProvider remoteConfigProvider() {
        return remoteConfigProvider;
    }

    public String searchTerm() {
        return searchTerm;
    }

    public String sectionName() {
        return super.getSectionName();
    }

    public String shopBySectionName() {
        return shopBySectionName;
    }

    @Override
    public InstantSearchGridItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public LocalTime timestamp() {
        return timestamp;
    }

    public TopsCoreProduct topsProduct() {
        return topsProduct;
    }

    public UserProfileProvider userProfileProvider() {
        return userProfileProvider;
    }

    @Override
    public InstantSearchGridItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        // The listener is only stored here; the onVisibilityChanged callback above is what invokes
        // it.
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ id(long id) {
        // Each id overload forwards its arguments unchanged to the base model, which turns them
        // into the long id used to match this cell across builds.
        super.id(id);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ id(
            @Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InstantSearchGridItemModel_ id(
            @Nullable CharSequence key1,
            @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used whenever layout has not been set to another resource.
        return tech.valteno.tops.R.layout.list_new_item_product_grid;
    }
}
