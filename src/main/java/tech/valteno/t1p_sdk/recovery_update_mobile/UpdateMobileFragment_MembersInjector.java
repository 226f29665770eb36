/*
 * Injects dependencies into an existing UpdateMobileFragment and never creates the fragment
 * itself. injectMembers resolves the schedulers facade, the view-model factory and the saved-state
 * view-model factory from their providers. It passes the first two to the static setters of
 * BaseFragment_MembersInjector for the inherited fields and assigns the third to the fragment's
 * own field.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class UpdateMobileFragment_MembersInjector implements MembersInjector<UpdateMobileFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  /**
   * Stores the providers only; no dependency is resolved until injectMembers runs.
   */
  public UpdateMobileFragment_MembersInjector(Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<UpdateMobileFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new UpdateMobileFragment_MembersInjector(
        schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  /**
   * Calls each provider's get exactly once per invocation. A second injection replaces all three
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(UpdateMobileFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * The direct assignment means the field cannot be private. The annotation records which field
   * this setter fills.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.recovery_update_mobile.UpdateMobileFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(UpdateMobileFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
