/*
 * Wires each analytics use-case interface to its Imp class for Dagger, so code that injects an
 * interface receives the matching implementation. Every member is an abstract @Binds method.
 * Dagger reads the parameter type as the source and the return type as the key, then generates
 * delegation code, so no method body ever runs. AppComponent lists this module among its modules,
 * which makes these 43 bindings visible to everything that component injects. How each Imp is
 * constructed, and whether it is scoped, is left to that Imp's own binding.
 */
package tech.valteno.tops.di

import dagger.Binds
import dagger.Module
import tech.valteno.tops.analytics.usecase.AddToCartAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.AddWishListAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.AnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ApplyCouponAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.AutoRenewalStatusAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.BeginCheckoutAnalyticUseCase
import tech.valteno.tops.analytics.usecase.ConfirmCouponAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.CouponDetailAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.CouponListAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.DeliveryCoverageAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.FailedOrderAnalyticUseCase
import tech.valteno.tops.analytics.usecase.FilterApplyAnalyticUseCase
import tech.valteno.tops.analytics.usecase.FilterClearAnalyticUseCase
import tech.valteno.tops.analytics.usecase.FilterEngagementUseCase
import tech.valteno.tops.analytics.usecase.FilterOptionAnalyticUseCase
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase
import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.LogoutAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.NewSignUpAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.PrePurchaseAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ProductClickAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ProfileUpdateAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.PurchaseAnalyticsUseCase
import tech.valteno.tops.analytics.usecase.RemoveFromCartAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.RemoveWishListAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.RootedDeviceAnalyticUseCase
import tech.valteno.tops.analytics.usecase.SearchAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SearchResultsAnalyticsUseCase
import tech.valteno.tops.analytics.usecase.SearchSuggestionAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.SearchSuggestionClickAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.SelectPaymentAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SelectPromotionAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SelectShippingMethodAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ShareAnalyticUseCase
import tech.valteno.tops.analytics.usecase.SignUpAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SortAnalyticUseCase
import tech.valteno.tops.analytics.usecase.StoreChangeAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.T1RedeemAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.T1VerifyLinkAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ViewCartAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.ViewItemAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ViewProductListAnalyticUseCase
import tech.valteno.tops.analytics.usecase.ViewPromotionAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.imp.AddToCartAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.AddWishListAnalyticsEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.AnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ApplyCouponAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.AutoRenewalStatusAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.BeginCheckoutAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ConfirmCouponAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.CouponDetailAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.CouponListAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.DeliveryCoverageAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.FailedOrderAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.FilterApplyAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.FilterClearAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.FilterEngagementUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.FilterOptionAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.InitTrackingUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.LoginAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.LogoutAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.NewSignUpAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.PrePurchaseAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ProductClickAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ProfileUpdateAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.PurchaseAnalyticsUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.RemoveFromCartAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.RemoveWishListAnalyticsEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.RootedDeviceAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SearchAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SearchResultsAnalyticsUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SearchSuggestionAnalyticsEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SearchSuggestionClickAnalyticsEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SelectPaymentAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SelectPromotionAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SelectShippingMethodAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ShareAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SignUpAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.SortAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.StoreChangeAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.T1RedeemAnalyticsEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.T1VerifyLinkAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ViewCartAnalyticsEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ViewItemAnalyticEventUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ViewProductListAnalyticUseCaseImp
import tech.valteno.tops.analytics.usecase.imp.ViewPromotionAnalyticEventUseCaseImp

/**
 * Declared as an interface because every member is abstract. Dagger never needs an instance of
 * this module, so no constructor or object is required.
 */
@Module
interface AnalyticModule {

  @Binds
  fun bindApplyCouponAnalyticEventUseCase(
    applyCouponAnalyticEventUseCaseImp: ApplyCouponAnalyticEventUseCaseImp
  ): ApplyCouponAnalyticEventUseCase

