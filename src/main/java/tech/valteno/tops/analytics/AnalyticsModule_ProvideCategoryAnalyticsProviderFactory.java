/*
 * Supplies CategoryAnalyticsProvider from AnalyticsModule.provideCategoryAnalyticsProvider, which
 * takes no arguments, so the factory holds only the module instance. get() forwards to the static
 * method, which throws NullPointerException when the module returns null.
 */
package tech.valteno.tops.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideCategoryAnalyticsProviderFactory implements Factory<CategoryAnalyticsProvider> {
  /**
   * The module's provide method is invoked on every get(), and the factory keeps no cached result,
   * so singleton reuse depends on the enclosing component.
   */
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideCategoryAnalyticsProviderFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public CategoryAnalyticsProvider get() {
    return provideCategoryAnalyticsProvider(module);
  }

  public static AnalyticsModule_ProvideCategoryAnalyticsProviderFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvideCategoryAnalyticsProviderFactory(module);
  }

  public static CategoryAnalyticsProvider provideCategoryAnalyticsProvider(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryAnalyticsProvider());
  }
}
