/*
 * Fills the injectable fields of an existing RecoveryCompletePageFragment. injectMembers first
 * sets the two fields declared on the base fragment through BaseFragment_MembersInjector's static
 * setters, then sets this fragment's own t1PTokenManagementProvider field. Every value is pulled
 * from its Provider when injectMembers runs, so a second call stores whatever the providers return
 * at that moment.
 */
package tech.valteno.t1p_sdk.completed_page;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;

public final class RecoveryCompletePageFragment_MembersInjector implements MembersInjector<RecoveryCompletePageFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProvider;

  public RecoveryCompletePageFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenManagementProvider = tokenManagementProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<RecoveryCompletePageFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider) {
    return new RecoveryCompletePageFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, tokenManagementProvider);
  }

  @Override
  public void injectMembers(RecoveryCompletePageFragment instance) {
    // The base fragment's schedulers facade and view model factory are set before the field this
    // subclass adds.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectT1PTokenManagementProvider(instance, tokenManagementProvider.get());
  }

  /**
   * The static setter assigns the field directly, so that field cannot be private. The annotation
   * names the exact field this setter writes.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.completed_page.RecoveryCompletePageFragment.t1PTokenManagementProvider")
  public static void injectT1PTokenManagementProvider(RecoveryCompletePageFragment instance,
      T1PTokenManagementProvider t1PTokenManagementProvider) {
    instance.t1PTokenManagementProvider = t1PTokenManagementProvider;
  }
}
