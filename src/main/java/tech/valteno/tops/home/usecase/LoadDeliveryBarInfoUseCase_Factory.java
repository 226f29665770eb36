/*
 * Creates LoadDeliveryBarInfoUseCase for Dagger from six Providers. They cover store pickup info,
 * the user service and profile, the store service and config, and the use case that updates local
 * shipping information. The constructor and create only store the Providers. Each get resolves all
 * six and passes them to newInstance, which calls the use case constructor in the same parameter
 * order. The factory keeps no instance, so each get produces a new use case.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.authentication.usecase.UpdateLocalCustomerShippingInformationUseCase;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.StoreServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.UserServiceProvider;
import tech.valteno.tops.base.provider.store.StorePickupInfoStoreProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoadDeliveryBarInfoUseCase_Factory implements Factory<LoadDeliveryBarInfoUseCase> {
  // Each field is a Provider wrapping a type whose own name already ends in Provider, and the
  // field names drop the doubled suffix. So storePickupInfoStoreProvider yields a
  // StorePickupInfoStoreProvider object, not the store data itself.
  private final Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider;

  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreServiceProvider> storeServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  // The wrapped type here is a use case, so its field name carries the Provider suffix that the
  // other five fields leave off.
  private final Provider<UpdateLocalCustomerShippingInformationUseCase> updateLocalCustomerShippingInformationUseCaseProvider;

  public LoadDeliveryBarInfoUseCase_Factory(
      Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreServiceProvider> storeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UpdateLocalCustomerShippingInformationUseCase> updateLocalCustomerShippingInformationUseCaseProvider) {
    this.storePickupInfoStoreProvider = storePickupInfoStoreProvider;
    this.userServiceProvider = userServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.updateLocalCustomerShippingInformationUseCaseProvider = updateLocalCustomerShippingInformationUseCaseProvider;
  }

  @Override
  public LoadDeliveryBarInfoUseCase get() {
    // Arguments are evaluated left to right, so the six Providers are called in field order. If
    // any get throws, the later ones are not called and no use case is built.
    return newInstance(storePickupInfoStoreProvider.get(), userServiceProvider.get(), userProfileProvider.get(), storeServiceProvider.get(), storeConfigProvider.get(), updateLocalCustomerShippingInformationUseCaseProvider.get());
  }

  public static LoadDeliveryBarInfoUseCase_Factory create(
      Provider<StorePickupInfoStoreProvider> storePickupInfoStoreProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreServiceProvider> storeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UpdateLocalCustomerShippingInformationUseCase> updateLocalCustomerShippingInformationUseCaseProvider) {
    return new LoadDeliveryBarInfoUseCase_Factory(storePickupInfoStoreProvider, userServiceProvider, userProfileProvider, storeServiceProvider, storeConfigProvider, updateLocalCustomerShippingInformationUseCaseProvider);
  }

  // Parameter order mirrors the LoadDeliveryBarInfoUseCase constructor. Because all six types
  // differ, a mismatched order fails to compile rather than wiring the wrong object.
  public static LoadDeliveryBarInfoUseCase newInstance(
      StorePickupInfoStoreProvider storePickupInfoStoreProvider,
      UserServiceProvider userServiceProvider, UserProfileProvider userProfileProvider,
      StoreServiceProvider storeServiceProvider, StoreConfigProvider storeConfigProvider,
      UpdateLocalCustomerShippingInformationUseCase updateLocalCustomerShippingInformationUseCase) {
    return new LoadDeliveryBarInfoUseCase(storePickupInfoStoreProvider, userServiceProvider, userProfileProvider, storeServiceProvider, storeConfigProvider, updateLocalCustomerShippingInformationUseCase);
  }
}
