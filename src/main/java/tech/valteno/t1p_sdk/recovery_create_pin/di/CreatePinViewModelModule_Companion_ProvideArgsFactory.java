/*
 * Supplies the create-PIN screen's nullable argument Bundle. get() takes the CreatePinFragment
 * from its provider and returns whatever the module companion's provideArgs yields for that
 * fragment.
 */
package tech.valteno.t1p_sdk.recovery_create_pin.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.recovery_create_pin.CreatePinFragment;

public final class CreatePinViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<CreatePinFragment> fragmentProvider;

  public CreatePinViewModelModule_Companion_ProvideArgsFactory(
      Provider<CreatePinFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static CreatePinViewModelModule_Companion_ProvideArgsFactory create(
      Provider<CreatePinFragment> fragmentProvider) {
    return new CreatePinViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(CreatePinFragment fragment) {
    // A caller that already holds the fragment can use this static form to get the Bundle without
    // building the factory. A null result is passed straight through.
    return CreatePinViewModelModule.Companion.provideArgs(fragment);
  }
}
