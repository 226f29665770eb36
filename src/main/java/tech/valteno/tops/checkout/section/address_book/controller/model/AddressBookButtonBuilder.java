package tech.valteno.tops.checkout.section.address_book.controller.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookAddRelay;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link tech.valteno.tops.checkout.section.address_book.controller.model.AddressBookButton}.
 * <p>
 * Generated file. Do not modify! Edit {@link tech.valteno.tops.checkout.section.address_book.controller.model.AddressBookButton} instead.
 */
@EpoxyBuildScope
public interface AddressBookButtonBuilder {
  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookButtonBuilder id(long id);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookButtonBuilder id(long id1, long id2);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookButtonBuilder id(@Nullable CharSequence key);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookButtonBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookButtonBuilder id(@Nullable CharSequence key, @Nullable CharSequence... secondaryKey);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookButtonBuilder id(@Nullable Number... key);

  /**
   * The relay takes part in AddressBookButton_.equals, so a relay that is not equal to the
   * previous one makes the button count as changed and be rebound.
   */
  AddressBookButtonBuilder addressBookAddRelay(Relay<AddressBookAddRelay> addressBookAddRelay);

  /**
   * Expects a string resource id. After reset the field holds 0, which Android never issues as a
   * resource id.
   */
  AddressBookButtonBuilder textButtonResource(@StringRes int textButtonResource);

  /**
   * Only whether a listener is set counts toward equality, not which one. Replacing one listener
   * with another therefore does not by itself cause a rebind.
   */
  AddressBookButtonBuilder onBind(
      OnModelBoundListener<AddressBookButton_, EpoxyViewBindingHolder> listener);

  AddressBookButtonBuilder onUnbind(
      OnModelUnboundListener<AddressBookButton_, EpoxyViewBindingHolder> listener);

  AddressBookButtonBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressBookButton_, EpoxyViewBindingHolder> listener);

  AddressBookButtonBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressBookButton_, EpoxyViewBindingHolder> listener);

  AddressBookButtonBuilder layout(@LayoutRes int layoutRes);

  AddressBookButtonBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
