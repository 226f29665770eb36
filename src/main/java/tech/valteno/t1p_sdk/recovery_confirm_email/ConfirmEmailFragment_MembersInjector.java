/*
 * Injects dependencies into an existing ConfirmEmailFragment. injectMembers takes one value from
 * each of three Providers, routes the schedulers facade and ViewModel factory through the
 * BaseFragment injector's static setters, and assigns mSavedStateViewModelFactory on the fragment
 * itself. Only the Providers are stored, so the same injector can serve any number of fragments.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class ConfirmEmailFragment_MembersInjector implements MembersInjector<ConfirmEmailFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public ConfirmEmailFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  /**
   * Wraps the three Providers without resolving them; resolution waits for injectMembers.
   */
  public static MembersInjector<ConfirmEmailFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new ConfirmEmailFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailFragment instance) {
    // Inherited fields go first, then the field declared on ConfirmEmailFragment; every Provider
    // is asked at injection time, not when the injector is created.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field; the plain assignment below requires that field to be
   * visible from this package.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.recovery_confirm_email.ConfirmEmailFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(ConfirmEmailFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
