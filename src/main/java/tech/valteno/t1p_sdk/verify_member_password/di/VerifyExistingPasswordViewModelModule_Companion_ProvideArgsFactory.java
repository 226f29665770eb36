/*
 * Supplies the arguments Bundle of a VerifyExistingPasswordFragment to the dependency graph. get()
 * pulls the fragment from its provider and hands it to the static provideArgs, which delegates to
 * the module companion's provideArgs and returns its result unchanged.
 */
package tech.valteno.t1p_sdk.verify_member_password.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordFragment;

public final class VerifyExistingPasswordViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<VerifyExistingPasswordFragment> fragmentProvider;

  public VerifyExistingPasswordViewModelModule_Companion_ProvideArgsFactory(
      Provider<VerifyExistingPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static VerifyExistingPasswordViewModelModule_Companion_ProvideArgsFactory create(
      Provider<VerifyExistingPasswordFragment> fragmentProvider) {
    return new VerifyExistingPasswordViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * Marked nullable after the companion method, so anything injected with this Bundle must cope
   * with getting none.
   */
  @Nullable
  public static Bundle provideArgs(VerifyExistingPasswordFragment fragment) {
    return VerifyExistingPasswordViewModelModule.Companion.provideArgs(fragment);
  }
}
