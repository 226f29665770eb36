/*
 * Dagger factory that builds an AddressBookController from three injected providers: a mode, an
 * editable flag and a UserProfileProvider. Callers obtain one through create and then call get.
 */
package tech.valteno.tops.checkout.section.address_book.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.address.model.constant.AddressBookMode;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddressBookController_Factory implements Factory<AddressBookController> {
  private final Provider<AddressBookMode> modeProvider;

  private final Provider<Boolean> isEditableModeProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public AddressBookController_Factory(Provider<AddressBookMode> modeProvider,
      Provider<Boolean> isEditableModeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.modeProvider = modeProvider;
    this.isEditableModeProvider = isEditableModeProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public AddressBookController get() {
    // Each call reads all three providers again and builds a new controller, so this factory
    // caches nothing. The Boolean is auto-unboxed into the boolean parameter, so a null from its
    // provider throws NullPointerException here.
    return newInstance(modeProvider.get(), isEditableModeProvider.get(), userProfileProvider.get());
  }

  public static AddressBookController_Factory create(Provider<AddressBookMode> modeProvider,
      Provider<Boolean> isEditableModeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new AddressBookController_Factory(modeProvider, isEditableModeProvider, userProfileProvider);
  }

  /**
   * Builds a controller directly from values already in hand, without any providers.
   */
  public static AddressBookController newInstance(AddressBookMode mode, boolean isEditableMode,
      UserProfileProvider userProfileProvider) {
    return new AddressBookController(mode, isEditableMode, userProfileProvider);
  }
}
