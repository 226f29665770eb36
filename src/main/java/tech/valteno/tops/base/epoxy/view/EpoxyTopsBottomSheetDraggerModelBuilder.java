package tech.valteno.tops.base.epoxy.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generating {@link EpoxyTopsBottomSheetDraggerModel_ }.
 *
 */
@SuppressWarnings({"unused", "unchecked", "UnusedReturnValue"})
@EpoxyBuildScope
public interface EpoxyTopsBottomSheetDraggerModelBuilder {

  /**
   * Set a stable ID for the model.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder id(long id);

  /**
   * Set a stable ID for the model, built from two numbers.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder id(long id1, long id2);

  /**
   * Set a stable ID for the model.
   *
   * @param key Used as part of the ID.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable ID for the model.
   *
   * @param key Used as part of the ID.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Set a stable ID for the model.
   *
   * @param key1 Used as part of the ID, together with the further keys.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys2);

  /**
   * Set a stable ID for the model.
   *
   * @param ids Numbers combined into the ID.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder id(@Nullable Number... ids);

  /**
   * Add a listener that will be called when the view for this model is bound.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder onBind(
      OnModelBoundListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> listener);

  /**
   * Add a listener that will be called when the view for this model is unbound.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> listener);

  /**
   * Add a listener that will be called when the visibility state of the view for this model changes.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> listener);

  /**
   * Add a listener that will be called when the visible part of the view for this model changes.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> listener);

  /**
   * Set a callback that determines how many spans this model takes up.
   */
  EpoxyTopsBottomSheetDraggerModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback callback);
}
