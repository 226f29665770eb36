/*
 * Sets the one injectable field of a BaseDialogFragment, its scheduler facade, by reading one
 * value from the stored Provider in injectMembers and assigning it through the static
 * injectSchedulersFacade.
 */
package tech.valteno.t1p_sdk.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new BaseDialogFragment_MembersInjector(schedulersFacadeProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
  }

  /**
   * Unlike the bottom sheet and plain fragment injectors, this one injects no
   * ViewModelProvider.Factory, so the dialog fragment receives only the facade.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.base.BaseDialogFragment.schedulersFacade")
  public static void injectSchedulersFacade(BaseDialogFragment instance,
      T1PSchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }
}
