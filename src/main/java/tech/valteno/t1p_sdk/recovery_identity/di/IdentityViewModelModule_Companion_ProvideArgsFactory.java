/*
 * Supplies a nullable Bundle for the identity screen by taking an IdentityFragment from its
 * provider and passing it to the companion's provideArgs. Dagger calls get, which goes through the
 * static provideArgs, so both paths share a single lookup.
 */
package tech.valteno.t1p_sdk.recovery_identity.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.recovery_identity.IdentityFragment;

public final class IdentityViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<IdentityFragment> fragmentProvider;

  public IdentityViewModelModule_Companion_ProvideArgsFactory(
      Provider<IdentityFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Fetches the fragment again on each call, and a null from the companion passes through
   * unchanged.
   */
  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static IdentityViewModelModule_Companion_ProvideArgsFactory create(
      Provider<IdentityFragment> fragmentProvider) {
    return new IdentityViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(IdentityFragment fragment) {
    return IdentityViewModelModule.Companion.provideArgs(fragment);
  }
}
