/*
 * Produces GraphQLT1SyncUseCase objects whose single dependency is an MMONetworkingProvider. get()
 * takes the current networking provider from its Provider and passes it through newInstance to the
 * constructor. It returns a new use case on each call, and the factory stores nothing else.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphQLT1SyncUseCase_Factory implements Factory<GraphQLT1SyncUseCase> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  public GraphQLT1SyncUseCase_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
  }

  // No caching happens here, so two get() calls give two distinct use cases. They may share one
  // networking provider if that binding returns the same object.
  @Override
  public GraphQLT1SyncUseCase get() {
    return newInstance(mmoNetworkingProvider.get());
  }

  public static GraphQLT1SyncUseCase_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    return new GraphQLT1SyncUseCase_Factory(mmoNetworkingProvider);
  }

  public static GraphQLT1SyncUseCase newInstance(
      MMONetworkingProvider mmoNetworkingProvider) {
    return new GraphQLT1SyncUseCase(mmoNetworkingProvider);
  }
}
