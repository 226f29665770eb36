/*
 * Resolves the arguments Bundle for VerifyExistingPinFragment: get() obtains the fragment from
 * fragmentProvider and passes it through the static provideArgs to
 * VerifyExistingPinViewModelModule's companion, whose result is returned unchanged.
 */
package tech.valteno.t1p_sdk.verify_member_pin.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.verify_member_pin.VerifyExistingPinFragment;

public final class VerifyExistingPinViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<VerifyExistingPinFragment> fragmentProvider;

  public VerifyExistingPinViewModelModule_Companion_ProvideArgsFactory(
      Provider<VerifyExistingPinFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Annotated nullable, so a consumer of this Bundle must handle the case where the companion
   * returns none.
   */
  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static VerifyExistingPinViewModelModule_Companion_ProvideArgsFactory create(
      Provider<VerifyExistingPinFragment> fragmentProvider) {
    return new VerifyExistingPinViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(VerifyExistingPinFragment fragment) {
    return VerifyExistingPinViewModelModule.Companion.provideArgs(fragment);
  }
}
