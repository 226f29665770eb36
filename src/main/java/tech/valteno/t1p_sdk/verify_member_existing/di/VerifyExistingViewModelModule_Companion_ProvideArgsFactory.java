/*
 * Turns the argument Bundle of a VerifyExistingFragment into an injectable value. get pulls the
 * fragment from its provider and passes it to provideArgs, which delegates to
 * VerifyExistingViewModelModule.Companion.
 */
package tech.valteno.t1p_sdk.verify_member_existing.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.verify_member_existing.VerifyExistingFragment;

public final class VerifyExistingViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<VerifyExistingFragment> fragmentProvider;

  public VerifyExistingViewModelModule_Companion_ProvideArgsFactory(
      Provider<VerifyExistingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static VerifyExistingViewModelModule_Companion_ProvideArgsFactory create(
      Provider<VerifyExistingFragment> fragmentProvider) {
    return new VerifyExistingViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(VerifyExistingFragment fragment) {
    return VerifyExistingViewModelModule.Companion.provideArgs(fragment);
  }
}
