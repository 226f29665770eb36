/*
 * Produces ViewItemAnalyticEventUseCaseImp objects for Dagger from an Analytics provider and a
 * StoreConfigProvider provider. Both are kept from construction and resolved only inside get. They
 * are then passed through newInstance to the use case constructor, analytics first.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewItemAnalyticEventUseCaseImp_Factory implements Factory<ViewItemAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ViewItemAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ViewItemAnalyticEventUseCaseImp get() {
    // Each call makes two lookups, Analytics then store config, and the returned use case is
    // always a new object.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get());
  }

  public static ViewItemAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider) {
    return new ViewItemAnalyticEventUseCaseImp_Factory(analyticsProvider, storeConfigProvider);
  }

  // Builds the use case from values that are already resolved, skipping both providers. The
  // argument order matches the constructor.
  public static ViewItemAnalyticEventUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider) {
    return new ViewItemAnalyticEventUseCaseImp(analytics, storeConfigProvider);
  }
}
