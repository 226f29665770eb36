/*
 * Builds DeepLinkProvider objects from four dependencies: a Context, a DateProvider, a
 * FeatureFlagProvider and a StoreConfigProvider. Each get() resolves the four providers left to
 * right in that order and passes the values to newInstance, which calls the constructor. The
 * factory stores no DeepLinkProvider, so the Singleton scope it records must be applied by its
 * owner.
 */
package tech.valteno.tops.base.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ApplicationContext is the only qualifier listed, and Context is the only dependency of a type
 * that qualifier usually marks. The injected Context is therefore the one bound under that
 * qualifier, not an unqualified Context binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class DeepLinkProvider_Factory implements Factory<DeepLinkProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public DeepLinkProvider_Factory(Provider<Context> contextProvider,
      Provider<DateProvider> dateProvider, Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.contextProvider = contextProvider;
    this.dateProvider = dateProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public DeepLinkProvider get() {
    return newInstance(contextProvider.get(), dateProvider.get(), featureFlagProvider.get(), storeConfigProvider.get());
  }

  public static DeepLinkProvider_Factory create(Provider<Context> contextProvider,
      Provider<DateProvider> dateProvider, Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new DeepLinkProvider_Factory(contextProvider, dateProvider, featureFlagProvider, storeConfigProvider);
  }

  public static DeepLinkProvider newInstance(Context context, DateProvider dateProvider,
      FeatureFlagProvider featureFlagProvider, StoreConfigProvider storeConfigProvider) {
    return new DeepLinkProvider(context, dateProvider, featureFlagProvider, storeConfigProvider);
  }
}
