/*
 * Supplies RxPermissions for the pickup store screen by passing the PickupStoreFragment to
 * PickupStoreModule.provideRxPermission. Unlike the other pickup store factories, it has no
 * qualifier and depends on the fragment rather than on a Context. Each get() resolves the fragment
 * and asks the module again, and a null result fails in checkNotNullFromProvides.
 */
package tech.valteno.tops.checkout.section.pickup_store;

import com.tbruyelle.rxpermissions3.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupStoreModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final PickupStoreModule module;

  private final Provider<PickupStoreFragment> fragmentProvider;

  public PickupStoreModule_ProvideRxPermissionFactory(PickupStoreModule module,
      Provider<PickupStoreFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    // The fragment is read from its provider on every call, so the module always receives the
    // current instance.
    return provideRxPermission(module, fragmentProvider.get());
  }

  public static PickupStoreModule_ProvideRxPermissionFactory create(PickupStoreModule module,
      Provider<PickupStoreFragment> fragmentProvider) {
    return new PickupStoreModule_ProvideRxPermissionFactory(module, fragmentProvider);
  }

  public static RxPermissions provideRxPermission(PickupStoreModule instance,
      PickupStoreFragment fragment) {
    // Rejects a null RxPermissions from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermission(fragment));
  }
}
