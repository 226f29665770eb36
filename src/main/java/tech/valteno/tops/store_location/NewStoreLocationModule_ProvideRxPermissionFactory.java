/*
 * Supplies RxPermissions objects by passing a StoreLocationFragment, fetched from a Provider at
 * get() time, to NewStoreLocationModule.provideRxPermission. The module is fixed for the factory's
 * lifetime, and a null result is rejected.
 */
package tech.valteno.tops.store_location;

import com.tbruyelle.rxpermissions3.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreLocationModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final NewStoreLocationModule module;

  // Since the fragment is read through a Provider on each get(), the RxPermissions is built
  // against whatever fragment the Provider returns at that moment.
  private final Provider<StoreLocationFragment> fragmentProvider;

  public NewStoreLocationModule_ProvideRxPermissionFactory(NewStoreLocationModule module,
      Provider<StoreLocationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermission(module, fragmentProvider.get());
  }

  public static NewStoreLocationModule_ProvideRxPermissionFactory create(
      NewStoreLocationModule module, Provider<StoreLocationFragment> fragmentProvider) {
    return new NewStoreLocationModule_ProvideRxPermissionFactory(module, fragmentProvider);
  }

  public static RxPermissions provideRxPermission(NewStoreLocationModule instance,
      StoreLocationFragment fragment) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermission(fragment));
  }
}
