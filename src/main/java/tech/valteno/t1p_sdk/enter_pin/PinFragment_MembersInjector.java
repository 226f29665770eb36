/*
 * Fills the injectable fields of an existing PinFragment from three Dagger providers: a schedulers
 * facade, a ViewModelProvider.Factory and a SavedStateViewModelFactory. The first two fields
 * belong to the base fragment, so they are set through BaseFragment_MembersInjector, while the
 * third is set here. Each injectMembers call takes a value from every provider through get(), so
 * whether fragments share these objects depends on how each provider is bound.
 */
package tech.valteno.t1p_sdk.enter_pin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public PinFragment_MembersInjector(Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<PinFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new PinFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PinFragment instance) {
    // Base-class fields are set first, then the PinFragment field; no value is checked for null
    // before it is stored.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * Records the fully qualified field that this static setter writes, so the annotation must
   * change if the field is renamed.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.enter_pin.PinFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(PinFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    // Writes the field directly, so mSavedStateViewModelFactory must stay visible to this package
    // and must not be made private on PinFragment.
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
