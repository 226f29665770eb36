/*
 * Concrete Epoxy model for the concept-store carousel: it implements the builder setters, holds
 * optional bind, unbind and visibility listeners, and supplies the equals and hashCode Epoxy uses
 * to decide whether the row changed. Every setter runs onMutation() before writing, addTo records
 * the model's state when it joins a controller, and handlePreBind and handlePostBind check against
 * that record, so attributes must be set before the model is added and left alone afterwards.
 * Listener callbacks wrap the base hooks in unbind and the two visibility methods, and reset
 * clears everything so the instance can be reused.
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
import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.StoreCarousel;
import tech.valteno.tops.v2.home.model.StoryTiles;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * Generated file. Do not modify!
 */
public class ConceptStoreCarouselModel_ extends ConceptStoreCarouselModel
        implements GeneratedModel<EpoxyViewBindingHolder>, ConceptStoreCarouselModelBuilder {

    /**
     * Each listener stays null until set through the builder, and a null listener means its
     * callback is skipped. Listeners count toward equality only by whether they are set.
     */
    private OnModelBoundListener onBindListener_Epoxy;
    private OnModelUnboundListener onUnbindListener_Epoxy;
    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_Epoxy;
    private OnModelVisibilityChangedListener onVisibilityChangedListener_Epoxy;

    /**
     * After the base add, addWithDebugValidation records the model's current state, which the
     * bind-time validateStateHasNotChangedSinceAdded calls later compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConceptStoreCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ConceptStoreCarouselModel_ that = (ConceptStoreCarouselModel_) o;
        // Listeners are compared only by presence, so two models holding different bind lambdas
        // are still equal; replacing a listener alone is not seen as a change, while adding or
        // removing one is.
        if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
            return false;
        }
        if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
            return false;
        }
        // Null-safe field comparison: both null matches, exactly one null does not, otherwise the
        // field's own equals decides.
        if (storeTiles != null ? !storeTiles.equals(that.storeTiles) : that.storeTiles != null) {
            return false;
        }
        if (storeClickRelay != null ? !storeClickRelay.equals(that.storeClickRelay) : that.storeClickRelay != null) {
            return false;
        }
        if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
            return false;
        }
        if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
            return false;
        }
        if (conceptStoreRelay != null ? !conceptStoreRelay.equals(that.conceptStoreRelay) : that.conceptStoreRelay != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener contributes 1 or 0 and each data field its hash or 0.
        // Example: with base hash h and only onBind set, the first two steps give 31*h+1 and then
        // 31*(31*h+1)+0, so models equal by these fields get the same contribution.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (storeTiles != null ? storeTiles.hashCode() : 0);
        result = 31 * result + (storeClickRelay != null ? storeClickRelay.hashCode() : 0);
        result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
        result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
        result = 31 * result + (conceptStoreRelay != null ? conceptStoreRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the data fields, not the listeners or layout, then appends the base model's
        // text.
        return "ConceptStoreCarouselModel_{" +
                "storeTiles=" + storeTiles +
                ", storeClickRelay=" + storeClickRelay +
                ", imageBaseUrl=" + imageBaseUrl +
                ", viewAllRelay=" + viewAllRelay +
                ", conceptStoreRelay=" + conceptStoreRelay +
                "}" + super.toString();
    }

    @Override
    public ConceptStoreCarouselModel_ conceptStoreRelay(PublishRelay<Tiles> conceptStoreRelay) {
        // onMutation() runs before the write so Epoxy's validation can flag a change made after
        // the model was added; every data and listener setter below follows the same order.
        onMutation();
        this.conceptStoreRelay = conceptStoreRelay;
        return this;
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        if (onBindListener_Epoxy != null) {
            onBindListener_Epoxy.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder object, final EpoxyViewBindingHolder binding,
                              final int position) {
        // Compares the model's state with the one recorded in addTo, catching changes made between
        // adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overrides like this one only call the base method and return this, so chained calls keep the
     * concrete type.
     */
    @Override
    public ConceptStoreCarouselModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ imageBaseUrl(String imageBaseUrl) {
        onMutation();
        this.imageBaseUrl = imageBaseUrl;
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ onBind(OnModelBoundListener<ConceptStoreCarouselModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onBindListener_Epoxy = listener;
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ onUnbind(OnModelUnboundListener<ConceptStoreCarouselModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener_Epoxy = listener;
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ reset() {
        onBindListener_Epoxy = null;
        onUnbindListener_Epoxy = null;
        onVisibilityStateChangedListener_Epoxy = null;
        onVisibilityChangedListener_Epoxy = null;
        storeTiles = null;
        storeClickRelay = null;
        imageBaseUrl = null;
        viewAllRelay = null;
        conceptStoreRelay = null;
        super.reset();
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ storeClickRelay(Relay<StoreCarousel> storeClickRelay) {
        onMutation();
        this.storeClickRelay = storeClickRelay;
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ storeTiles(StoryTiles storeTiles) {
        onMutation();
        this.storeTiles = storeTiles;
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
        onMutation();
        this.viewAllRelay = viewAllRelay;
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // Base unbind runs first and then the unbind listener, the reverse of the visibility
        // methods below, where the listener runs before the base hook.
        super.unbind(object);
        if (onUnbindListener_Epoxy != null) {
            onUnbindListener_Epoxy.onModelUnbound(this, object);
        }
    }

    /**
     * Getters return the stored references directly; each is null if never set or after reset.
     */
    public PublishRelay<Tiles> conceptStoreRelay() {
        return conceptStoreRelay;
    }

    public String imageBaseUrl() {
        return imageBaseUrl;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    EpoxyViewBindingHolder object) {
        // The listener is notified before the base handler and receives the same visibility
        // percentages and pixel sizes.
        if (onVisibilityChangedListener_Epoxy != null) {
            onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onVisibilityStateChangedListener_Epoxy != null) {
            onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object,
                    visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ConceptStoreCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public Relay<StoreCarousel> storeClickRelay() {
        return storeClickRelay;
    }

    public StoryTiles storeTiles() {
        return storeTiles;
    }

    public PublishRelay<ViewAllRelay> viewAllRelay() {
        return viewAllRelay;
    }

    @Override
    public ConceptStoreCarouselModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ConceptStoreCarouselModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener_Epoxy = listener;
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ConceptStoreCarouselModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_Epoxy = listener;
        return this;
    }

    /**
     * Each id overload forwards to the base id method and returns this for chaining; the base
     * decides how several parts are combined into one id.
     */
    @Override
    public ConceptStoreCarouselModel_ id(long value) {
        super.id(value);
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ id(long value1, long value2) {
        super.id(value1, value2);
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ id(@Nullable CharSequence key,
                                         @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ConceptStoreCarouselModel_ id(@Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }
}
