/*
 * Fills the injectable fields of a RedemptionPinFragment. injectMembers draws one value from each
 * of the three stored providers, sets the two base-fragment fields through
 * BaseFragment_MembersInjector, and then sets the fragment's own saved-state view-model factory.
 * The instance must already exist, since all values are assigned onto the fragment that is passed
 * in.
 */
package tech.valteno.t1p_sdk.redemption_pin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class RedemptionPinFragment_MembersInjector implements MembersInjector<RedemptionPinFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public RedemptionPinFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<RedemptionPinFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new RedemptionPinFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  /**
   * Fields of the base class are set first and the subclass field last; each call asks the
   * providers again, so sharing of instances follows each provider's scope.
   */
  @Override
  public void injectMembers(RedemptionPinFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment requires mSavedStateViewModelFactory to stay reachable from this
   * package; the annotation names the field being filled.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.redemption_pin.RedemptionPinFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(RedemptionPinFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
