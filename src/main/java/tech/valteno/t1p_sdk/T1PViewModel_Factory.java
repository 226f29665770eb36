/*
 * Builds T1PViewModel instances for Dagger: get() resolves an Application and a scheduler facade
 * from its two Providers and hands them to newInstance, which calls the constructor.
 */
package tech.valteno.t1p_sdk;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;

public final class T1PViewModel_Factory implements Factory<T1PViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public T1PViewModel_Factory(Provider<Application> applicationProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public T1PViewModel get() {
    // A new view model is created on every call, and no instance is cached here.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get());
  }

  public static T1PViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new T1PViewModel_Factory(applicationProvider, schedulersFacadeProvider);
  }

  /**
   * Static entry point, so callers that already hold both dependencies can construct the view
   * model without going through Providers.
   */
  public static T1PViewModel newInstance(Application application,
      T1PSchedulersFacade schedulersFacade) {
    return new T1PViewModel(application, schedulersFacade);
  }
}
