/*
 * Fills the two injectable fields of a BaseBottomSheetDialogFragment: a scheduler facade and a
 * ViewModelProvider.Factory. injectMembers reads one value from each stored Provider and writes it
 * through the matching static setter. The setters are public and static, so other code can set
 * either field on its own.
 */
package tech.valteno.t1p_sdk.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // The facade is set before the factory. Neither setter reads the other field, so the order
    // only decides which Provider is queried first.
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.base.BaseBottomSheetDialogFragment.schedulersFacade")
  public static void injectSchedulersFacade(BaseBottomSheetDialogFragment instance,
      T1PSchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  /**
   * Stores the factory that the fragment can later hand to ViewModelProvider; if injection is
   * skipped, the field keeps whatever value it already had.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.base.BaseBottomSheetDialogFragment.mViewModelFactory")
  public static void injectMViewModelFactory(BaseBottomSheetDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
