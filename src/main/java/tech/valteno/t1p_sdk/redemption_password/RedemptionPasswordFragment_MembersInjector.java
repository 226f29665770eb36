/*
 * Fills the injectable fields of a RedemptionPasswordFragment. injectMembers takes one value from
 * each of the three providers stored at construction, sets the two fields declared by the base
 * fragment through BaseFragment_MembersInjector, then sets the fragment's own saved-state
 * view-model factory. The fragment must already exist, because the values are assigned onto the
 * instance passed in.
 */
package tech.valteno.t1p_sdk.redemption_password;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class RedemptionPasswordFragment_MembersInjector implements MembersInjector<RedemptionPasswordFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public RedemptionPasswordFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  public static MembersInjector<RedemptionPasswordFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new RedemptionPasswordFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  /**
   * Base-class fields are set before the subclass field, and every call pulls new values from the
   * providers, so whether instances are shared depends only on how each provider is scoped.
   */
  @Override
  public void injectMembers(RedemptionPasswordFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so mSavedStateViewModelFactory must stay visible within this
   * package; the annotation records which field this method fills.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.redemption_password.RedemptionPasswordFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(RedemptionPasswordFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
