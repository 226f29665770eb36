/*
 * Supplies the AddressBookMode under a @Named qualifier by reading it from the fragment through
 * the module's companion method. Each get() fetches the fragment and calls that method again, and
 * no result is cached here.
 */
package tech.valteno.tops.checkout.section.address_book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.address.model.constant.AddressBookMode;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddressBookModule_Companion_ProvideAddressBookModeFactory implements Factory<AddressBookMode> {
  private final Provider<AddressBookFragment> fragmentProvider;

  public AddressBookModule_Companion_ProvideAddressBookModeFactory(
      Provider<AddressBookFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddressBookMode get() {
    return provideAddressBookMode(fragmentProvider.get());
  }

  public static AddressBookModule_Companion_ProvideAddressBookModeFactory create(
      Provider<AddressBookFragment> fragmentProvider) {
    return new AddressBookModule_Companion_ProvideAddressBookModeFactory(fragmentProvider);
  }

  /**
   * Wraps the module's result in checkNotNullFromProvides, so a null mode throws a
   * NullPointerException here instead of reaching the field or parameter that receives it.
   */
  public static AddressBookMode provideAddressBookMode(AddressBookFragment fragment) {
    return Preconditions.checkNotNullFromProvides(AddressBookModule.Companion.provideAddressBookMode(fragment));
  }
}
