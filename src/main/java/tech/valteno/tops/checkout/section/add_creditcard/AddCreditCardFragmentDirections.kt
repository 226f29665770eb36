/*
 * Gives the add-credit-card screen its navigation actions, each a function returning a
 * NavDirections value for a destination reachable from anywhere in the Tops navigation graph.
 * Every function passes its arguments unchanged and in the same order to the matching function of
 * NavGraphTopsDirections, and returns what that call builds. The destination, the argument keys
 * and how values are bundled are therefore all decided there, not here. A caller hands the result
 * to a NavController's navigate call. Nothing in this class holds state, so the functions can be
 * called in any order and any number of times.
 */
package tech.valteno.tops.checkout.section.add_creditcard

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
 * The private constructor stops anyone creating an instance, so the companion object is the only
 * way in.
 */
class AddCreditCardFragmentDirections private constructor() {
  /**
   * Companion members are called on the class name, for example
   * AddCreditCardFragmentDirections.actionGlobalMenuFragment(), with no instance needed.
   */
  companion object {
    /**
     * This action takes no input, so whatever it carries is fixed by NavGraphTopsDirections; the
     * same holds for every other parameterless function below.
     */
    fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    /**
     * url has no default, so every caller must supply one; it is forwarded as given, with no check
     * for blank text.
     */
    fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    /**
     * The array is forwarded as-is and nothing here checks it, so an empty array goes through
     * unchanged.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
        NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * Only sku is required. A call such as actionGlobalProductDetailFragment("123") forwards
     * imageUrl and sectionName as null and isFromSearch as false. It forwards searchTerm, queryId
     * and itemListName as the two-character text of a pair of double quotes, which is not an empty
     * string.
     */
    fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    /**
     * All three parameters default to null, so a call with no arguments forwards three nulls and
     * leaves the destination to work out what to show.
     */
    fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * points is forwarded exactly as given; no range or sign check happens before it reaches
     * NavGraphTopsDirections.
     */
    fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Like the action above but with an OTPVerification and a delay. delay is forwarded as given,
     * so zero or negative values are not rejected here.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    /**
     * The url default is the quoted-pair text, not an empty string, unlike title, queryItem and
     * deeplink below, which default to "".
     */
    fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    /**
     * With no arguments this forwards a null list type, a totalCount of 0, the quoted-pair
     * attributeCode and a null catalog page.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    /**
     * forceChange defaults to false, so callers must pass true explicitly to request a forced
     * store change.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()

    fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    /**
     * Both parameters are Booleans with false defaults; named arguments keep forceCart and
     * isPrimeUpgrading from being swapped.
     */
    fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart,
        isPrimeUpgrading)

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * The OrderConsequence is non-null and required, so the caller must pick one before
     * navigating.
     */
    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    /**
     * orderId is required. When only it is given, shouldOpenDolfin is false, dolfinUri is "" and
     * topsOrder is null, and all four values are passed on in that order.
     */
    fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri,
        topsOrder)

    fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    /**
     * All four parameters are defaulted, so a bare call forwards three false flags and a null
     * payment method type. Named arguments avoid mixing up the three Boolean flags, which share a
     * type.
     */
    fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout,
        isPrime, paymentMethodType)

    fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    /**
     * The tnc text is required and forwarded unchanged.
     */
    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    /**
     * topsConsentType is non-null and has no default, so each caller must name the consent being
     * asked for.
     */
    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * Like actionGlobalPrimeRemoveDialogFragment above, this takes no input; the two lead to
     * whatever destinations NavGraphTopsDirections assigns them.
     */
    fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()
  }
}
