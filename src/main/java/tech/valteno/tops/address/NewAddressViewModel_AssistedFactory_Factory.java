/*
 * Creates NewAddressViewModel_AssistedFactory objects for Dagger. It holds ten providers: the
 * Application, five address use cases, the user-profile, store-config and feature-flag providers,
 * and the schedulers facade. It passes the Provider objects themselves, not their values, into
 * each new assisted factory. As a result get() resolves no dependency, and every call to get() or
 * newInstance returns a new assisted factory.
 */
package tech.valteno.tops.address;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.address.usecase.AddAddressUseCase;
import tech.valteno.tops.address.usecase.LoadDistrictByAddressTypeUseCase;
import tech.valteno.tops.address.usecase.LoadProvinceByAddressTypeUseCase;
import tech.valteno.tops.address.usecase.LoadSubDistrictByAddressTypeUseCase;
import tech.valteno.tops.address.usecase.UpdateAddressUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * No null check is needed on the result, because it comes straight from a constructor call, which
 * cannot yield null.
 */
public final class NewAddressViewModel_AssistedFactory_Factory implements Factory<NewAddressViewModel_AssistedFactory> {
  /**
   * Fields are kept as Providers so the same provider references can be handed to every assisted
   * factory this class builds.
   */
  private final Provider<Application> application;

  private final Provider<LoadProvinceByAddressTypeUseCase> loadProvinceByAddressTypeUseCase;

  private final Provider<LoadDistrictByAddressTypeUseCase> loadDistrictByAddressTypeUseCase;

  private final Provider<LoadSubDistrictByAddressTypeUseCase> loadSubDistrictByAddressTypeUseCase;

  private final Provider<AddAddressUseCase> addAddressUseCase;

  private final Provider<UpdateAddressUseCase> updateAddressUseCase;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Only stores the ten providers. Nothing is validated here, so a null provider passes unchanged
   * into every assisted factory created later.
   */
  public NewAddressViewModel_AssistedFactory_Factory(Provider<Application> application,
      Provider<LoadProvinceByAddressTypeUseCase> loadProvinceByAddressTypeUseCase,
      Provider<LoadDistrictByAddressTypeUseCase> loadDistrictByAddressTypeUseCase,
      Provider<LoadSubDistrictByAddressTypeUseCase> loadSubDistrictByAddressTypeUseCase,
      Provider<AddAddressUseCase> addAddressUseCase,
      Provider<UpdateAddressUseCase> updateAddressUseCase,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.application = application;
    this.loadProvinceByAddressTypeUseCase = loadProvinceByAddressTypeUseCase;
    this.loadDistrictByAddressTypeUseCase = loadDistrictByAddressTypeUseCase;
    this.loadSubDistrictByAddressTypeUseCase = loadSubDistrictByAddressTypeUseCase;
    this.addAddressUseCase = addAddressUseCase;
    this.updateAddressUseCase = updateAddressUseCase;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacade = schedulersFacade;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public NewAddressViewModel_AssistedFactory get() {
    // Passes the fields in the order newInstance declares them; all ten parameter types differ, so
    // a swapped argument fails to compile.
    return newInstance(application, loadProvinceByAddressTypeUseCase, loadDistrictByAddressTypeUseCase, loadSubDistrictByAddressTypeUseCase, addAddressUseCase, updateAddressUseCase, userProfileProvider, storeConfigProvider, schedulersFacade, featureFlagProvider);
  }

  /**
   * Static entry point that forwards to the constructor without caching, so each call yields a
   * separate factory.
   */
  public static NewAddressViewModel_AssistedFactory_Factory create(
      Provider<Application> application,
      Provider<LoadProvinceByAddressTypeUseCase> loadProvinceByAddressTypeUseCase,
      Provider<LoadDistrictByAddressTypeUseCase> loadDistrictByAddressTypeUseCase,
      Provider<LoadSubDistrictByAddressTypeUseCase> loadSubDistrictByAddressTypeUseCase,
      Provider<AddAddressUseCase> addAddressUseCase,
      Provider<UpdateAddressUseCase> updateAddressUseCase,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new NewAddressViewModel_AssistedFactory_Factory(application, loadProvinceByAddressTypeUseCase, loadDistrictByAddressTypeUseCase, loadSubDistrictByAddressTypeUseCase, addAddressUseCase, updateAddressUseCase, userProfileProvider, storeConfigProvider, schedulersFacade, featureFlagProvider);
  }

  /**
   * Usable when the caller already holds the providers. It adds nothing beyond the constructor
   * call, so the assisted factory receives exactly these provider references and not resolved
   * values.
   */
  public static NewAddressViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<LoadProvinceByAddressTypeUseCase> loadProvinceByAddressTypeUseCase,
      Provider<LoadDistrictByAddressTypeUseCase> loadDistrictByAddressTypeUseCase,
      Provider<LoadSubDistrictByAddressTypeUseCase> loadSubDistrictByAddressTypeUseCase,
      Provider<AddAddressUseCase> addAddressUseCase,
      Provider<UpdateAddressUseCase> updateAddressUseCase,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new NewAddressViewModel_AssistedFactory(application, loadProvinceByAddressTypeUseCase, loadDistrictByAddressTypeUseCase, loadSubDistrictByAddressTypeUseCase, addAddressUseCase, updateAddressUseCase, userProfileProvider, storeConfigProvider, schedulersFacade, featureFlagProvider);
  }
}
