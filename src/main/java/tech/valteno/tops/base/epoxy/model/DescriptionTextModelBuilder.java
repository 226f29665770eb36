/*
 * Declares the chainable setters for a DescriptionTextModel_. Each returns a
 * DescriptionTextModelBuilder, so the text, a launch-url relay, listeners, layout, span size and
 * id can be set in one expression. The listener types carry DescriptionTextModel_ and
 * EpoxyViewBindingHolder, so a callback receives the concrete model and its binding holder.
 */
package tech.valteno.tops.base.epoxy.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.relay.LaunchUrlRelay;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to create {@link DescriptionTextModel_ DescriptionTextModel_}.
 */
@EpoxyBuildScope
public interface DescriptionTextModelBuilder {
  DescriptionTextModelBuilder launchUrlRelay(Relay<LaunchUrlRelay> launchUrlRelay);

  DescriptionTextModelBuilder onBind(OnModelBoundListener<DescriptionTextModel_, EpoxyViewBindingHolder> listener);

  DescriptionTextModelBuilder onUnbind(OnModelUnboundListener<DescriptionTextModel_, EpoxyViewBindingHolder> listener);

  /**
   * The text is a plain String; a null argument is not excluded by any annotation here.
   */
  DescriptionTextModelBuilder text(String text);

  DescriptionTextModelBuilder layout(@LayoutRes int layoutRes);

  DescriptionTextModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DescriptionTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DescriptionTextModel_, EpoxyViewBindingHolder> listener);

  DescriptionTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DescriptionTextModel_, EpoxyViewBindingHolder> listener);

  /**
   * The six id overloads take one long, a vararg of numbers, two longs, one char sequence, several
   * char sequences, or a char sequence with a long.
   */
  DescriptionTextModelBuilder id(long id);

  DescriptionTextModelBuilder id(@Nullable Number... ids);

  DescriptionTextModelBuilder id(long key1, long key2);

  DescriptionTextModelBuilder id(@Nullable CharSequence key);

  DescriptionTextModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  DescriptionTextModelBuilder id(@Nullable CharSequence key, long key2);
}
