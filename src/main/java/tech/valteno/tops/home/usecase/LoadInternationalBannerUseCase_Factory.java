/*
 * Supplies LoadInternationalBannerUseCase instances by holding a Provider for the banner service
 * and one for ProcessBannerUseCase, resolving both on each get() and handing them to newInstance.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.BannerServiceProvider;

public final class LoadInternationalBannerUseCase_Factory implements Factory<LoadInternationalBannerUseCase> {
  private final Provider<BannerServiceProvider> bannerServiceProvider;

  private final Provider<ProcessBannerUseCase> processBannerUseCase;

  public LoadInternationalBannerUseCase_Factory(Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCase) {
    this.bannerServiceProvider = bannerServiceProvider;
    this.processBannerUseCase = processBannerUseCase;
  }

  @Override
  public LoadInternationalBannerUseCase get() {
    // The providers are read only here, not in the constructor; a fresh use case is built per
    // call, with bannerServiceProvider resolved before processBannerUseCase.
    return newInstance(bannerServiceProvider.get(), processBannerUseCase.get());
  }

  public static LoadInternationalBannerUseCase_Factory create(
      Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCase) {
    return new LoadInternationalBannerUseCase_Factory(bannerServiceProvider, processBannerUseCase);
  }

  public static LoadInternationalBannerUseCase newInstance(BannerServiceProvider bannerServiceProvider,
      ProcessBannerUseCase processBannerUseCase) {
    return new LoadInternationalBannerUseCase(bannerServiceProvider, processBannerUseCase);
  }
}
