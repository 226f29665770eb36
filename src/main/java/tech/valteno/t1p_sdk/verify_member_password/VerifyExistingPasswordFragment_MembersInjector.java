/*
 * Injects the fields of a VerifyExistingPasswordFragment from three Providers passed in at
 * construction. injectMembers resolves each Provider once per call. The schedulers facade and the
 * ViewModelProvider.Factory go to the static helpers of BaseFragment_MembersInjector, and the
 * SavedStateViewModelFactory is written straight into the fragment's mSavedStateViewModelFactory
 * field. The static create and injectMSavedStateViewModelFactory allow the same work without
 * keeping an injector around.
 */
package tech.valteno.t1p_sdk.verify_member_password;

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
public final class VerifyExistingPasswordFragment_MembersInjector implements MembersInjector<VerifyExistingPasswordFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public VerifyExistingPasswordFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<VerifyExistingPasswordFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new VerifyExistingPasswordFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyExistingPasswordFragment instance) {
    // Base-level fields come first, then the fragment's own field. Each injectMembers call asks
    // every Provider again, so re-injecting a fragment can give it new objects when the bindings
    // are unscoped.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.verify_member_password.VerifyExistingPasswordFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(VerifyExistingPasswordFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    // This direct write compiles only because the field is reachable from this package. A null
    // instance throws NullPointerException here.
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
