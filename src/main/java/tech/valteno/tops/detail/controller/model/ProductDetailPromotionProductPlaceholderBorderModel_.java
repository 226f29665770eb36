/*
 * Wraps a bordered placeholder list item as a chainable Epoxy model: its setters store
 * isShowFreeTag and up to four lifecycle listeners, and each calls onMutation() first and returns
 * this. When addTo registers the model, Epoxy's debug validation records its hash code, and
 * handlePreBind and handlePostBind recheck it so that a change made after adding is reported.
 * equals and hashCode cover the flag but only whether each listener is set. The stored listeners
 * are invoked from the bind, unbind and visibility callbacks, which all take the
 * EpoxyViewBindingHolder.
 */
package tech.valteno.tops.detail.controller.model;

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
 * Satisfies both the GeneratedModel hooks for EpoxyViewBindingHolder and the builder interface;
 * each builder method is overridden to return this concrete type, so chained calls keep access to
 * every setter.
 */
public class ProductDetailPromotionProductPlaceholderBorderModel_ extends ProductDetailPromotionProductPlaceholderBorderModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailPromotionProductPlaceholderBorderModelBuilder {
  /**
   * The four listener slots start null, are filled only by their matching setters and are cleared
   * by reset; equals and hashCode see whether a slot is filled, not which listener fills it.
   */
  private OnModelBoundListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before addWithDebugValidation runs, so the state Epoxy records for later
    // checks is that of the model as added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductDetailPromotionProductPlaceholderBorderModel_)) return false;
    // The inherited comparison runs before the fields of this class, so a mismatch in base state
    // ends the check early.
    if (!super.equals(o)) return false;
    ProductDetailPromotionProductPlaceholderBorderModel_ that = (ProductDetailPromotionProductPlaceholderBorderModel_) o;
    // Listeners match on null-ness only: a model with a bound listener differs from one without,
    // but two models holding different listener instances are equal, so a listener rebuilt on each
    // controller build does not by itself make Epoxy see a changed item.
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
    if (isShowFreeTag != that.isShowFreeTag) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set or 0 if not, then the flag adds 1 or 0, each
    // folded in with the factor 31. With base hash h, only the bound listener set and the flag
    // true, the result is 31*(31*(31*(31*(31*h+1)+0)+0)+0)+1; int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isShowFreeTag ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text for this class's flag comes first, followed by the inherited description.
    return "ProductDetailPromotionProductPlaceholderBorderModel_{" +
        "isShowFreeTag=" + isShowFreeTag +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int index) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener fires before the recheck, so a listener that mutates the model during
      // binding is also caught by the validation that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and compares the current hash with the one recorded at addTo; any setter
    // called in between shows up as a difference here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ isShowFreeTag(boolean isShowFreeTag) {
    // onMutation() runs before the write so that Epoxy can flag a change to a model already added
    // to a controller; the listener setters below follow the same order.
    onMutation();
    this.isShowFreeTag = isShowFreeTag;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ onBind(
      OnModelBoundListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ onUnbind(
      OnModelUnboundListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ reset() {
    // This class's own state returns to its defaults (no listeners, flag false) before the
    // inherited reset clears the base state, leaving the model ready to be configured again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isShowFreeTag = false;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ layout(@LayoutRes int layoutRes) {
    // A layout given here takes the place of getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The inherited unbind finishes before the unbound listener is told, so the listener runs
    // after base cleanup of the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public boolean isShowFreeTag() {
    return isShowFreeTag;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The visibility listener hears of the change before the inherited handler; with no listener
    // set only the inherited handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as the percentage callback: the listener first, then the inherited handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ id(long id) {
    // Each id overload passes its parts to the inherited id logic unchanged; the resulting id is
    // what Epoxy uses to match this item across successive builds.
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ id(
      @Nullable java.lang.Number... idPart0) {
    super.id(idPart0);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ id(long arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ id(@Nullable CharSequence arg1,
      @Nullable CharSequence... arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ id(@Nullable CharSequence arg1,
      long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderBorderModel_ id(@Nullable CharSequence arg1) {
    super.id(arg1);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(), or when it was set to 0.
    return R.layout.list_item_product_detail_promotion_product_placeholder_free;
  }
}
