/*
 * Provides CheckRootedUseCase objects built from a Context, a RootedDeviceAnalyticUseCase and a
 * FeatureFlagProvider. get() resolves the three providers left to right and forwards them to
 * newInstance, which calls the constructor directly. The constructor, create and newInstance share
 * one parameter order, and it must match the target constructor.
 */
package tech.valteno.tops.launcher.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.RootedDeviceAnalyticUseCase;
import tech.valteno.tops.base.provider.FeatureFlagProvider;

/**
 * The ApplicationContext qualifier in the metadata applies to the Context dependency, which is the
 * only Android-typed parameter here.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckRootedUseCase_Factory implements Factory<CheckRootedUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<RootedDeviceAnalyticUseCase> rootedDeviceAnalyticUseCaseProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public CheckRootedUseCase_Factory(Provider<Context> contextProvider,
      Provider<RootedDeviceAnalyticUseCase> rootedDeviceAnalyticUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.contextProvider = contextProvider;
    this.rootedDeviceAnalyticUseCaseProvider = rootedDeviceAnalyticUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public CheckRootedUseCase get() {
    return newInstance(contextProvider.get(), rootedDeviceAnalyticUseCaseProvider.get(), featureFlagProvider.get());
  }

  public static CheckRootedUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RootedDeviceAnalyticUseCase> rootedDeviceAnalyticUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new CheckRootedUseCase_Factory(contextProvider, rootedDeviceAnalyticUseCaseProvider, featureFlagProvider);
  }

  // Works without any provider, for example when the three values are already built, since it only
  // forwards them to the constructor.
  public static CheckRootedUseCase newInstance(Context context,
      RootedDeviceAnalyticUseCase rootedDeviceAnalyticUseCase,
      FeatureFlagProvider featureFlagProvider) {
    return new CheckRootedUseCase(context, rootedDeviceAnalyticUseCase, featureFlagProvider);
  }
}
