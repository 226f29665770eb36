/*
 * Builds CalculateTimeToRefreshForDolfinUseCase objects for Dagger from one RemoteConfigProvider
 * dependency. create() and the constructor only store the Provider, and nothing is resolved until
 * get() runs. get() takes a RemoteConfigProvider from that Provider and passes it to
 * newInstance(), the one place that calls the use case constructor.
 */
package tech.valteno.tops.order_detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateTimeToRefreshForDolfinUseCase_Factory implements Factory<CalculateTimeToRefreshForDolfinUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public CalculateTimeToRefreshForDolfinUseCase_Factory(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CalculateTimeToRefreshForDolfinUseCase get() {
    // Nothing is cached here, so every get() call builds a fresh use case. Any sharing of the
    // RemoteConfigProvider depends on how the supplied Provider is bound.
    return newInstance(remoteConfigProvider.get());
  }

  public static CalculateTimeToRefreshForDolfinUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new CalculateTimeToRefreshForDolfinUseCase_Factory(remoteConfigProvider);
  }

  public static CalculateTimeToRefreshForDolfinUseCase newInstance(
      RemoteConfigProvider remoteConfigProvider) {
    return new CalculateTimeToRefreshForDolfinUseCase(remoteConfigProvider);
  }
}
