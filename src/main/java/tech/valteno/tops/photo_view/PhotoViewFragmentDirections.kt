/*
 * Builds the app's global navigation actions as androidx NavDirections objects, which a caller
 * passes to a NavController to move to another screen. Each function passes its arguments on
 * unchanged and in the same order to the function of the same name in NavGraphTopsDirections, and
 * returns that result. Because of this, action ids and argument bundles are built there, while the
 * default values callers get when they leave out an argument are set here. No state is kept, so
 * the calls can be made in any order.
 */
package tech.valteno.tops.photo_view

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
 * The private constructor means no instance can be created, so callers reach the functions through
 * the companion, for example PhotoViewFragmentDirections.actionGlobalWishlistFragment().
 */
class PhotoViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()

    fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    /**
     * isOnSplash has no default, so every caller must choose the value.
     */
    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * alcoholBundle is non-null, so the type system rejects a missing bundle at compile time.
     */
    fun actionGlobalAlcoholConfirmAgeFragmentDialog(
        alcoholBundle: AlcoholDialogBundle
    ): NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    /**
     * When address is left out, null is passed on explicitly, so any default
     * NavGraphTopsDirections has for this argument never applies on this path.
     */
    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * The three Booleans sit next to each other, so named arguments keep them apart. For example,
     * actionGlobalAddCreditCardFragment(isFromCheckout = true) forwards false, true, false, null.
     */
    fun actionGlobalAddCreditCardFragment(
        isFromMyAccount: Boolean = false,
        isFromCheckout: Boolean = false,
        isPrime: Boolean = false,
        paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

    fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * No range check is made on points, so zero or negative counts reach the destination exactly
     * as given.
     */
    fun actionGlobalT1RedeemOTPFragment(
        phoneNumber: String,
        points: Int,
        t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

    /**
     * Like points, delay is forwarded without any check.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
        phoneNumber: String,
        points: Int,
        otpVerification: OTPVerification,
        delay: Int
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

    fun actionGlobalTopsT1ConnectResultFragment(
        t1ConnectFragmentMode: TopsT1FragmentMode
    ): NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * The array is forwarded as given, and an empty array is passed along too rather than being
     * filtered out here.
     */
    fun actionGlobalNewCartErrorDialogFragment(
        topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>
    ): NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    /**
     * Leaving out forceChange forwards false.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * The attributeCode default is the escaped Kotlin literal "\"\"", which holds two double-quote
     * characters (length 2) rather than being empty. A check such as isEmpty() on the received
     * value therefore returns false when no code was given. With no arguments at all, the call
     * forwards null, 0, that two-character string, and null.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
        productListType: NewProductListType? = null,
        totalCount: Int = 0,
        attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount,
         attributeCode, topsCatalogProductPage)

    fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    /**
     * The title default here is a truly empty string, unlike the quoted defaults used by the sort,
     * custom-tab and product-detail actions.
     */
    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    fun actionGlobalPrimeDetailFragment(
        forceCart: Boolean = false,
        isPrimeUpgrading: Boolean = false
    ): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    /**
     * Only orderId is required. Calling actionGlobalOrderDetailFragment("123") forwards "123",
     * false, an empty dolfinUri, and a null topsOrder.
     */
    fun actionGlobalOrderDetailFragment(
        orderId: String,
        shouldOpenDolfin: Boolean = false,
        dolfinUri: String = "",
        topsOrder: TopsOrder? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

    fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * The url default is the same two-character literal, so a call with no argument still forwards
     * a non-empty url.
     */
    fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    /**
     * Both parameters default to truly empty strings, so a bare call forwards "" and "".
     */
    fun actionGlobalInstantSearchFragment(
        queryItem: String = "",
        deeplink: String = ""
    ): NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    /**
     * Every parameter is nullable and defaults to null, so a call with no arguments forwards three
     * nulls.
     */
    fun actionGlobalNewProductListFragment(
        productListFragmentMode: NewProductListFragmentMode? = null,
        appLinkCategoryName: String? = null,
        deeplinkUrl: String? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

    /**
     * Only sku is required. The three text defaults (searchTerm, queryId, itemListName) are each
     * the two-character quoted literal, while imageUrl and sectionName default to null. For
     * example, actionGlobalProductDetailFragment("A1", isFromSearch = true) forwards "A1", null,
     * null, true, and then that literal three times.
     */
    fun actionGlobalProductDetailFragment(
        sku: String,
        imageUrl: String? = null,
        sectionName: String? = null,
        isFromSearch: Boolean = false,
        searchTerm: String = "\"\"",
        queryId: String = "\"\"",
        itemListName: String = "\"\""
    ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)
  }
}
