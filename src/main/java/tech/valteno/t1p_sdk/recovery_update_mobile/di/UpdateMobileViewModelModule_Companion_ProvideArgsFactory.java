/*
 * Supplies the argument Bundle for the update-mobile screen: get fetches the UpdateMobileFragment
 * from its provider and passes it to the module companion's provideArgs. The fragment is looked up
 * again on every call, so the Bundle comes from whichever fragment the provider returns at that
 * moment.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileFragment;

public final class UpdateMobileViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<UpdateMobileFragment> fragmentProvider;

  public UpdateMobileViewModelModule_Companion_ProvideArgsFactory(
      Provider<UpdateMobileFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // A null Bundle from the companion method is passed through unchanged, as the Nullable
    // annotation allows.
    return provideArgs(fragmentProvider.get());
  }

  public static UpdateMobileViewModelModule_Companion_ProvideArgsFactory create(
      Provider<UpdateMobileFragment> fragmentProvider) {
    return new UpdateMobileViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(UpdateMobileFragment fragment) {
    return UpdateMobileViewModelModule.Companion.provideArgs(fragment);
  }
}
