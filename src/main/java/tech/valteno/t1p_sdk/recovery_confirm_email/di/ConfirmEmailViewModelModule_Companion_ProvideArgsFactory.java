/*
 * Supplies a nullable Bundle of arguments for the confirm-email screen's dependency graph. get()
 * resolves the ConfirmEmailFragment from its provider and hands it to the module companion's
 * provideArgs, then returns that result unchanged.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailFragment;

public final class ConfirmEmailViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<ConfirmEmailFragment> fragmentProvider;

  public ConfirmEmailViewModelModule_Companion_ProvideArgsFactory(
      Provider<ConfirmEmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The fragment is resolved again on every call, so the Bundle comes from whichever fragment
    // the provider yields at that moment, and callers must be ready for null.
    return provideArgs(fragmentProvider.get());
  }

  public static ConfirmEmailViewModelModule_Companion_ProvideArgsFactory create(
      Provider<ConfirmEmailFragment> fragmentProvider) {
    return new ConfirmEmailViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(ConfirmEmailFragment fragment) {
    return ConfirmEmailViewModelModule.Companion.provideArgs(fragment);
  }
}
