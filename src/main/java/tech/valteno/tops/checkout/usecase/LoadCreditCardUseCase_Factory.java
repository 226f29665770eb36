/*
 * Assembles LoadCreditCardUseCase objects for Dagger from four dependencies: store configuration,
 * card management, a date source and remote configuration. The factory keeps a provider for each.
 * get() resolves all four on every call and hands them to newInstance, which calls the constructor
 * with them in the same order.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.provider.CardManagementProvider;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCreditCardUseCase_Factory implements Factory<LoadCreditCardUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<CardManagementProvider> cardManagementProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public LoadCreditCardUseCase_Factory(Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CardManagementProvider> cardManagementProvider, Provider<DateProvider> dateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.cardManagementProvider = cardManagementProvider;
    this.dateProvider = dateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LoadCreditCardUseCase get() {
    // Arguments follow the constructor order: store config, card management, date, then remote
    // config. Each provider is resolved once per call, and this factory caches none of the
    // results.
    return newInstance(storeConfigProvider.get(), cardManagementProvider.get(), dateProvider.get(), remoteConfigProvider.get());
  }

  public static LoadCreditCardUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CardManagementProvider> cardManagementProvider,
      Provider<DateProvider> dateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new LoadCreditCardUseCase_Factory(storeConfigProvider, cardManagementProvider, dateProvider, remoteConfigProvider);
  }

  /**
   * This static path skips the providers entirely. There are no null checks here, so whatever
   * objects are passed reach the constructor unchanged.
   */
  public static LoadCreditCardUseCase newInstance(StoreConfigProvider storeConfigProvider,
      CardManagementProvider cardManagementProvider, DateProvider dateProvider,
      RemoteConfigProvider remoteConfigProvider) {
    return new LoadCreditCardUseCase(storeConfigProvider, cardManagementProvider, dateProvider, remoteConfigProvider);
  }
}
