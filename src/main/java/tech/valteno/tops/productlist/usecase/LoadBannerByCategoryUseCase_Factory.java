/*
 * Builds LoadBannerByCategoryUseCase objects from a BannerServiceProvider and a
 * ProcessBannerUseCase from the home package. The providers are fixed at construction. Each get()
 * takes one value from each and passes them to newInstance, so every call yields a new use case.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.BannerServiceProvider;
import tech.valteno.tops.home.usecase.ProcessBannerUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadBannerByCategoryUseCase_Factory implements Factory<LoadBannerByCategoryUseCase> {
  private final Provider<BannerServiceProvider> bannerServiceProvider;

  /**
   * The banner processing use case is obtained at each get() call. Whether use cases share one
   * instance depends on its own binding.
   */
  private final Provider<ProcessBannerUseCase> processBannerUseCaseProvider;

  public LoadBannerByCategoryUseCase_Factory(Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCaseProvider) {
    this.bannerServiceProvider = bannerServiceProvider;
    this.processBannerUseCaseProvider = processBannerUseCaseProvider;
  }

  @Override
  public LoadBannerByCategoryUseCase get() {
    // Provider calls run left to right, so the banner service is obtained before the processor.
    return newInstance(bannerServiceProvider.get(), processBannerUseCaseProvider.get());
  }

  public static LoadBannerByCategoryUseCase_Factory create(
      Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCaseProvider) {
    return new LoadBannerByCategoryUseCase_Factory(bannerServiceProvider, processBannerUseCaseProvider);
  }

  public static LoadBannerByCategoryUseCase newInstance(BannerServiceProvider bannerServiceProvider,
      ProcessBannerUseCase processBannerUseCase) {
    return new LoadBannerByCategoryUseCase(bannerServiceProvider, processBannerUseCase);
  }
}
