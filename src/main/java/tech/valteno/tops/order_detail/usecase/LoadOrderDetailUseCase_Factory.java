/*
 * Creates LoadOrderDetailUseCase objects from six dependencies: user profile, order service, store
 * service and remote config providers, plus two other use cases,
 * LoadAndComputeTopsProductBySkuUseCase and GetOrderStatusesUseCase. Each dependency is held as a
 * Provider, and create() and the constructor only store them. get() resolves all six and calls
 * newInstance(), which owns the constructor call. Because two arguments are themselves use cases,
 * building this one also obtains those through their providers on every get().
 */
package tech.valteno.tops.order_detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.OrderServiceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadOrderDetailUseCase_Factory implements Factory<LoadOrderDetailUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<OrderServiceProvider> orderServiceProvider;

  // Supplies the product-by-SKU use case from the productlist package. It is resolved on each
  // get() along with the other five.
  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider;

  private final Provider<StoreServiceProvider> storeServiceProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  // Provider for another use case rather than a service. Resolving it obtains a
  // GetOrderStatusesUseCase together with whatever that use case depends on.
  private final Provider<GetOrderStatusesUseCase> getOrderStatusesUseCaseProvider;

  public LoadOrderDetailUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<StoreServiceProvider> storeServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<GetOrderStatusesUseCase> getOrderStatusesUseCaseProvider) {
    this.userProfileProvider = userProfileProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.loadAndComputeTopsProductBySkuUseCaseProvider = loadAndComputeTopsProductBySkuUseCaseProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getOrderStatusesUseCaseProvider = getOrderStatusesUseCaseProvider;
  }

  @Override
  public LoadOrderDetailUseCase get() {
    // Arguments are resolved left to right in the constructor's order. Since nothing is cached
    // here, each call yields a new LoadOrderDetailUseCase.
    return newInstance(userProfileProvider.get(), orderServiceProvider.get(), loadAndComputeTopsProductBySkuUseCaseProvider.get(), storeServiceProvider.get(), remoteConfigProvider.get(), getOrderStatusesUseCaseProvider.get());
  }

  public static LoadOrderDetailUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<StoreServiceProvider> storeServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<GetOrderStatusesUseCase> getOrderStatusesUseCaseProvider) {
    return new LoadOrderDetailUseCase_Factory(userProfileProvider, orderServiceProvider, loadAndComputeTopsProductBySkuUseCaseProvider, storeServiceProvider, remoteConfigProvider, getOrderStatusesUseCaseProvider);
  }

  // Builds the use case from already resolved objects with no providers involved. get() delegates
  // here, so the constructor is called from only this place.
  public static LoadOrderDetailUseCase newInstance(UserProfileProvider userProfileProvider,
      OrderServiceProvider orderServiceProvider,
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      StoreServiceProvider storeServiceProvider, RemoteConfigProvider remoteConfigProvider,
      GetOrderStatusesUseCase getOrderStatusesUseCase) {
    return new LoadOrderDetailUseCase(userProfileProvider, orderServiceProvider, loadAndComputeTopsProductBySkuUseCase, storeServiceProvider, remoteConfigProvider, getOrderStatusesUseCase);
  }
}
