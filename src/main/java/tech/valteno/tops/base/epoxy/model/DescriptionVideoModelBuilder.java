/*
 * Declares the chainable setters that DescriptionVideoModel_ implements: id variants, layout, span
 * size, the four lifecycle listeners, the Lifecycle and the player info. Every method returns the
 * builder itself, so a caller can configure a model in one chained expression without seeing the
 * concrete class.
 */
package tech.valteno.tops.base.epoxy.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsYouTubePlayerInfo;

/**
 * A builder interface to set mutable properties on the generated class for type safety. */
@EpoxyBuildScope
public interface DescriptionVideoModelBuilder {
  /**
   * The id overloads accept longs, char sequences or numbers, and the implementation derives a
   * single model id from whichever keys are given.
   */
  DescriptionVideoModelBuilder id(long id);

  DescriptionVideoModelBuilder id(long id1, long id2);

  DescriptionVideoModelBuilder id(@Nullable CharSequence key);

  DescriptionVideoModelBuilder id(@Nullable CharSequence key1, long key2);

  DescriptionVideoModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2ANDRests);

  DescriptionVideoModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the default layout resource that the model would otherwise use.
   */
  DescriptionVideoModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the Lifecycle that the model stores and includes in equals and hashCode.
   */
  DescriptionVideoModelBuilder lifecycle(Lifecycle lifecycle);

  /**
   * Listener setters are typed to DescriptionVideoModel_, so callbacks receive the concrete model
   * together with its EpoxyViewBindingHolder.
   */
  DescriptionVideoModelBuilder onBind(
      OnModelBoundListener<DescriptionVideoModel_, EpoxyViewBindingHolder> listener);

  DescriptionVideoModelBuilder onUnbind(
      OnModelUnboundListener<DescriptionVideoModel_, EpoxyViewBindingHolder> listener);

  DescriptionVideoModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionVideoModel_, EpoxyViewBindingHolder> listener);

  DescriptionVideoModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionVideoModel_, EpoxyViewBindingHolder> listener);

  DescriptionVideoModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the player info, the second model-specific property that the model compares in equals.
   */
  DescriptionVideoModelBuilder topsYouTubePlayerInfo(
      TopsYouTubePlayerInfo topsYouTubePlayerInfo);
}
