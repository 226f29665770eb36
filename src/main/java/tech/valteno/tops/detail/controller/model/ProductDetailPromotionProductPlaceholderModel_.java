/*
 * Carries a promotion placeholder and a free-tag flag into an Epoxy list item, acting as its own
 * chainable builder: every setter calls onMutation() before writing and returns this. When addTo
 * registers the model, Epoxy records its hash code, and the pre-bind and post-bind hooks compare
 * against it to report changes made after adding. equals and hashCode include the placeholder
 * (null-safe) and the flag, but for the four listeners only whether each is set. Those listeners
 * are stored here and called from the bind, unbind and visibility callbacks with the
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
import tech.valteno.tops.detail.model.TopsProductPromotionPlaceholder;

/**
 * Implements the builder interface declared alongside it, overriding each method with a covariant
 * return so that chained calls stay on this type.
 */
public class ProductDetailPromotionProductPlaceholderModel_ extends ProductDetailPromotionProductPlaceholderModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailPromotionProductPlaceholderModelBuilder {
  /**
   * The listener slots stay null until their setters run and go back to null on reset; only
   * whether a slot is filled counts in equals and hashCode.
   */
  private OnModelBoundListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes before the debug validation step, so the recorded state is the state the model
    // had when added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductDetailPromotionProductPlaceholderModel_)) return false;
    // Base state is compared first, and any difference there returns false before the fields below
    // are examined.
    if (!super.equals(o)) return false;
    ProductDetailPromotionProductPlaceholderModel_ that = (ProductDetailPromotionProductPlaceholderModel_) o;
    // A listener counts only by whether it is present: swapping in a new listener instance leaves
    // the model equal to its previous version, so Epoxy does not rebind for that alone.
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
    // Null-safe comparison: two null placeholders match, null never matches non-null, and
    // otherwise the placeholder's own equals decides.
    if (topsProductPromotionPlaceholder != null ? !topsProductPromotionPlaceholder.equals(that.topsProductPromotionPlaceholder) : that.topsProductPromotionPlaceholder != null) {
      return false;
    }
    if (isShowFreeTag != that.isShowFreeTag) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The same fields as equals, folded in with the factor 31: each listener adds 1 or 0, the
    // placeholder adds its hashCode or 0 when null, and the flag adds 1 or 0. With base hash h, no
    // listeners, a placeholder hashing to p and the flag false, the result is
    // 31*(31*(31*(31*(31*(31*h))))+p)+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsProductPromotionPlaceholder != null ? topsProductPromotionPlaceholder.hashCode() : 0);
    result = 31 * result + (isShowFreeTag ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The placeholder's own toString supplies its part of the text, and the inherited description
    // is appended after the closing brace.
    return "ProductDetailPromotionProductPlaceholderModel_{" +
        "topsProductPromotionPlaceholder=" + topsProductPromotionPlaceholder +
        ", isShowFreeTag=" + isShowFreeTag +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int index) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the state check, so a change it makes to the model during binding
      // is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // A hash that differs from the one recorded at addTo means a setter was called between adding
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ isShowFreeTag(boolean isShowFreeTag) {
    // onMutation() comes before the assignment so that Epoxy can flag the write if the model is
    // already added.
    onMutation();
    this.isShowFreeTag = isShowFreeTag;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ onBind(
      OnModelBoundListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ onUnbind(
      OnModelUnboundListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ reset() {
    // All fields of this class return to their defaults (no listeners, no placeholder, flag false)
    // before the inherited reset clears the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsProductPromotionPlaceholder = null;
    isShowFreeTag = false;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ topsProductPromotionPlaceholder(
      TopsProductPromotionPlaceholder topsProductPromotionPlaceholder) {
    // The placeholder is stored by reference, with no null check; whatever is passed is what
    // equals, hashCode and toString later use.
    onMutation();
    this.topsProductPromotionPlaceholder = topsProductPromotionPlaceholder;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    // A layout set here takes the place of getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind completes first, and only then is the unbound listener called with the same
    // holder.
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
    // The listener sees the visibility figures before the inherited handler does; when no listener
    // is set, only the inherited handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Follows the same order: the listener is notified first, then the inherited handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns the stored placeholder, which is null after reset or if it was never set.
   */
  public TopsProductPromotionPlaceholder topsProductPromotionPlaceholder() {
    return topsProductPromotionPlaceholder;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ id(long id) {
    // These overloads only forward to the inherited id logic and return this; the id they set is
    // how Epoxy matches this item between builds.
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ id(@Nullable java.lang.Number... idPart0) {
    super.id(idPart0);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ id(long arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ id(@Nullable CharSequence arg1,
      @Nullable CharSequence... arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ id(@Nullable CharSequence arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ProductDetailPromotionProductPlaceholderModel_ id(@Nullable CharSequence arg1) {
    super.id(arg1);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called or was given 0.
    return R.layout.list_item_product_detail_promotion_product_placeholder_free;
  }
}