  /**
   * This method has no scope annotation. Injection sites asking for BeginCheckoutAnalyticUseCase
   * therefore get a shared or a fresh instance exactly as the Imp's own binding decides.
   */
  @Binds
  fun bindBeginCheckoutAnalyticUseCase(
    beginCheckoutAnalyticUseCaseImp: BeginCheckoutAnalyticUseCaseImp
  ): BeginCheckoutAnalyticUseCase

  /**
   * Dagger keys bindings by return type and qualifier only. The Imp suffix in this method's name
   * has no effect on what gets injected, and neither does the choice between the bind and binds
   * prefixes used below.
   */
  @Binds
  fun bindCouponListAnalyticEventUseCaseImp(
    couponListAnalyticEventUseCaseImp: CouponListAnalyticEventUseCaseImp
  ): CouponListAnalyticEventUseCase

  /**
   * An interface cannot be constructed by Dagger on its own. Without this delegation, any
   * injection site asking for InitTrackingUseCase would be a missing-binding error.
   */
  @Binds
  fun bindInitTrackingUseCase(
    initTrackingUseCaseImp: InitTrackingUseCaseImp
  ): InitTrackingUseCase




  /**
   * The single-line and multi-line forms used in this interface are equivalent, because only the
   * annotation, parameter type and return type matter to the processor.
   */
  @Binds fun bindProductClickAnalyticEventUseCase(productClickAnalyticEventUseCaseImp: ProductClickAnalyticEventUseCaseImp): ProductClickAnalyticEventUseCase

  /**
   * The space before the colon is only formatting. The return type
   * ProfileUpdateAnalyticEventUseCase is still the key being bound.
   */
  @Binds
  fun bindProfileUpdateAnalyticEventUseCase(
    profileUpdateAnalyticEventUseCaseImp: ProfileUpdateAnalyticEventUseCaseImp
  ) : ProfileUpdateAnalyticEventUseCase



  /**
   * Each return type is a separate key, so this binding and the next one coexist. Binding the same
   * interface a second time anywhere in the component's modules would fail compilation as a
   * duplicate binding.
   */
  @Binds
  fun bindSearchSuggestionAnalyticsEventUseCase(
    searchSuggestionAnalyticsEventUseCaseImp: SearchSuggestionAnalyticsEventUseCaseImp
  ): SearchSuggestionAnalyticsEventUseCase

  @Binds
  fun bindSearchSuggestionClickAnalyticsEventUseCase(
    searchSuggestionClickAnalyticsEventUseCaseImp: SearchSuggestionClickAnalyticsEventUseCaseImp
  ): SearchSuggestionClickAnalyticsEventUseCase

  @Binds
  fun bindSelectPaymentAnalyticEventUseCase(
    selectPaymentAnalyticEventUseCaseImp: SelectPaymentAnalyticEventUseCaseImp
  ): SelectPaymentAnalyticEventUseCase

  /**
   * Binding every interface, rather than injecting Imps directly, lets consumers depend only on
   * the interface type. Swapping the implementation then means changing one parameter type here.
   */
  @Binds
  fun bindSelectShippingMethodAnalyticEventUseCase(
    selectShippingMethodAnalyticEventUseCaseImp: SelectShippingMethodAnalyticEventUseCaseImp
  ): SelectShippingMethodAnalyticEventUseCase



  /**
   * The method name ends in Imp while the key is T1RedeemAnalyticsEventUseCase. The return type is
   * what injection sites must request.
   */
  @Binds
  fun bindT1RedeemAnalyticsEventUseCaseImp(
    t1RedeemAnalyticsEventUseCaseImp: T1RedeemAnalyticsEventUseCaseImp
  ): T1RedeemAnalyticsEventUseCase

  /**
   * Method order has no effect on the generated graph, so a new binding can be added anywhere in
   * the interface.
   */
  @Binds fun bindsAddToCartAnalyticEventUseCase(addToCartAnalyticEventUseCaseImp: AddToCartAnalyticEventUseCaseImp): AddToCartAnalyticEventUseCase

