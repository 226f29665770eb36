/*
 * Fills a BecomeTheOneFragment's injected fields from five Providers held since construction.
 * injectMembers first sets the two fields declared on the base fragment through
 * BaseFragment_MembersInjector, then the three fields of this fragment through the static inject
 * methods, which write straight into package-visible fields. Four values are resolved with get()
 * at injection time, while the layout manager field receives its Provider itself.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory;
import tech.valteno.t1p_sdk.sign_up_become_the_one.controller.BecomeTheOneController;

/**
 * Immutable after construction, so one injector can fill any number of fragment instances; each
 * injection calls get() again on the four resolved providers.
 */
public final class BecomeTheOneFragment_MembersInjector implements MembersInjector<BecomeTheOneFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

  private final Provider<BecomeTheOneController> becomeTheOneControllerProvider;

  /**
   * Kept as a Provider and handed on unchanged rather than resolved here.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public BecomeTheOneFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<BecomeTheOneController> becomeTheOneControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.savedStateViewModelFactoryProvider = savedStateViewModelFactoryProvider;
    this.becomeTheOneControllerProvider = becomeTheOneControllerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the MembersInjector interface type
   * so callers need not name this class.
   */
  public static MembersInjector<BecomeTheOneFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider,
      Provider<BecomeTheOneController> becomeTheOneControllerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new BecomeTheOneFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, savedStateViewModelFactoryProvider, becomeTheOneControllerProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(BecomeTheOneFragment instance) {
    // Base-fragment fields come first; each line only assigns one field, so no line reads a value
    // set by an earlier one.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
    injectMBecomeTheOneController(instance, becomeTheOneControllerProvider.get());
    // Passes the Provider, not a LinearLayoutManager, so the fragment calls get() itself whenever
    // it needs a manager; whether that gives a fresh instance depends on how the binding is
    // scoped.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
  }

  /**
   * Static so a single field can be set without an injector instance; the annotation names the
   * exact target field.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment.mSavedStateViewModelFactory")
  public static void injectMSavedStateViewModelFactory(BecomeTheOneFragment instance,
      SavedStateViewModelFactory mSavedStateViewModelFactory) {
    instance.mSavedStateViewModelFactory = mSavedStateViewModelFactory;
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment.mBecomeTheOneController")
  public static void injectMBecomeTheOneController(BecomeTheOneFragment instance,
      BecomeTheOneController mBecomeTheOneController) {
    instance.mBecomeTheOneController = mBecomeTheOneController;
  }

  @InjectedFieldSignature("tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment.mLayoutManagerProvider")
  public static void injectMLayoutManagerProvider(BecomeTheOneFragment instance,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }
}
