/*
 * Declares the chainable setters a caller may use to configure a VerifyBenefitModel_ inside an
 * Epoxy build block: ids for diffing, lifecycle and visibility listeners typed to that model and
 * EpoxyBaseViewHolder, span size, and layout. Each setter returns the builder so calls can be
 * chained.
 */
package tech.valteno.t1p_sdk.verify_member.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.t1p_sdk.base.epoxy.EpoxyBaseViewHolder;

@EpoxyBuildScope
public interface VerifyBenefitModelBuilder {
  VerifyBenefitModelBuilder id(long id);

  VerifyBenefitModelBuilder id(long id, long id2);

  VerifyBenefitModelBuilder id(@Nullable CharSequence id);

  VerifyBenefitModelBuilder id(@Nullable CharSequence id, long id2);

  /**
   * Epoxy hashes the keys together into a single long id.
   */
  VerifyBenefitModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  VerifyBenefitModelBuilder id(@Nullable Number... ids);

  VerifyBenefitModelBuilder onBind(
      OnModelBoundListener<VerifyBenefitModel_, EpoxyBaseViewHolder> listener);

  VerifyBenefitModelBuilder onUnbind(
      OnModelUnboundListener<VerifyBenefitModel_, EpoxyBaseViewHolder> listener);

  VerifyBenefitModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyBenefitModel_, EpoxyBaseViewHolder> listener);

  VerifyBenefitModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyBenefitModel_, EpoxyBaseViewHolder> listener);

  VerifyBenefitModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the layout resource the model otherwise uses by default.
   */
  VerifyBenefitModelBuilder layout(@LayoutRes int layoutRes);
}
