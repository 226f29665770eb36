/*
 * Supplies the LinearLayoutManager by calling provideLayoutManager on a held module instance, with
 * a Context qualified as ActivityContext. Each get() reads the context provider and calls the
 * module again, and no manager is cached here.
 */
package tech.valteno.tops.checkout.section.address_book;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class AddressBookModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * The module instance is kept because provideLayoutManager is called on an object. The
   * companion-based factories in this package call static companion methods instead.
   */
  private final AddressBookModule module;

  private final Provider<Context> contextProvider;

  public AddressBookModule_ProvideLayoutManagerFactory(AddressBookModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static AddressBookModule_ProvideLayoutManagerFactory create(AddressBookModule module,
      Provider<Context> contextProvider) {
    return new AddressBookModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException rather than
   * handing the null on.
   */
  public static LinearLayoutManager provideLayoutManager(AddressBookModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
