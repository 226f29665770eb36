/*
 * Builds navigation requests for the campaign terms-and-conditions bottom sheet by wrapping each
 * matching factory on NavGraphTopsDirections, with every function passing its arguments through in
 * the same order and returning the NavDirections it gets back. There is no state and no call order
 * to keep, so any function can be called at any time. Defaults declared here are applied before
 * forwarding, so changing one changes what the destination receives whenever a caller leaves that
 * argument out.
 */
package tech.valteno.tops.v2.home.model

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

/**
 * The class itself declares nothing, so an instance adds no behavior; all entry points live in the
 * companion object.
 */
class CampaignTermsAndConditionBottomSheetDialogDirections {
    /**
     * Putting the functions in the companion object lets callers write
     * CampaignTermsAndConditionBottomSheetDialogDirections.actionX() without creating an instance.
     */
    companion object {
        /**
         * The promo block model is required and is forwarded exactly as given.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * All four arguments are optional and are not checked against each other, so several flags
         * can be true together. They must stay in this order because the forwarded call takes them
         * by position.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
            isFromMyAccount,
            isFromCheckout,
            isPrime,
            paymentMethodType
        )

        /**
         * Calling this with no argument forwards a null address.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBookFragment()

        /**
         * The alcohol bundle is required and is forwarded exactly as given.
         */
        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        /**
         * The consent type is required and is passed straight through.
         */
        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The default is the two-character text made of two quote marks, not an empty string, and
         * it is forwarded exactly as written.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Unlike the quoted defaults used elsewhere in this class, both of these default to a
         * truly empty string.
         */
        fun actionGlobalInstantSearchFragment(
            queryItem: String = "",
            deeplink: String = "",
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        /**
         * The splash flag has no default, so every caller must say whether the request comes from
         * the splash screen.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalMyAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalNavGraphAddress(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        /**
         * The array is forwarded as given, and an empty array is not rejected here.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * Calling this with no arguments forwards three nulls, because every parameter is nullable
         * and defaults to null.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(
            productListFragmentMode,
            appLinkCategoryName,
            deeplinkUrl
        )

        /**
         * forceChange defaults to false when the caller leaves it out.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment(): NavDirections = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. shouldOpenDolfin and dolfinUri are not checked against each
         * other, so true with an empty URI is forwarded as it is.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(
            orderId,
            shouldOpenDolfin,
            dolfinUri,
            topsOrder
        )

        /**
         * The order consequence is required and is forwarded unchanged.
         */
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false and may both be true; no combination is rejected here.
         */
        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false,
        ): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(
            forceCart,
            isPrimeUpgrading
        )

        fun actionGlobalPrimeFaqFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        /**
         * For example, actionGlobalProductDetailFragment("123") forwards "123", null, null, false,
         * and then the two-quote text three times. The nullable image and section values default
         * to null, while the three search-related strings default to that quoted text rather than
         * to null or "".
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\"",
        ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(
            sku,
            imageUrl,
            sectionName,
            isFromSearch,
            searchTerm,
            queryId,
            itemListName
        )

        fun actionGlobalScanBarcodeFragment(): NavDirections = NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections = NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * totalCount defaults to 0 and has no range check, so a negative count is passed through.
         * attributeCode defaults to the two-quote text.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
            productListType,
            totalCount,
            attributeCode,
            topsCatalogProductPage
        )

        fun actionGlobalStoreLocationFragment(): NavDirections = NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource is required, while title defaults to an empty string.
         */
        fun actionGlobalSubHomeFragment(
            pageSource: String,
            title: String = "",
        ): NavDirections = NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * points is a plain Int with no range check here, so zero or negative values reach the
         * destination unchanged.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification,
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(
            phoneNumber,
            points,
            t1RedeemPointsVerification
        )

        /**
         * delay is forwarded without validation, including zero or negative values. The OTP
         * verification object is passed as given, alongside the same phone and points arguments as
         * the request above.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int,
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
            phoneNumber,
            points,
            otpVerification,
            delay
        )

        /**
         * The T1 connect mode is required and is forwarded unchanged.
         */
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * Unlike actionGlobalCustomTabs, the url has no default here, so callers must always
         * supply one.
         */
        fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        /**
         * This takes no arguments and simply returns the NavDirections built by
         * NavGraphTopsDirections.
         */
        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()
    }
}
