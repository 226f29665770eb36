/*
 * Builds a VerifyMemberConvertMemberCompleteViewModel from a caller-supplied SavedStateHandle plus
 * an Application taken from the injected provider.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VerifyMemberConvertMemberCompleteViewModel_AssistedFactory implements VerifyMemberConvertMemberCompleteViewModel.Factory {
  private final Provider<Application> applicationProvider;

  @Inject
  public VerifyMemberConvertMemberCompleteViewModel_AssistedFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyMemberConvertMemberCompleteViewModel create(SavedStateHandle handle) {
    // The provider is read on every create call, while the handle is passed through unchanged.
    return new VerifyMemberConvertMemberCompleteViewModel(applicationProvider.get(), handle);
  }
}
