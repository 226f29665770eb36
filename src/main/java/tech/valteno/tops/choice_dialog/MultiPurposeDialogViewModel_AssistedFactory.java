/*
 * Implements MultiPurposeDialogViewModel.Factory. The Application comes from the injected provider
 * on each create call, and the SavedStateHandle is supplied by the caller.
 */
package tech.valteno.tops.choice_dialog;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MultiPurposeDialogViewModel_AssistedFactory
    implements MultiPurposeDialogViewModel.Factory {
  private final Provider<Application> applicationProvider;

  @Inject
  public MultiPurposeDialogViewModel_AssistedFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MultiPurposeDialogViewModel create(SavedStateHandle handle) {
    // Creates a new view model on every call, resolving the Application anew each time.
    return new MultiPurposeDialogViewModel(applicationProvider.get(), handle);
  }
}
