/*
 * Gives the coupon-at-store bottom sheet its navigation actions, so it can open global
 * destinations without defining actions of its own. Each method passes its arguments unchanged to
 * the method of the same name on NavGraphTopsDirections and returns what that method returns.
 * Default values are filled in here before forwarding, so a caller that leaves out an argument
 * sends these defaults. The class holds no state, and the calls can be made in any order.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store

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
 * The private constructor means the class cannot be created; callers use the companion methods
 * through the class name.
 */
class CouponAtStoreBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        /**
         * The promo block model is required and is handed on unchanged to the terms-and-conditions
         * action.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel) = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment() = NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * All four parameters have defaults (three false flags and a null payment method type), so
         * a call with no arguments builds the plain add-card action.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ) = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

        /**
         * A null address is the default, so the billing screen can be opened without an address to
         * start from.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null) =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment() = NavGraphTopsDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle) =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        /**
         * The terms text has no default and is passed on unchanged.
         */
        fun actionGlobalCampaignTermsAndCondition(tnc: String) = NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment() = NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment() = NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType) =
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The default url is a literal two-character string of quote marks, not an empty string,
         * so calling without a url sends that text.
         */
        fun actionGlobalCustomTabs(url: String = "\"\"") = NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment() = NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both query and deeplink default to empty strings, so a plain call opens the search
         * screen with no query text.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = "") =
            NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment() = NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        /**
         * The splash flag is required because it has no default here.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean) = NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment() = NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType) = NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
            dialogType
        )

        fun actionGlobalMyAccountFragment() = NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment() = NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalNavGraphAddress() = NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery() = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        /**
         * The array of cart update results is passed on as given, so an empty array is forwarded
         * as it is.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>) =
            NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment() = NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment() = NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All three parameters are nullable and default to null, so a call with no arguments
         * forwards three nulls.
         */
        fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null) =
            NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

        /**
         * forceChange defaults to false, so the store change dialog opens in its normal mode
         * unless a caller asks otherwise.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false) =
            NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment() = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required; the flag defaults to false, dolfinUri to an empty string and
         * topsOrder to null.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ) = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence) =
            NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment() = NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false.
         */
        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false) =
            NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        fun actionGlobalPrimeFaqFragment() = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment() =
            NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalPrimeMembershipDetailFragment() = NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeRemoveDialogFragment() = NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalPrimeRemoveFragment() = NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        /**
         * Only sku is required. imageUrl and sectionName default to null, isFromSearch to false,
         * and the last three strings default to the same two-quote literal used by
         * actionGlobalCustomTabs.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ) = NavGraphTopsDirections.actionGlobalProductDetailFragment(
            sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName
        )

        fun actionGlobalScanBarcodeFragment() = NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment() = NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * With no arguments this forwards a null list type, a total count of 0, the two-quote
         * attribute code and a null catalog page.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ) = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
            productListType, totalCount, attributeCode, topsCatalogProductPage
        )

        fun actionGlobalStoreLocationFragment() = NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource is required, while title defaults to an empty string.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = "") = NavGraphTopsDirections.actionGlobalSubHomeFragment(
            pageSource,
            title
        )

        /**
         * Phone number, points and the verification object are all required, so the OTP screen
         * always receives a points value.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ) = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * The resend action also requires a delay value, which is passed on unchanged with the OTP
         * verification.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ) = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode) =
            NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * Unlike actionGlobalCustomTabs, the webview url has no default and must always be
         * supplied.
         */
        fun actionGlobalWebview(url: String) = NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment() = NavGraphTopsDirections.actionGlobalWishlistFragment()
    }
}
