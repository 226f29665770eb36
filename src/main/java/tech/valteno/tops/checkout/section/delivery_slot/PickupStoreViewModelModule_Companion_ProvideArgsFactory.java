/*
 * Supplies a Bundle for a PickupStoreFragment by delegating to provideArgs on
 * PickupStoreViewModelModule's companion object. get resolves the fragment provider on every call,
 * and the Bundle it returns may be null.
 */
package tech.valteno.tops.checkout.section.delivery_slot;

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
public final class PickupStoreViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<PickupStoreFragment> fragmentProvider;

  public PickupStoreViewModelModule_Companion_ProvideArgsFactory(
      Provider<PickupStoreFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static PickupStoreViewModelModule_Companion_ProvideArgsFactory create(
      Provider<PickupStoreFragment> fragmentProvider) {
    return new PickupStoreViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * Static form that takes the fragment directly; because of the Nullable annotation, callers must
   * handle a null Bundle.
   */
  @Nullable
  public static Bundle provideArgs(PickupStoreFragment fragment) {
    return PickupStoreViewModelModule.Companion.provideArgs(fragment);
  }
}
