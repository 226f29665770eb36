/*
 * Exposes the fragment's argument Bundle through Dagger's Factory interface by delegating to the
 * Companion of NewAddressViewModelModule.
 */
package tech.valteno.tops.address;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class NewAddressViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<NewAddressFragment> fragment;

  public NewAddressViewModelModule_Companion_ProvideArgsFactory(
      Provider<NewAddressFragment> fragment) {
    this.fragment = fragment;
  }

  @Override
  @Nullable
  public Bundle get() {
    return provideArgs(fragment.get());
  }

  public static NewAddressViewModelModule_Companion_ProvideArgsFactory create(
      Provider<NewAddressFragment> fragment) {
    return new NewAddressViewModelModule_Companion_ProvideArgsFactory(fragment);
  }

  @Nullable
  public static Bundle provideArgs(NewAddressFragment fragment) {
    return NewAddressViewModelModule.Companion.provideArgs(fragment);
  }
}
