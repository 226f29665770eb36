/*
 * Fills the injected fields of a VerifyMemberFragment once it has been created. injectMembers
 * reads one value from each of three providers. It sets the scheduler facade and the view model
 * factory through BaseFragment_MembersInjector, and the VerifyController through this class's own
 * static helper. The fields stay unset until injectMembers runs, so it must come before any
 * fragment code that uses them.
 */
package tech.valteno.t1p_sdk.verify_member;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.verify_member.controller.VerifyController;

public final class VerifyMemberFragment_MembersInjector implements MembersInjector<VerifyMemberFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source of the controller written into the fragment's mVerifyController field.
   */
  private final Provider<VerifyController> mVerifyControllerProvider;

  public VerifyMemberFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VerifyController> mVerifyControllerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mVerifyControllerProvider = mVerifyControllerProvider;
  }

  public static MembersInjector<VerifyMemberFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VerifyController> mVerifyControllerProvider) {
    return new VerifyMemberFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, mVerifyControllerProvider);
  }

  @Override
  public void injectMembers(VerifyMemberFragment instance) {
    // Inherited base-class fields are set before the fragment's own field; each provider is read
    // once per call.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMVerifyController(instance, mVerifyControllerProvider.get());
  }

  /**
   * Static so that an existing VerifyController can be assigned without a provider; it writes the
   * field directly, so the field must stay reachable from this package.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.verify_member.VerifyMemberFragment.mVerifyController")
  public static void injectMVerifyController(VerifyMemberFragment instance,
      VerifyController mVerifyController) {
    instance.mVerifyController = mVerifyController;
  }
}
