/*
 * Builds NewCheckoutViewModel objects for Dagger by holding one javax.inject.Provider for each of
 * the view model's 34 constructor dependencies. The providers come in once, through create or the
 * constructor, and are kept in final fields, and nothing is resolved at that point. Each call to
 * get then asks every provider for its current value, in constructor order, and passes the results
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made dependencies, skipping the providers. The factory keeps no other state and
 * caches nothing, so every successful get returns a new view model.
 */
package tech.valteno.tops.checkout;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.FailedOrderAnalyticUseCase;
import tech.valteno.tops.analytics.usecase.PrePurchaseAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.SelectPaymentAnalyticEventUseCase;
import tech.valteno.tops.analytics.usecase.SelectShippingMethodAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.usecase.GetPaymentMethodUseCase;
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;
import tech.valteno.tops.checkout.usecase.CheckoutUseCase;
import tech.valteno.tops.checkout.usecase.GetT1CRedemptionEnableUseCase;
import tech.valteno.tops.checkout.usecase.LoadCCODUseCase;
import tech.valteno.tops.checkout.usecase.LoadCreditCardUseCase;
import tech.valteno.tops.checkout.usecase.LoadPaymentCaptionUseCase;
import tech.valteno.tops.checkout.usecase.LoadPaymentMethodUseCase;
import tech.valteno.tops.checkout.usecase.LoadShippingMethodUseCase;
import tech.valteno.tops.checkout.usecase.LoadT1InformationMethodUseCase;
import tech.valteno.tops.checkout.usecase.PerformCreditCard2c2pPaymentUseCase;
import tech.valteno.tops.checkout.usecase.PerformCreditCardPaymentUseCase;
import tech.valteno.tops.checkout.usecase.PerformDolfinPaymentStatusUasCase;
import tech.valteno.tops.checkout.usecase.PerformDolfinWalletPaymentUseCase;
import tech.valteno.tops.checkout.usecase.RequireCvvUseCase;
import tech.valteno.tops.checkout.usecase.RestoreCheckoutInformationUseCase;
import tech.valteno.tops.checkout.usecase.UpdateShippingInformationUseCase;
import tech.valteno.tops.checkout.usecase.ValidateDeliveryTimeSlotUseCase;
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase;
import tech.valteno.tops.order_detail.usecase.CreateFallbackOrderUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

