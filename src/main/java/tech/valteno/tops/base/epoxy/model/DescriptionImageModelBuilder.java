/*
 * Declares a chainable builder contract: every method returns DescriptionImageModelBuilder, so
 * setters, listener registrations and id calls can be strung together in one expression. Listener
 * parameters are typed to DescriptionImageModel_ and EpoxyViewBindingHolder, so callbacks receive
 * that model and holder.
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
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to create {@link DescriptionImageModel_ DescriptionImageModel_}.
 */
@EpoxyBuildScope
public interface DescriptionImageModelBuilder {

  DescriptionImageModelBuilder onBind(OnModelBoundListener<DescriptionImageModel_, EpoxyViewBindingHolder> listener);

  DescriptionImageModelBuilder onUnbind(OnModelUnboundListener<DescriptionImageModel_, EpoxyViewBindingHolder> listener);

  /**
   * imageUrl is the only setter here for the model's own content; the rest cover layout,
   * listeners, span size and ids.
   */
  DescriptionImageModelBuilder imageUrl(String imageUrl);

  DescriptionImageModelBuilder layout(@LayoutRes int layoutRes);

  DescriptionImageModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DescriptionImageModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DescriptionImageModel_, EpoxyViewBindingHolder> listener);

  DescriptionImageModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DescriptionImageModel_, EpoxyViewBindingHolder> listener);

  /**
   * The six id overloads take a long, two longs, Number varargs, one CharSequence, CharSequence
   * varargs, or a CharSequence plus a long; only the two all-long forms carry no Nullable
   * annotation.
   */
  DescriptionImageModelBuilder id(long id);

  DescriptionImageModelBuilder id(@Nullable Number... ids);

  DescriptionImageModelBuilder id(long key1, long key2);

  DescriptionImageModelBuilder id(@Nullable CharSequence key);

  DescriptionImageModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  DescriptionImageModelBuilder id(@Nullable CharSequence key, long key2);
}
