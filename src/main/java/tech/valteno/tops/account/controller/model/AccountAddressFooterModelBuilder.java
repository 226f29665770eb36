/*
 * Declares the chainable setters that configure the address-footer list model: the relay and label
 * resource it shows, its id, layout, span size and lifecycle listeners. Every method returns the
 * builder, so calls can be chained, and AccountAddressFooterModel_ implements each one with its
 * own concrete return type.
 */
package tech.valteno.tops.account.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.account.relay.AddNewAddressRelay;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface for creating {@link AccountAddressFooterModel}.
 */
@EpoxyBuildScope
public interface AccountAddressFooterModelBuilder {
  /**
   * Set the value for addNewAddressRelay
   */
  AccountAddressFooterModelBuilder addNewAddressRelay(
      Relay<AddNewAddressRelay> addNewAddressRelay);

  /**
   * Sets the model's stable id, which Epoxy uses to match this model with its earlier instance
   * when diffing. The overloads below reduce their arguments to that single long id, so the same
   * arguments must be passed on each build to keep the row identified.
   */
  AccountAddressFooterModelBuilder id(long id);

  AccountAddressFooterModelBuilder id(long id1, long id2);

  AccountAddressFooterModelBuilder id(@Nullable CharSequence key);

  AccountAddressFooterModelBuilder id(@Nullable CharSequence key, long id);

  AccountAddressFooterModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AccountAddressFooterModelBuilder id(@Nullable Number... ids);

  /**
   * Set the value for labelRes
   */
  AccountAddressFooterModelBuilder labelRes(@StringRes Integer labelRes);

  /**
   * Replaces the default footer layout for this model only.
   */
  AccountAddressFooterModelBuilder layout(@LayoutRes int layoutRes);

  AccountAddressFooterModelBuilder onBind(
      OnModelBoundListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> listener);

  AccountAddressFooterModelBuilder onUnbind(
      OnModelUnboundListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> listener);

  /**
   * Visibility listeners receive events only when the list has Epoxy visibility tracking attached.
   */
  AccountAddressFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> listener);

  AccountAddressFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> listener);

  /**
   * Lets a grid layout give this row a span size other than the default.
   */
  AccountAddressFooterModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
