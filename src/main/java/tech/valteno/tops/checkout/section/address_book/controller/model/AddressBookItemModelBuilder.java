package tech.valteno.tops.checkout.section.address_book.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.address.model.constant.AddressBookMode;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link tech.valteno.tops.checkout.section.address_book.controller.model.AddressBookItemModel}.
 * <p>
 * Generated file. Do not modify! Edit {@link tech.valteno.tops.checkout.section.address_book.controller.model.AddressBookItemModel} instead.
 */
@EpoxyBuildScope
public interface AddressBookItemModelBuilder {
  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookItemModelBuilder id(long id);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookItemModelBuilder id(long id1, long id2);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookItemModelBuilder id(@Nullable CharSequence key);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... secondaryKey);

  /**
   * Add a model to be updated or inserted into the built list.
   * Its position is based on its id, and if it is already present in the list, that item will
   * automatically be deduplicated.
   */
  AddressBookItemModelBuilder id(@Nullable Number... key);

  /**
   * Each setter returns this builder for chaining. Before the model is added to a controller, one
   * of the id overloads above must have given it an id.
   */
  AddressBookItemModelBuilder addressBookMode(AddressBookMode addressBookMode);

  AddressBookItemModelBuilder address(TopsAddress address);

  /**
   * isExpress and isDefault are plain booleans. They cannot be null, and a call made here fixes
   * the value for the model it builds.
   */
  AddressBookItemModelBuilder isExpress(boolean isExpress);

  AddressBookItemModelBuilder isDefault(boolean isDefault);

  AddressBookItemModelBuilder addressBookRelay(Relay<AddressBookRelay> addressBookRelay);

  /**
   * Pin info and edit both take Relay<AddressBookEditRelay>. Passing the relays in swapped order
   * still compiles, so each one must go to its matching setter.
   */
  AddressBookItemModelBuilder addressBookPinInfoRelay(
      Relay<AddressBookEditRelay> addressBookPinInfoRelay);

  AddressBookItemModelBuilder addressBookEditRelay(Relay<AddressBookEditRelay> addressBookEditRelay);

  /**
   * These listener types are tied to AddressBookItemModel_, so a listener written for another
   * model type does not compile here.
   */
  AddressBookItemModelBuilder onBind(
      OnModelBoundListener<AddressBookItemModel_, EpoxyViewBindingHolder> listener);

  AddressBookItemModelBuilder onUnbind(
      OnModelUnboundListener<AddressBookItemModel_, EpoxyViewBindingHolder> listener);

  AddressBookItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressBookItemModel_, EpoxyViewBindingHolder> listener);

  AddressBookItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressBookItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Replaces the layout the model inflates and must be a layout resource id. The chosen layout has
   * to suit the EpoxyViewBindingHolder the model binds to.
   */
  AddressBookItemModelBuilder layout(@LayoutRes int layoutRes);

  AddressBookItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
