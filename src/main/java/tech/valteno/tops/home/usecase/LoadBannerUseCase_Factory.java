/*
 * Creates LoadBannerUseCase for Dagger from two Providers, one for the banner service provider and
 * one for ProcessBannerUseCase. Each get resolves both in constructor order and builds a new use
 * case through newInstance; nothing is cached between calls.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.BannerServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoadBannerUseCase_Factory implements Factory<LoadBannerUseCase> {
  // Holds a Provider of BannerServiceProvider, not the service itself; get unwraps it once per
  // call.
  private final Provider<BannerServiceProvider> bannerServiceProvider;

  private final Provider<ProcessBannerUseCase> processBannerUseCaseProvider;

  public LoadBannerUseCase_Factory(Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCaseProvider) {
    this.bannerServiceProvider = bannerServiceProvider;
    this.processBannerUseCaseProvider = processBannerUseCaseProvider;
  }

  @Override
  public LoadBannerUseCase get() {
    // Java evaluates arguments left to right, so the banner service provider is resolved before
    // ProcessBannerUseCase; the order matters only if either Provider has side effects.
    return newInstance(bannerServiceProvider.get(), processBannerUseCaseProvider.get());
  }

  public static LoadBannerUseCase_Factory create(
      Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCaseProvider) {
    return new LoadBannerUseCase_Factory(bannerServiceProvider, processBannerUseCaseProvider);
  }

  public static LoadBannerUseCase newInstance(BannerServiceProvider bannerServiceProvider,
      ProcessBannerUseCase processBannerUseCase) {
    return new LoadBannerUseCase(bannerServiceProvider, processBannerUseCase);
  }
}
