/*
 * Supplies the arguments Bundle for the redemption PIN screen to Dagger. get() takes the fragment
 * from its provider and passes it to the module companion's provideArgs, and the result may be
 * null.
 */
package tech.valteno.t1p_sdk.redemption_pin.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.redemption_pin.RedemptionPinFragment;

public final class RedemptionPinViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  /**
   * This is resolved again on every get() call, so the factory never caches a fragment or a
   * Bundle.
   */
  private final Provider<RedemptionPinFragment> fragmentProvider;

  public RedemptionPinViewModelModule_Companion_ProvideArgsFactory(
      Provider<RedemptionPinFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static RedemptionPinViewModelModule_Companion_ProvideArgsFactory create(
      Provider<RedemptionPinFragment> fragmentProvider) {
    return new RedemptionPinViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * Static entry point for callers that already hold the fragment. Because the companion method
   * may return no Bundle, injection sites must accept null.
   */
  @Nullable
  public static Bundle provideArgs(RedemptionPinFragment fragment) {
    return RedemptionPinViewModelModule.Companion.provideArgs(fragment);
  }
}
