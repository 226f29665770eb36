/*
 * Supplies the argument Bundle of a CombinationWrongFragment: get() resolves the fragment from its
 * Provider and delegates to the Companion's provideArgs, whose result is passed through unchanged.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongFragment;

public final class CombinationWrongViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<CombinationWrongFragment> fragmentProvider;

  public CombinationWrongViewModelModule_Companion_ProvideArgsFactory(
      Provider<CombinationWrongFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The result is declared nullable, so anything injecting this Bundle must cope with null; this
   * method adds no null check of its own.
   */
  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static CombinationWrongViewModelModule_Companion_ProvideArgsFactory create(
      Provider<CombinationWrongFragment> fragmentProvider) {
    return new CombinationWrongViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(CombinationWrongFragment fragment) {
    return CombinationWrongViewModelModule.Companion.provideArgs(fragment);
  }
}
