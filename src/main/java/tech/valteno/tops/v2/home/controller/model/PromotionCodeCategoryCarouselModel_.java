/*
 * Wraps PromotionCodeCategoryCarouselModel as an Epoxy model. Chainable setters store the
 * category, carousel id, index, selected index, selectItem flag and promo-code relay, plus four
 * optional lifecycle listeners. Each of these setters calls onMutation before writing. equals and
 * hashCode cover every one of those values but only whether each listener is set, and Epoxy uses
 * them to decide whether a row must rebind. Bind, unbind and visibility callbacks combine the
 * parent's handling with the matching listener, and reset returns everything to its default so the
 * instance can be reused.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay;
import tech.valteno.tops.v2.home.model.PromotionCodeCategory;

/**
 * Generated file. Do not modify! 
 */
public class PromotionCodeCategoryCarouselModel_ extends PromotionCodeCategoryCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, PromotionCodeCategoryCarouselModelBuilder {
  /**
   * Called from handlePostBind once the parent has bound the holder; only whether it is set counts
   * in equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the parent's unbind has run.
   */
  private OnModelUnboundListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * The two visibility listeners are called before the parent's own handling in
   * onVisibilityStateChanged and onVisibilityChanged.
   */
  private OnModelVisibilityStateChangedListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller, then addWithDebugValidation records the
    // hashCode at that moment; handlePreBind and handlePostBind compare later state against that
    // value.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PromotionCodeCategoryCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    PromotionCodeCategoryCarouselModel_ that = (PromotionCodeCategoryCarouselModel_) o;
    // Listeners are compared only as set or unset, so swapping one lambda for another leaves two
    // models equal and does not force a rebind, while setting or clearing one does.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null categories match, but null against a non-null category does
    // not.
    if (promotionCodeCategory != null ? !promotionCodeCategory.equals(that.promotionCodeCategory) : that.promotionCodeCategory != null) {
      return false;
    }
    if (getPromotionCodeCarouselId() != null ? !getPromotionCodeCarouselId().equals(that.getPromotionCodeCarouselId()) : that.getPromotionCodeCarouselId() != null) {
      return false;
    }
    // index and selectedIndex are read through the parent's getters and compared as plain ints.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (getSelectedIndex() != that.getSelectedIndex()) {
      return false;
    }
    if (selectItem != that.selectItem) {
      return false;
    }
    if (promoCodeRelay != null ? !promoCodeRelay.equals(that.promoCodeRelay) : that.promoCodeRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. With parent hash h and only the
    // bind listener set, the four steps give 31h+1, then 961h+31, then 29791h+961, then
    // 923521h+29791, with int overflow wrapping silently.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (promotionCodeCategory != null ? promotionCodeCategory.hashCode() : 0);
    result = 31 * result + (getPromotionCodeCarouselId() != null ? getPromotionCodeCarouselId().hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + getSelectedIndex();
    // selectItem contributes 1 for true and 0 for false.
    result = 31 * result + (selectItem ? 1 : 0);
    result = 31 * result + (promoCodeRelay != null ? promoCodeRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's toString is appended after the closing
    // brace.
    return "PromotionCodeCategoryCarouselModel_{" +
        "promotionCodeCategory=" + promotionCodeCategory +
        ", promotionCodeCarouselId=" + getPromotionCodeCarouselId() +
        ", index=" + getIndex() +
        ", selectedIndex=" + getSelectedIndex() +
        ", selectItem=" + selectItem +
        ", promoCodeRelay=" + promoCodeRelay +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model during bind is
    // reported by the validation that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Fails if the hashCode differs from the one recorded in addTo, which happens when a value
    // changed after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ hide() {
    // Delegates to the parent and returns this as the concrete type so calls can keep chaining;
    // show, layout, spanSizeOverride and each id overload below follow the same pattern.
    super.hide();
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ index(int index) {
    // onMutation runs before the write, so Epoxy can reject a change to a model already added to a
    // controller before its state moves.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ onBind(
      OnModelBoundListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ onUnbind(
      OnModelUnboundListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ promoCodeRelay(
      PublishRelay<HomePromoCodeRelay> promoCodeRelay) {
    onMutation();
    // The relay is held by reference; equals compares it with the relay's own equals.
    this.promoCodeRelay = promoCodeRelay;
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ promotionCodeCarouselId(String promotionCodeCarouselId) {
    onMutation();
    // The carousel id is stored in the parent, so this setter, reset and the getter all go through
    // the parent's accessors.
    super.setPromotionCodeCarouselId(promotionCodeCarouselId);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ promotionCodeCategory(
      PromotionCodeCategory promotionCodeCategory) {
    onMutation();
    this.promotionCodeCategory = promotionCodeCategory;
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ reset() {
    // Writes directly, without onMutation. After reset the index and selected index are 0,
    // selectItem is false and every object field and listener is null. super.reset then clears the
    // parent's Epoxy state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    promotionCodeCategory = null;
    super.setPromotionCodeCarouselId(null);
    super.setIndex(0);
    super.setSelectedIndex(0);
    selectItem = false;
    promoCodeRelay = null;
    super.reset();
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ selectItem(boolean selectItem) {
    onMutation();
    this.selectItem = selectItem;
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ selectedIndex(int selectedIndex) {
    onMutation();
    super.setSelectedIndex(selectedIndex);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the listener sees the holder after the parent's unbind has run.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener receives the visible percentages and pixel sizes before the parent handles
    // them.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * These accessors return the values that the setters above write; the carousel id and the
   * selected index come through the parent's getters.
   */
  public PublishRelay<HomePromoCodeRelay> promoCodeRelay() {
    return promoCodeRelay;
  }

  public String promotionCodeCarouselId() {
    return super.getPromotionCodeCarouselId();
  }

  public PromotionCodeCategory promotionCodeCategory() {
    return promotionCodeCategory;
  }

  public boolean selectItem() {
    return selectItem;
  }

  public int selectedIndex() {
    return super.getSelectedIndex();
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    // The visibility listener setters also pass through onMutation, because whether a listener is
    // set affects equals and hashCode.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ id(
      long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ id(
      @Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ id(
      long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ id(
      @Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ id(
      @Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PromotionCodeCategoryCarouselModel_ id(
      @Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the layout used unless layout() has been given another resource.
    return R.layout.list_item_promotion_code_categaroy_carousel_item;
  }
}