  @Binds fun bindsAddWishListAnalyticEventUseCase(addWishListAnalyticsEventUseCaseImp: AddWishListAnalyticsEventUseCaseImp): AddWishListAnalyticsEventUseCase

  @Binds fun bindsAutoRenewalStatusAnalyticEventUseCase(autoRenewalStatusAnalyticEventUseCaseImp: AutoRenewalStatusAnalyticEventUseCaseImp): AutoRenewalStatusAnalyticEventUseCase

  @Binds
  fun bindsConfirmCouponAnalyticEventUseCaseImp(
    confirmCouponAnalyticEventUseCaseImp: ConfirmCouponAnalyticEventUseCaseImp
  ): ConfirmCouponAnalyticEventUseCase

  @Binds fun bindsCouponDetailAnalyticEventUseCaseImp(couponDetailAnalyticEventUseCaseImp: CouponDetailAnalyticEventUseCaseImp): CouponDetailAnalyticEventUseCase

  @Binds fun bindsDeliveryCoverageAnalyticEventUseCaseImp(
    deliveryCoverageAnalyticEventUseCaseImp: DeliveryCoverageAnalyticEventUseCaseImp
  ): DeliveryCoverageAnalyticEventUseCase

  @Binds fun bindsFailedOrderAnalyticUseCaseImp(failedOrderAnalyticUseCaseImp: FailedOrderAnalyticUseCaseImp): FailedOrderAnalyticUseCase

  @Binds fun bindsFilterApplyAnalyticUseCaseImp(filterApplyAnalyticUseCaseImp: FilterApplyAnalyticUseCaseImp): FilterApplyAnalyticUseCase

  @Binds fun bindsFilterClearAnalyticUseCaseImp(filterClearAnalyticUseCaseImp: FilterClearAnalyticUseCaseImp): FilterClearAnalyticUseCase

  @Binds fun bindsFilterEngagementUseCaseImp(filterEngagementUseCaseImp: FilterEngagementUseCaseImp): FilterEngagementUseCase

  @Binds fun bindsFilterOptionAnalyticUseCaseImp(filterOptionAnalyticUseCaseImp: FilterOptionAnalyticUseCaseImp): FilterOptionAnalyticUseCase

  /**
   * Dagger ignores parameter names, so the logIn spelling here does not matter.
   * LoginAnalyticEventUseCase still resolves to LoginAnalyticEventUseCaseImp.
   */
  @Binds fun bindsLoginAnalyticEventUseCase(logInAnalyticEventUseCaseImp: LoginAnalyticEventUseCaseImp): LoginAnalyticEventUseCase

  @Binds fun bindsLogoutAnalyticEventUseCase(logoutAnalyticEventUseCaseImp: LogoutAnalyticEventUseCaseImp): LogoutAnalyticEventUseCase

  @Binds
  fun bindsNewSignUpAnalyticEventUseCase(
    newSignUpAnalyticEventUseCaseImp: NewSignUpAnalyticEventUseCaseImp
  ): NewSignUpAnalyticEventUseCase

  @Binds fun bindsPrePurchaseAnalyticEventUseCase(prePurchaseAnalyticEventUseCaseImp: PrePurchaseAnalyticEventUseCaseImp): PrePurchaseAnalyticEventUseCase

  @Binds fun bindsPurchaseAnalyticsUseCase(purchaseAnalyticsUseCaseImp: PurchaseAnalyticsUseCaseImp): PurchaseAnalyticsUseCase

  @Binds fun bindsRemoveFromCartAnalyticEventUseCase(removeFromCartAnalyticEventUseCaseImp: RemoveFromCartAnalyticEventUseCaseImp): RemoveFromCartAnalyticEventUseCase

