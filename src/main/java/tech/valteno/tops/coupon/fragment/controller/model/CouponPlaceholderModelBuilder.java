package tech.valteno.tops.coupon.fragment.controller.model;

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
 * Builder interface for {@link tech.valteno.tops.coupon.fragment.controller.model.CouponPlaceholderModel_}.
 */
@EpoxyBuildScope
public interface CouponPlaceholderModelBuilder {

  /**
   * Set an id to uniquely identify this model between other models in an EpoxyController.
   */
  CouponPlaceholderModelBuilder id(long id);

  /** @see #id(long) */
  CouponPlaceholderModelBuilder id(long id1, long id2);

  /** @see #id(long) */
  CouponPlaceholderModelBuilder id(@Nullable CharSequence key);

  /** @see #id(long) */
  CouponPlaceholderModelBuilder id(@Nullable CharSequence key1, long id1);

  /** @see #id(long) */
  CouponPlaceholderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /** @see #id(long) */
  CouponPlaceholderModelBuilder id(@Nullable Number... ids);

  /**
   * Only whether a listener is set affects equality with another placeholder, not which listener
   * it is.
   */
  CouponPlaceholderModelBuilder onBind(OnModelBoundListener<CouponPlaceholderModel_, EpoxyViewBindingHolder> listener);

  CouponPlaceholderModelBuilder onUnbind(OnModelUnboundListener<CouponPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * The listener is called before the model's own visibility handling.
   */
  CouponPlaceholderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponPlaceholderModel_, EpoxyViewBindingHolder> listener);

  CouponPlaceholderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CouponPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Overrides the default placeholder layout for this model.
   */
  CouponPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Passing null leaves span sizing to the grid's default.
   */
  CouponPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
