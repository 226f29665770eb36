/*
 * Produces LoadInSeasonUseCase objects from a single RemoteConfigProvider dependency. get()
 * resolves the stored Provider on every call and passes it to newInstance, which creates a new
 * instance each time.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;

public final class LoadInSeasonUseCase_Factory implements Factory<LoadInSeasonUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public LoadInSeasonUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LoadInSeasonUseCase get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static LoadInSeasonUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new LoadInSeasonUseCase_Factory(remoteConfigProvider);
  }

  /**
   * A direct constructor call; the factory keeps no reference to what it returns.
   */
  public static LoadInSeasonUseCase newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new LoadInSeasonUseCase(remoteConfigProvider);
  }
}
