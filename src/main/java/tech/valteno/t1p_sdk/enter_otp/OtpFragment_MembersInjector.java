/*
 * Fills the injectable fields of an OtpFragment. The schedulers facade and the view-model factory
 * are set through BaseFragment_MembersInjector, then the fragment's own SavedStateViewModelFactory
 * is set. Each injectMembers call resolves all three providers afresh, so the instances received
 * depend on how those providers are scoped.
 */
package tech.valteno.t1p_sdk.enter_otp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Kept separate from the plain ViewModelProvider.Factory above, so the fragment receives both
   * factories.
   */
  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public OtpFragment_MembersInjector(Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new OtpFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    // This runs last, after the base members; if an earlier provider throws, this field stays
    // unset.
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * Writes the field by direct assignment under the name recorded in the annotation. Renaming
   * mSavedStateViewModelFactory, or making it private, breaks this method.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.enter_otp.OtpFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(OtpFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
