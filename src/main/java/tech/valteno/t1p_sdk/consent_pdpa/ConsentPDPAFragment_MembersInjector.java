/*
 * Fills the injectable fields of a ConsentPDPAFragment from three Dagger providers. The
 * constructor stores the providers. Each injectMembers call pulls a fresh value from each
 * provider. It hands the schedulers facade and the ViewModelProvider.Factory to the base
 * fragment's static injectors, then writes the saved-state factory into the fragment's own field.
 * The static setter can also be called without an injector instance.
 */
package tech.valteno.t1p_sdk.consent_pdpa;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class ConsentPDPAFragment_MembersInjector implements MembersInjector<ConsentPDPAFragment> {
  /**
   * The provider objects are kept for the injector's lifetime, and get() is called on each of them
   * once per injected fragment.
   */
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public ConsentPDPAFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<ConsentPDPAFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new ConsentPDPAFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentPDPAFragment instance) {
    // The two base-class fields are set through BaseFragment_MembersInjector, not here, so any
    // change to how the base class receives them belongs in that injector.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    // The subclass field is set last, after both base-class fields. Whether two fragments share
    // one factory depends only on what the provider returns from each get().
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.consent_pdpa.ConsentPDPAFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(ConsentPDPAFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    // The field is written directly, so it cannot be private. A null argument is stored as is,
    // with no check.
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
