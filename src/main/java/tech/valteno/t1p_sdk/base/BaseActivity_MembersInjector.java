/*
 * Sets the scheduler facade field of a BaseActivity: injectMembers takes one value from the stored
 * Provider and passes it to the static injectSchedulerFacade, which assigns the field directly.
 */
package tech.valteno.t1p_sdk.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<T1PSchedulersFacade> schedulerFacadeProvider;

  public BaseActivity_MembersInjector(Provider<T1PSchedulersFacade> schedulerFacadeProvider) {
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<T1PSchedulersFacade> schedulerFacadeProvider) {
    return new BaseActivity_MembersInjector(schedulerFacadeProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSchedulerFacade(instance, schedulerFacadeProvider.get());
  }

  /**
   * Static and public, so injectors for subclasses such as T1PActivity_MembersInjector can set
   * this inherited field without creating an instance of this class.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.base.BaseActivity.schedulerFacade")
  public static void injectSchedulerFacade(BaseActivity instance,
      T1PSchedulersFacade schedulerFacade) {
    instance.schedulerFacade = schedulerFacade;
  }
}
