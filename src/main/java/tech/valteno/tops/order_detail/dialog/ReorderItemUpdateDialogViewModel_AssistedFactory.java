/*
 * Builds the reorder item update dialog's view model from a SavedStateHandle supplied by the
 * caller and an Application taken from its provider on each create call, so no Application is
 * resolved until a view model is actually needed.
 */
package tech.valteno.tops.order_detail.dialog;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReorderItemUpdateDialogViewModel_AssistedFactory implements ReorderItemUpdateDialogViewModel.Factory {
  private final Provider<Application> applicationProvider;

  @Inject
  public ReorderItemUpdateDialogViewModel_AssistedFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReorderItemUpdateDialogViewModel create(SavedStateHandle handle) {
    return new ReorderItemUpdateDialogViewModel(applicationProvider.get(), handle);
  }
}
