/*
 * Supplies a @Named Boolean flag, computed from the fragment by the module's companion method each
 * time get() is called.
 */
package tech.valteno.tops.checkout.section.address_book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddressBookModule_Companion_ProvideIsExpressFactory implements Factory<Boolean> {
  private final Provider<AddressBookFragment> fragmentProvider;

  public AddressBookModule_Companion_ProvideIsExpressFactory(
      Provider<AddressBookFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Returns a boxed Boolean to satisfy Factory, autoboxing the primitive that provideIsExpress
   * returns.
   */
  @Override
  public Boolean get() {
    return provideIsExpress(fragmentProvider.get());
  }

  public static AddressBookModule_Companion_ProvideIsExpressFactory create(
      Provider<AddressBookFragment> fragmentProvider) {
    return new AddressBookModule_Companion_ProvideIsExpressFactory(fragmentProvider);
  }

  /**
   * Needs no null check because the companion method yields a primitive boolean.
   */
  public static boolean provideIsExpress(AddressBookFragment fragment) {
    return AddressBookModule.Companion.provideIsExpress(fragment);
  }
}
