/*
 * Fills the injectable fields of a CreatePinFragment from three providers. Each injectMembers call
 * takes one value from every provider and writes the values in a fixed order. The two fields
 * declared on the base fragment are set first, through the base fragment's injector helpers. The
 * fragment's own saved-state view-model factory is set last. Callers can use the static create and
 * inject methods to build the injector or set a single field without holding an instance.
 */
package tech.valteno.t1p_sdk.recovery_create_pin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class CreatePinFragment_MembersInjector implements MembersInjector<CreatePinFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public CreatePinFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<CreatePinFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new CreatePinFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePinFragment instance) {
    // Inherited fields go through BaseFragment_MembersInjector instead of being assigned here, so
    // the rules for setting them are kept in that helper and apply to each fragment that uses it.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * The direct assignment from another class means the field cannot be private. The annotation's
   * string names that exact field.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.recovery_create_pin.CreatePinFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(CreatePinFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
