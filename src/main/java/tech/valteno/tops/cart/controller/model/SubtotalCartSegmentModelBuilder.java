package tech.valteno.tops.cart.controller.model;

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
 * Builder interface for {@link SubtotalCartSegmentModel_}. Every setter returns the builder so
 * calls can be chained.
 */
@EpoxyBuildScope
public interface SubtotalCartSegmentModelBuilder {

  /**
   * Set this value to an optional {@link OnModelVisibilityStateChangedListener}
   * that will be added to the built model
   */
  SubtotalCartSegmentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set this value to an optional {@link OnModelVisibilityChangedListener} that
   * will be added to the built model
   */
  SubtotalCartSegmentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set the 'value' property for this model
   */
  SubtotalCartSegmentModelBuilder value(double value);

  /**
   * Sets the 'pos' property for this model. It takes part in equals and hashCode, so two models
   * that differ only in pos count as different, and the view is bound again when pos changes.
   */
  SubtotalCartSegmentModelBuilder pos(int pos);

  /**
   * Sets the 'cartPage' flag for this model. Like value and pos, it takes part in equals and
   * hashCode, and reset() puts it back to false. Both setters are called before the model is added
   * to a controller, because a change made afterwards is reported through onMutation.
   */
  SubtotalCartSegmentModelBuilder cartPage(boolean cartPage);

  /**
   * Set this value to an optional {@link OnModelBoundListener} listener that will be added
   * to the built model
   */
  SubtotalCartSegmentModelBuilder onBind(OnModelBoundListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set this value to an optional {@link OnModelUnboundListener} listener that will
   * be added to the built model
   */
  SubtotalCartSegmentModelBuilder onUnbind(OnModelUnboundListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> listener);

  /**
   * A unique identifier for the model, built from several keys.
   */
  SubtotalCartSegmentModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * A unique identifier for the model.
   */
  SubtotalCartSegmentModelBuilder id(@Nullable CharSequence key);

  /**
   * A unique identifier for the model.
   *
   * @param id If two models have the same id then {@link
   *     EpoxyModel#bind(Object)} will <b>not</b> be called for
   *     every change between the old and new model.
   */
  SubtotalCartSegmentModelBuilder id(long id);

  /**
   * A unique identifier for the model, built from two numbers.
   */
  SubtotalCartSegmentModelBuilder id(long id1, long id2);

  /**
   * A unique identifier for the model, built from a key and a number.
   */
  SubtotalCartSegmentModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * A unique identifier for the model, built from several numbers.
   */
  SubtotalCartSegmentModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the default layout of the model
   */
  SubtotalCartSegmentModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets a callback that overrides the span size of the model
   */
  SubtotalCartSegmentModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
