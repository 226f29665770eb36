/*
 * Offers navigation-action factories as companion functions on a class that cannot be
 * instantiated. Each returns the NavDirections produced by the same-named function of
 * NavGraphTopsDirections, with its arguments forwarded in unchanged order. No state is kept and no
 * argument is checked or transformed here, so destinations, argument keys and any validation
 * belong to NavGraphTopsDirections. The result is the object a Navigation NavController navigates
 * with, and the functions can be called in any order.
 */
package tech.valteno.tops.debug_info

import androidx.navigation.NavDirections
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.productlist.model.AlcoholDialogBundle
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.t1RedeemOTP.OTPVerification
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode
import tech.valteno.tops.v2.home.model.PromoBlockModel

/**
 * The private constructor blocks instantiation, so every entry point is reached through the
 * companion, e.g. DebugInfoFragmentDirections.actionGlobalWebview(url).
 */
class DebugInfoFragmentDirections private constructor() {
  companion object {
    /**
     * Takes a non-null PromoBlockModel with no default, so a caller must already hold the promo
     * block before building this direction.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    public
        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * All four parameters have defaults (three flags false, payment type null), so a bare call
     * yields a direction with no origin flags set; the values are forwarded positionally, so the
     * order here must match the callee's parameter order.
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null,
    ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    /**
     * address defaults to null, so the billing destination can be reached without a preselected
     * address.
     */
    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    public
        fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    /**
     * tnc has no default and is forwarded as given.
     */
    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public
        fun actionGlobalChatInfoFragment(): NavDirections = NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public
        fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * The default url is not empty but a two-character string of double-quote marks, so omitting
     * the argument forwards that literal.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    public
        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both strings default to empty and are forwarded positionally, so swapping them at a call
     * site would send the query text as the deeplink.
     */
    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    public
        fun actionGlobalLoginDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    /**
     * isOnSplash has no default, so every caller must state whether the maintenance screen is
     * opened from the splash flow.
     */
    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    public fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    public fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    public fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    public
        fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    public
        fun actionGlobalNavGraphAddress(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphAddress()

    public
        fun actionGlobalNavGraphDelivery(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * Requires an Array, not a List, of cart-update results; a caller holding a List must convert
     * it first, e.g. with toTypedArray().
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public
        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All three arguments are nullable and default to null, so a bare call passes no mode,
     * category name or deeplink URL.
     */
    public
        fun actionGlobalNewProductListFragment(productListFragmentMode:
            NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null):
        NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName,
                                                                            deeplinkUrl)

    /**
     * forceChange defaults to false, giving the non-forced variant unless a caller opts in.
     */
    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
        NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public
        fun actionGlobalOnBoardingFragment(): NavDirections = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Only orderId is required; shouldOpenDolfin defaults to false, dolfinUri to an empty string
     * and topsOrder to null, all forwarded in this order.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public
        fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    /**
     * Both flags default to false, so a bare call opens the prime detail with neither forceCart
     * nor isPrimeUpgrading set.
     */
    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean
        = false): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    public
        fun actionGlobalPrimeFaqFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    public fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    public fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    public fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    public
        fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    /**
     * sku is required, imageUrl and sectionName default to null and isFromSearch to false;
     * searchTerm, queryId and itemListName default to the same two-quote-mark literal as
     * actionGlobalCustomTabs, not to empty strings.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
        sectionName, isFromSearch, searchTerm, queryId, itemListName)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * Defaults are a null list type, a totalCount of 0, the two-quote-mark literal for
     * attributeCode and a null catalog page; all four are forwarded positionally.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(productListType:
        NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
                                                                         totalCount, attributeCode, topsCatalogProductPage)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource is required while title defaults to an empty string.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * All three arguments are required; points is an Int and is not range-checked here.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification,
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * All four arguments are required; delay is forwarded as a plain Int with no range check in
     * this wrapper.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int,
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
        points, otpVerification, delay)

    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, url has no default here, so callers must always supply it.
     */
    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    public
        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
