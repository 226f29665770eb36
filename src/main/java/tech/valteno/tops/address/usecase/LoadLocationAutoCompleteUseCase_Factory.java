/*
 * Builds LoadLocationAutoCompleteUseCase objects for Dagger from a Google Places PlacesClient and
 * a coroutine dispatcher provider. Each get call resolves both providers and hands them through
 * newInstance to the constructor. Whether the PlacesClient is shared between use cases depends on
 * its own binding, since this factory caches nothing.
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
 * Empty metadata: neither a scope nor a qualifier applies to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadLocationAutoCompleteUseCase_Factory implements Factory<LoadLocationAutoCompleteUseCase> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Keeps the providers lazy, so no PlacesClient is obtained when the factory is created.
   */
  public LoadLocationAutoCompleteUseCase_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.placesClientProvider = placesClientProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Both providers are called on every request, in constructor-parameter order.
   */
  @Override
  public LoadLocationAutoCompleteUseCase get() {
    return newInstance(placesClientProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LoadLocationAutoCompleteUseCase_Factory create(
      Provider<PlacesClient> placesClientProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LoadLocationAutoCompleteUseCase_Factory(placesClientProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the use case straight from a ready PlacesClient and dispatcher provider.
   */
  public static LoadLocationAutoCompleteUseCase newInstance(PlacesClient placesClient,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new LoadLocationAutoCompleteUseCase(placesClient, coroutineDispatcherProvider);
  }
}
