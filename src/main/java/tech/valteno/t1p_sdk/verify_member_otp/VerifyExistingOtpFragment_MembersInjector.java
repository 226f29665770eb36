/*
 * Fills the injectable fields of a VerifyExistingOtpFragment from three Providers stored at
 * construction. injectMembers resolves each Provider once per call. It hands the schedulers facade
 * and the view-model factory to the static helpers of BaseFragment_MembersInjector, then sets the
 * fragment's own saved-state view-model factory field through the static method below. The static
 * create and inject methods let other injectors reuse these steps without an instance of this
 * class.
 */
package tech.valteno.t1p_sdk.verify_member_otp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyExistingOtpFragment_MembersInjector implements MembersInjector<VerifyExistingOtpFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public VerifyExistingOtpFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<VerifyExistingOtpFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new VerifyExistingOtpFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  // Base-level fields are set before the fragment's own field. A null instance throws
  // NullPointerException at the latest at the direct field write in
  // injectMSavedStateViewModelFactory.
  @Override
  public void injectMembers(VerifyExistingOtpFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.verify_member_otp.VerifyExistingOtpFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(VerifyExistingOtpFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    // This is a plain field assignment, so mSavedStateViewModelFactory must be visible to this
    // class from the same package. The annotation above records which field this method sets.
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
