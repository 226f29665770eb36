/*
 * Completes the Epoxy model for the cyclic product banner with chainable setters and getters over
 * fields declared in ProductDetailBannerCyclicModel, four optional lifecycle listeners, and the
 * equality, hashing and bind hooks Epoxy uses to diff and bind models. Every setter calls
 * onMutation before writing. The pre-bind and post-bind hooks check that the model's state still
 * matches what it was when it was added to a controller. Each listener fires at a fixed point
 * around the superclass behaviour: after super for unbind, before super for visibility events, and
 * after binding but before the final state check for onBind.
 */
package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.detail.model.TopsProductDetail;

public class ProductDetailBannerCyclicModel_ extends ProductDetailBannerCyclicModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailBannerCyclicModelBuilder {
    /**
     * Listener slots stay null until set through onBind, onUnbind and the two visibility setters.
     * reset clears them, and equality looks only at whether each one is null.
     */
    private OnModelBoundListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    public ProductDetailBannerCyclicModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass addTo runs first. Then addWithDebugValidation, an EpoxyModel helper, ties
        // the model to this controller so the later state checks have a reference point.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ProductDetailBannerCyclicModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ProductDetailBannerCyclicModel_ that = (ProductDetailBannerCyclicModel_) o;
            // Listeners are compared only by presence. Two models that each hold a different
            // onBind lambda still count as equal, so swapping one callback for another does not
            // make Epoxy see a change.
            if ((this.onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Each reference field uses the same null-safe pattern: both null is a match, one
                // null is a mismatch, and otherwise the field's own equals decides. Relays and the
                // preloader therefore compare however their classes define equals.
                if (this.topsProductDetail != null) {
                    if (!this.topsProductDetail.equals(that.topsProductDetail)) {
                        return false;
                    }
                } else if (that.topsProductDetail != null) {
                    return false;
                }

                if (this.imageViewFirstProductRelay != null) {
                    if (!this.imageViewFirstProductRelay.equals(that.imageViewFirstProductRelay)) {
                        return false;
                    }
                } else if (that.imageViewFirstProductRelay != null) {
                    return false;
                }

                if (this.startAnimationRelay != null) {
                    if (!this.startAnimationRelay.equals(that.startAnimationRelay)) {
                        return false;
                    }
                } else if (that.startAnimationRelay != null) {
                    return false;
                }

                if (this.imageBannerRelay != null) {
                    if (!this.imageBannerRelay.equals(that.imageBannerRelay)) {
                        return false;
                    }
                } else if (that.imageBannerRelay != null) {
                    return false;
                }

                if (this.schedulersFacade != null) {
                    if (!this.schedulersFacade.equals(that.schedulersFacade)) {
                        return false;
                    }
                } else if (that.schedulersFacade != null) {
                    return false;
                }

                if (this.epoxyModelPreloader != null) {
                    if (!this.epoxyModelPreloader.equals(that.epoxyModelPreloader)) {
                        return false;
                    }
                } else if (that.epoxyModelPreloader != null) {
                    return false;
                }

                if (this.sectionName != null) {
                    if (!this.sectionName.equals(that.sectionName)) {
                        return false;
                    }
                } else if (that.sectionName != null) {
                    return false;
                }

                // The int position field is compared last, by value.
                return this.position == that.position;
            }
        }
    }

    @Override
    public int hashCode() {
        // Follows equals field by field so equal models hash alike. For example, if
        // super.hashCode() is 5 and only onBind is set, the first two steps give 31*5+1 = 156 and
        // then 31*156+0 = 4836. An int overflow simply wraps, which is harmless for a hash.
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.topsProductDetail != null ? this.topsProductDetail.hashCode() : 0);
        result = 31 * result + (this.imageViewFirstProductRelay != null ? this.imageViewFirstProductRelay.hashCode() : 0);
        result = 31 * result + (this.startAnimationRelay != null ? this.startAnimationRelay.hashCode() : 0);
        result = 31 * result + (this.imageBannerRelay != null ? this.imageBannerRelay.hashCode() : 0);
        result = 31 * result + (this.schedulersFacade != null ? this.schedulersFacade.hashCode() : 0);
        result = 31 * result + (this.epoxyModelPreloader != null ? this.epoxyModelPreloader.hashCode() : 0);
        result = 31 * result + (this.sectionName != null ? this.sectionName.hashCode() : 0);
        // position is added unscaled, and because it comes last, a change of 1 in position moves
        // the final hash by exactly 1.
        result = 31 * result + this.position;
        return result;
    }

    /**
     * Lists the data fields and position and then appends the superclass text; the listeners are
     * left out.
     */
    public String toString() {
        return "ProductDetailBannerCyclicModel_{topsProductDetail=" + this.topsProductDetail + ", imageViewFirstProductRelay=" + this.imageViewFirstProductRelay + ", startAnimationRelay=" + this.startAnimationRelay + ", imageBannerRelay=" + this.imageBannerRelay + ", schedulersFacade=" + this.schedulersFacade + ", epoxyModelPreloader=" + this.epoxyModelPreloader + ", sectionName=" + this.sectionName + ", position=" + this.position + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder mdmObject, int position) {
        // The parameter position is the adapter index and shadows the field of that name; it only
        // labels the failure message. This check catches changes made after the model was added
        // but before it was bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyViewBindingHolder mdmObject, int position) {
        // The onBind listener runs after the view is bound and before the state check, so a
        // listener that changes this model is reported here.
        if (this.onBindListener_epoxyGeneratedModel != null) {
            this.onBindListener_epoxyGeneratedModel.onModelBound(this, mdmObject, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyViewBindingHolder mdmObject) {
        // The listener runs first and the superclass handler second, so the callback sees the
        // event before the base model handles it.
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, mdmObject, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, mdmObject);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder mdmObject) {
        // Same order as in onVisibilityChanged: listener first, then the superclass.
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, mdmObject, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, mdmObject);
    }

    public ProductDetailBannerCyclicModel_ topsProductDetail(TopsProductDetail topsProductDetail) {
        // onMutation runs before the field is written, so a change to a model that has already
        // been added to a controller is flagged before its state changes. Every setter below
        // follows this pattern.
        this.onMutation();
        this.topsProductDetail = topsProductDetail;
        return this;
    }

    public TopsProductDetail topsProductDetail() {
        return this.topsProductDetail;
    }

    public ProductDetailBannerCyclicModel_ imageViewFirstProductRelay(Relay<AppCompatImageView> imageViewFirstProductRelay) {
        this.onMutation();
        this.imageViewFirstProductRelay = imageViewFirstProductRelay;
        return this;
    }

    public Relay<AppCompatImageView> imageViewFirstProductRelay() {
        return this.imageViewFirstProductRelay;
    }

    public ProductDetailBannerCyclicModel_ startAnimationRelay(Relay<Boolean> startAnimationRelay) {
        this.onMutation();
        this.startAnimationRelay = startAnimationRelay;
        return this;
    }

    public Relay<Boolean> startAnimationRelay() {
        return this.startAnimationRelay;
    }

    public ProductDetailBannerCyclicModel_ imageBannerRelay(Relay<Integer> imageBannerRelay) {
        this.onMutation();
        this.imageBannerRelay = imageBannerRelay;
        return this;
    }

    public Relay<Integer> imageBannerRelay() {
        return this.imageBannerRelay;
    }

    public ProductDetailBannerCyclicModel_ schedulersFacade(SchedulersFacade schedulersFacade) {
        this.onMutation();
        this.schedulersFacade = schedulersFacade;
        return this;
    }

    public SchedulersFacade schedulersFacade() {
        return this.schedulersFacade;
    }

    public ProductDetailBannerCyclicModel_ epoxyModelPreloader(EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader) {
        this.onMutation();
        this.epoxyModelPreloader = epoxyModelPreloader;
        return this;
    }

    public EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader() {
        return this.epoxyModelPreloader;
    }

    public ProductDetailBannerCyclicModel_ sectionName(String sectionName) {
        this.onMutation();
        this.sectionName = sectionName;
        return this;
    }

    public String sectionName() {
        return this.sectionName;
    }

    /**
     * Writes the model's own position field, which feeds equals, hashCode and toString.
     */
    public ProductDetailBannerCyclicModel_ position(int position) {
        this.onMutation();
        this.position = position;
        return this;
    }

    public int position() {
        return this.position;
    }

    /**
     * The listener setters also call onMutation, because whether a listener is present is part of
     * equals and hashCode.
     */
    public ProductDetailBannerCyclicModel_ onBind(OnModelBoundListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> listener) {
        this.onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ProductDetailBannerCyclicModel_ onUnbind(OnModelUnboundListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> listener) {
        this.onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ProductDetailBannerCyclicModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ProductDetailBannerCyclicModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> listener) {
        this.onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * show, hide, layout, spanSizeOverride and the id overloads defer to the superclass and only
     * narrow the return type, so chaining keeps the concrete model type.
     */
    public ProductDetailBannerCyclicModel_ show() {
        super.show();
        return this;
    }

    public ProductDetailBannerCyclicModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ProductDetailBannerCyclicModel_ hide() {
        super.hide();
        return this;
    }

    public ProductDetailBannerCyclicModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ProductDetailBannerCyclicModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public void unbind(EpoxyViewBindingHolder holder) {
        // The superclass unbind finishes before the onUnbind listener is called.
        super.unbind(holder);
        if (this.onUnbindListener_epoxyGeneratedModel != null) {
            this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }

    }

    /**
     * Returns every field set here to its default, with position back to 0, before super.reset
     * clears the base state. Fields are written directly rather than through the setters, so
     * onMutation is not called.
     */
    public ProductDetailBannerCyclicModel_ reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.topsProductDetail = null;
        this.imageViewFirstProductRelay = null;
        this.startAnimationRelay = null;
        this.imageBannerRelay = null;
        this.schedulersFacade = null;
        this.epoxyModelPreloader = null;
        this.sectionName = null;
        this.position = 0;
        super.reset();
        return this;
    }

    public ProductDetailBannerCyclicModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ProductDetailBannerCyclicModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public ProductDetailBannerCyclicModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ProductDetailBannerCyclicModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public ProductDetailBannerCyclicModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Passes the first key and the remaining keys separately, matching the superclass signature.
     */
    public ProductDetailBannerCyclicModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }
}
