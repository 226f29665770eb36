/*
 * Fills the injectable fields of a ConsentPDPADialogFragment from two providers. injectMembers
 * resolves the schedulers facade and hands it to the base dialog fragment's injector. It then
 * resolves the saved-state view model factory and writes it into the fragment's own field. Unlike
 * the ConsentPDPAFragment injector, this one injects no ViewModelProvider.Factory.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseDialogFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class ConsentPDPADialogFragment_MembersInjector implements MembersInjector<ConsentPDPADialogFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public ConsentPDPADialogFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<ConsentPDPADialogFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new ConsentPDPADialogFragment_MembersInjector(schedulersFacadeProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentPDPADialogFragment instance) {
    // The base-class field is set first, through BaseDialogFragment_MembersInjector. Both values
    // come from get() on every call, so each dialog instance receives whatever the providers
    // return at that moment.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.consent_pdpa_dialog.ConsentPDPADialogFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(ConsentPDPADialogFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    // The field is written directly, so it needs at least package access. A null value is stored
    // unchanged.
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