/**
 * The three annotations carry no arguments, so NewCheckoutViewModel is recorded as having no scope
 * annotation and its injected parameters as having no qualifiers. That matches get, which builds a
 * fresh instance on every call. Because the class is final, it cannot be subclassed to change how
 * get assembles the view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCheckoutViewModel_Factory implements Factory<NewCheckoutViewModel> {
  /**
   * Each field holds a provider, not a dependency, so the object behind it is looked up only when
   * get runs. Whether that lookup yields a shared object or a new one depends on how the provider
   * was bound, not on this class. All fields are final and set once in the constructor.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The fields from here down to requireCvvUseCaseProvider fill the first dozen constructor
   * positions after the application, in the same order used by the constructor, create, get and
   * newInstance.
   */
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<LoadCreditCardUseCase> loadCreditCardUseCaseProvider;

  private final Provider<LoadCCODUseCase> loadCCODUseCaseProvider;

  private final Provider<LoadPaymentCaptionUseCase> loadPaymentCaptionUseCaseProvider;

  private final Provider<RestoreCheckoutInformationUseCase> restoreCheckoutInformationUseCaseProvider;

  private final Provider<LoadShippingMethodUseCase> loadShippingMethodUseCaseProvider;

  private final Provider<UpdateShippingInformationUseCase> updateShippingInformationUseCaseProvider;

  private final Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider;

  private final Provider<ValidateDeliveryTimeSlotUseCase> validateDeliveryTimeSlotUseCaseProvider;

  private final Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private final Provider<RequireCvvUseCase> requireCvvUseCaseProvider;

  /**
   * Unlike the use-case fields, this field and topsPrimeProvider hold providers whose values are
   * themselves the UserProfileProvider and TopsPrimeProvider objects. Calling get on them returns
   * those objects, which reach the view model unchanged.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  /**
   * This field and the next three supply positions 15 to 18 of the view model constructor. They
   * are set from constructor parameters whose names end in 2.
   */
  private final Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider;

  private final Provider<PerformCreditCard2c2pPaymentUseCase> performCreditCard2c2pPaymentUseCaseProvider;

  private final Provider<PerformDolfinWalletPaymentUseCase> performDolfinWalletPaymentUseCaseProvider;

  private final Provider<PerformDolfinPaymentStatusUasCase> performDolfinPaymentStatusUseCaseProvider;

  private final Provider<LoadT1InformationMethodUseCase> loadT1InformationMethodUseCaseProvider;

  private final Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider;

  private final Provider<GetT1PointRedemptionInfoUseCase> getT1PointRedemptionInfoUseCaseProvider;

  private final Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider;

  private final Provider<GetT1CRedemptionEnableUseCase> getT1CRedemptionEnableUseCaseProvider;

  /**
   * The three analytic-event use cases, together with failedOrderAnalyticUseCaseProvider and
   * analyticsProvider further down, are passed separately and never combined here. Each one
   * therefore needs its own binding for the injection graph to build.
   */
  private final Provider<PrePurchaseAnalyticEventUseCase> prePurchaseAnalyticEventUseCaseProvider;

  private final Provider<SelectPaymentAnalyticEventUseCase> selectPaymentAnalyticEventUseCaseProvider;

  private final Provider<SelectShippingMethodAnalyticEventUseCase> selectShippingMethodAnalyticEventUseCaseProvider;

  private final Provider<CreateFallbackOrderUseCase> createFallbackOrderUseCaseProvider;

  private final Provider<FailedOrderAnalyticUseCase> failedOrderAnalyticUseCaseProvider;

  /**
   * The last six fields hold shared helpers rather than use cases and sit at the tail of every
   * argument list. Adding a dependency after topsT1APIErrorProvider means extending the
   * constructor, create, get and newInstance together.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Like the others, this provider is asked once per get call, so the view model receives whatever
   * SchedulersFacade the binding supplies at that moment.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider;

  /**
   * Takes one provider per view model dependency, 34 in total, and stores each one without
   * checking or calling it. A null provider is accepted here and only fails, with a
   * NullPointerException, when get dereferences it. Every parameter has a distinct generic type,
   * so passing providers in the wrong order from create does not compile.
   */
  public NewCheckoutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadCreditCardUseCase> loadCreditCardUseCaseProvider,
      Provider<LoadCCODUseCase> loadCCODUseCaseProvider,
      Provider<LoadPaymentCaptionUseCase> loadPaymentCaptionUseCaseProvider,
      Provider<RestoreCheckoutInformationUseCase> restoreCheckoutInformationUseCaseProvider,
      Provider<LoadShippingMethodUseCase> loadShippingMethodUseCaseProvider,
      Provider<UpdateShippingInformationUseCase> updateShippingInformationUseCaseProvider,
      Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider,
      Provider<ValidateDeliveryTimeSlotUseCase> validateDeliveryTimeSlotUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<RequireCvvUseCase> requireCvvUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<TopsPrimeProvider> topsPrimeProvider, Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider2, Provider<PerformCreditCard2c2pPaymentUseCase> performCreditCard2c2pPaymentUseCaseProvider2, Provider<PerformDolfinWalletPaymentUseCase> performDolfinWalletPaymentUseCaseProvider2, Provider<PerformDolfinPaymentStatusUasCase> performDolfinPaymentStatusUseCaseProvider2,
      Provider<LoadT1InformationMethodUseCase> loadT1InformationMethodUseCaseProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<GetT1PointRedemptionInfoUseCase> getT1PointRedemptionInfoUseCaseProvider,
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider,
      Provider<GetT1CRedemptionEnableUseCase> getT1CRedemptionEnableUseCaseProvider,
      Provider<PrePurchaseAnalyticEventUseCase> prePurchaseAnalyticEventUseCaseProvider,
      Provider<SelectPaymentAnalyticEventUseCase> selectPaymentAnalyticEventUseCaseProvider,
      Provider<SelectShippingMethodAnalyticEventUseCase> selectShippingMethodAnalyticEventUseCaseProvider,
      Provider<CreateFallbackOrderUseCase> createFallbackOrderUseCaseProvider,
      Provider<FailedOrderAnalyticUseCase> failedOrderAnalyticUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider) {
    // The order of these assignments has no effect. What matters is that each parameter goes into
    // the field of the same type.
    this.applicationProvider = applicationProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.loadCreditCardUseCaseProvider = loadCreditCardUseCaseProvider;
    this.loadCCODUseCaseProvider = loadCCODUseCaseProvider;
    this.loadPaymentCaptionUseCaseProvider = loadPaymentCaptionUseCaseProvider;
    this.restoreCheckoutInformationUseCaseProvider = restoreCheckoutInformationUseCaseProvider;
    this.loadShippingMethodUseCaseProvider = loadShippingMethodUseCaseProvider;
    this.updateShippingInformationUseCaseProvider = updateShippingInformationUseCaseProvider;
    this.loadPaymentMethodUseCaseProvider = loadPaymentMethodUseCaseProvider;
    this.validateDeliveryTimeSlotUseCaseProvider = validateDeliveryTimeSlotUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.requireCvvUseCaseProvider = requireCvvUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    // These four parameter names end in 2, so they do not shadow the fields. The bare names on the
    // left already refer to the fields, and adding a this prefix would change nothing.
    performCreditCardPaymentUseCaseProvider = performCreditCardPaymentUseCaseProvider2;
    performCreditCard2c2pPaymentUseCaseProvider = performCreditCard2c2pPaymentUseCaseProvider2;
    performDolfinWalletPaymentUseCaseProvider = performDolfinWalletPaymentUseCaseProvider2;
    performDolfinPaymentStatusUseCaseProvider = performDolfinPaymentStatusUseCaseProvider2;
    this.loadT1InformationMethodUseCaseProvider = loadT1InformationMethodUseCaseProvider;
    this.graphQLT1SyncUseCaseProvider = graphQLT1SyncUseCaseProvider;
    this.getT1PointRedemptionInfoUseCaseProvider = getT1PointRedemptionInfoUseCaseProvider;
    this.getPaymentMethodUseCaseProvider = getPaymentMethodUseCaseProvider;
    this.getT1CRedemptionEnableUseCaseProvider = getT1CRedemptionEnableUseCaseProvider;
    this.prePurchaseAnalyticEventUseCaseProvider = prePurchaseAnalyticEventUseCaseProvider;
    this.selectPaymentAnalyticEventUseCaseProvider = selectPaymentAnalyticEventUseCaseProvider;
    this.selectShippingMethodAnalyticEventUseCaseProvider = selectShippingMethodAnalyticEventUseCaseProvider;
    this.createFallbackOrderUseCaseProvider = createFallbackOrderUseCaseProvider;
    this.failedOrderAnalyticUseCaseProvider = failedOrderAnalyticUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.topsT1APIErrorProvider = topsT1APIErrorProvider;
  }

  /**
   * Resolves all 34 providers and builds a new NewCheckoutViewModel from their values. Dagger
   * calls this each time the view model is requested. Since nothing is cached here, two calls give
   * two separate view models even when the providers return the same objects.
   */
  @Override
  public NewCheckoutViewModel get() {
    // Java evaluates the get calls left to right, so the application is obtained first and the
    // topsT1APIErrorProvider value last. If any provider throws, the later ones are not asked, no
    // view model is built, and the exception reaches the caller. Because newInstance declares a
    // distinct type for each position, swapping two of these calls would not compile.
    return newInstance(applicationProvider.get(), loadCartUseCaseProvider.get(), loadCreditCardUseCaseProvider.get(), loadCCODUseCaseProvider.get(), loadPaymentCaptionUseCaseProvider.get(), restoreCheckoutInformationUseCaseProvider.get(), loadShippingMethodUseCaseProvider.get(), updateShippingInformationUseCaseProvider.get(), loadPaymentMethodUseCaseProvider.get(), validateDeliveryTimeSlotUseCaseProvider.get(), checkoutUseCaseProvider.get(), requireCvvUseCaseProvider.get(), userProfileProvider.get(), topsPrimeProvider.get(), performCreditCardPaymentUseCaseProvider.get(), performCreditCard2c2pPaymentUseCaseProvider.get(), performDolfinWalletPaymentUseCaseProvider.get(), performDolfinPaymentStatusUseCaseProvider.get(), loadT1InformationMethodUseCaseProvider.get(), graphQLT1SyncUseCaseProvider.get(), getT1PointRedemptionInfoUseCaseProvider.get(), getPaymentMethodUseCaseProvider.get(), getT1CRedemptionEnableUseCaseProvider.get(), prePurchaseAnalyticEventUseCaseProvider.get(), selectPaymentAnalyticEventUseCaseProvider.get(), selectShippingMethodAnalyticEventUseCaseProvider.get(), createFallbackOrderUseCaseProvider.get(), failedOrderAnalyticUseCaseProvider.get(), featureFlagProvider.get(), apiErrorProvider.get(), analyticsProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get(), topsT1APIErrorProvider.get());
  }

  /**
   * Static entry point for building the factory. It forwards the 34 providers to the constructor
   * in the same order and adds no checks or wrapping, so a factory made here behaves exactly like
   * one made with new.
   */
  public static NewCheckoutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<LoadCreditCardUseCase> loadCreditCardUseCaseProvider,
      Provider<LoadCCODUseCase> loadCCODUseCaseProvider,
      Provider<LoadPaymentCaptionUseCase> loadPaymentCaptionUseCaseProvider,
      Provider<RestoreCheckoutInformationUseCase> restoreCheckoutInformationUseCaseProvider,
      Provider<LoadShippingMethodUseCase> loadShippingMethodUseCaseProvider,
      Provider<UpdateShippingInformationUseCase> updateShippingInformationUseCaseProvider,
      Provider<LoadPaymentMethodUseCase> loadPaymentMethodUseCaseProvider,
      Provider<ValidateDeliveryTimeSlotUseCase> validateDeliveryTimeSlotUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<RequireCvvUseCase> requireCvvUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider, Provider<TopsPrimeProvider> topsPrimeProvider, Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider2, Provider<PerformCreditCard2c2pPaymentUseCase> performCreditCard2c2pPaymentUseCaseProvider2, Provider<PerformDolfinWalletPaymentUseCase> performDolfinWalletPaymentUseCaseProvider2, Provider<PerformDolfinPaymentStatusUasCase> performDolfinPaymentStatusUseCaseProvider2,
      Provider<LoadT1InformationMethodUseCase> loadT1InformationMethodUseCaseProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<GetT1PointRedemptionInfoUseCase> getT1PointRedemptionInfoUseCaseProvider,
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider,
      Provider<GetT1CRedemptionEnableUseCase> getT1CRedemptionEnableUseCaseProvider,
      Provider<PrePurchaseAnalyticEventUseCase> prePurchaseAnalyticEventUseCaseProvider,
      Provider<SelectPaymentAnalyticEventUseCase> selectPaymentAnalyticEventUseCaseProvider,
      Provider<SelectShippingMethodAnalyticEventUseCase> selectShippingMethodAnalyticEventUseCaseProvider,
      Provider<CreateFallbackOrderUseCase> createFallbackOrderUseCaseProvider,
      Provider<FailedOrderAnalyticUseCase> failedOrderAnalyticUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<TopsT1APIErrorProvider> topsT1APIErrorProvider) {
    // The parameters ending in 2 are passed by position like the rest, and their names have no
    // bearing on which field they fill.
    return new NewCheckoutViewModel_Factory(applicationProvider, loadCartUseCaseProvider, loadCreditCardUseCaseProvider, loadCCODUseCaseProvider, loadPaymentCaptionUseCaseProvider, restoreCheckoutInformationUseCaseProvider, loadShippingMethodUseCaseProvider, updateShippingInformationUseCaseProvider, loadPaymentMethodUseCaseProvider, validateDeliveryTimeSlotUseCaseProvider, checkoutUseCaseProvider, requireCvvUseCaseProvider, userProfileProvider, topsPrimeProvider, performCreditCardPaymentUseCaseProvider2, performCreditCard2c2pPaymentUseCaseProvider2, performDolfinWalletPaymentUseCaseProvider2, performDolfinPaymentStatusUseCaseProvider2, loadT1InformationMethodUseCaseProvider, graphQLT1SyncUseCaseProvider, getT1PointRedemptionInfoUseCaseProvider, getPaymentMethodUseCaseProvider, getT1CRedemptionEnableUseCaseProvider, prePurchaseAnalyticEventUseCaseProvider, selectPaymentAnalyticEventUseCaseProvider, selectShippingMethodAnalyticEventUseCaseProvider, createFallbackOrderUseCaseProvider, failedOrderAnalyticUseCaseProvider, featureFlagProvider, apiErrorProvider, analyticsProvider, storeConfigProvider, schedulersFacadeProvider, topsT1APIErrorProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies without touching any provider. get
   * relies on this method, and it can also be called directly with hand-made objects to create a
   * NewCheckoutViewModel outside the injection graph. Its parameter list mirrors the field order,
   * so the two must change together.
   */
  public static NewCheckoutViewModel newInstance(Application application, LoadCartUseCase loadCartUseCase, LoadCreditCardUseCase loadCreditCardUseCase, LoadCCODUseCase loadCCODUseCase, LoadPaymentCaptionUseCase loadPaymentCaptionUseCase, RestoreCheckoutInformationUseCase restoreCheckoutInformationUseCase, LoadShippingMethodUseCase loadShippingMethodUseCase, UpdateShippingInformationUseCase updateShippingInformationUseCase, LoadPaymentMethodUseCase loadPaymentMethodUseCase, ValidateDeliveryTimeSlotUseCase validateDeliveryTimeSlotUseCase, CheckoutUseCase checkoutUseCase, RequireCvvUseCase requireCvvUseCase, UserProfileProvider userProfileProvider, TopsPrimeProvider topsPrimeProvider, PerformCreditCardPaymentUseCase performCreditCardPaymentUseCase, PerformCreditCard2c2pPaymentUseCase performCreditCard2c2pPaymentUseCase, PerformDolfinWalletPaymentUseCase performDolfinWalletPaymentUseCase, PerformDolfinPaymentStatusUasCase performDolfinPaymentStatusUseCase, LoadT1InformationMethodUseCase loadT1InformationMethodUseCase, GraphQLT1SyncUseCase graphQLT1SyncUseCase, GetT1PointRedemptionInfoUseCase getT1PointRedemptionInfoUseCase, GetPaymentMethodUseCase getPaymentMethodUseCase, GetT1CRedemptionEnableUseCase getT1CRedemptionEnableUseCase, PrePurchaseAnalyticEventUseCase prePurchaseAnalyticEventUseCase, SelectPaymentAnalyticEventUseCase selectPaymentAnalyticEventUseCase, SelectShippingMethodAnalyticEventUseCase selectShippingMethodAnalyticEventUseCase, CreateFallbackOrderUseCase createFallbackOrderUseCase, FailedOrderAnalyticUseCase failedOrderAnalyticUseCase, FeatureFlagProvider featureFlagProvider, APIErrorProvider apiErrorProvider, AnalyticsProvider analyticsProvider, StoreConfigProvider storeConfigProvider, SchedulersFacade schedulersFacade, TopsT1APIErrorProvider topsT1APIErrorProvider) {
    // Arguments are passed exactly in parameter order, which must match the NewCheckoutViewModel
    // constructor. A new object is created on every call, and any exception from that constructor
    // propagates unchanged to get or to a direct caller.
    return new NewCheckoutViewModel(application, loadCartUseCase, loadCreditCardUseCase, loadCCODUseCase, loadPaymentCaptionUseCase, restoreCheckoutInformationUseCase, loadShippingMethodUseCase, updateShippingInformationUseCase, loadPaymentMethodUseCase, validateDeliveryTimeSlotUseCase, checkoutUseCase, requireCvvUseCase, userProfileProvider, topsPrimeProvider, performCreditCardPaymentUseCase, performCreditCard2c2pPaymentUseCase, performDolfinWalletPaymentUseCase, performDolfinPaymentStatusUseCase, loadT1InformationMethodUseCase, graphQLT1SyncUseCase, getT1PointRedemptionInfoUseCase, getPaymentMethodUseCase, getT1CRedemptionEnableUseCase, prePurchaseAnalyticEventUseCase, selectPaymentAnalyticEventUseCase, selectShippingMethodAnalyticEventUseCase, createFallbackOrderUseCase, failedOrderAnalyticUseCase, featureFlagProvider, apiErrorProvider, analyticsProvider, storeConfigProvider, schedulersFacade, topsT1APIErrorProvider);
  }
}
