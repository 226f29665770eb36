package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Builder interface for {@link ProductDetailInfoSectionPlaceholderModel_}.
 */
@EpoxyBuildScope
public interface ProductDetailInfoSectionPlaceholderModelBuilder {
  /**
   * Set this value to null to ignore the listener and not be notified of events
   */
  ProductDetailInfoSectionPlaceholderModelBuilder onBind(
      OnModelBoundListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set this value to null to ignore the listener and not be notified of events
   */
  ProductDetailInfoSectionPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Sets the listener notified of the visible height and width of the view.
   */
  ProductDetailInfoSectionPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Sets the listener notified when the visibility state of the view changes.
   */
  ProductDetailInfoSectionPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Sets the id of this model.
   *
   * @param id The id to set
   */
  ProductDetailInfoSectionPlaceholderModelBuilder id(long id);

  /**
   * Sets the id of this model from two values.
   *
   * @param id1 The first value of the id
   * @param id2 The second value of the id
   */
  ProductDetailInfoSectionPlaceholderModelBuilder id(long id1, long id2);

  /**
   * Sets the id of this model from several keys.
   *
   * @param key       The first key of the id
   * @param otherKeys The further keys of the id
   */
  ProductDetailInfoSectionPlaceholderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets the id of this model from a key and a number.
   *
   * @param key The key of the id
   * @param id  The number of the id
   */
  ProductDetailInfoSectionPlaceholderModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets the id of this model from a key.
   *
   * @param key The key of the id
   */
  ProductDetailInfoSectionPlaceholderModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets the id of this model from several numbers.
   *
   * @param ids The numbers of the id
   */
  ProductDetailInfoSectionPlaceholderModelBuilder id(@Nullable Number... ids);

  /**
   * Set a callback to override the span size of this model.
   *
   * @param spanSizeCallback a callback that determines the span size, or null to use the default
   *                         size
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  ProductDetailInfoSectionPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the layout of this model.
   *
   * @param layoutRes The new layout to set for this model
   */
  ProductDetailInfoSectionPlaceholderModelBuilder layout(@LayoutRes int layoutRes);
}
