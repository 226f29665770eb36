/*
 * Supplies StoreListViewModel to Dagger from the two paging use cases (pick-up and express), a
 * geocode address-search use case and the Google Play services location client. Each get()
 * resolves all four Providers and constructs a new view model through newInstance. Because the
 * paging use cases wrap the store-loading use cases, this view model reaches the delivery service
 * only through those paging layers, never through a DeliveryServiceProvider of its own. create and
 * newInstance give the same construction from Providers or from resolved instances.
 */
package tech.valteno.tops.delivery_method.viewmodel;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.address.usecase.SearchAddressByGeocodeUseCase;
import tech.valteno.tops.delivery_method.usecase.LoadExpressStorePagingUseCase;
import tech.valteno.tops.delivery_method.usecase.LoadPickupStorePagingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreListViewModel_Factory implements Factory<StoreListViewModel> {
  // The four Provider fields are set once in the constructor and only read in get().
  private final Provider<LoadPickupStorePagingUseCase> loadPickupStorePagingUseCaseProvider;

  private final Provider<LoadExpressStorePagingUseCase> loadExpressStorePagingUseCaseProvider;

  // The geocode search use case comes from the address package, the only dependency here outside
  // delivery-method and the platform location client.
  private final Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public StoreListViewModel_Factory(
      Provider<LoadPickupStorePagingUseCase> loadPickupStorePagingUseCaseProvider,
      Provider<LoadExpressStorePagingUseCase> loadExpressStorePagingUseCaseProvider,
      Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.loadPickupStorePagingUseCaseProvider = loadPickupStorePagingUseCaseProvider;
    this.loadExpressStorePagingUseCaseProvider = loadExpressStorePagingUseCaseProvider;
    this.searchAddressByGeocodeUseCaseProvider = searchAddressByGeocodeUseCaseProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public StoreListViewModel get() {
    // Providers are resolved in constructor order, pick-up paging then express paging, then
    // geocode search, then the location client. An exception from any one stops the rest from
    // being resolved.
    return newInstance(loadPickupStorePagingUseCaseProvider.get(), loadExpressStorePagingUseCaseProvider.get(), searchAddressByGeocodeUseCaseProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static StoreListViewModel_Factory create(
      Provider<LoadPickupStorePagingUseCase> loadPickupStorePagingUseCaseProvider,
      Provider<LoadExpressStorePagingUseCase> loadExpressStorePagingUseCaseProvider,
      Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    // Equivalent to the constructor; nothing is resolved until get() is called.
    return new StoreListViewModel_Factory(loadPickupStorePagingUseCaseProvider, loadExpressStorePagingUseCaseProvider, searchAddressByGeocodeUseCaseProvider, fusedLocationProviderClientProvider);
  }

  public static StoreListViewModel newInstance(
      LoadPickupStorePagingUseCase loadPickupStorePagingUseCase,
      LoadExpressStorePagingUseCase loadExpressStorePagingUseCase,
      SearchAddressByGeocodeUseCase searchAddressByGeocodeUseCase,
      FusedLocationProviderClient fusedLocationProviderClient) {
    // Builds from ready instances with no Providers involved; the four distinct parameter types
    // keep a misordered call from compiling.
    return new StoreListViewModel(loadPickupStorePagingUseCase, loadExpressStorePagingUseCase, searchAddressByGeocodeUseCase, fusedLocationProviderClient);
  }
}
