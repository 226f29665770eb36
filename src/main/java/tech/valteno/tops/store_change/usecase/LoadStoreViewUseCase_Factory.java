/*
 * Builds LoadStoreViewUseCase instances for Dagger from a single site service provider, resolving
 * it and constructing a new use case on each get.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.SiteServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadStoreViewUseCase_Factory implements Factory<LoadStoreViewUseCase> {
  private final Provider<SiteServiceProvider> siteServiceProvider;

  public LoadStoreViewUseCase_Factory(Provider<SiteServiceProvider> siteServiceProvider) {
    this.siteServiceProvider = siteServiceProvider;
  }

  @Override
  public LoadStoreViewUseCase get() {
    // The provider is resolved on every call, so this factory caches nothing itself.
    return newInstance(siteServiceProvider.get());
  }

  public static LoadStoreViewUseCase_Factory create(
      Provider<SiteServiceProvider> siteServiceProvider) {
    return new LoadStoreViewUseCase_Factory(siteServiceProvider);
  }

  /**
   * Direct construction path when a resolved SiteServiceProvider is already at hand.
   */
  public static LoadStoreViewUseCase newInstance(SiteServiceProvider siteServiceProvider) {
    return new LoadStoreViewUseCase(siteServiceProvider);
  }
}
