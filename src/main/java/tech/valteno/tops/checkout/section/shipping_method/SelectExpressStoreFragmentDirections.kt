/*
 * Builds navigation actions for the express store selection screen by forwarding every call to
 * NavigationCheckoutDirections with the same arguments in the same order and returning the
 * NavDirections it produces, which carries an action id and an argument bundle. No state is kept
 * and no call depends on another, so the functions can be called in any order. Default values are
 * declared here and then passed on explicitly, so when a caller leaves an argument out, the
 * default written in this file is what reaches the shared builder.
 */
package tech.valteno.tops.checkout.section.shipping_method

import androidx.navigation.NavDirections

import com.valteno.department.authentication.component.delivery_method.model.UiStore

import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavigationCheckoutDirections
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
 * The class has no instance members, so callers use the companion functions through the class name
 * and never need an instance.
 */
class SelectExpressStoreFragmentDirections {
  /**
   * Each function is a single expression with no checks or branching, so any validation or failure
   * comes from NavigationCheckoutDirections.
   */
  companion object {
    /**
     * isOnSplash has no default, so every caller must state it, and the value is forwarded
     * unchanged.
     */
    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavigationCheckoutDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalNavGraphDelivery(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNavGraphDelivery()

    fun actionGlobalNavGraphAddress(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNavGraphAddress()

    fun actionGlobalLoginDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalLoginDialogFragment()

    /**
     * A call with no argument forwards forceChange = false explicitly, so a different default in
     * the shared builder would not apply through this path.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalMenuFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMenuFragment()

    /**
     * Null is both the default and an accepted value, so the action can be built without an
     * address.
     */
    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavigationCheckoutDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalOnBoardingFragment()

    /**
     * The four values are passed by position, so reordering these parameters would silently shift
     * flags. For example, isFromCheckout = true would land in isFromMyAccount if the call order
     * were changed.
     */
    fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalAddCreditCardFragment(
        isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPickupStoreFragment()

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalStoreLocationFragment()

    /**
     * The array reference is handed over as it is, with no copy, check or length test here, so an
     * empty array is forwarded too.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartForceUpdateDialogFragment()

    /**
     * Only orderId is required. When the other arguments are omitted, the call forwards false, an
     * empty dolfinUri and a null topsOrder.
     */
    fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    /**
     * dialogType is required and non-null, so the dialog content is always chosen by the caller.
     */
    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavigationCheckoutDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
        NavigationCheckoutDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    /**
     * points is forwarded as an Int with no range or sign check in this function, together with
     * the required verification object.
     */
    fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification:
      T1RedeemPointsVerification,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemOTPFragment(phoneNumber,
        points, t1RedeemPointsVerification)

    /**
     * delay and points reach the shared builder unchanged. Any limits on them are enforced only
     * beyond this function.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
        points, otpVerification, delay)

    /**
     * alcoholBundle is non-null and has no default, so the dialog action cannot be built without
     * it.
     */
    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavigationCheckoutDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    /**
     * The default literal is two quote characters, not an empty string, and it is forwarded
     * exactly as written when url is omitted.
     */
    fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavigationCheckoutDirections.actionGlobalCustomTabs(url)

    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavigationCheckoutDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalAddressBookFragment()

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalScanBarcodeFragment()

    /**
     * Both strings default to empty, so a call with no arguments forwards two empty strings.
     */
    fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavigationCheckoutDirections.actionGlobalInstantSearchFragment(queryItem,
        deeplink)

    fun actionGlobalChatInfoFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalChatInfoFragment()

    /**
     * Unlike actionGlobalCustomTabs, url here has no default and must be supplied.
     */
    fun actionGlobalWebview(url: String): NavDirections =
        NavigationCheckoutDirections.actionGlobalWebview(url)

    /**
     * Only sku is required. imageUrl and sectionName default to null, while searchTerm, queryId
     * and itemListName default to the same two-quote literal used by actionGlobalCustomTabs. All
     * seven values are forwarded positionally.
     */
    fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections = NavigationCheckoutDirections.actionGlobalProductDetailFragment(sku, imageUrl,
        sectionName, isFromSearch, searchTerm, queryId, itemListName)

    /**
     * With no arguments, this forwards null, 0, the two-quote literal and null, in that order.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null,
    ): NavDirections =
        NavigationCheckoutDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalAccountSelectionDialogFragment()

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalSearchSuggestionFragment()

    fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeFaqFragment()

    /**
     * pageSource is required and title defaults to an empty string.
     */
    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavigationCheckoutDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * All three parameters are nullable and default to null, so a call with no arguments forwards
     * three nulls.
     */
    fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    fun actionGlobalNewCartFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartFragment()

    /**
     * t1ConnectFragmentMode is required and non-null, so the caller always chooses the mode of the
     * result screen.
     */
    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavigationCheckoutDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * topsConsentType is required and forwarded unchanged.
     */
    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavigationCheckoutDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    fun actionGlobalWishlistFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalWishlistFragment()

    fun actionGlobalMyAccountFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMyAccountFragment()

    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalCloseAccountFragment()

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalDeliveryBarMethodFragment()

    fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeRemoveFragment()

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeRemoveDialogFragment()

    /**
     * Both flags default to false and are passed in the order forceCart, then isPrimeUpgrading.
     */
    fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    /**
     * tnc is required and forwarded unchanged.
     */
    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavigationCheckoutDirections.actionGlobalCampaignTermsAndCondition(tnc)

    /**
     * addressId is a required Int with no check here, and selectedStore defaults to null, so the
     * action can be built with or without a store already chosen.
     */
    fun actionGlobalSelectExpressStoreFragment(addressId: Int, selectedStore: UiStore? = null):
        NavDirections =
        NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(addressId, selectedStore)

    /**
     * This takes no arguments and simply returns the shared builder's action.
     */
    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeMembershipCancelledDialogFragment()
  }
}
