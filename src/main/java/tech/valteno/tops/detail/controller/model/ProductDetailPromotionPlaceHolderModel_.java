/*
 * Binds the promotion-detail placeholder layout as a list item, carries one
 * TopsPromotionDetailPlaceholderSection value, and adds optional bind, unbind and visibility
 * callbacks. The section and the listeners are set through builder methods, and each of them calls
 * onMutation first so Epoxy's debug checks can catch changes made after the model was added to a
 * controller. addTo records the model's state, and the pre-bind and post-bind hooks compare
 * against it. The section takes full part in equals, hashCode and toString, while the listeners
 * count only as set or unset.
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
import tech.valteno.tops.detail.model.TopsPromotionDetailPlaceholderSection;

/**
 * Model for view list_item_product_detail_promotion_detail_placeholder.
 */
public class ProductDetailPromotionPlaceHolderModel_ extends ProductDetailPromotionPlaceHolderModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailPromotionPlaceHolderModelBuilder {
  /**
   * Invoked from handlePostBind once the view is bound. When it is null, the call is skipped.
   */
  private OnModelBoundListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> onBindListener_Listener;

  /**
   * Invoked from unbind once the base class has unbound the holder.
   */
  private OnModelUnboundListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> onUnbindListener_Listener;

  /**
   * Forwarded each state code by onVisibilityStateChanged, ahead of the base class.
   */
  private OnModelVisibilityStateChangedListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_Listener;

  /**
   * Forwarded the visible sizes and percentages by onVisibilityChanged, ahead of the base class.
   */
  private OnModelVisibilityChangedListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_Listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo, because validation needs the model registered before it stores the
    // state that the later bind checks compare with.
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared by presence only, but the section is compared with its own equals. For
   * example, two models with equal sections and different non-null bind listeners are equal, while
   * a null section against a non-null one makes them unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductDetailPromotionPlaceHolderModel_)) return false;
    if (!super.equals(o)) return false;
    ProductDetailPromotionPlaceHolderModel_ that = (ProductDetailPromotionPlaceHolderModel_) o;
    if ((onBindListener_Listener == null) != (that.onBindListener_Listener == null)) {
      return false;
    }
    if ((onUnbindListener_Listener == null) != (that.onUnbindListener_Listener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Listener == null) != (that.onVisibilityStateChangedListener_Listener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Listener == null) != (that.onVisibilityChangedListener_Listener == null)) {
      return false;
    }
    // A null section equals only another null section. Otherwise
    // TopsPromotionDetailPlaceholderSection.equals decides.
    if (topsPromotionDetailPlaceholderSection != null ? !topsPromotionDetailPlaceholderSection.equals(that.topsPromotionDetailPlaceholderSection) : that.topsPromotionDetailPlaceholderSection != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Listener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Listener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Listener != null ? 1 : 0);
    // The section adds its own hash, or 0 when null, so hashCode agrees with equals. Models with
    // equal sections and the same set of listeners hash alike.
    result = 31 * result + (topsPromotionDetailPlaceholderSection != null ? topsPromotionDetailPlaceholderSection.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the section is printed. The listeners are left out, and the base model's text follows.
    return "ProductDetailPromotionPlaceHolderModel_{" +
        "topsPromotionDetailPlaceholderSection=" + topsPromotionDetailPlaceholderSection +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    // Before binding, any change made since addTo, such as setting a new section after adding,
    // trips Epoxy's immutability check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder dataBindingHolder, int position) {
    if (onBindListener_Listener != null) {
      onBindListener_Listener.onModelBound(this, dataBindingHolder, position);
    }
    // The check runs after the listener, so changes made inside onModelBound are reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ onBind(
      OnModelBoundListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a model already in a controller is rejected
    // before its listener changes.
    onMutation();
    this.onBindListener_Listener = listener;
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ onUnbind(
      OnModelUnboundListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_Listener = listener;
    return this;
  }

  /**
   * Also nulls the section, so a reset model carries no section until
   * topsPromotionDetailPlaceholderSection is called again.
   */
  @Override
  public ProductDetailPromotionPlaceHolderModel_ reset() {
    this.onBindListener_Listener = null;
    this.onUnbindListener_Listener = null;
    this.onVisibilityStateChangedListener_Listener = null;
    this.onVisibilityChangedListener_Listener = null;
    this.topsPromotionDetailPlaceholderSection = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ topsPromotionDetailPlaceholderSection(
      TopsPromotionDetailPlaceholderSection topsPromotionDetailPlaceholderSection) {
    // Calling onMutation first lets Epoxy reject the change when the model is already in a
    // controller, rather than letting the recorded state go stale.
    onMutation();
    this.topsPromotionDetailPlaceholderSection = topsPromotionDetailPlaceholderSection;
    return this;
  }

  /**
   * The overrides from here return the concrete type after delegating to the base model, which
   * keeps builder chains typed.
   */
  @Override
  public ProductDetailPromotionPlaceHolderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ id(@Nullable Number... key) {
    super.id(key);
    return this;
  }

  /**
   * Plain getter with no onMutation call, because reading leaves the model's state unchanged.
   */
  public TopsPromotionDetailPlaceholderSection topsPromotionDetailPlaceholderSection() {
    return topsPromotionDetailPlaceholderSection;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless a different layout was set through layout(int).
    return R.layout.list_item_product_detail_promotion_detail_placeholder;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder dataBindingHolder) {
    // The base unbind finishes before the listener is told.
    super.unbind(dataBindingHolder);
    if (onUnbindListener_Listener != null) {
      onUnbindListener_Listener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder dataBindingHolder) {
    // The listener is told first, and then the base class receives the same four measurements.
    if (onVisibilityChangedListener_Listener != null) {
      onVisibilityChangedListener_Listener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder dataBindingHolder) {
    // The listener gets the state code before the base class does.
    if (onVisibilityStateChangedListener_Listener != null) {
      onVisibilityStateChangedListener_Listener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    // Like the other listener setters, this counts as a mutation even when the listener is null.
    onMutation();
    this.onVisibilityChangedListener_Listener = listener;
    return this;
  }

  @Override
  public ProductDetailPromotionPlaceHolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    // Replaces any earlier visibility-state listener, and null removes it.
    onMutation();
    this.onVisibilityStateChangedListener_Listener = listener;
    return this;
  }
}
