/*
 * Fills a BaseFragment's scheduler facade and ViewModelProvider.Factory fields. The two Providers
 * are captured at construction. Each injectMembers call reads them once and writes the results
 * through the two public static setters, which subclass injectors can also call to set these
 * inherited fields.
 */
package tech.valteno.t1p_sdk.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Both values are fetched on every injection, so injecting the same fragment again replaces
    // both fields with whatever the Providers return at that time.
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.base.BaseFragment.schedulersFacade")
  public static void injectSchedulersFacade(BaseFragment instance,
      T1PSchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  /**
   * Assigns the field directly, so mViewModelFactory must be visible within this package and
   * cannot be private.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.base.BaseFragment.mViewModelFactory")
  public static void injectMViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
