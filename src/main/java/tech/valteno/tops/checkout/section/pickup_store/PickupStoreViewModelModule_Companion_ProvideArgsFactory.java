/*
 * Supplies the pickup-store fragment's argument Bundle to Dagger's object graph. Each get() pulls
 * the fragment from its provider and hands it to the companion's provideArgs, whose result may be
 * null. create wraps a provider in a new factory, and the static provideArgs lets a caller with a
 * fragment skip the provider.
 */
package tech.valteno.tops.checkout.section.pickup_store;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.tops.checkout.section.delivery_slot.PickupStoreFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupStoreViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<PickupStoreFragment> fragmentProvider;

  public PickupStoreViewModelModule_Companion_ProvideArgsFactory(
      Provider<PickupStoreFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The fragment is looked up again on every call, and nothing is cached here, so repeated calls
    // can yield different bundles if the provider returns different fragments.
    return provideArgs(fragmentProvider.get());
  }

  public static PickupStoreViewModelModule_Companion_ProvideArgsFactory create(
      Provider<PickupStoreFragment> fragmentProvider) {
    return new PickupStoreViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(PickupStoreFragment fragment) {
    return PickupStoreViewModelModule.Companion.provideArgs(fragment);
  }
}
