/*
 * Produces TopsUrlRewriteServiceProvider objects. When get() runs, a URL rewrite service and the
 * store configuration are each fetched from a stored Provider and passed to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsUrlRewriteService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsUrlRewriteServiceProvider_Factory implements Factory<TopsUrlRewriteServiceProvider> {
  private final Provider<TopsUrlRewriteService> urlRewriteServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Stores the Providers without calling them, so constructing this factory never triggers
   * creation of its dependencies.
   */
  public TopsUrlRewriteServiceProvider_Factory(
      Provider<TopsUrlRewriteService> urlRewriteServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.urlRewriteServiceProvider = urlRewriteServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsUrlRewriteServiceProvider get() {
    // Returns a fresh instance per call. The URL rewrite service is resolved before the store
    // configuration, and a failure in either leaves nothing built.
    return newInstance(urlRewriteServiceProvider.get(), storeConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two Providers.
   */
  public static TopsUrlRewriteServiceProvider_Factory create(
      Provider<TopsUrlRewriteService> urlRewriteServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsUrlRewriteServiceProvider_Factory(urlRewriteServiceProvider, storeConfigProvider);
  }

  public static TopsUrlRewriteServiceProvider newInstance(TopsUrlRewriteService urlRewriteService,
      StoreConfigProvider storeConfigProvider) {
    return new TopsUrlRewriteServiceProvider(urlRewriteService, storeConfigProvider);
  }
}
