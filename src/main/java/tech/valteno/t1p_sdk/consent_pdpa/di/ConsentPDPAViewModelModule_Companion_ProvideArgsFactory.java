/*
 * Supplies a ConsentPDPAFragment's argument Bundle to the Dagger graph. It takes the fragment from
 * its provider and passes it to the module companion's provideArgs. The result is marked @Nullable
 * and has no null check, so anything injected with this Bundle must accept null.
 */
package tech.valteno.t1p_sdk.consent_pdpa.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAFragment;

public final class ConsentPDPAViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<ConsentPDPAFragment> fragmentProvider;

  public ConsentPDPAViewModelModule_Companion_ProvideArgsFactory(
      Provider<ConsentPDPAFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The fragment is fetched on each get(), so the Bundle comes from whichever fragment the
    // provider returns at that call.
    return provideArgs(fragmentProvider.get());
  }

  public static ConsentPDPAViewModelModule_Companion_ProvideArgsFactory create(
      Provider<ConsentPDPAFragment> fragmentProvider) {
    return new ConsentPDPAViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(ConsentPDPAFragment fragment) {
    // The fragment is passed through as given, and the companion's result, including null, is
    // returned unchanged.
    return ConsentPDPAViewModelModule.Companion.provideArgs(fragment);
  }
}
