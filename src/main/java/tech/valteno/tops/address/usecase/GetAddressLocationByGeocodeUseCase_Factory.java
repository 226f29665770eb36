/*
 * Creates GetAddressLocationByGeocodeUseCase objects for Dagger from a user profile provider and a
 * coroutine dispatcher provider. Both are held as javax.inject Providers, resolved freshly on each
 * get call and passed through newInstance to the constructor. Nothing is cached between calls.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * Empty metadata: no scope and no qualifier, so every request goes through get and builds anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAddressLocationByGeocodeUseCase_Factory implements Factory<GetAddressLocationByGeocodeUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Keeps the two providers unresolved until get is called.
   */
  public GetAddressLocationByGeocodeUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.userProfileProvider = userProfileProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * The profile dependency is resolved before the dispatcher, matching the constructor's parameter
   * order.
   */
  @Override
  public GetAddressLocationByGeocodeUseCase get() {
    return newInstance(userProfileProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetAddressLocationByGeocodeUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GetAddressLocationByGeocodeUseCase_Factory(userProfileProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets callers build the use case directly from already resolved objects, without providers.
   */
  public static GetAddressLocationByGeocodeUseCase newInstance(
      UserProfileProvider userProfileProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new GetAddressLocationByGeocodeUseCase(userProfileProvider, coroutineDispatcherProvider);
  }
}
