/*
 * Supplies the argument Bundle of a RedemptionPasswordFragment: get() takes the fragment from its
 * provider and passes it to the module companion's provideArgs, returning that possibly null
 * result unchanged.
 */
package tech.valteno.t1p_sdk.redemption_password.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordFragment;

public final class RedemptionPasswordViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<RedemptionPasswordFragment> fragmentProvider;

  public RedemptionPasswordViewModelModule_Companion_ProvideArgsFactory(
      Provider<RedemptionPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static RedemptionPasswordViewModelModule_Companion_ProvideArgsFactory create(
      Provider<RedemptionPasswordFragment> fragmentProvider) {
    return new RedemptionPasswordViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * The static form lets code that already holds the fragment get the Bundle without going through
   * a provider; null must be expected here as well.
   */
  @Nullable
  public static Bundle provideArgs(RedemptionPasswordFragment fragment) {
    return RedemptionPasswordViewModelModule.Companion.provideArgs(fragment);
  }
}
