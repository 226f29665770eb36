/*
 * Supplies the argument Bundle for NewDeliverySlotItemFragment by resolving the fragment from its
 * provider and passing it to the module companion's provideArgs.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment;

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
public final class NewDeliverySlotItemViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<NewDeliverySlotItemFragment> fragmentProvider;

  public NewDeliverySlotItemViewModelModule_Companion_ProvideArgsFactory(
      Provider<NewDeliverySlotItemFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static NewDeliverySlotItemViewModelModule_Companion_ProvideArgsFactory create(
      Provider<NewDeliverySlotItemFragment> fragmentProvider) {
    return new NewDeliverySlotItemViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * The static form can be called without a provider; its result is exactly what the companion
   * method returns for the given fragment.
   */
  @Nullable
  public static Bundle provideArgs(NewDeliverySlotItemFragment fragment) {
    return NewDeliverySlotItemViewModelModule.Companion.provideArgs(fragment);
  }
}
