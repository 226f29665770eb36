/*
 * Supplies a ConsentPDPADialogFragment's argument Bundle to the Dagger graph by passing the
 * fragment from its provider to the dialog module companion's provideArgs.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogFragment;

public final class ConsentPDPADialogViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<ConsentPDPADialogFragment> fragmentProvider;

  public ConsentPDPADialogViewModelModule_Companion_ProvideArgsFactory(
      Provider<ConsentPDPADialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The Bundle may be null. It is annotated @Nullable and, unlike the module-backed factories in
    // the di package, gets no checkNotNull, so consumers must handle a missing Bundle.
    return provideArgs(fragmentProvider.get());
  }

  public static ConsentPDPADialogViewModelModule_Companion_ProvideArgsFactory create(
      Provider<ConsentPDPADialogFragment> fragmentProvider) {
    return new ConsentPDPADialogViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(ConsentPDPADialogFragment fragment) {
    // The fragment is handed to the companion as given, and the companion's result is returned
    // without change.
    return ConsentPDPADialogViewModelModule.Companion.provideArgs(fragment);
  }
}
