/*
 * Fills the injectable fields of a CombinationWrongFragment after the fragment already exists.
 * injectMembers resolves three Providers, writes the schedulers facade and ViewModel factory
 * through the BaseFragment injector's static helpers, then sets the fragment's own
 * mSavedStateViewModelFactory field directly. Only the three Providers are kept, so one injector
 * can serve many fragments.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class CombinationWrongFragment_MembersInjector implements MembersInjector<CombinationWrongFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public CombinationWrongFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  /**
   * Only bundles the Providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CombinationWrongFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new CombinationWrongFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CombinationWrongFragment instance) {
    // Base-class fields are set first, then the subclass field; each Provider is asked at this
    // moment, so the values reflect the Providers at injection time rather than when the injector
    // was built.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this helper writes; the direct assignment below only
   * compiles while that field stays visible from this package.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.recovery_combination_wrong.CombinationWrongFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(CombinationWrongFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
