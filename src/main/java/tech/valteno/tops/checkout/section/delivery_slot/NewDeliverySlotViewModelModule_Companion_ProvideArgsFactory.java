/*
 * Yields the argument Bundle for the delivery slot screen by passing a NewDeliverySlotFragment to
 * the companion object of NewDeliverySlotViewModelModule. No null check is applied here, so get
 * can return null and consumers must handle a missing Bundle.
 */
package tech.valteno.tops.checkout.section.delivery_slot;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class NewDeliverySlotViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<NewDeliverySlotFragment> fragmentProvider;

  public NewDeliverySlotViewModelModule_Companion_ProvideArgsFactory(
      Provider<NewDeliverySlotFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static NewDeliverySlotViewModelModule_Companion_ProvideArgsFactory create(
      Provider<NewDeliverySlotFragment> fragmentProvider) {
    return new NewDeliverySlotViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(NewDeliverySlotFragment fragment) {
    // From Java, a Kotlin companion object is reached through the static Companion field.
    return NewDeliverySlotViewModelModule.Companion.provideArgs(fragment);
  }
}
