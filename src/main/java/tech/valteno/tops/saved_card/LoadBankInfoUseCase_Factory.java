/*
 * Builds LoadBankInfoUseCase objects by pulling a BankServiceProvider and a StoreConfigProvider
 * from their providers and passing both to the use case constructor; nothing is cached, so each
 * get() yields a new use case.
 */
package tech.valteno.tops.saved_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.BankServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoadBankInfoUseCase_Factory implements Factory<LoadBankInfoUseCase> {
  /**
   * Source of the bank service handed to each new use case; it is queried on every get(), not once
   * when the factory is built.
   */
  private final Provider<BankServiceProvider> bankServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadBankInfoUseCase_Factory(Provider<BankServiceProvider> bankServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.bankServiceProvider = bankServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadBankInfoUseCase get() {
    // Each call constructs a fresh LoadBankInfoUseCase, reading the bank service provider before
    // the store config provider, in the constructor's argument order.
    return newInstance(bankServiceProvider.get(), storeConfigProvider.get());
  }

  public static LoadBankInfoUseCase_Factory create(
      Provider<BankServiceProvider> bankServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadBankInfoUseCase_Factory(bankServiceProvider, storeConfigProvider);
  }

  /**
   * Static so a caller already holding both dependencies can build the use case without creating a
   * factory or its providers.
   */
  public static LoadBankInfoUseCase newInstance(BankServiceProvider bankServiceProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadBankInfoUseCase(bankServiceProvider, storeConfigProvider);
  }
}
