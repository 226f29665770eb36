/*
 * Builds UpdateUserProfileUseCase objects for Dagger from seven dependencies. These are user
 * service, site service, store config and scheduler objects, plus three use cases, one being the
 * UpdateLocalCustomerShippingInformationUseCase type. The factory keeps one Provider per
 * dependency and resolves all seven only when get is called, then forwards them to newInstance,
 * which calls the constructor. The argument order in get, create, newInstance and the constructor
 * call is the same everywhere, and a change to one has to be mirrored in the others.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsSiteServiceProvider;
import tech.valteno.tops.base.provider.UserServiceProvider;
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateUserProfileUseCase_Factory implements Factory<UpdateUserProfileUseCase> {
  // There is one Provider per constructor dependency, and none is resolved at construction, so the
  // factory can exist before the objects behind the Providers do.
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<TopsSiteServiceProvider> topsSiteServiceProvider;

  private final Provider<ProcessLoginInformationUseCase> processLoginInformationUseCaseProvider;

  private final Provider<UpdateLocalCustomerShippingInformationUseCase> updateLocalCustomerShippingInformationUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider;

  // The SchedulersFacade is passed on to the use case as it is; the factory itself runs nothing on
  // it.
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Stores the seven Providers in the same order as the constructor parameters of
  // UpdateUserProfileUseCase.
  public UpdateUserProfileUseCase_Factory(Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<ProcessLoginInformationUseCase> processLoginInformationUseCaseProvider,
      Provider<UpdateLocalCustomerShippingInformationUseCase> updateLocalCustomerShippingInformationUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.userServiceProvider = userServiceProvider;
    this.topsSiteServiceProvider = topsSiteServiceProvider;
    this.processLoginInformationUseCaseProvider = processLoginInformationUseCaseProvider;
    this.updateLocalCustomerShippingInformationUseCaseProvider = updateLocalCustomerShippingInformationUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.graphQLT1SyncUseCaseProvider = graphQLT1SyncUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public UpdateUserProfileUseCase get() {
    // Java evaluates the seven get calls left to right, so the user service is resolved first and
    // the scheduler facade last; a Provider that throws stops the build before the constructor
    // runs.
    return newInstance(userServiceProvider.get(), topsSiteServiceProvider.get(), processLoginInformationUseCaseProvider.get(), updateLocalCustomerShippingInformationUseCaseProvider.get(), storeConfigProvider.get(), graphQLT1SyncUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static UpdateUserProfileUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsSiteServiceProvider> topsSiteServiceProvider,
      Provider<ProcessLoginInformationUseCase> processLoginInformationUseCaseProvider,
      Provider<UpdateLocalCustomerShippingInformationUseCase> updateLocalCustomerShippingInformationUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    // Wraps the Providers without resolving any of them.
    return new UpdateUserProfileUseCase_Factory(userServiceProvider, topsSiteServiceProvider, processLoginInformationUseCaseProvider, updateLocalCustomerShippingInformationUseCaseProvider, storeConfigProvider, graphQLT1SyncUseCaseProvider, schedulersFacadeProvider);
  }

  public static UpdateUserProfileUseCase newInstance(UserServiceProvider userServiceProvider,
      TopsSiteServiceProvider topsSiteServiceProvider,
      ProcessLoginInformationUseCase processLoginInformationUseCase,
      UpdateLocalCustomerShippingInformationUseCase updateLocalCustomerShippingInformationUseCase,
      StoreConfigProvider storeConfigProvider, GraphQLT1SyncUseCase graphQLT1SyncUseCase,
      SchedulersFacade schedulersFacade) {
    // Forwards the arguments unchanged and in order to the constructor; each call yields a new
    // instance.
    return new UpdateUserProfileUseCase(userServiceProvider, topsSiteServiceProvider, processLoginInformationUseCase, updateLocalCustomerShippingInformationUseCase, storeConfigProvider, graphQLT1SyncUseCase, schedulersFacade);
  }
}
