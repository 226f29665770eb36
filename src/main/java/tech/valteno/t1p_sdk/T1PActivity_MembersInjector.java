/*
 * Fills the injectable fields of a T1PActivity after it has been constructed. injectMembers takes
 * one value from each of the two Providers held since construction and writes it into the
 * instance. The scheduler facade goes through the static setter owned by
 * BaseActivity_MembersInjector, so the inherited field is set the same way BaseActivity's own
 * injector sets it. The ViewModel factory field is written by this class.
 */
package tech.valteno.t1p_sdk;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseActivity_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;

public final class T1PActivity_MembersInjector implements MembersInjector<T1PActivity> {
  private final Provider<T1PSchedulersFacade> schedulerFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public T1PActivity_MembersInjector(Provider<T1PSchedulersFacade> schedulerFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<T1PActivity> create(
      Provider<T1PSchedulersFacade> schedulerFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new T1PActivity_MembersInjector(schedulerFacadeProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(T1PActivity instance) {
    // Each Provider.get() call happens on every injection, so whether two activities share one
    // facade depends on how that Provider is scoped.
    BaseActivity_MembersInjector.injectSchedulerFacade(instance, schedulerFacadeProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so mViewModelFactory must not be private to T1PActivity.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.T1PActivity.mViewModelFactory")
  public static void injectMViewModelFactory(T1PActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
