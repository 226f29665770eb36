/*
 * Produces LoadHeroBannerUseCase instances whose only input is a RemoteConfigProvider. get()
 * resolves the held Provider and newInstance runs the constructor, so repeated get() calls give
 * distinct objects.
 */
package tech.valteno.tops.v2.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;

public final class LoadHeroBannerUseCase_Factory implements Factory<LoadHeroBannerUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public LoadHeroBannerUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LoadHeroBannerUseCase get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static LoadHeroBannerUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new LoadHeroBannerUseCase_Factory(remoteConfigProvider);
  }

  /**
   * Lets a caller that already has a RemoteConfigProvider skip the Provider wrapper entirely.
   */
  public static LoadHeroBannerUseCase newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new LoadHeroBannerUseCase(remoteConfigProvider);
  }
}
