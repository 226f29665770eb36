/*
 * Describes a cart row for an Epoxy list whose only data is an integer sum, plus four optional
 * lifecycle listeners. The sum is stored through the parent's setSum and read through getSum.
 * Chained setters call onMutation before writing, addTo registers the model and records its state,
 * and handlePreBind and handlePostBind recheck that state around binding. equals and hashCode
 * compare the sum by value and each listener only by presence, and this decides whether Epoxy
 * treats a rebuilt model as changed.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Every chained method returns itself as PrimeFreeDeliveryCartItemModel_, so controller code can
 * use the builder interface in one chain.
 */
public class PrimeFreeDeliveryCartItemModel_ extends PrimeFreeDeliveryCartItemModel
        implements GeneratedModel<EpoxyViewBindingHolder>, PrimeFreeDeliveryCartItemModelBuilder {
  /**
   * Listener fields start null, are set only through their four setter methods and are cleared by
   * reset; a null field skips the matching callback.
   */
  private OnModelBoundListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> boundListener;

    private OnModelUnboundListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> visibilityChangedListener;

    /**
     * Adds through the parent first, then lets addWithDebugValidation record the state that the
     * pre-bind and post-bind checks compare.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrimeFreeDeliveryCartItemModel_)) return false;
        if (!super.equals(o)) return false;
        PrimeFreeDeliveryCartItemModel_ that = (PrimeFreeDeliveryCartItemModel_) o;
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
        // The sum is compared as a plain int through getSum, so the 0 left by reset equals an
        // explicit sum(0).
        if (getSum() != that.getSum()) {
            return false;
        }
        return true;
    }

    /**
     * Kept consistent with equals. Example: a parent hash of 2, no listeners and a sum of 5 give
     * 2*31^4 = 1,847,042 after the listener steps, then 31*1,847,042+5 = 57,258,307.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + getSum();
        return result;
    }

    /**
     * Only the sum is listed; listeners are left out and the parent's string is appended.
     */
    @Override
    public String toString() {
        return "PrimeFreeDeliveryCartItemModel_{" +
                "sum=" + getSum() +
                "}" + super.toString();
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded, so if a listener
     * changes the sum during bind, that change is reported for this position.
     */
    @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks before binding that the model still hashes as it did when added, which catches a sum or
   * listener set after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
    public PrimeFreeDeliveryCartItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ onBind(
            OnModelBoundListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ onUnbind(
            OnModelUnboundListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Clears the listeners and sets the sum back to 0 through setSum directly, without the sum
     * setter and its onMutation call, and then the parent resets its own state.
     */
    @Override
    public PrimeFreeDeliveryCartItemModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        super.setSum(0);
        super.reset();
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ sum(int sum) {
        // onMutation runs before setSum, so Epoxy can reject the change if the model has already
        // been added to a controller.
        onMutation();
        super.setSum(sum);

        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The parent unbind runs before the unbound listener sees the holder.
     */
    @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

    /**
     * The visibility listener is told before the parent handler, and its argument order puts the
     * holder ahead of the sizes.
     */
    @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

    /**
     * State changes follow the same order: the listener first, then the parent.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         EpoxyViewBindingHolder object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Reads through getSum, the same value that equals, hashCode and toString use.
     */
    public int sum() {
        return super.getSum();
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Each id overload forwards to the parent and returns this typed model; Epoxy matches models
     * across builds by this id.
     */
    @Override
    public PrimeFreeDeliveryCartItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ id(@Nullable CharSequence key1,
                                              @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PrimeFreeDeliveryCartItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Used unless a layout call supplies another resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout(){
        return R.layout.list_item_cart_prime_free_delivery;
    }
}
