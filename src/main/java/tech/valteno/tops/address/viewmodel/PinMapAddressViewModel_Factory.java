/*
 * Builds PinMapAddressViewModel objects from the Application, an address cache update use case,
 * the geocode search use case, a delivery coverage checker and store configuration. create stores
 * the five providers, get() resolves them and newInstance calls the constructor with them in that
 * order. Every get() returns a new view model.
 */
package tech.valteno.tops.address.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.address.usecase.CheckDeliveryCoverageUseCase;
import tech.valteno.tops.address.usecase.SearchAddressByGeocodeUseCase;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.worker.usecase.UpdateAddressCacheUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinMapAddressViewModel_Factory implements Factory<PinMapAddressViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * This use case type comes from the worker package, not the address package.
   */
  private final Provider<UpdateAddressCacheUseCase> updateAddressCacheUseCaseProvider;

  /**
   * Shares its type with AddressSearchViewModel_Factory; when backed by
   * SearchAddressByGeocodeUseCase_Factory, each view model gets a distinct use case unless the
   * binding caches it.
   */
  private final Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider;

  private final Provider<CheckDeliveryCoverageUseCase> checkDeliveryCoverageUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public PinMapAddressViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UpdateAddressCacheUseCase> updateAddressCacheUseCaseProvider,
      Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider,
      Provider<CheckDeliveryCoverageUseCase> checkDeliveryCoverageUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.updateAddressCacheUseCaseProvider = updateAddressCacheUseCaseProvider;
    this.searchAddressByGeocodeUseCaseProvider = searchAddressByGeocodeUseCaseProvider;
    this.checkDeliveryCoverageUseCaseProvider = checkDeliveryCoverageUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public PinMapAddressViewModel get() {
    // Resolves the Application first and store configuration last; a throwing provider stops the
    // call before the constructor is reached.
    return newInstance(applicationProvider.get(), updateAddressCacheUseCaseProvider.get(), searchAddressByGeocodeUseCaseProvider.get(), checkDeliveryCoverageUseCaseProvider.get(), storeConfigProvider.get());
  }

  public static PinMapAddressViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UpdateAddressCacheUseCase> updateAddressCacheUseCaseProvider,
      Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider,
      Provider<CheckDeliveryCoverageUseCase> checkDeliveryCoverageUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new PinMapAddressViewModel_Factory(applicationProvider, updateAddressCacheUseCaseProvider, searchAddressByGeocodeUseCaseProvider, checkDeliveryCoverageUseCaseProvider, storeConfigProvider);
  }

  /**
   * Direct construction path that skips every provider; callers supply all five dependencies in
   * get() order.
   */
  public static PinMapAddressViewModel newInstance(Application application,
      UpdateAddressCacheUseCase updateAddressCacheUseCase,
      SearchAddressByGeocodeUseCase searchAddressByGeocodeUseCase,
      CheckDeliveryCoverageUseCase checkDeliveryCoverageUseCase,
      StoreConfigProvider storeConfigProvider) {
    return new PinMapAddressViewModel(application, updateAddressCacheUseCase, searchAddressByGeocodeUseCase, checkDeliveryCoverageUseCase, storeConfigProvider);
  }
}
