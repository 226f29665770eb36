/*
 * Describes one cart row for an Epoxy list, holding a cart-total bundle, two RxRelay channels, a
 * section name and a timestamp, plus four optional lifecycle listeners. Callers fill it through
 * chained setters inside an EpoxyController build, and each setter calls onMutation before
 * writing. addTo then registers the model and records its state, and handlePreBind and
 * handlePostBind recheck that state around binding. equals and hashCode cover the data values but
 * only whether each listener is present, and Epoxy's diffing uses them to decide whether a rebuilt
 * row changed.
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
import com.jakewharton.rxrelay3.Relay;

import org.threeten.bp.ZonedDateTime;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.TopsCartTotalBundle;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.cart.relay.CartItemRelay;

/**
 * Implements the builder interface so controller code can chain setters and ids; every chained
 * method returns this, typed as PrimeCartItemModel_ rather than the parent type.
 */
public class PrimeCartItemModel_ extends PrimeCartItemModel
        implements GeneratedModel<EpoxyViewBindingHolder>, PrimeCartItemModelBuilder {
  /**
   * The four listener fields are set only through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, and reset clears them; a null field means the matching callback is
   * skipped.
   */
  private OnModelBoundListener<PrimeCartItemModel_, EpoxyViewBindingHolder> boundListener;

    private OnModelUnboundListener<PrimeCartItemModel_, EpoxyViewBindingHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<PrimeCartItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<PrimeCartItemModel_, EpoxyViewBindingHolder> visibilityChangedListener;

    /**
     * The parent add runs first, and then addWithDebugValidation lets Epoxy record this model's
     * hash for the state checks made around binding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrimeCartItemModel_)) return false;
        if (!super.equals(o)) return false;
        PrimeCartItemModel_ that = (PrimeCartItemModel_) o;
        // Listeners count only by being set or null, so passing a new listener instance on each
        // build does not by itself make two models unequal; adding or removing one does.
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
        // Data fields use null-safe equals: two nulls match, but one null against a value does
        // not. Because timeStamp takes part, a model rebuilt with a different timestamp compares
        // unequal even when the bundle and name are the same.
        if (topsCartTotalBundle != null ? !topsCartTotalBundle.equals(that.topsCartTotalBundle) : that.topsCartTotalBundle != null) {
            return false;
        }
        if (updateCartRelay != null ? !updateCartRelay.equals(that.updateCartRelay) : that.updateCartRelay != null) {
            return false;
        }
        if (productDetailRelay != null ? !productDetailRelay.equals(that.productDetailRelay) : that.productDetailRelay != null) {
            return false;
        }
        if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
            return false;
        }
        if (timeStamp != null ? !timeStamp.equals(that.timeStamp) : that.timeStamp != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal models share a hash, and the debug state checks compare this value
     * too. Each listener adds 1 or 0. Example: with a parent hash of 0, no listeners and only
     * sectionName set to a string whose hash is 7, every step up to the relays keeps 0, then
     * 31*0+7 gives 7 and the timestamp step gives 31*7+0 = 217. The arithmetic wraps on int
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (topsCartTotalBundle != null ? topsCartTotalBundle.hashCode() : 0);
        result = 31 * result + (updateCartRelay != null ? updateCartRelay.hashCode() : 0);
        result = 31 * result + (productDetailRelay != null ? productDetailRelay.hashCode() : 0);
        result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
        result = 31 * result + (timeStamp != null ? timeStamp.hashCode() : 0);
        return result;
    }

    /**
     * Lists the data values and appends the parent's string; listeners are left out.
     */
    @Override
    public String toString() {
        return "PrimeCartItemModel_{" +
                "topsCartTotalBundle=" + topsCartTotalBundle +
                ", updateCartRelay=" + updateCartRelay +
                ", productDetailRelay=" + productDetailRelay +
                ", sectionName=" + sectionName +
                ", timeStamp=" + timeStamp +
                "}" + super.toString();
    }

    /**
     * The bound listener runs before the state check, so if a listener changes the model during
     * bind, validateStateHasNotChangedSinceAdded reports it for this position.
     */
    @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and checks that the model still hashes as it did when added, which catches
   * setter calls made after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and show(boolean) only delegate and narrow the return type, so chains keep the
   * concrete model.
   */
  @Override
    public PrimeCartItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PrimeCartItemModel_ onBind(
            OnModelBoundListener<PrimeCartItemModel_, EpoxyViewBindingHolder> listener) {
        // onMutation runs before the write in every setter, so Epoxy can reject the change if this
        // model has already been added to a controller.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public PrimeCartItemModel_ onUnbind(
            OnModelUnboundListener<PrimeCartItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public PrimeCartItemModel_ productDetailRelay(
            Relay<CartItemRelay> productDetailRelay) {
        onMutation();
        this.productDetailRelay = productDetailRelay;
        return this;
    }

    /**
     * Returns the model to an empty state: the four listeners and every data field become null,
     * and then the parent resets its own state.
     */
    @Override
    public PrimeCartItemModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.topsCartTotalBundle = null;
        this.updateCartRelay = null;
        this.productDetailRelay = null;
        this.sectionName = null;
        this.timeStamp = null;
        super.reset();
        return this;
    }

    @Override
    public PrimeCartItemModel_ sectionName(String sectionName) {
        onMutation();
        this.sectionName = sectionName;
        return this;
    }

    @Override
    public PrimeCartItemModel_ timeStamp(ZonedDateTime timeStamp) {
        onMutation();
        this.timeStamp = timeStamp;
        return this;
    }

    @Override
    public PrimeCartItemModel_ topsCartTotalBundle(
            TopsCartTotalBundle topsCartTotalBundle) {
        onMutation();
        this.topsCartTotalBundle = topsCartTotalBundle;
        return this;
    }

    @Override
    public PrimeCartItemModel_ updateCartRelay(
            Relay<TopsUpdateCartItem> updateCartRelay) {
        onMutation();
        this.updateCartRelay = updateCartRelay;
        return this;
    }

    /**
     * Replaces the layout from getDefaultLayout for this model only.
     */
    @Override
    public PrimeCartItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PrimeCartItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PrimeCartItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The parent unbind runs before the listener. The visibility callbacks below use the reverse
     * order and call the listener first.
     */
    @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

    /**
     * The listener is told before the parent handler. It receives the model and holder ahead of
     * the sizes, while the parent gets the sizes first and the holder last.
     */
    @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         EpoxyViewBindingHolder object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The plain getters return the stored references as they are; sectionName, timeStamp,
     * topsCartTotalBundle and updateCartRelay follow the same form.
     */
    public Relay<CartItemRelay> productDetailRelay() {
        return productDetailRelay;
    }

    public String sectionName() {
        return sectionName;
    }

    @Override
    public PrimeCartItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ZonedDateTime timeStamp() {
        return timeStamp;
    }

    public TopsCartTotalBundle topsCartTotalBundle() {
        return topsCartTotalBundle;
    }

    public Relay<TopsUpdateCartItem> updateCartRelay() {
        return updateCartRelay;
    }

    @Override
    public PrimeCartItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PrimeCartItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public PrimeCartItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrimeCartItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Each id overload passes its arguments to the parent, which turns them into the model's id.
     * Epoxy treats models with the same id and equal contents as unchanged between builds.
     */
    @Override
    public PrimeCartItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrimeCartItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PrimeCartItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PrimeCartItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrimeCartItemModel_ id(@Nullable CharSequence key1,
                                        @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PrimeCartItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Used when no layout call overrides it.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout(){
        return R.layout.list_item_cart_prime;
    }
}
