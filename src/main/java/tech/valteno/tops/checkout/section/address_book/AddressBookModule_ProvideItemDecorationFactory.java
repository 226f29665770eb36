/*
 * Supplies the address book's divider item decoration by asking AddressBookModule for it, with a
 * Context taken from the provider on each get call. The module instance is held directly rather
 * than behind a provider. provideItemDecoration rejects a null result from the module, so get
 * never returns null.
 */
package tech.valteno.tops.checkout.section.address_book;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.tops.checkout.section.address_book.controller.decoration.AddressBookDividerItemDecoration;

public final class AddressBookModule_ProvideItemDecorationFactory implements Factory<AddressBookDividerItemDecoration> {
  private final AddressBookModule module;

  private final Provider<Context> contextProvider;

  public AddressBookModule_ProvideItemDecorationFactory(AddressBookModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressBookDividerItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static AddressBookModule_ProvideItemDecorationFactory create(
      AddressBookModule module, Provider<Context> contextProvider) {
    return new AddressBookModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static AddressBookDividerItemDecoration provideItemDecoration(AddressBookModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message when the module's method
    // returns null.
    return Preconditions.checkNotNull(instance.provideItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
