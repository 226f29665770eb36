/*
 * Supplies the argument Bundle of a PinFragment to the Dagger graph by delegating to
 * PinViewModelModule.Companion.provideArgs. The result is marked @Nullable, so every injection
 * site for this Bundle has to accept null.
 */
package tech.valteno.t1p_sdk.enter_pin.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.enter_pin.PinFragment;

public final class PinViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<PinFragment> fragmentProvider;

  public PinViewModelModule_Companion_ProvideArgsFactory(
      Provider<PinFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The fragment is taken from its provider on every call and passed straight to the module
    // method. The Bundle is never cached.
    return provideArgs(fragmentProvider.get());
  }

  public static PinViewModelModule_Companion_ProvideArgsFactory create(
      Provider<PinFragment> fragmentProvider) {
    return new PinViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(PinFragment fragment) {
    // Static form used when the fragment is already at hand, so no Provider is needed.
    return PinViewModelModule.Companion.provideArgs(fragment);
  }
}
