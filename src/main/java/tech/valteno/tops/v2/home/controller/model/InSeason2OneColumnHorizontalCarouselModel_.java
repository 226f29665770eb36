/*
 * Implements the carousel builder on top of InSeason2OneColumnHorizontalCarouselModel. Each
 * attribute setter calls onMutation, writes the inherited field and returns this, so a chain of
 * calls configures one row. When the model is added to a controller, addTo records its state, and
 * the pre-bind and post-bind hooks check that state again, so a change made after adding or during
 * binding is reported with the matching message. equals and hashCode cover the five attributes but
 * only the presence of the four listeners, which is what Epoxy compares when deciding whether a
 * row changed. Bind, unbind and visibility callbacks go to whichever optional listeners are set,
 * alongside the superclass handling.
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
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.StoryTiles;

public class InSeason2OneColumnHorizontalCarouselModel_ extends InSeason2OneColumnHorizontalCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, InSeason2OneColumnHorizontalCarouselModelBuilder {
    /**
     * The four listener fields are optional and start as null. Each callback below checks for null
     * before calling one, and reset clears all four.
     */
    private OnModelBoundListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the superclass has added the model, so Epoxy records the finished model's
        // state; validateStateHasNotChangedSinceAdded compares against that record in the bind
        // hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InSeason2OneColumnHorizontalCarouselModel_)) return false;
        // The superclass comparison runs first, so rows that differ in whatever the superclass
        // compares are unequal before any attribute here is read.
        if (!super.equals(o)) return false;
        InSeason2OneColumnHorizontalCarouselModel_ that = (InSeason2OneColumnHorizontalCarouselModel_) o;
        // Listeners are compared only by whether they are set, not by identity. Replacing one
        // bound listener with a fresh lambda on a rebuild leaves the models equal, so that alone
        // causes no rebind, but setting or clearing a listener does count as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Null-safe comparison: two nulls match, a null and a non-null value do not, and otherwise
        // the value's own equals decides.
        if (storyTiles != null ? !storyTiles.equals(that.storyTiles) : that.storyTiles != null)
            return false;
        if (storyRelay != null ? !storyRelay.equals(that.storyRelay) : that.storyRelay != null)
            return false;
        if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null)
            return false;
        if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null)
            return false;
        // The final check is negated into the return value, so true means every earlier check
        // passed and contentType matches as well.
        return !(contentType != null ? !contentType.equals(that.contentType) : that.contentType != null);
    }

    /**
     * Mirrors equals so that equal models hash alike. Each set listener adds 1 and each null one
     * adds 0, and each attribute adds its hash or 0. For example, from a superclass hash h with
     * only onBind set, the four listener steps give 923521*h + 29791, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (storyTiles != null ? storyTiles.hashCode() : 0);
        result = 31 * result + (storyRelay != null ? storyRelay.hashCode() : 0);
        result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
        result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        return result;
    }

    /**
     * Lists only the five attributes and leaves out the listeners, then appends the superclass
     * string after the closing brace.
     */
    @Override
    public String toString() {
        return "InSeason2OneColumnHorizontalCarouselModel_{" +
                "storyTiles=" + storyTiles +
                ", storyRelay=" + storyRelay +
                ", imageBaseUrl=" + imageBaseUrl +
                ", viewAllRelay=" + viewAllRelay +
                ", contentType=" + contentType +
                "}" + super.toString();
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ contentType(String contentType) {
        // onMutation is called before the write, so if Epoxy rejects a change to a model that is
        // already added, the field is left unaltered.
        onMutation();
        this.contentType = contentType;
        return this;
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        // The bound listener runs before the state check, so a listener that changes the model
        // while it is being bound is caught with the during-bind message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final EpoxyViewBindingHolder bindingHolder, int position) {
        // Runs before binding and compares the model with the state recorded by addTo, which
        // catches changes made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads only delegate to the superclass
     * and return this with the narrower type, so a chain keeps access to the carousel setters.
     */
    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ imageBaseUrl(String imageBaseUrl) {
        onMutation();
        this.imageBaseUrl = imageBaseUrl;
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ onBind(OnModelBoundListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ onUnbind(OnModelUnboundListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Returns the model to a blank state: listeners and attributes are nulled first, then the
     * superclass resets its own fields. The fields are written directly rather than through the
     * setters, so no onMutation check runs here.
     */
    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.storyTiles = null;
        this.storyRelay = null;
        this.imageBaseUrl = null;
        this.viewAllRelay = null;
        this.contentType = null;
        super.reset();
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ storyRelay(Relay<StoryTileRelay> storyRelay) {
        onMutation();
        this.storyRelay = storyRelay;
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ storyTiles(StoryTiles storyTiles) {
        onMutation();
        this.storyTiles = storyTiles;
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
        onMutation();
        this.viewAllRelay = viewAllRelay;
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The superclass unbind finishes before the unbound listener is told, so the listener sees
        // the holder after that handling.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Plain getters for the attributes. Unlike the setters, they do not call onMutation, and they
     * return null if the value was never set or was cleared by reset.
     */
    public String contentType() {
        return contentType;
    }

    public String imageBaseUrl() {
        return imageBaseUrl;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int totalViewVisibleHeight, int totalViewVisibleWidth, EpoxyViewBindingHolder object) {
        // Unlike unbind, the listener is notified before the superclass handles the visibility
        // change; the state callback below follows the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public Relay<StoryTileRelay> storyRelay() {
        return storyRelay;
    }

    public StoryTiles storyTiles() {
        return storyTiles;
    }

    public PublishRelay<ViewAllRelay> viewAllRelay() {
        return viewAllRelay;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
        // Adding a visibility listener counts as a mutation. Because equals looks at listener
        // presence, adding one on a later build makes the row differ from the earlier one.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * The id overloads forward to the superclass. The two-part forms mix both parts into the id,
     * so id("story", 5) and id("story", 6) normally give different rows.
     */
    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public InSeason2OneColumnHorizontalCarouselModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
