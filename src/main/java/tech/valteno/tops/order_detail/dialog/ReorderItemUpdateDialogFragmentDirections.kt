/*
 * Gives the reorder item update dialog its global navigation actions. Every call is forwarded to
 * the NavGraphTopsDirections function of the same name, with the same arguments in the same order,
 * and the NavDirections it returns is passed back unchanged. Callers reach the functions through
 * the companion object, so no instance is needed. Every argument is forwarded explicitly, so the
 * target's own defaults never apply and only the defaults declared here count. Building a
 * NavDirections moves nothing by itself; the caller must pass it to a NavController to navigate.
 */
package tech.valteno.tops.order_detail.dialog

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
 * Holds no state of its own; the class only serves as a namespace for its companion object.
 */
class ReorderItemUpdateDialogFragmentDirections {
    companion object {
        fun actionGlobalNavGraphDelivery(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        fun actionGlobalCloseAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalNewCartFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartFragment()

        fun actionGlobalPickupStoreFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * The null default is forwarded explicitly, so the target receives the same null whether
         * the caller omits address or passes null.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalNavGraphAddress(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections = NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        fun actionGlobalPrimeFaqFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        /**
         * Has no default, so every call must choose the order outcome to show.
         */
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        /**
         * pageSource is required and title falls back to an empty string; both are forwarded in
         * the order pageSource, title.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()

        /**
         * All four options are optional and default to false or null. They are forwarded by
         * position, so the call must keep the target's parameter order; with three Booleans a
         * mismatch would still compile and could send isFromCheckout into isFromMyAccount.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
            isFromCheckout, isPrime, paymentMethodType)

        fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        fun actionGlobalMyAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        /**
         * Only sku is required. searchTerm, queryId and itemListName default to a two-character
         * string of double quote marks rather than an empty string, so a caller that omits them
         * forwards those two characters, and isFromSearch defaults to false.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
            sectionName, isFromSearch, searchTerm, queryId, itemListName)

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(
            alcoholBundle: AlcoholDialogBundle
        ): NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        /**
         * All four values are required and forwarded as given; points and delay are plain Ints
         * with no range check in this function.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
            points, otpVerification, delay)

        /**
         * No defaults here, so the phone number, points and verification object must all come from
         * the caller.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber,
            points, t1RedeemPointsVerification)

        /**
         * Both flags default to false, so a call with no arguments forwards false, false.
         */
        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        fun actionGlobalScanBarcodeFragment(): NavDirections = NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        /**
         * All three arguments are nullable and default to null, so a call with none forwards three
         * nulls.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
            appLinkCategoryName, deeplinkUrl)

        /**
         * Only orderId is required. dolfinUri defaults to a truly empty string, unlike the quoted
         * defaults used for product detail and custom tabs, and topsOrder defaults to null.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
            shouldOpenDolfin, dolfinUri, topsOrder)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
                NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * When url is omitted, the two-quote-character string is forwarded, not an empty string.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections = NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        fun actionGlobalChatInfoFragment(): NavDirections = NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
                NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * A call with no arguments forwards null, 0, the two-quote-character string and null.
         * totalCount is not checked, so any Int, including a negative one, passes straight
         * through.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ):
                NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
            totalCount, attributeCode, topsCatalogProductPage)

        fun actionGlobalStoreLocationFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * Both strings default to empty, not to the quoted form used by the product detail and
         * sort filter actions.
         */
        fun actionGlobalInstantSearchFragment(
            queryItem: String = "",
            deeplink: String = ""
        ): NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalOnBoardingFragment(): NavDirections = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * forceChange defaults to false, so the plain call asks for the non-forced store change.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
                NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        /**
         * Has no default, so the caller must supply the cart update results; an empty array is
         * forwarded as it is.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
                NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()
    }
}
