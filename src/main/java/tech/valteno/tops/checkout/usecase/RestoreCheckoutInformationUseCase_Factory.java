/*
 * Builds RestoreCheckoutInformationUseCase objects from seven dependencies: loaders for the cart,
 * delivery bar info, address book, pickup store and default time slot, plus a UserProfileProvider
 * and a SchedulersFacade. The constructor and create only store one provider per dependency. get()
 * resolves all seven and hands them to newInstance in the positional order the use case
 * constructor expects. LoadDefaultTimeSlotUseCase lives in this package and needs no import; the
 * other loaders come from the cart, address book, pickup store and home packages.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;
import tech.valteno.tops.checkout.section.address_book.usecase.LoadAddressBookUseCase;
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadPickupStoreUseCase;
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestoreCheckoutInformationUseCase_Factory implements Factory<RestoreCheckoutInformationUseCase> {
  // The seven provider fields are declared in the same order as the constructor parameters. Keep
  // that order when adding or removing a dependency, since get() and newInstance pass values by
  // position.
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider;

  private final Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider;

  private final Provider<LoadPickupStoreUseCase> loadPickupStoreUseCaseProvider;

  private final Provider<LoadDefaultTimeSlotUseCase> loadDefaultTimeSlotUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public RestoreCheckoutInformationUseCase_Factory(
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider,
      Provider<LoadPickupStoreUseCase> loadPickupStoreUseCaseProvider,
      Provider<LoadDefaultTimeSlotUseCase> loadDefaultTimeSlotUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.loadDeliveryBarInfoUseCaseProvider = loadDeliveryBarInfoUseCaseProvider;
    this.loadAddressBookUseCaseProvider = loadAddressBookUseCaseProvider;
    this.loadPickupStoreUseCaseProvider = loadPickupStoreUseCaseProvider;
    this.loadDefaultTimeSlotUseCaseProvider = loadDefaultTimeSlotUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public RestoreCheckoutInformationUseCase get() {
    // The seven get() calls run left to right, so the cart loader is resolved first and the
    // schedulers facade last. If a provider throws, the build stops and later providers are never
    // asked. Each call yields a new use case.
    return newInstance(loadCartUseCaseProvider.get(), loadDeliveryBarInfoUseCaseProvider.get(), loadAddressBookUseCaseProvider.get(), loadPickupStoreUseCaseProvider.get(), loadDefaultTimeSlotUseCaseProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get());
  }

  // Static shortcut for the constructor. It takes the same seven providers in the same order and
  // does no resolving of its own.
  public static RestoreCheckoutInformationUseCase_Factory create(
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider,
      Provider<LoadPickupStoreUseCase> loadPickupStoreUseCaseProvider,
      Provider<LoadDefaultTimeSlotUseCase> loadDefaultTimeSlotUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new RestoreCheckoutInformationUseCase_Factory(loadCartUseCaseProvider, loadDeliveryBarInfoUseCaseProvider, loadAddressBookUseCaseProvider, loadPickupStoreUseCaseProvider, loadDefaultTimeSlotUseCaseProvider, userProfileProvider, schedulersFacadeProvider);
  }

  // This is the only place that calls the use case constructor. get() and any direct caller both
  // go through it, so a change to the constructor's parameter list needs a matching change here.
  public static RestoreCheckoutInformationUseCase newInstance(LoadCartUseCase loadCartUseCase,
      LoadDeliveryBarInfoUseCase loadDeliveryBarInfoUseCase,
      LoadAddressBookUseCase loadAddressBookUseCase,
      LoadPickupStoreUseCase loadPickupStoreUseCase,
      LoadDefaultTimeSlotUseCase loadDefaultTimeSlotUseCase, UserProfileProvider userProfileProvider,
      SchedulersFacade schedulersFacade) {
    return new RestoreCheckoutInformationUseCase(loadCartUseCase, loadDeliveryBarInfoUseCase, loadAddressBookUseCase, loadPickupStoreUseCase, loadDefaultTimeSlotUseCase, userProfileProvider, schedulersFacade);
  }
}
