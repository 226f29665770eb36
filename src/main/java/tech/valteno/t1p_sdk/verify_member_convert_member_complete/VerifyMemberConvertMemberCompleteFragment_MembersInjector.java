/*
 * Fills the dependency fields of a VerifyMemberConvertMemberCompleteFragment from three providers
 * captured at construction. injectMembers asks each provider for a value and writes it into the
 * fragment. The schedulers facade and the view-model factory belong to the base fragment, so they
 * go through BaseFragment_MembersInjector. The saved-state view-model factory is assigned by the
 * static helper at the bottom of this class, which can also be called alone to set just that
 * field.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;

public final class VerifyMemberConvertMemberCompleteFragment_MembersInjector implements MembersInjector<VerifyMemberConvertMemberCompleteFragment> {
  /**
   * Resolved only inside injectMembers, never in the constructor, so no value is created until a
   * fragment is actually injected.
   */
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  public VerifyMemberConvertMemberCompleteFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor; it takes the same three providers in the same order.
   */
  public static MembersInjector<VerifyMemberConvertMemberCompleteFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider) {
    return new VerifyMemberConvertMemberCompleteFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyMemberConvertMemberCompleteFragment instance) {
    // The two fields the base fragment declares are written first, through its own injector,
    // before the field this fragment adds.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each injectMembers call reads all three providers again, so injecting the same fragment
    // twice replaces its fields with whatever the providers return then.
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.verify_member_convert_member_complete.VerifyMemberConvertMemberCompleteFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(
      VerifyMemberConvertMemberCompleteFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    // Direct assignment, so the field must be visible from this package; it stores whatever value
    // is passed in.
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }
}
