/*
 * Supplies a nullable Bundle to Dagger by taking a GetOtpFragment from its provider and handing it
 * to the companion's provideArgs. The instance method get delegates to the static provideArgs, so
 * both routes give the same result.
 */
package tech.valteno.t1p_sdk.recovery_getotp.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.recovery_getotp.GetOtpFragment;

public final class GetOtpViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<GetOtpFragment> fragmentProvider;

  public GetOtpViewModelModule_Companion_ProvideArgsFactory(
      Provider<GetOtpFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Asks the provider for a fragment on every call, and a null from the companion is returned as
   * is.
   */
  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static GetOtpViewModelModule_Companion_ProvideArgsFactory create(
      Provider<GetOtpFragment> fragmentProvider) {
    return new GetOtpViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(GetOtpFragment fragment) {
    return GetOtpViewModelModule.Companion.provideArgs(fragment);
  }
}
