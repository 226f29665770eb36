/*
 * Creates ValidateRuleContextUseCase for Dagger; its only dependency is a
 * TopsAlgoliaTrackingServiceProvider. get() fetches that dependency from the stored provider, and
 * newInstance passes it to the constructor, so each call yields a new use case. create wraps this
 * class's constructor.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.TopsAlgoliaTrackingServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateRuleContextUseCase_Factory implements Factory<ValidateRuleContextUseCase> {
  // Unlike the other single-dependency factories in this package, this one depends on a tracking
  // service rather than the catalog service.
  private final Provider<TopsAlgoliaTrackingServiceProvider> trackingServiceProvider;

  public ValidateRuleContextUseCase_Factory(
      Provider<TopsAlgoliaTrackingServiceProvider> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ValidateRuleContextUseCase get() {
    return newInstance(trackingServiceProvider.get());
  }

  public static ValidateRuleContextUseCase_Factory create(
      Provider<TopsAlgoliaTrackingServiceProvider> trackingServiceProvider) {
    return new ValidateRuleContextUseCase_Factory(trackingServiceProvider);
  }

  // Accepts an already resolved tracking service, for callers that build the use case without
  // going through the provider.
  public static ValidateRuleContextUseCase newInstance(
      TopsAlgoliaTrackingServiceProvider trackingServiceProvider) {
    return new ValidateRuleContextUseCase(trackingServiceProvider);
  }
}
