/*
 * Supplies TopsDeliveryServiceProvider instances. Three Providers are stored at construction, and
 * each get() call resolves the delivery service, store configuration and user profile, in that
 * order, then hands them to the static newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsDeliveryService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsDeliveryServiceProvider_Factory implements Factory<TopsDeliveryServiceProvider> {
  private final Provider<TopsDeliveryService> deliveryServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public TopsDeliveryServiceProvider_Factory(
      Provider<TopsDeliveryService> deliveryServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // No null checks happen here; a null Provider only fails with a NullPointerException when
    // get() first dereferences it.
    this.deliveryServiceProvider = deliveryServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public TopsDeliveryServiceProvider get() {
    return newInstance(deliveryServiceProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static TopsDeliveryServiceProvider_Factory create(
      Provider<TopsDeliveryService> deliveryServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new TopsDeliveryServiceProvider_Factory(deliveryServiceProvider, storeConfigProvider, userProfileProvider);
  }

  /**
   * Lets callers that already hold resolved objects build an instance without any Provider; it
   * adds nothing beyond the constructor call.
   */
  public static TopsDeliveryServiceProvider newInstance(TopsDeliveryService deliveryService,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new TopsDeliveryServiceProvider(deliveryService, storeConfigProvider, userProfileProvider);
  }
}
