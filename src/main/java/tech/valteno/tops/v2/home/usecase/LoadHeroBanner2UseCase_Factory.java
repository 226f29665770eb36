/*
 * Builds a LoadHeroBanner2UseCase from a single RemoteConfigProvider. get() resolves the stored
 * Provider on each call and forwards the value to newInstance, which constructs a new use case
 * every time.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;

public final class LoadHeroBanner2UseCase_Factory implements Factory<LoadHeroBanner2UseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public LoadHeroBanner2UseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LoadHeroBanner2UseCase get() {
    return newInstance(remoteConfigProvider.get());
  }

  /**
   * A static entry point that wraps the given Provider without resolving it.
   */
  public static LoadHeroBanner2UseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new LoadHeroBanner2UseCase_Factory(remoteConfigProvider);
  }

  public static LoadHeroBanner2UseCase newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new LoadHeroBanner2UseCase(remoteConfigProvider);
  }
}
