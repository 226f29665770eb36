/*
 * Gives the alcohol age-confirmation dialog a set of navigation actions, each a function that
 * returns a NavDirections value, the type that androidx navigation's NavController.navigate
 * accepts. Every function forwards its arguments, unchanged and in the same order, to the function
 * of the same name on NavGraphTopsDirections. The class therefore holds no state, performs no
 * navigation itself, and needs its functions called in no particular order.
 */
package tech.valteno.tops.productlist.dialog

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
 * Instances carry no fields, so nothing here needs to be constructed before use.
 */
class AlcoholConfirmAgeFragmentDialogDirections {
  /**
   * Placing every function in the companion lets callers write
   * AlcoholConfirmAgeFragmentDialogDirections.actionGlobalMenuFragment() directly on the class
   * name.
   */
  public companion object {
    /**
     * Defaults here are declared again, not inherited: all four arguments are always passed
     * explicitly, so a caller omitting isPrime gets false from this declaration even if
     * NavGraphTopsDirections changes its own default. The three Booleans share a type, so a
     * positional call with them reordered still compiles; named arguments keep them apart.
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null,
    ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    /**
     * Omitting address forwards null.
     */
    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    /**
     * The url default is the two-character text made of two double-quote marks, not an empty
     * string, so a call without arguments forwards those two characters.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    /**
     * Neither parameter is nullable, so a call with no arguments forwards two empty strings rather
     * than nulls.
     */
    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    /**
     * All three parameters are nullable and default to null, so a call with no arguments forwards
     * three nulls.
     */
    public fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null,
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    /**
     * forceChange falls back to false when omitted.
     */
    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections
        = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    /**
     * Only orderId lacks a default; without the others, the call forwards false, an empty string
     * and null after it.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    /**
     * Both parameters are Boolean, so swapping them positionally still compiles; pass them by name
     * to keep forceCart and isPrimeUpgrading distinct.
     */
    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean
        = false): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    /**
     * sku is required, while the nullable strings default to null and the non-null ones to the
     * two-quote text. For example, actionGlobalProductDetailFragment("123") forwards "123", null,
     * null, false, followed by three copies of that two-character text.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    /**
     * With no arguments this forwards null, a totalCount of 0, the two-quote text for
     * attributeCode and a null page; totalCount is forwarded with no range check.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null,
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    /**
     * pageSource must be supplied, while title falls back to an empty string.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * promoBlockModel has no default and cannot be null.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    /**
     * Functions without parameters, like this one, return whatever fixed directions
     * NavGraphTopsDirections builds for the action.
     */
    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    /**
     * The bundle is required and non-null, so this action cannot be built without one.
     */
    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    /**
     * The consent type is required; no default is offered.
     */
    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    /**
     * isOnSplash has no default, so every caller must state it.
     */
    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    public fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    /**
     * dialogType must be given and is forwarded as is.
     */
    public fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    public fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    public fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    public fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    public fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * The signature requires a non-null array but accepts an empty one, which is forwarded like
     * any other.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * orderConsequence is required and non-null.
     */
    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    public fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    public fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    public fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    public fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    public fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * All three arguments are required and non-null; points is an Int forwarded with no range
     * check, so zero or a negative value reaches NavGraphTopsDirections unchanged.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification,
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * Mirrors the previous action but takes an OTPVerification where that one takes a
     * T1RedeemPointsVerification, and adds delay, another Int forwarded without checks.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int,
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    /**
     * The mode is required and forwarded unchanged.
     */
    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, url here has no default and must be passed.
     */
    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    /**
     * A global action that exists on NavGraphTopsDirections can only be reached through this class
     * once a matching function is added here, following the same pattern of passing every argument
     * explicitly.
     */
    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
