/*
 * Turns the argument Bundle of a VerifyMemberConvertMemberCompleteFragment into an injectable
 * value. get pulls the fragment from its provider and passes it to provideArgs, which delegates to
 * the Companion of VerifyMemberConvertMemberCompleteViewModelModule.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteFragment;

public final class VerifyMemberConvertMemberCompleteViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<VerifyMemberConvertMemberCompleteFragment> fragmentProvider;

  public VerifyMemberConvertMemberCompleteViewModelModule_Companion_ProvideArgsFactory(
      Provider<VerifyMemberConvertMemberCompleteFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static VerifyMemberConvertMemberCompleteViewModelModule_Companion_ProvideArgsFactory create(
      Provider<VerifyMemberConvertMemberCompleteFragment> fragmentProvider) {
    return new VerifyMemberConvertMemberCompleteViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(VerifyMemberConvertMemberCompleteFragment fragment) {
    return VerifyMemberConvertMemberCompleteViewModelModule.Companion.provideArgs(fragment);
  }
}
