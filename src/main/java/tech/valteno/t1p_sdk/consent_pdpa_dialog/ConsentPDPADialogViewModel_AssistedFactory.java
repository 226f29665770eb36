/*
 * Builds ConsentPDPADialogViewModel instances from a SavedStateHandle supplied by the caller plus
 * the Application taken from the provider.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConsentPDPADialogViewModel_AssistedFactory implements ConsentPDPADialogViewModel.Factory {
  private final Provider<Application> applicationProvider;

  @Inject
  public ConsentPDPADialogViewModel_AssistedFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsentPDPADialogViewModel create(SavedStateHandle handle) {
    // The Application is fetched on each create call rather than stored, and the handle is passed
    // through untouched.
    return new ConsentPDPADialogViewModel(applicationProvider.get(), handle);
  }
}
