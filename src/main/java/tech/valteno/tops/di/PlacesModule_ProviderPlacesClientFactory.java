/*
 * Supplies a PlacesClient to injection by passing the Context from contextProvider to
 * PlacesModule.providerPlacesClient and rejecting a null result.
 */
package tech.valteno.tops.di;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty and get() keeps no client, so every call asks the module for a new
 * one; the ActivityContext qualifier is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class PlacesModule_ProviderPlacesClientFactory implements Factory<PlacesClient> {
  private final PlacesModule module;

  private final Provider<Context> contextProvider;

  public PlacesModule_ProviderPlacesClientFactory(PlacesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    return providerPlacesClient(module, contextProvider.get());
  }

  public static PlacesModule_ProviderPlacesClientFactory create(PlacesModule module,
      Provider<Context> contextProvider) {
    return new PlacesModule_ProviderPlacesClientFactory(module, contextProvider);
  }

  public static PlacesClient providerPlacesClient(PlacesModule instance, Context context) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerPlacesClient(context));
  }
}
