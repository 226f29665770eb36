/*
 * Supplies LoadCmsContentUseCase instances to Dagger from three providers: the CMS service, the
 * store configuration and the CMS cache. The providers are stored unchanged and only read in
 * get(), so no dependency is fetched while the factory itself is built.
 */
package tech.valteno.tops.coupon.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CmsCacheProvider;
import tech.valteno.tops.base.provider.CmsServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCmsContentUseCase_Factory implements Factory<LoadCmsContentUseCase> {
  private final Provider<CmsServiceProvider> cmsServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<CmsCacheProvider> cmsCacheProvider;

  public LoadCmsContentUseCase_Factory(Provider<CmsServiceProvider> cmsServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CmsCacheProvider> cmsCacheProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.cmsCacheProvider = cmsCacheProvider;
  }

  @Override
  public LoadCmsContentUseCase get() {
    // Each call pulls one value from every provider in constructor order and builds a new use
    // case; whether those values are shared between calls depends on each provider.
    return newInstance(cmsServiceProvider.get(), storeConfigProvider.get(), cmsCacheProvider.get());
  }

  public static LoadCmsContentUseCase_Factory create(
      Provider<CmsServiceProvider> cmsServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CmsCacheProvider> cmsCacheProvider) {
    return new LoadCmsContentUseCase_Factory(cmsServiceProvider, storeConfigProvider, cmsCacheProvider);
  }

  // Static path for building the use case from values already in hand, bypassing the providers.
  public static LoadCmsContentUseCase newInstance(CmsServiceProvider cmsServiceProvider,
      StoreConfigProvider storeConfigProvider, CmsCacheProvider cmsCacheProvider) {
    return new LoadCmsContentUseCase(cmsServiceProvider, storeConfigProvider, cmsCacheProvider);
  }
}
