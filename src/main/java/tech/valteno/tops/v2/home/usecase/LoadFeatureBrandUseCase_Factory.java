/*
 * Builds a LoadFeatureBrandUseCase, whose only dependency is a RemoteConfigProvider. get()
 * resolves the held Provider and passes the result to newInstance, which runs the constructor, so
 * each get() yields a new use case.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;

public final class LoadFeatureBrandUseCase_Factory implements Factory<LoadFeatureBrandUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public LoadFeatureBrandUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LoadFeatureBrandUseCase get() {
    // The remote config value is obtained when get() is called, not when the factory is created.
    return newInstance(remoteConfigProvider.get());
  }

  public static LoadFeatureBrandUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new LoadFeatureBrandUseCase_Factory(remoteConfigProvider);
  }

  public static LoadFeatureBrandUseCase newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new LoadFeatureBrandUseCase(remoteConfigProvider);
  }
}
