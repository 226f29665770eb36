/*
 * Builds SendAlgoliaTrackingUseCaseImp objects for Dagger from an injected Provider of the
 * tracking service provider. Unlike the factories without dependencies, it keeps that Provider,
 * and each create call makes a new factory instead of sharing one.
 */
package tech.valteno.tops.sort_filter.usescases.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.TopsAlgoliaTrackingServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendAlgoliaTrackingUseCaseImp_Factory implements Factory<SendAlgoliaTrackingUseCaseImp> {
  private final Provider<TopsAlgoliaTrackingServiceProvider> trackingServiceProvider;

  public SendAlgoliaTrackingUseCaseImp_Factory(
      Provider<TopsAlgoliaTrackingServiceProvider> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * The Provider is asked again on every get, so each use case receives whatever instance the
   * Provider yields at that moment.
   */
  @Override
  public SendAlgoliaTrackingUseCaseImp get() {
    return newInstance(trackingServiceProvider.get());
  }

  public static SendAlgoliaTrackingUseCaseImp_Factory create(
      Provider<TopsAlgoliaTrackingServiceProvider> trackingServiceProvider) {
    return new SendAlgoliaTrackingUseCaseImp_Factory(trackingServiceProvider);
  }

  /**
   * Direct construction for callers that already hold a tracking service provider.
   */
  public static SendAlgoliaTrackingUseCaseImp newInstance(
      TopsAlgoliaTrackingServiceProvider trackingServiceProvider) {
    return new SendAlgoliaTrackingUseCaseImp(trackingServiceProvider);
  }
}
