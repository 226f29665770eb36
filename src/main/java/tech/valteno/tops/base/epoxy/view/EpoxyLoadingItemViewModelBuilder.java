/*
 * Declares the chained setup calls for an EpoxyLoadingItemView model: ids, the four lifecycle and
 * visibility listeners and a span size override, with no props for the view itself. Every call
 * returns the builder so calls can chain.
 */
package tech.valteno.tops.base.epoxy.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EpoxyLoadingItemViewModelBuilder {
  /**
   * The id overloads form the model's id from strings, numbers or a mix of both.
   */
  EpoxyLoadingItemViewModelBuilder id(@Nullable CharSequence key);

  EpoxyLoadingItemViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  EpoxyLoadingItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  EpoxyLoadingItemViewModelBuilder id(long id);

  EpoxyLoadingItemViewModelBuilder id(@Nullable Number... ids);

  EpoxyLoadingItemViewModelBuilder id(long id, long secondaryId);

  /**
   * The listeners are typed to both model and view, so each callback receives both.
   */
  EpoxyLoadingItemViewModelBuilder onBind(
      OnModelBoundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener);

  EpoxyLoadingItemViewModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener);

  EpoxyLoadingItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener);

  EpoxyLoadingItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener);

  /**
   * A null callback is accepted here.
   */
  EpoxyLoadingItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
