/*
 * Supplies LoadBannerByRuleContextUseCase with the same pair of dependencies as the by-category
 * banner loader: a BannerServiceProvider and a ProcessBannerUseCase. Construction stores the two
 * providers. get() reads one value from each and forwards both to newInstance, which calls the
 * constructor, so each call produces a new object.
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
public final class LoadBannerByRuleContextUseCase_Factory implements Factory<LoadBannerByRuleContextUseCase> {
  private final Provider<BannerServiceProvider> bannerServiceProvider;

  private final Provider<ProcessBannerUseCase> processBannerUseCaseProvider;

  /**
   * The providers are stored without any check, so a null one only fails later, inside get().
   */
  public LoadBannerByRuleContextUseCase_Factory(
      Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCaseProvider) {
    this.bannerServiceProvider = bannerServiceProvider;
    this.processBannerUseCaseProvider = processBannerUseCaseProvider;
  }

  @Override
  public LoadBannerByRuleContextUseCase get() {
    // Nothing is cached: two get() calls produce two separate use cases.
    return newInstance(bannerServiceProvider.get(), processBannerUseCaseProvider.get());
  }

  public static LoadBannerByRuleContextUseCase_Factory create(
      Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<ProcessBannerUseCase> processBannerUseCaseProvider) {
    return new LoadBannerByRuleContextUseCase_Factory(bannerServiceProvider, processBannerUseCaseProvider);
  }

  public static LoadBannerByRuleContextUseCase newInstance(
      BannerServiceProvider bannerServiceProvider,
      ProcessBannerUseCase processBannerUseCase) {
    return new LoadBannerByRuleContextUseCase(bannerServiceProvider, processBannerUseCase);
  }
}
