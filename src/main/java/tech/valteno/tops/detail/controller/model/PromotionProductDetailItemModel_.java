/*
 * Extends PromotionProductDetailItemModel into a chainable Epoxy list model that carries a Relay
 * of ProductDetailPromotionRelay and a TopsPromotion, plus four optional listeners fired on bind,
 * unbind and visibility events. Setters call onMutation before writing, and addTo snapshots the
 * model's state. handlePreBind and handlePostBind check that state again, so relay, topsPromotion
 * and which listeners are set must not change once the model sits in a controller. equals and
 * hashCode define that state for Epoxy's diffing and count listeners only by whether they are set.
 * reset returns every field declared here to null for reuse.
 */
package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;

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
import tech.valteno.tops.detail.model.TopsPromotion;
import tech.valteno.tops.detail.relay.ProductDetailPromotionRelay;

/**
 * Every fluent method returns this typed as PromotionProductDetailItemModel_. A chain like
 * id(...).topsPromotion(p).relay(r) therefore keeps access to the promotion setters after calling
 * inherited EpoxyModel methods.
 */
public class PromotionProductDetailItemModel_ extends PromotionProductDetailItemModel implements GeneratedModel<EpoxyViewBindingHolder>, PromotionProductDetailItemModelBuilder {
  /**
   * Listener slots start null and stay optional. Each event method tests its slot before calling
   * it, so an unset listener just skips that event.
   */
  private OnModelBoundListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hashCode at the moment it joins the controller. The validate calls in
    // handlePreBind and handlePostBind compare against this recorded value.
    addWithDebugValidation(controller);
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PromotionProductDetailItemModel_)) return false;
    // Returns false as soon as the parent's own comparison fails, before the fields held in this
    // class are checked.
    if (!super.equals(o)) return false;
    PromotionProductDetailItemModel_ that = (PromotionProductDetailItemModel_) o;
    // Listeners are compared only by whether each is set, not by identity. Two models holding
    // different non-null bound listeners still compare equal, so swapping one listener for another
    // is not seen as a change.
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
    // The comparison is null-safe: two null relays match, and a null and a non-null relay differ.
    // Otherwise Relay.equals decides.
    if (relay != null ? !relay.equals(that.relay) : that.relay != null) {
      return false;
    }
    if (topsPromotion != null ? !topsPromotion.equals(that.topsPromotion) : that.topsPromotion != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which keeps hashCode consistent with equals. For
    // example, with a parent hash of 0 and only the bound listener set, result is 1 after this
    // line and 31 after the next.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // relay and topsPromotion contribute their own hashes, so changing either one after addTo
    // alters the value the debug validation compares.
    result = 31 * result + (relay != null ? relay.hashCode() : 0);
    result = 31 * result + (topsPromotion != null ? topsPromotion.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromotionProductDetailItemModel_{" +
        "relay=" + relay +
        ", topsPromotion=" + topsPromotion +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model during
    // binding is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Checks, before binding, that nothing changed between addTo and bind. The same hash
    // comparison runs again after binding in handlePostBind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PromotionProductDetailItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ onBind(
      OnModelBoundListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the write so Epoxy's validation can flag a model that is changed
    // after it was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ onUnbind(
      OnModelUnboundListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ relay(Relay<ProductDetailPromotionRelay> relay) {
    onMutation();
    this.relay = relay;
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ reset() {
    // Unlike the setters, reset writes its fields without calling onMutation, then hands off to
    // super.reset for the parent's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.relay = null;
    this.topsPromotion = null;
    super.reset();
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ topsPromotion(TopsPromotion topsPromotion) {
    onMutation();
    // topsPromotion is stored as given, and null is allowed. equals and hashCode treat null as a
    // value of its own.
    this.topsPromotion = topsPromotion;
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind runs first, and the unbound listener is called only after super.unbind
    // has returned.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyViewBindingHolder object) {
    // Both visibility hooks notify their listener before passing the event up to the parent, which
    // is the reverse of unbind's order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * These getters do not call onMutation and do not change the validated hash, so reading after
   * the model is added raises no check.
   */
  public Relay<ProductDetailPromotionRelay> relay() {
    return relay;
  }

  @Override
  public PromotionProductDetailItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsPromotion topsPromotion() {
    return topsPromotion;
  }

  @Override
  public PromotionProductDetailItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ id(
      @androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ id(
      @androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PromotionProductDetailItemModel_ id(
      @androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was not called; layout(int) overrides it for this
    // model.
    return tech.valteno.tops.R.layout.list_item_product_detail_promotion_item;
  }
}
