/*
 * Creates LoadPlaceDetailUseCase objects for Dagger from a Google Places PlacesClient and a
 * coroutine dispatcher provider. get resolves both providers each time and passes them through
 * newInstance to the constructor. No use case is kept, so every call returns a new one.
 */
package tech.valteno.tops.address.usecase;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;

/**
 * Unscoped and unqualified, so this factory performs no reuse.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPlaceDetailUseCase_Factory implements Factory<LoadPlaceDetailUseCase> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Stores the providers unresolved until get runs.
   */
  public LoadPlaceDetailUseCase_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.placesClientProvider = placesClientProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * The Places client is resolved before the dispatcher provider, the constructor's order.
   */
  @Override
  public LoadPlaceDetailUseCase get() {
    return newInstance(placesClientProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LoadPlaceDetailUseCase_Factory create(Provider<PlacesClient> placesClientProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LoadPlaceDetailUseCase_Factory(placesClientProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets callers construct the use case from objects they already hold.
   */
  public static LoadPlaceDetailUseCase newInstance(PlacesClient placesClient,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new LoadPlaceDetailUseCase(placesClient, coroutineDispatcherProvider);
  }
}
