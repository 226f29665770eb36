/*
 * Declares the chainable setters for the address-header list model: its icon and label resources,
 * id, layout, span size and lifecycle listeners. AccountAddressHeaderModel_ implements each one
 * and returns itself, so calls can be chained.
 */
package tech.valteno.tops.account.controller.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface for creating {@link AccountAddressHeaderModel}.
 */
@EpoxyBuildScope
public interface AccountAddressHeaderModelBuilder {
  /**
   * Stable id that lets Epoxy match this header with its earlier instance when the list is
   * rebuilt. Every overload reduces its arguments to one long, so pass the same values on each
   * build.
   */
  AccountAddressHeaderModelBuilder id(long id);

  AccountAddressHeaderModelBuilder id(long id1, long id2);

  AccountAddressHeaderModelBuilder id(@Nullable CharSequence key);

  AccountAddressHeaderModelBuilder id(@Nullable CharSequence key, long id);

  AccountAddressHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AccountAddressHeaderModelBuilder id(@Nullable Number... ids);

  /**
   * Set the value for iconRes
   */
  AccountAddressHeaderModelBuilder iconRes(@DrawableRes Integer iconRes);

  /**
   * Set the value for labelRes
   */
  AccountAddressHeaderModelBuilder labelRes(@StringRes Integer labelRes);

  /**
   * Overrides the default header layout for this model only.
   */
  AccountAddressHeaderModelBuilder layout(@LayoutRes int layoutRes);

  AccountAddressHeaderModelBuilder onBind(
      OnModelBoundListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> listener);

  AccountAddressHeaderModelBuilder onUnbind(
      OnModelUnboundListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> listener);

  /**
   * These callbacks fire only when the list has Epoxy visibility tracking attached.
   */
  AccountAddressHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> listener);

  AccountAddressHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Lets a grid layout give this header a span size other than the default.
   */
  AccountAddressHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
