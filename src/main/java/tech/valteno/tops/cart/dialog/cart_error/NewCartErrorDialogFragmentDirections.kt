/*
 * Builds the navigation actions the cart error dialog can start, as calls on a companion object
 * that need no instance. Each function forwards its arguments, in the same order, to the function
 * of the same name on NavGraphTopsDirections and returns the NavDirections it gets back. A caller
 * then hands that object to a NavController to open a global destination of the graph. Nothing is
 * stored between calls. Every argument is passed on explicitly, so the defaults declared here
 * decide what a caller gets when it leaves an argument out.
 */
package tech.valteno.tops.cart.dialog.cart_error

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
 * The class body holds only the companion, so the class itself carries no state. If a global
 * action in NavGraphTopsDirections gains, loses or reorders a parameter, the matching forwarder
 * here must change with it or this file stops compiling.
 */
class NewCartErrorDialogFragmentDirections {
    companion object {
        /**
         * A promo block model is required and handed over unchanged. There is no default, unlike
         * most optional arguments below.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * The first three parameters are all Booleans and are passed by position. Swapping two of
         * them still compiles but opens the screen in the wrong mode. By default every flag is
         * false and the payment type is null.
         */
        fun actionGlobalAddCreditCardFragment(isFromMyAccount: Boolean = false, isFromCheckout: Boolean = false, isPrime: Boolean = false, paymentMethodType: TopsPaymentMethodType? = null): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections = NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections = NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections = NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The default url is a two-character string made of two double-quote marks, not an empty
         * string. A caller that omits url therefore sends a non-blank value.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections = NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections = NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Unlike the quoted defaults used elsewhere in this object, both arguments here default to
         * truly empty strings.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections = NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections = NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalMyAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalNavGraphAddress(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        /**
         * Takes an Array rather than a List and passes the same array reference on. This action
         * reopens the cart error dialog with a new set of item results.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All three arguments are nullable and default to null, so a call with no arguments is
         * valid. What the destination shows in that case is decided by the destination.
         */
        fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment(): NavDirections = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. shouldOpenDolfin defaults to false, dolfinUri to an empty
         * string and topsOrder to null.
         */
        fun actionGlobalOrderDetailFragment(orderId: String, shouldOpenDolfin: Boolean = false, dolfinUri: String = "", topsOrder: TopsOrder? = null): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags are Booleans passed by position, so their order must match the graph-level
         * function.
         */
        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        fun actionGlobalPrimeFaqFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        /**
         * Only sku is required. imageUrl and sectionName default to null. searchTerm, queryId and
         * itemListName default to the two-quote-mark string rather than to empty or null.
         */
        fun actionGlobalProductDetailFragment(sku: String, imageUrl: String? = null, sectionName: String? = null, isFromSearch: Boolean = false, searchTerm: String = "\"\"", queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

        fun actionGlobalScanBarcodeFragment(): NavDirections = NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections = NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * With no arguments this sends a null list type, a count of 0, the two-quote-mark
         * attribute code and a null catalog page.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(productListType: NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"", topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount, attributeCode, topsCatalogProductPage)

        fun actionGlobalStoreLocationFragment(): NavDirections = NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections = NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * phoneNumber and the verification object are required. points is an Int passed by
         * position.
         */
        fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int, t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * Both points and delay are Ints, so swapping them compiles without error. Keep the order
         * phoneNumber, points, verification, delay.
         */
        fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String, points: Int, otpVerification: OTPVerification, delay: Int): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * url is required here, whereas actionGlobalCustomTabs supplies a default.
         */
        fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()
    }
}
