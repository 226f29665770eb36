/*
 * Builds a DeliveryBarViewModel from six providers: three use cases, the store config provider,
 * the schedulers facade and the feature flag provider. get resolves each provider in turn and
 * passes the values to newInstance, which calls the constructor, so every get call returns a new
 * view model. create and the constructor only store the providers. newInstance can be called
 * directly when all six dependencies are already at hand.
 */
package tech.valteno.tops.delivery_bar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.delivery_bar.usecase.LoadTopsCustomerShippingMethodTypeUseCase;
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase;
import tech.valteno.tops.store_change.usecase.UpdateDeliveryProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryBarViewModel_Factory implements Factory<DeliveryBarViewModel> {
  // Each of these six fields is a Provider, not the dependency itself; the actual object comes
  // only from calling get on it.
  private final Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider;

  private final Provider<LoadTopsCustomerShippingMethodTypeUseCase> loadShippingMethodTypeUseCaseProvider;

  private final Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider;

  // A Provider of StoreConfigProvider. The instance itself comes from calling get on it inside get
  // below.
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  // Only stores the providers. No dependency is resolved until get is called.
  public DeliveryBarViewModel_Factory(
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadTopsCustomerShippingMethodTypeUseCase> loadShippingMethodTypeUseCaseProvider,
      Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.loadDeliveryBarInfoUseCaseProvider = loadDeliveryBarInfoUseCaseProvider;
    this.loadShippingMethodTypeUseCaseProvider = loadShippingMethodTypeUseCaseProvider;
    this.updateDeliveryProfileUseCaseProvider = updateDeliveryProfileUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public DeliveryBarViewModel get() {
    // Providers are resolved left to right in constructor order. If one throws, the providers
    // after it are not asked and no view model is built.
    return newInstance(loadDeliveryBarInfoUseCaseProvider.get(), loadShippingMethodTypeUseCaseProvider.get(), updateDeliveryProfileUseCaseProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get(), featureFlagProvider.get());
  }

  // Static entry point equivalent to the constructor, with the same parameter order.
  public static DeliveryBarViewModel_Factory create(
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadTopsCustomerShippingMethodTypeUseCase> loadShippingMethodTypeUseCaseProvider,
      Provider<UpdateDeliveryProfileUseCase> updateDeliveryProfileUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new DeliveryBarViewModel_Factory(loadDeliveryBarInfoUseCaseProvider, loadShippingMethodTypeUseCaseProvider, updateDeliveryProfileUseCaseProvider, storeConfigProvider, schedulersFacadeProvider, featureFlagProvider);
  }

  public static DeliveryBarViewModel newInstance(
      LoadDeliveryBarInfoUseCase loadDeliveryBarInfoUseCase,
      LoadTopsCustomerShippingMethodTypeUseCase loadShippingMethodTypeUseCase,
      UpdateDeliveryProfileUseCase updateDeliveryProfileUseCase,
      StoreConfigProvider storeConfigProvider, SchedulersFacade schedulersFacade,
      FeatureFlagProvider featureFlagProvider) {
    // Arguments are passed by position, so their order here must line up with the parameters of
    // the DeliveryBarViewModel constructor.
    return new DeliveryBarViewModel(loadDeliveryBarInfoUseCase, loadShippingMethodTypeUseCase, updateDeliveryProfileUseCase, storeConfigProvider, schedulersFacade, featureFlagProvider);
  }
}
