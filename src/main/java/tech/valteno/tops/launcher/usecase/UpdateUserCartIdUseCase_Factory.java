/*
 * Builds UpdateUserCartIdUseCase objects from five dependencies. The constructor stores their
 * providers, get() resolves all five and passes them to newInstance, and create constructs the
 * factory. Because Factory extends Provider, an instance of this class can fill the
 * Provider<UpdateUserCartIdUseCase> slot that LoadUserProfileUseCase_Factory takes.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserCartIdUseCase_Factory implements Factory<UpdateUserCartIdUseCase> {
  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * This is the only dependency here that comes from the paymentnetworking package rather than
   * tech.valteno.tops.
   */
  private final Provider<PaymentUserProfileProvider> paymentUserProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public UpdateUserCartIdUseCase_Factory(
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PaymentUserProfileProvider> paymentUserProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.paymentUserProfileProvider = paymentUserProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public UpdateUserCartIdUseCase get() {
    // The five providers are resolved in constructor order. A failure in any of them stops
    // construction before the use case exists.
    return newInstance(updateLocalUserProfileUseCaseProvider.get(), userCartServiceProvider.get(), userProfileProvider.get(), paymentUserProfileProvider.get(), schedulersFacadeProvider.get());
  }

  public static UpdateUserCartIdUseCase_Factory create(
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PaymentUserProfileProvider> paymentUserProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new UpdateUserCartIdUseCase_Factory(updateLocalUserProfileUseCaseProvider, userCartServiceProvider, userProfileProvider, paymentUserProfileProvider, schedulersFacadeProvider);
  }

  /**
   * The parameter order must track the UpdateUserCartIdUseCase constructor. get() and create
   * depend on this same order.
   */
  public static UpdateUserCartIdUseCase newInstance(
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UserCartServiceProvider userCartServiceProvider, UserProfileProvider userProfileProvider,
      PaymentUserProfileProvider paymentUserProfileProvider, SchedulersFacade schedulersFacade) {
    return new UpdateUserCartIdUseCase(updateLocalUserProfileUseCase, userCartServiceProvider, userProfileProvider, paymentUserProfileProvider, schedulersFacade);
  }
}
