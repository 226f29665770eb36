/*
 * Supplies LoadPromotionBannerUseCase instances from a BannerServiceProvider and a
 * ProcessBannerUseCase imported from the home use case package. Both are held as Providers and
 * resolved in get().
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.BannerServiceProvider;
import tech.valteno.tops.home.usecase.ProcessBannerUseCase;

public final class LoadPromotionBannerUseCase_Factory implements Factory<LoadPromotionBannerUseCase> {
  private final Provider<BannerServiceProvider> bannerServiceProvider;

  private final Provider<ProcessBannerUseCase> processBannerUseCase;

  public LoadPromotionBannerUseCase_Factory(Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCase) {
    this.bannerServiceProvider = bannerServiceProvider;
    this.processBannerUseCase = processBannerUseCase;
  }

  @Override
  public LoadPromotionBannerUseCase get() {
    // Resolves the banner service, then the banner processor, and returns a new use case every
    // call; the factory itself stores no built instance.
    return newInstance(bannerServiceProvider.get(), processBannerUseCase.get());
  }

  public static LoadPromotionBannerUseCase_Factory create(
      Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCase) {
    return new LoadPromotionBannerUseCase_Factory(bannerServiceProvider, processBannerUseCase);
  }

  /**
   * Can be called directly with concrete dependencies when no Provider is at hand.
   */
  public static LoadPromotionBannerUseCase newInstance(BannerServiceProvider bannerServiceProvider,
      ProcessBannerUseCase processBannerUseCase) {
    return new LoadPromotionBannerUseCase(bannerServiceProvider, processBannerUseCase);
  }
}
