/*
 * Holds one analytics provider and turns it into a new RootedDeviceAnalyticUseCaseImp each time
 * get() is called, by way of newInstance().
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootedDeviceAnalyticUseCaseImp_Factory implements Factory<RootedDeviceAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public RootedDeviceAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RootedDeviceAnalyticUseCaseImp get() {
    // No caching: two calls give two objects, each built from whatever the provider returns at
    // that moment.
    return newInstance(analyticsProvider.get());
  }

  public static RootedDeviceAnalyticUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new RootedDeviceAnalyticUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Constructor pass-through for callers that already hold an analytics instance.
   */
  public static RootedDeviceAnalyticUseCaseImp newInstance(Analytics analytics) {
    return new RootedDeviceAnalyticUseCaseImp(analytics);
  }
}
