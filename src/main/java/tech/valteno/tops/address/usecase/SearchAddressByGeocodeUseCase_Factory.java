/*
 * Builds SearchAddressByGeocodeUseCase objects from a user profile provider and a coroutine
 * dispatcher provider: create stores the two providers, get() resolves them and newInstance calls
 * the constructor.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAddressByGeocodeUseCase_Factory implements Factory<SearchAddressByGeocodeUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * The same dispatcher type is also a dependency of AddressSearchViewModel_Factory; whether both
   * receive one instance depends on how this provider is bound.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public SearchAddressByGeocodeUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.userProfileProvider = userProfileProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SearchAddressByGeocodeUseCase get() {
    // Resolves the user profile, then the dispatcher, and constructs a new use case each time it
    // is called.
    return newInstance(userProfileProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SearchAddressByGeocodeUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new SearchAddressByGeocodeUseCase_Factory(userProfileProvider, coroutineDispatcherProvider);
  }

  /**
   * Usable without providers when both dependencies already exist.
   */
  public static SearchAddressByGeocodeUseCase newInstance(UserProfileProvider userProfileProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new SearchAddressByGeocodeUseCase(userProfileProvider, coroutineDispatcherProvider);
  }
}
