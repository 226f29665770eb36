/*
 * Creates NewStoreChangeViewModel objects for Dagger from seven providers. get resolves each
 * provider in the order of the constructor's parameters and hands the results to newInstance,
 * which calls the constructor. A new view model is built on every get call. Whether the use cases
 * and providers inside it are shared is left to each provider. Apart from the seven provider
 * references, which are fixed at construction, the factory holds no state.
 */
package tech.valteno.tops.store_change;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.StoreChangeAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.store_change.usecase.ChangeStoreUseCase;
import tech.valteno.tops.store_change.usecase.ReviewShippingChangeUseCase;
import tech.valteno.tops.store_change.usecase.UpdateDeliveryProfileUseCase;

/**
 * The empty ScopeMetadata and QualifierMetadata mark the binding as unscoped and unqualified.
 * Nothing here reuses a previously built NewStoreChangeViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreChangeViewModel_Factory implements Factory<NewStoreChangeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReviewShippingChangeUseCase> reviewShippingChangeUseCaseProvider;

  private final Provider<ChangeStoreUseCase> changeStoreUseCaseProvider;

  private final Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<StoreChangeAnalyticEventUseCase> storeChangeAnalyticEventUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Only keeps the seven providers and calls none of them. Constructing the factory has no side
  // effects on the dependencies.
  public NewStoreChangeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReviewShippingChangeUseCase> reviewShippingChangeUseCaseProvider,
      Provider<ChangeStoreUseCase> changeStoreUseCaseProvider,
      Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<StoreChangeAnalyticEventUseCase> storeChangeAnalyticEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.reviewShippingChangeUseCaseProvider = reviewShippingChangeUseCaseProvider;
    this.changeStoreUseCaseProvider = changeStoreUseCaseProvider;
    this.updateDeliveryProfileUseCaseProvider = updateDeliveryProfileUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.storeChangeAnalyticEventUseCaseProvider = storeChangeAnalyticEventUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Each call queries all seven providers, left to right. An exception from any provider stops the
  // rest from being called and propagates to the caller without producing a view model.
  @Override
  public NewStoreChangeViewModel get() {
    // The argument order must stay aligned with the NewStoreChangeViewModel constructor, since
    // newInstance forwards its parameters positionally.
    return newInstance(applicationProvider.get(), reviewShippingChangeUseCaseProvider.get(), changeStoreUseCaseProvider.get(), updateDeliveryProfileUseCaseProvider.get(), storeConfigProvider.get(), storeChangeAnalyticEventUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  // Wraps the constructor with the same seven providers in the same order. It adds no checks or
  // caching of its own.
  public static NewStoreChangeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ReviewShippingChangeUseCase> reviewShippingChangeUseCaseProvider,
      Provider<ChangeStoreUseCase> changeStoreUseCaseProvider,
      Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<StoreChangeAnalyticEventUseCase> storeChangeAnalyticEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewStoreChangeViewModel_Factory(applicationProvider, reviewShippingChangeUseCaseProvider, changeStoreUseCaseProvider, updateDeliveryProfileUseCaseProvider, storeConfigProvider, storeChangeAnalyticEventUseCaseProvider, schedulersFacadeProvider);
  }

  // Builds the view model from dependencies that are already resolved. This bypasses the providers
  // entirely, and any argument, including null, is forwarded unchanged to the
  // NewStoreChangeViewModel constructor.
  public static NewStoreChangeViewModel newInstance(Application application,
      ReviewShippingChangeUseCase reviewShippingChangeUseCase,
      ChangeStoreUseCase changeStoreUseCase,
      UpdateDeliveryProfileUseCase updateDeliveryProfileUseCase,
      StoreConfigProvider storeConfigProvider,
      StoreChangeAnalyticEventUseCase storeChangeAnalyticEventUseCase,
      SchedulersFacade schedulersFacade) {
    return new NewStoreChangeViewModel(application, reviewShippingChangeUseCase, changeStoreUseCase, updateDeliveryProfileUseCase, storeConfigProvider, storeChangeAnalyticEventUseCase, schedulersFacade);
  }
}
