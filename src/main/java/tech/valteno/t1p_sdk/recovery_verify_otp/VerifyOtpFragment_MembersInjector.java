/*
 * Fills the injectable fields of a VerifyOtpFragment after the fragment object already exists,
 * because Android creates fragments through a no-argument constructor. injectMembers reads three
 * providers and writes their values in a fixed order. The base fragment's injector sets the
 * schedulers facade and the ViewModel factory, then this class's own static setter sets the
 * saved-state ViewModel factory.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class VerifyOtpFragment_MembersInjector implements MembersInjector<VerifyOtpFragment> {
  /**
   * Providers are stored rather than their values, so every injectMembers call pulls current
   * values at the moment of injection.
   */
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public VerifyOtpFragment_MembersInjector(Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<VerifyOtpFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new VerifyOtpFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyOtpFragment instance) {
    // Inherited fields go through the base injector's static setters, the same two calls
    // RedemptionOtpFragment_MembersInjector makes, so base fields are filled identically for both
    // fragments.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * Assigns directly to the field named in the annotation, so that field must stay non-private and
   * keep this exact name for this assignment to compile.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.recovery_verify_otp.VerifyOtpFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(VerifyOtpFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
