/*
 * Creates LoadPromotionUseCase for Dagger from four Providers: a Context, a banner service
 * provider, a date provider and a store config provider. create keeps them. Each get resolves all
 * four left to right and passes them to newInstance, which calls the use case constructor. Nothing
 * is cached, so each get builds a new use case from whatever its Providers return at that moment.
 */
package tech.valteno.tops.home.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.BannerServiceProvider;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

/**
 * The qualifier metadata ties the Context parameter to the ActivityContext binding, so
 * contextProvider supplies that qualified Context rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoadPromotionUseCase_Factory implements Factory<LoadPromotionUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BannerServiceProvider> bannerServiceProvider;

  // Like every field except contextProvider, this holds a Provider of a type already named with a
  // Provider suffix, so get yields the DateProvider object itself.
  private final Provider<DateProvider> dateProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadPromotionUseCase_Factory(Provider<Context> contextProvider,
      Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<DateProvider> dateProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.contextProvider = contextProvider;
    this.bannerServiceProvider = bannerServiceProvider;
    this.dateProvider = dateProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadPromotionUseCase get() {
    return newInstance(contextProvider.get(), bannerServiceProvider.get(), dateProvider.get(), storeConfigProvider.get());
  }

  public static LoadPromotionUseCase_Factory create(Provider<Context> contextProvider,
      Provider<BannerServiceProvider> bannerServiceProvider,
      Provider<DateProvider> dateProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadPromotionUseCase_Factory(contextProvider, bannerServiceProvider, dateProvider, storeConfigProvider);
  }

  public static LoadPromotionUseCase newInstance(Context context,
      BannerServiceProvider bannerServiceProvider, DateProvider dateProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadPromotionUseCase(context, bannerServiceProvider, dateProvider, storeConfigProvider);
  }
}
