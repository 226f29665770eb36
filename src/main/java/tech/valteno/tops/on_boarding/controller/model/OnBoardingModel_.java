/*
 * Implements the on-boarding item builder on top of OnBoardingModel, adding chained setters,
 * optional bind, unbind and visibility listeners, and the equality that tells models apart.
 * Setters call onMutation before writing, and addTo registers the model for debug validation. The
 * bind hooks later check that the model's state has not changed since it was added, and that state
 * is what hashCode below covers field by field. reset returns every field to its default so the
 * object can be reused.
 */
package tech.valteno.tops.on_boarding.controller.model;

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

public class OnBoardingModel_ extends OnBoardingModel
        implements GeneratedModel<EpoxyViewBindingHolder>, OnBoardingModelBuilder {
    /**
     * Listeners live in this class, not in the base model; each is null until set and is cleared
     * again by reset.
     */
    private OnModelBoundListener<OnBoardingModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OnBoardingModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OnBoardingModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OnBoardingModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The base addTo runs first, then the model is registered for debug validation so that the
     * later bind checks have a reference state to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean isLastIndex() {
        return this.isLastIndex;
    }

    /**
     * Like every setter here, this calls onMutation before writing, so Epoxy's validation sees the
     * change; a field set after the model was added is exactly what the bind checks report.
     */
    @Override
    public OnBoardingModel_ isLastIndex(boolean isLastIndex) {
        onMutation();
        this.isLastIndex = isLastIndex;
        return this;
    }

    public String urlImage() {
        return this.urlImage;
    }

    @Override
    public OnBoardingModel_ urlImage(String urlImage) {
        onMutation();
        this.urlImage = urlImage;
        return this;
    }

    public String urlBg() {
        return this.urlBg;
    }

    @Override
    public OnBoardingModel_ urlBg(String urlBg) {
        onMutation();
        this.urlBg = urlBg;
        return this;
    }

    public Relay<Boolean> tapRelay() {
        return this.tapRelay;
    }

    @Override
    public OnBoardingModel_ tapRelay(Relay<Boolean> tapRelay) {
        onMutation();
        this.tapRelay = tapRelay;
        return this;
    }

    /**
     * Listener setters go through onMutation like the data setters. Because hashCode counts only
     * whether a listener is set, replacing one listener with another leaves the hash unchanged.
     */
    @Override
    public OnBoardingModel_ onBind(OnModelBoundListener<OnBoardingModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OnBoardingModel_ onUnbind(OnModelUnboundListener<OnBoardingModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OnBoardingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnBoardingModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OnBoardingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OnBoardingModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The id, layout, show and hide overrides only narrow the return type so chains keep the
     * OnBoardingModel_ type; the actual work happens in the base model.
     */
    @Override
    public OnBoardingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OnBoardingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OnBoardingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OnBoardingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OnBoardingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OnBoardingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OnBoardingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OnBoardingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OnBoardingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OnBoardingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Runs before binding; a mismatch found here means the model was changed between being added
     * and being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and the check follows it, so a listener that changes the
     * model's fields during bind is reported at the same position.
     */
    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind runs before the unbound listener, so the listener sees the holder after the
     * base unbind has finished; the visibility callbacks below use the opposite order.
     */
    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public OnBoardingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Lists this class's fields first, then appends the base model's own text.
     */
    @Override
    public String toString() {
        return "OnBoardingModel_{" +
                "urlImage=" + urlImage +
                ", urlBg=" + urlBg +
                ", tapRelay=" + tapRelay +
                ", isLastIndex=" + isLastIndex +
                "}" + super.toString();
    }

    /**
     * Used when layout() was never called on the model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.list_item_new_on_boarding;
    }

    /**
     * The listener is called before the base handler and receives the same four measurements, with
     * height before width in both the percent pair and the pixel pair.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, EpoxyViewBindingHolder object) {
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

    /**
     * Clears this class's fields to their defaults, then resets the base state. Listeners are
     * dropped too, so a reused model fires none until they are set again.
     */
    @Override
    public OnBoardingModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.urlImage = null;
        this.urlBg = null;
        this.tapRelay = null;
        this.isLastIndex = false;
        super.reset();
        return this;
    }

    /**
     * Base fields are checked first through super.equals. Listeners compare only by whether they
     * are set, so two models that differ only in which listener object they hold are equal. The
     * data fields compare by value, and null equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnBoardingModel_)) return false;
        if (!super.equals(o)) return false;
        OnBoardingModel_ that = (OnBoardingModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (urlImage != null ? !urlImage.equals(that.urlImage) : that.urlImage != null) return false;
        if (urlBg != null ? !urlBg.equals(that.urlBg) : that.urlBg != null) return false;
        if (tapRelay != null ? !tapRelay.equals(that.tapRelay) : that.tapRelay != null)
            return false;
        return isLastIndex == that.isLastIndex;
    }

    /**
     * Mirrors equals field for field, so equal models share a hash. Each term is folded in as
     * result = 31 * result + term. For example, with two models that differ only in isLastIndex,
     * the last term is 1 for true and 0 for false, so the true model's hash is the false model's
     * plus 1, wrapping on overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (urlImage != null ? urlImage.hashCode() : 0);
        result = 31 * result + (urlBg != null ? urlBg.hashCode() : 0);
        result = 31 * result + (tapRelay != null ? tapRelay.hashCode() : 0);
        result = 31 * result + (isLastIndex ? 1 : 0);
        return result;
    }
}
