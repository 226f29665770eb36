/*
 * Supplies ValidateDeliveryTimeSlotUseCase instances built from a TopsDeliveryServiceProvider, a
 * UserProfileProvider and an APIErrorProvider. The constructor and create store the providers
 * unchanged. get() resolves them in declaration order and forwards them to newInstance, so each
 * call yields a new use case.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.base.provider.TopsDeliveryServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateDeliveryTimeSlotUseCase_Factory implements Factory<ValidateDeliveryTimeSlotUseCase> {
  private final Provider<TopsDeliveryServiceProvider> topsDeliveryServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  public ValidateDeliveryTimeSlotUseCase_Factory(
      Provider<TopsDeliveryServiceProvider> topsDeliveryServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.topsDeliveryServiceProvider = topsDeliveryServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  @Override
  public ValidateDeliveryTimeSlotUseCase get() {
    // All three providers are resolved at call time, in the order delivery service, user profile,
    // API error. The values go to newInstance in that same order.
    return newInstance(topsDeliveryServiceProvider.get(), userProfileProvider.get(), apiErrorProvider.get());
  }

  public static ValidateDeliveryTimeSlotUseCase_Factory create(
      Provider<TopsDeliveryServiceProvider> topsDeliveryServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new ValidateDeliveryTimeSlotUseCase_Factory(topsDeliveryServiceProvider, userProfileProvider, apiErrorProvider);
  }

  // Static entry point that calls the use case constructor directly. Its argument order must match
  // that constructor.
  public static ValidateDeliveryTimeSlotUseCase newInstance(
      TopsDeliveryServiceProvider topsDeliveryServiceProvider,
      UserProfileProvider userProfileProvider, APIErrorProvider apiErrorProvider) {
    return new ValidateDeliveryTimeSlotUseCase(topsDeliveryServiceProvider, userProfileProvider, apiErrorProvider);
  }
}
