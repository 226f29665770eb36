/*
 * Builds AddressViewModel objects from the Application, three loaders keyed by address type for
 * province, district and sub-district, add and update address use cases, the user profile, store
 * configuration, a schedulers facade and a feature flag provider. create holds the ten providers,
 * get() resolves them in order and newInstance passes them to the constructor. Several
 * dependencies are use cases whose own factories appear alongside this one, so one request can
 * build a small tree of objects.
 */
package tech.valteno.tops.address.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  /**
   * Resolved like any other dependency; the factory neither checks nor casts the Application it
   * receives.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LoadProvinceByAddressTypeUseCase> loadProvinceByAddressTypeUseCaseProvider;

  private final Provider<LoadDistrictByAddressTypeUseCase> loadDistrictByAddressTypeUseCaseProvider;

  /**
   * When backed by LoadSubDistrictByAddressTypeUseCase_Factory, this yields a use case holding
   * both a plain and a delivery sub-district loader.
   */
  private final Provider<LoadSubDistrictByAddressTypeUseCase> loadSubDistrictByAddressTypeUseCaseProvider;

  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  /**
   * When backed by UpdateAddressUseCase_Factory, resolving this builds a use case from five
   * further providers.
   */
  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * This view model receives a schedulers facade, where the search view model receives a coroutine
   * dispatcher provider; the factory just forwards whichever is bound.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Last constructor argument; any new dependency added to the view model must be threaded through
   * the field, constructor, create, get and newInstance together.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public AddressViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadProvinceByAddressTypeUseCase> loadProvinceByAddressTypeUseCaseProvider,
      Provider<LoadDistrictByAddressTypeUseCase> loadDistrictByAddressTypeUseCaseProvider,
      Provider<LoadSubDistrictByAddressTypeUseCase> loadSubDistrictByAddressTypeUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.applicationProvider = applicationProvider;
    this.loadProvinceByAddressTypeUseCaseProvider = loadProvinceByAddressTypeUseCaseProvider;
    this.loadDistrictByAddressTypeUseCaseProvider = loadDistrictByAddressTypeUseCaseProvider;
    this.loadSubDistrictByAddressTypeUseCaseProvider = loadSubDistrictByAddressTypeUseCaseProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public AddressViewModel get() {
    // Example: with the update provider backed by UpdateAddressUseCase_Factory and its service
    // profile provider backed by UpdateServiceUserProfileUseCase_Factory, one call performs 10 + 5
    // + 1 = 16 provider lookups. There are two more if the sub-district provider is
    // LoadSubDistrictByAddressTypeUseCase_Factory. Order is left to right, Application first and
    // feature flags last.
    return newInstance(applicationProvider.get(), loadProvinceByAddressTypeUseCaseProvider.get(), loadDistrictByAddressTypeUseCaseProvider.get(), loadSubDistrictByAddressTypeUseCaseProvider.get(), addAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get(), userProfileProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get(), featureFlagProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static AddressViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadProvinceByAddressTypeUseCase> loadProvinceByAddressTypeUseCaseProvider,
      Provider<LoadDistrictByAddressTypeUseCase> loadDistrictByAddressTypeUseCaseProvider,
      Provider<LoadSubDistrictByAddressTypeUseCase> loadSubDistrictByAddressTypeUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new AddressViewModel_Factory(applicationProvider, loadProvinceByAddressTypeUseCaseProvider, loadDistrictByAddressTypeUseCaseProvider, loadSubDistrictByAddressTypeUseCaseProvider, addAddressUseCaseProvider, updateAddressUseCaseProvider, userProfileProvider, storeConfigProvider, schedulersFacadeProvider, featureFlagProvider);
  }

  /**
   * Takes built dependencies in the exact order get() resolves them and returns a new view model
   * on each call.
   */
  public static AddressViewModel newInstance(Application application,
      LoadProvinceByAddressTypeUseCase loadProvinceByAddressTypeUseCase,
      LoadDistrictByAddressTypeUseCase loadDistrictByAddressTypeUseCase,
      LoadSubDistrictByAddressTypeUseCase loadSubDistrictByAddressTypeUseCase,
      AddAddressUseCase addAddressUseCase, UpdateAddressUseCase updateAddressUseCase,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider,
      SchedulersFacade schedulersFacade, FeatureFlagProvider featureFlagProvider) {
    return new AddressViewModel(application, loadProvinceByAddressTypeUseCase, loadDistrictByAddressTypeUseCase, loadSubDistrictByAddressTypeUseCase, addAddressUseCase, updateAddressUseCase, userProfileProvider, storeConfigProvider, schedulersFacade, featureFlagProvider);
  }
}