  @Binds fun bindsRemoveWishListAnalyticEventUseCase(removeWishListAnalyticsEventUseCaseImp: RemoveWishListAnalyticsEventUseCaseImp): RemoveWishListAnalyticsEventUseCase

  /**
   * The parameter is named after the interface, but its type is the Imp. The type, not the name,
   * decides what is bound.
   */
  @Binds
  fun bindsRootedDeviceAnalyticUseCaseImp(
    rootedDeviceAnalyticUseCase: RootedDeviceAnalyticUseCaseImp
  ): RootedDeviceAnalyticUseCase

  @Binds
  fun bindsSearchAnalyticEventUseCaseImp(searchAnalyticEventUseCaseImp: SearchAnalyticEventUseCaseImp): SearchAnalyticEventUseCase

  @Binds
  fun bindsSearchResultsAnalyticsUseCase(
    searchResultsAnalyticsUseCaseImp: SearchResultsAnalyticsUseCaseImp
  ): SearchResultsAnalyticsUseCase

  @Binds
  fun bindsSelectPromotionAnalyticEventUseCaseImp(
    selectPromotionAnalyticEventUseCaseImp: SelectPromotionAnalyticEventUseCaseImp
  ): SelectPromotionAnalyticEventUseCase

  @Binds
  fun bindsShareAnalyticEventUseCase(shareAnalyticUseCaseImp: ShareAnalyticUseCaseImp): ShareAnalyticUseCase

  @Binds
  fun bindsSignUpAnalyticEventUseCase(
    signUpAnalyticEventUseCaseImp: SignUpAnalyticEventUseCaseImp
  ): SignUpAnalyticEventUseCase

  @Binds
  fun bindsSortAnalyticUseCaseImp(sortAnalyticUseCaseImp: SortAnalyticUseCaseImp): SortAnalyticUseCase

  /**
   * As with the rooted-device binding, the parameter name matches the interface while its declared
   * type, StoreChangeAnalyticEventUseCaseImp, is what Dagger delegates to.
   */
  @Binds
  fun bindsStoreChangeAnalyticEventUseCase(storeChangeAnalyticEventUseCase: StoreChangeAnalyticEventUseCaseImp): StoreChangeAnalyticEventUseCase

  @Binds
  fun bindsT1VerifyLinkAnalyticEventUseCaseImp(
    t1VerifyLinkAnalyticEventUseCaseImp: T1VerifyLinkAnalyticEventUseCaseImp
  ): T1VerifyLinkAnalyticEventUseCase

  /**
   * The key here is AnalyticEventUseCase, not an add-to-cart type. Every injection site asking for
   * AnalyticEventUseCase receives AnalyticEventUseCaseImp through this method, and renaming the
   * method would not change the graph.
   */
  @Binds fun bindsTrackAddToCartEventUseCase(analyticEventUseCase: AnalyticEventUseCaseImp): AnalyticEventUseCase

  @Binds fun bindsViewCartAnalyticsEventUseCase(viewCartAnalyticsEventUseCaseImp: ViewCartAnalyticsEventUseCaseImp): ViewCartAnalyticsEventUseCase

  @Binds
  fun bindsViewItemAnalyticEventUseCase(
    viewItemAnalyticEventUseCaseImp: ViewItemAnalyticEventUseCaseImp
  ): ViewItemAnalyticEventUseCase

  @Binds
  fun bindsViewProductListAnalyticUseCase(
    viewProductListAnalyticUseCaseImp: ViewProductListAnalyticUseCaseImp
  ): ViewProductListAnalyticUseCase

  /**
   * To add a further analytic use case, import both types and add one method shaped like this,
   * with the Imp as the parameter and the interface as the return type.
   */
  @Binds
  fun bindsViewPromotionAnalyticEventUseCaseImp(
    viewPromotionAnalyticEventUseCaseImp: ViewPromotionAnalyticEventUseCaseImp
  ): ViewPromotionAnalyticEventUseCase

  companion object
}
