/*
 * Hands Dagger a Bundle for the password screen's view model. Every get() resolves the current
 * PasswordFragment from its provider and delegates to
 * PasswordViewModelModule.Companion.provideArgs, keeping no copy between calls.
 */
package tech.valteno.t1p_sdk.enter_password.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.enter_password.PasswordFragment;

public final class PasswordViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<PasswordFragment> fragmentProvider;

  public PasswordViewModelModule_Companion_ProvideArgsFactory(
      Provider<PasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static PasswordViewModelModule_Companion_ProvideArgsFactory create(
      Provider<PasswordFragment> fragmentProvider) {
    return new PasswordViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  /**
   * May return null; it mirrors the OTP module's args factory and differs only in fragment and
   * module types.
   */
  @Nullable
  public static Bundle provideArgs(PasswordFragment fragment) {
    return PasswordViewModelModule.Companion.provideArgs(fragment);
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }
}
