/*
 * Fills the injected fields of a SignUpVerifyOtpFragment once it has been created. injectMembers
 * reads one value from each of three providers and stores it in the fragment. The scheduler facade
 * and the view model factory go through BaseFragment_MembersInjector. The saved-state view model
 * factory is written straight into the fragment's own field. These fields stay unset until
 * injectMembers runs, so it has to be called before any fragment code reads them.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class SignUpVerifyOtpFragment_MembersInjector implements MembersInjector<SignUpVerifyOtpFragment> {
  /**
   * Feeds the scheduler facade field that the fragment inherits from its base class.
   */
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds mSavedStateViewModelFactory, the only field declared on this fragment itself.
   */
  private final Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider;

  public SignUpVerifyOtpFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSavedStateViewModelFactoryProvider = mSavedStateViewModelFactoryProvider;
  }

  public static MembersInjector<SignUpVerifyOtpFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> mSavedStateViewModelFactoryProvider) {
    return new SignUpVerifyOtpFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, mSavedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpVerifyOtpFragment instance) {
    // Base-class fields are set first through the base injector's static helpers, then this
    // fragment's own field; each provider is read once per call.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, mSavedStateViewModelFactoryProvider.get());
  }

  /**
   * Static so that a ready SavedStateViewModelFactory can be assigned without a provider; it
   * writes the field directly, so the field must stay visible from this package.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.sign_up_verify_otp.SignUpVerifyOtpFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(SignUpVerifyOtpFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
