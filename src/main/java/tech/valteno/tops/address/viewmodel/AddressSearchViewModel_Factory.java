/*
 * Builds AddressSearchViewModel objects from ten providers: four address use cases, an address
 * book loader, remote and store configuration, the platform fused location client, a dispatcher
 * provider and the user profile. create stores the providers, get() resolves every one and
 * newInstance forwards the results positionally to the view model constructor. Nothing is resolved
 * until get() runs, so an expensive dependency costs nothing until a view model is requested. Each
 * get() returns a new view model.
 */
package tech.valteno.tops.address.viewmodel;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.address.usecase.GetAddressLocationByGeocodeUseCase;
import tech.valteno.tops.address.usecase.LoadLocationAutoCompleteUseCase;
import tech.valteno.tops.address.usecase.LoadPlaceDetailUseCase;
import tech.valteno.tops.address.usecase.SearchAddressByGeocodeUseCase;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.checkout.section.address_book.usecase.LoadAddressBookUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  /**
   * Provider fields are final and set once in the constructor, so the factory can be reused across
   * many get() calls.
   */
  private final Provider<LoadLocationAutoCompleteUseCase> loadLocationAutoCompleteUseCaseProvider;

  private final Provider<LoadPlaceDetailUseCase> loadPlaceDetailUseCaseProvider;

  private final Provider<GetAddressLocationByGeocodeUseCase> getAddressLocationByGeocodeUseCaseProvider;

  private final Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * FusedLocationProviderClient comes from Google Play services location; this factory only
   * carries it through and never calls it.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * If this provider is SearchAddressByGeocodeUseCase_Factory, each view model gets its own use
   * case, built from separately resolved user profile and dispatcher providers alongside the ones
   * passed here.
   */
  private final Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * The same dispatcher and user profile types are handed to the search use case too, so both
   * consumers see one object only if their bindings return one.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public AddressSearchViewModel_Factory(
      Provider<LoadLocationAutoCompleteUseCase> loadLocationAutoCompleteUseCaseProvider,
      Provider<LoadPlaceDetailUseCase> loadPlaceDetailUseCaseProvider,
      Provider<GetAddressLocationByGeocodeUseCase> getAddressLocationByGeocodeUseCaseProvider,
      Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.loadLocationAutoCompleteUseCaseProvider = loadLocationAutoCompleteUseCaseProvider;
    this.loadPlaceDetailUseCaseProvider = loadPlaceDetailUseCaseProvider;
    this.getAddressLocationByGeocodeUseCaseProvider = getAddressLocationByGeocodeUseCaseProvider;
    this.loadAddressBookUseCaseProvider = loadAddressBookUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.searchAddressByGeocodeUseCaseProvider = searchAddressByGeocodeUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Resolution runs left to right in constructor order, from the autocomplete use case to the
    // user profile. Example: with the search provider backed by
    // SearchAddressByGeocodeUseCase_Factory, one call makes twelve provider lookups, ten here and
    // two inside that factory. An exception in any lookup aborts the call before a view model is
    // built.
    return newInstance(loadLocationAutoCompleteUseCaseProvider.get(), loadPlaceDetailUseCaseProvider.get(), getAddressLocationByGeocodeUseCaseProvider.get(), loadAddressBookUseCaseProvider.get(), remoteConfigProvider.get(), fusedLocationProviderClientProvider.get(), searchAddressByGeocodeUseCaseProvider.get(), storeConfigProvider.get(), coroutineDispatcherProvider.get(), userProfileProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static AddressSearchViewModel_Factory create(
      Provider<LoadLocationAutoCompleteUseCase> loadLocationAutoCompleteUseCaseProvider,
      Provider<LoadPlaceDetailUseCase> loadPlaceDetailUseCaseProvider,
      Provider<GetAddressLocationByGeocodeUseCase> getAddressLocationByGeocodeUseCaseProvider,
      Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SearchAddressByGeocodeUseCase> searchAddressByGeocodeUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new AddressSearchViewModel_Factory(loadLocationAutoCompleteUseCaseProvider, loadPlaceDetailUseCaseProvider, getAddressLocationByGeocodeUseCaseProvider, loadAddressBookUseCaseProvider, remoteConfigProvider, fusedLocationProviderClientProvider, searchAddressByGeocodeUseCaseProvider, storeConfigProvider, coroutineDispatcherProvider, userProfileProvider);
  }

  /**
   * Bypasses the providers; the arguments must already be built and follow the same ten-position
   * order that get() produces.
   */
  public static AddressSearchViewModel newInstance(
      LoadLocationAutoCompleteUseCase loadLocationAutoCompleteUseCase,
      LoadPlaceDetailUseCase loadPlaceDetailUseCase,
      GetAddressLocationByGeocodeUseCase getAddressLocationByGeocodeUseCase,
      LoadAddressBookUseCase loadAddressBookUseCase, RemoteConfigProvider remoteConfigProvider,
      FusedLocationProviderClient fusedLocationProviderClient,
      SearchAddressByGeocodeUseCase searchAddressByGeocodeUseCase,
      StoreConfigProvider storeConfigProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      UserProfileProvider userProfileProvider) {
    return new AddressSearchViewModel(loadLocationAutoCompleteUseCase, loadPlaceDetailUseCase, getAddressLocationByGeocodeUseCase, loadAddressBookUseCase, remoteConfigProvider, fusedLocationProviderClient, searchAddressByGeocodeUseCase, storeConfigProvider, coroutineDispatcherProvider, userProfileProvider);
  }
}
