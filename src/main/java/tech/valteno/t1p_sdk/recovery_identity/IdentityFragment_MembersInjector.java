/*
 * Fills the injectable fields of an IdentityFragment that already exists. injectMembers resolves
 * three providers. It writes the schedulers facade and the view-model factory through the static
 * setters of BaseFragment_MembersInjector, then sets the fragment's own
 * mSavedStateViewModelFactory field. The fields are written in a fixed order, with the base-class
 * fields first.
 */
package tech.valteno.t1p_sdk.recovery_identity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class IdentityFragment_MembersInjector implements MembersInjector<IdentityFragment> {
  /**
   * Providers are held instead of values, so each injection resolves whatever instances the
   * providers return at that time.
   */
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public IdentityFragment_MembersInjector(Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<IdentityFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new IdentityFragment_MembersInjector(
        schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  /**
   * Each provider's get is called once per injection and nothing is cached here. Injecting the
   * same fragment twice resolves and overwrites all three fields again.
   */
  @Override
  public void injectMembers(IdentityFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. The annotation names the exact
   * field this setter fills.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.recovery_identity.IdentityFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(IdentityFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
