/*
 * Fluent builder contract for a header list item: each method sets one value or listener and
 * returns the builder, so calls chain inside an Epoxy build scope, and The1HeaderModel_ implements
 * it by storing each value and returning itself.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.ContentStrip;

@EpoxyBuildScope
public interface The1HeaderModelBuilder {
  /**
   * The relay carries ContentStrip values, the same type passed to contentStrip.
   */
  The1HeaderModelBuilder signInRelay(Relay<ContentStrip> signInRelay);

  The1HeaderModelBuilder title(String title);

  The1HeaderModelBuilder subtitle(String subtitle);

  The1HeaderModelBuilder contentStrip(ContentStrip contentStrip);

  The1HeaderModelBuilder imageBaseUrl(String imageBaseUrl);

  /**
   * Six id overloads accept a long, string keys or numbers; the implementation forwards each to
   * the Epoxy base model.
   */
  The1HeaderModelBuilder id(long id);

  The1HeaderModelBuilder id(long id1, long id2);

  The1HeaderModelBuilder id(@Nullable CharSequence key);

  The1HeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  The1HeaderModelBuilder id(@Nullable CharSequence key, long id);

  The1HeaderModelBuilder id(@Nullable Number... ids);

  The1HeaderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are tied to The1HeaderModel_, so callbacks receive the concrete model.
   */
  The1HeaderModelBuilder onBind(
      OnModelBoundListener<The1HeaderModel_, EpoxyViewBindingHolder> boundListener);

  The1HeaderModelBuilder onUnbind(
      OnModelUnboundListener<The1HeaderModel_, EpoxyViewBindingHolder> unboundListener);

  The1HeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<The1HeaderModel_, EpoxyViewBindingHolder> visibilityChangedListener);

  The1HeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<The1HeaderModel_, EpoxyViewBindingHolder> visibilityStateChangedListener);

  The1HeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
