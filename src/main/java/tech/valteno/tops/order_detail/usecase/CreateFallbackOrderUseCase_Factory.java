/*
 * Supplies CreateFallbackOrderUseCase instances to Dagger. Its single RemoteConfigProvider is held
 * through a Provider, so it is looked up on each get() rather than when the factory is built.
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
public final class CreateFallbackOrderUseCase_Factory implements Factory<CreateFallbackOrderUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public CreateFallbackOrderUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CreateFallbackOrderUseCase get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static CreateFallbackOrderUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new CreateFallbackOrderUseCase_Factory(remoteConfigProvider);
  }

  // Static path that takes an already resolved RemoteConfigProvider, so the use case can be built
  // without a Provider. get() also goes through here, keeping the constructor call in one place.
  public static CreateFallbackOrderUseCase newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new CreateFallbackOrderUseCase(remoteConfigProvider);
  }
}
