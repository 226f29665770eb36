/*
 * Builds the navigation actions that can be started from the cart force-update dialog. Each
 * function returns a NavDirections object for a NavController to navigate with. Every function
 * passes its arguments, in the same order and unchanged, to the function of the same name on
 * NavGraphTopsDirections, so destination ids and argument bundles are decided there. The class
 * keeps no state and cannot be created, so callers use the companion functions directly. Every
 * argument is passed explicitly, so the default values written here are the ones that take effect.
 */
package tech.valteno.tops.cart.dialog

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
 * The private constructor blocks instances, so the companion object is the only way in.
 */
class NewCartForceUpdateDialogFragmentDirections private constructor() {
  companion object {
    /**
     * The PromoBlockModel is required and non-null, so a caller must already hold the promo block
     * before it can build this action.
     */
    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * All four parameters have defaults, so a call with no arguments gives three false flags and a
     * null payment type. The flags are independent of each other, and callers should pass them by
     * name because their positions are easy to swap.
     */
    fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    /**
     * If no address is given, null is forwarded, so the billing screen receives no address to
     * start from.
     */
    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * The default url is a two-character string of quote marks, not an empty string. A receiver
     * that checks for an empty value will therefore treat a default call as having a url.
     */
    fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both strings default to empty, so a call with no arguments opens search with no query and no
     * deeplink.
     */
    fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    /**
     * isOnSplash has no default, so every caller must state whether it is calling from the splash
     * flow.
     */
    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    fun
        /**
         * The result array is required, so a caller must supply one even when it has no results in
         * it.
         */
        actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All three parameters are nullable and default to null, so a call with no arguments forwards
     * three nulls and leaves the product list to decide what to show.
     */
    fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? =
        null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    /**
     * forceChange defaults to false, so callers pass true only when the store change must not be
     * optional.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Only orderId is required. When shouldOpenDolfin keeps its false default, dolfinUri defaults
     * to an empty string and topsOrder to null.
     */
    fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    fun
        actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    fun
        /**
         * Both flags default to false, so a call with no arguments forwards false, false.
         */
        actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    fun
        /**
         * sku is the only required argument. imageUrl and sectionName default to null, while
         * searchTerm, queryId and itemListName default to a two-character quote string rather than
         * null or an empty string.
         */
        actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
        sectionName, isFromSearch, searchTerm, queryId, itemListName)

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * Given no arguments, this forwards a null product list type, a count of 0, the two-character
     * quote string as attributeCode and a null catalog page.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(productListType: NewProductListType?=null,
        totalCount: Int=0, attributeCode: String="\"\"", topsCatalogProductPage:
        TopsCatalogProductPage? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * None of the parameters has a default, so the phone number, point count and verification
     * object must all be known before the OTP screen can be reached.
     */
    fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * All four values are required. The delay is forwarded as a plain Int with no unit or range
     * check applied here.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
        points, otpVerification, delay)

    fun
        /**
         * The T1 fragment mode is required, and it is the only value forwarded to the result
         * screen.
         */
        actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, url has no default here, so every caller must give one.
     */
    fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

    fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
