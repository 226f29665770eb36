/*
 * Supplies the fragment's argument Bundle, read through the view-model module's companion method
 * each time get() is called.
 */
package tech.valteno.tops.checkout.section.address_book;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressBookViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<AddressBookFragment> fragmentProvider;

  public AddressBookViewModelModule_Companion_ProvideArgsFactory(
      Provider<AddressBookFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static AddressBookViewModelModule_Companion_ProvideArgsFactory create(
      Provider<AddressBookFragment> fragmentProvider) {
    return new AddressBookViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(AddressBookFragment fragment) {
    return AddressBookViewModelModule.Companion.provideArgs(fragment);
  }
}
