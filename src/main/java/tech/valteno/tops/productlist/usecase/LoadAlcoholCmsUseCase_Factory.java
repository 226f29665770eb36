/*
 * Produces LoadAlcoholCmsUseCase objects whose only dependency is a CmsServiceProvider. Each get()
 * takes one value from the stored provider and passes it to newInstance, which calls the
 * constructor, so every call yields a new use case.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CmsServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAlcoholCmsUseCase_Factory implements Factory<LoadAlcoholCmsUseCase> {
  private final Provider<CmsServiceProvider> cmsServiceProvider;

  public LoadAlcoholCmsUseCase_Factory(Provider<CmsServiceProvider> cmsServiceProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public LoadAlcoholCmsUseCase get() {
    // The constructor stores the provider without checking it, so a null provider fails here with
    // a NullPointerException.
    return newInstance(cmsServiceProvider.get());
  }

  public static LoadAlcoholCmsUseCase_Factory create(
      Provider<CmsServiceProvider> cmsServiceProvider) {
    return new LoadAlcoholCmsUseCase_Factory(cmsServiceProvider);
  }

  public static LoadAlcoholCmsUseCase newInstance(CmsServiceProvider cmsServiceProvider) {
    return new LoadAlcoholCmsUseCase(cmsServiceProvider);
  }
}
