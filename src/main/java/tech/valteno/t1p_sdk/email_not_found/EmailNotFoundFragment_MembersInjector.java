/*
 * Fills the injectable fields of an EmailNotFoundFragment from three providers. injectMembers
 * first sets the two members handled by BaseFragment_MembersInjector and then the fragment's own
 * date-time provider field. Each call resolves every provider afresh, so the instances received
 * depend on how those providers are scoped.
 */
package tech.valteno.t1p_sdk.email_not_found;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.BaseFragment_MembersInjector;
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.DateTimeProvider;

public final class EmailNotFoundFragment_MembersInjector implements MembersInjector<EmailNotFoundFragment> {
  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DateTimeProvider> dateTimeProviderProvider;

  public EmailNotFoundFragment_MembersInjector(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
  }

  public static MembersInjector<EmailNotFoundFragment> create(
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider) {
    return new EmailNotFoundFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, dateTimeProviderProvider);
  }

  @Override
  public void injectMembers(EmailNotFoundFragment instance) {
    // Base members are set before the fragment's own field; if a provider throws here, the later
    // fields stay unset.
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMDateTimeProvider(instance, dateTimeProviderProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. The method assigns that
   * field directly, so mDateTimeProvider must stay visible to this package and keep that exact
   * name.
   */
  @InjectedFieldSignature("tech.valteno.t1p_sdk.email_not_found.EmailNotFoundFragment.mDateTimeProvider")
  public static void injectMDateTimeProvider(EmailNotFoundFragment instance,
      DateTimeProvider mDateTimeProvider) {
    instance.mDateTimeProvider = mDateTimeProvider;
  }
}
