/*
 * Builds UpdateDeliveryProfileUseCase objects for Dagger from five Providers. Three supply other
 * use cases: one that updates local customer shipping information, one that adds an address and
 * one that updates an address. The other two supply the user service and user profile providers.
 * get() fetches all five in declaration order and passes them straight to the use case
 * constructor. The factory keeps no built instance, so each get() yields a new use case.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.address.usecase.AddAddressUseCase;
import tech.valteno.tops.address.usecase.UpdateAddressUseCase;
import tech.valteno.tops.authentication.usecase.UpdateLocalCustomerShippingInformationUseCase;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.UserServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDeliveryProfileUseCase_Factory implements Factory<UpdateDeliveryProfileUseCase> {
  // The three use case dependencies are held behind Providers, so they are built only when get()
  // runs and not when this factory is created.
  private final Provider<UpdateLocalCustomerShippingInformationUseCase> updateShippingInformationUseCaseProvider;

  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  // Assignment only; the Providers are not checked or called here.
  public UpdateDeliveryProfileUseCase_Factory(
      Provider<UpdateLocalCustomerShippingInformationUseCase> updateShippingInformationUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.updateShippingInformationUseCaseProvider = updateShippingInformationUseCaseProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateDeliveryProfileUseCase get() {
    // The five Provider calls run left to right, shipping information first and user profile last;
    // if one throws, the remaining Providers are not called and nothing is returned.
    return newInstance(updateShippingInformationUseCaseProvider.get(), addAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get(), userServiceProvider.get(), userProfileProvider.get());
  }

  // Same as the constructor; the parameter order must match the field order that get() relies on.
  public static UpdateDeliveryProfileUseCase_Factory create(
      Provider<UpdateLocalCustomerShippingInformationUseCase> updateShippingInformationUseCaseProvider,
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateDeliveryProfileUseCase_Factory(updateShippingInformationUseCaseProvider, addAddressUseCaseProvider, updateAddressUseCaseProvider, userServiceProvider, userProfileProvider);
  }

  // Direct construction without Providers; swapping the two address use cases here would compile
  // only if their types matched, so the declared types guard the order.
  public static UpdateDeliveryProfileUseCase newInstance(
      UpdateLocalCustomerShippingInformationUseCase updateShippingInformationUseCase,
      AddAddressUseCase addAddressUseCase, UpdateAddressUseCase updateAddressUseCase,
      UserServiceProvider userServiceProvider, UserProfileProvider userProfileProvider) {
    return new UpdateDeliveryProfileUseCase(updateShippingInformationUseCase, addAddressUseCase, updateAddressUseCase, userServiceProvider, userProfileProvider);
  }
}
