/*
 * Declares the chainable configuration for AccountSingleHeaderModel_: ids, layout, the four
 * lifecycle listeners, a string resource label, an AddNewAddressRelay relay and a span size
 * override, each returning the builder so calls can be strung together.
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
 * A Builder to construct a model. This contains all methods from its {@link EpoxyModel}, including those in
 * super classes.
 */
@EpoxyBuildScope
public interface AccountSingleHeaderModelBuilder {
  /**
   * The id overloads all set the model's stable identity from longs, text keys or numbers; a
   * controller should give each model a distinct id.
   */
  AccountSingleHeaderModelBuilder id(long id);

  AccountSingleHeaderModelBuilder id(long id1, long id2);

  AccountSingleHeaderModelBuilder id(@Nullable CharSequence key);

  AccountSingleHeaderModelBuilder id(@Nullable CharSequence key,
      long id);

  AccountSingleHeaderModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  AccountSingleHeaderModelBuilder id(@Nullable Number... key);

  AccountSingleHeaderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener type parameter is the concrete AccountSingleHeaderModel_, so callbacks receive
   * the model with all its accessors.
   */
  AccountSingleHeaderModelBuilder onBind(
      OnModelBoundListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> listener);

  AccountSingleHeaderModelBuilder onUnbind(
      OnModelUnboundListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> listener);

  AccountSingleHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> listener);

  AccountSingleHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> listener);

  /**
   * A string resource id boxed as Integer, so it may be left null.
   */
  AccountSingleHeaderModelBuilder labelRes(@StringRes Integer labelRes);

  /**
   * Relay carrying AddNewAddressRelay values; it is stored as given.
   */
  AccountSingleHeaderModelBuilder relay(Relay<AddNewAddressRelay> relay);

  AccountSingleHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
