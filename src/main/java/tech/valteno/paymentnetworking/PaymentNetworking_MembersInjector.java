package tech.valteno.paymentnetworking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import tech.valteno.paymentnetworking.provider.CardManagementProvider;
import tech.valteno.paymentnetworking.provider.CardPaymentProvider;
import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider;
import tech.valteno.paymentnetworking.provider.InstallmentPaymentProvider;
import tech.valteno.paymentnetworking.provider.OfflinePaymentProvider;
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentNetworking_MembersInjector implements MembersInjector<PaymentNetworking> {
  private final Provider<CardManagementProvider> cardManagementProvider;

  private final Provider<CardPaymentProvider> cardPaymentProvider;

  private final Provider<DolfinPaymentProvider> dolfinPaymentProvider;

  private final Provider<InstallmentPaymentProvider> installmentPaymentProvider;

  private final Provider<OfflinePaymentProvider> offlinePaymentProvider;

  private final Provider<PaymentSDKProvider> paymentSDKProvider;

  private final Provider<PaymentUserProfileProvider> paymentUserProfileProvider;

  public PaymentNetworking_MembersInjector(Provider<CardManagementProvider> cardManagementProvider,
      Provider<CardPaymentProvider> cardPaymentProvider,
      Provider<DolfinPaymentProvider> dolfinPaymentProvider,
      Provider<InstallmentPaymentProvider> installmentPaymentProvider,
      Provider<OfflinePaymentProvider> offlinePaymentProvider,
      Provider<PaymentSDKProvider> paymentSDKProvider,
      Provider<PaymentUserProfileProvider> paymentUserProfileProvider) {
    this.cardManagementProvider = cardManagementProvider;
    this.cardPaymentProvider = cardPaymentProvider;
    this.dolfinPaymentProvider = dolfinPaymentProvider;
    this.installmentPaymentProvider = installmentPaymentProvider;
    this.offlinePaymentProvider = offlinePaymentProvider;
    this.paymentSDKProvider = paymentSDKProvider;
    this.paymentUserProfileProvider = paymentUserProfileProvider;
  }

  public static MembersInjector<PaymentNetworking> create(
      Provider<CardManagementProvider> cardManagementProvider,
      Provider<CardPaymentProvider> cardPaymentProvider,
      Provider<DolfinPaymentProvider> dolfinPaymentProvider,
      Provider<InstallmentPaymentProvider> installmentPaymentProvider,
      Provider<OfflinePaymentProvider> offlinePaymentProvider,
      Provider<PaymentSDKProvider> paymentSDKProvider,
      Provider<PaymentUserProfileProvider> paymentUserProfileProvider) {
    return new PaymentNetworking_MembersInjector(cardManagementProvider, cardPaymentProvider, dolfinPaymentProvider, installmentPaymentProvider, offlinePaymentProvider, paymentSDKProvider, paymentUserProfileProvider);
  }

  @Override
  public void injectMembers(PaymentNetworking instance) {
    injectCardManagementProvider(instance, cardManagementProvider.get());
    injectCardPaymentProvider(instance, cardPaymentProvider.get());
    injectDolfinPaymentProvider(instance, dolfinPaymentProvider.get());
    injectInstallmentPaymentProvider(instance, installmentPaymentProvider.get());
    injectOfflinePaymentProvider(instance, offlinePaymentProvider.get());
    injectPaymentSDKProvider(instance, paymentSDKProvider.get());
    injectPaymentUserProfileProvider(instance, paymentUserProfileProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.paymentnetworking.PaymentNetworking.cardManagementProvider")
  public static void injectCardManagementProvider(PaymentNetworking instance,
      CardManagementProvider cardManagementProvider) {
    instance.cardManagementProvider = cardManagementProvider;
  }

  @InjectedFieldSignature("tech.valteno.paymentnetworking.PaymentNetworking.cardPaymentProvider")
  public static void injectCardPaymentProvider(PaymentNetworking instance,
      CardPaymentProvider cardPaymentProvider) {
    instance.cardPaymentProvider = cardPaymentProvider;
  }

  @InjectedFieldSignature("tech.valteno.paymentnetworking.PaymentNetworking.dolfinPaymentProvider")
  public static void injectDolfinPaymentProvider(PaymentNetworking instance,
      DolfinPaymentProvider dolfinPaymentProvider) {
    instance.dolfinPaymentProvider = dolfinPaymentProvider;
  }

  @InjectedFieldSignature("tech.valteno.paymentnetworking.PaymentNetworking.installmentPaymentProvider")
  public static void injectInstallmentPaymentProvider(PaymentNetworking instance,
      InstallmentPaymentProvider installmentPaymentProvider) {
    instance.installmentPaymentProvider = installmentPaymentProvider;
  }

  @InjectedFieldSignature("tech.valteno.paymentnetworking.PaymentNetworking.offlinePaymentProvider")
  public static void injectOfflinePaymentProvider(PaymentNetworking instance,
      OfflinePaymentProvider offlinePaymentProvider) {
    instance.offlinePaymentProvider = offlinePaymentProvider;
  }

  @InjectedFieldSignature("tech.valteno.paymentnetworking.PaymentNetworking.paymentSDKProvider")
  public static void injectPaymentSDKProvider(PaymentNetworking instance,
      PaymentSDKProvider paymentSDKProvider) {
    instance.paymentSDKProvider = paymentSDKProvider;
  }

  @InjectedFieldSignature("tech.valteno.paymentnetworking.PaymentNetworking.paymentUserProfileProvider")
  public static void injectPaymentUserProfileProvider(PaymentNetworking instance,
      PaymentUserProfileProvider paymentUserProfileProvider) {
    instance.paymentUserProfileProvider = paymentUserProfileProvider;
  }
}
