/*
 * Supplies DeliveryMethodViewModel to Dagger, the widest consumer of the delivery-method graph in
 * this package. It gathers nine dependencies: four use cases built by the factories in this
 * package, the delivery-info use case, use cases from the home and checkout address-book packages,
 * a Google Play services location client, store config and a coroutine dispatcher provider. Each
 * get() resolves all nine Providers and passes them, in constructor order, to newInstance, so
 * every call builds a new view model with newly resolved dependencies. create and newInstance
 * offer the same construction from Providers or from finished instances.
 */
package tech.valteno.tops.delivery_method.viewmodel;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.checkout.section.address_book.usecase.LoadAddressBookUseCase;
import tech.valteno.tops.delivery_method.usecase.GetDeliveryInfoUseCase;
import tech.valteno.tops.delivery_method.usecase.LoadDeliveryMethodUseCase;
import tech.valteno.tops.delivery_method.usecase.LoadExpressStoresUseCase;
import tech.valteno.tops.delivery_method.usecase.LoadPickUpStoresUseCase;
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryMethodViewModel_Factory implements Factory<DeliveryMethodViewModel> {
  // The nine Provider fields are assigned once in the constructor and never reassigned; none is
  // read until get() runs.
  private final Provider<LoadDeliveryMethodUseCase> loadDeliveryMethodUseCaseProvider;

  private final Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider;

  private final Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider;

  private final Provider<LoadExpressStoresUseCase> loadExpressStoresUseCaseProvider;

  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider;

  private final Provider<LoadPickUpStoresUseCase> loadPickUpStoresUseCaseProvider;

  // This field holds the platform location client, the only dependency here that does not come
  // from this program's own packages.
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  // The same StoreConfigProvider type also feeds LoadDeliveryMethodUseCase, so this view model and
  // that use case may receive one shared instance, depending on how the Provider is bound.
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public DeliveryMethodViewModel_Factory(
      Provider<LoadDeliveryMethodUseCase> loadDeliveryMethodUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider,
      Provider<LoadExpressStoresUseCase> loadExpressStoresUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider,
      Provider<LoadPickUpStoresUseCase> loadPickUpStoresUseCaseProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    // The constructor only stores the Providers and checks none of them for null. A null Provider
    // shows up later as a NullPointerException inside get().
    this.loadDeliveryMethodUseCaseProvider = loadDeliveryMethodUseCaseProvider;
    this.loadDeliveryBarInfoUseCaseProvider = loadDeliveryBarInfoUseCaseProvider;
    this.loadAddressBookUseCaseProvider = loadAddressBookUseCaseProvider;
    this.loadExpressStoresUseCaseProvider = loadExpressStoresUseCaseProvider;
    this.getDeliveryInfoUseCaseProvider = getDeliveryInfoUseCaseProvider;
    this.loadPickUpStoresUseCaseProvider = loadPickUpStoresUseCaseProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DeliveryMethodViewModel get() {
    // The Providers are resolved left to right in the order the constructor declares its
    // parameters, from the delivery-method use case to the dispatcher. If one Provider throws, the
    // Providers after it are never asked, and no view model is built. All nine parameter types are
    // distinct, so a misordered argument is a compile error, not a silent mix-up.
    return newInstance(loadDeliveryMethodUseCaseProvider.get(), loadDeliveryBarInfoUseCaseProvider.get(), loadAddressBookUseCaseProvider.get(), loadExpressStoresUseCaseProvider.get(), getDeliveryInfoUseCaseProvider.get(), loadPickUpStoresUseCaseProvider.get(), fusedLocationProviderClientProvider.get(), storeConfigProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DeliveryMethodViewModel_Factory create(
      Provider<LoadDeliveryMethodUseCase> loadDeliveryMethodUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<LoadAddressBookUseCase> loadAddressBookUseCaseProvider,
      Provider<LoadExpressStoresUseCase> loadExpressStoresUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider,
      Provider<LoadPickUpStoresUseCase> loadPickUpStoresUseCaseProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    // Static entry point that wraps the nine Providers in a factory; it behaves exactly like
    // calling the constructor.
    return new DeliveryMethodViewModel_Factory(loadDeliveryMethodUseCaseProvider, loadDeliveryBarInfoUseCaseProvider, loadAddressBookUseCaseProvider, loadExpressStoresUseCaseProvider, getDeliveryInfoUseCaseProvider, loadPickUpStoresUseCaseProvider, fusedLocationProviderClientProvider, storeConfigProvider, coroutineDispatcherProvider);
  }

  public static DeliveryMethodViewModel newInstance(
      LoadDeliveryMethodUseCase loadDeliveryMethodUseCase,
      LoadDeliveryBarInfoUseCase loadDeliveryBarInfoUseCase,
      LoadAddressBookUseCase loadAddressBookUseCase,
      LoadExpressStoresUseCase loadExpressStoresUseCase,
      GetDeliveryInfoUseCase getDeliveryInfoUseCase,
      LoadPickUpStoresUseCase loadPickUpStoresUseCase,
      FusedLocationProviderClient fusedLocationProviderClient,
      StoreConfigProvider storeConfigProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    // Builds the view model directly from instances, so a caller can skip Providers entirely; the
    // argument order must match the DeliveryMethodViewModel constructor.
    return new DeliveryMethodViewModel(loadDeliveryMethodUseCase, loadDeliveryBarInfoUseCase, loadAddressBookUseCase, loadExpressStoresUseCase, getDeliveryInfoUseCase, loadPickUpStoresUseCase, fusedLocationProviderClient, storeConfigProvider, coroutineDispatcherProvider);
  }
}
