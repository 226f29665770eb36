/*
 * Exposes the graph's global navigation actions through this destination's directions type. Each
 * function returns the NavDirections built by the matching NavGraphTopsDirections function, with
 * the same arguments in the same order. Nothing is stored, and the calls can be made in any order.
 * Default values are filled in here before forwarding, so defaults declared by the delegate are
 * never reached through these functions. The consent sheet action carries a TopsConsentType, which
 * ConsentViewModel reads back from the sheet's arguments to choose which consent URL to load.
 */
package tech.valteno.tops.pdpa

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
 * The private constructor leaves the companion object as the only entry point, so callers use
 * these functions without creating an instance.
 */
class ConsentBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * title falls back to empty text when only pageSource is given.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        fun actionGlobalMenuFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMenuFragment()

        /**
         * Only sku is required and the image URL and section name may be null. The last three
         * texts default to the two-character text of a pair of double quotes, not to empty text,
         * and that value is forwarded as it is.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(
            sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName
        )

        /**
         * All four values are required, unlike the OTP action below, which takes a
         * T1RedeemPointsVerification instead of an OTPVerification and has no delay.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
            phoneNumber, points, otpVerification, delay
        )

        fun actionGlobalAddressBookFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBookFragment()

        /**
         * Takes the same phone number and points as the resend action. Its verification object is
         * of a different type, so a value from one flow cannot be passed to the other as it is.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(
            phoneNumber, points, t1RedeemPointsVerification
        )

        fun actionGlobalCloseAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalPrimeFaqFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalChatInfoFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalChatInfoFragment()

        /**
         * Both texts default to empty, so a call with no arguments builds the action with an empty
         * query and an empty deeplink.
         */
        fun actionGlobalInstantSearchFragment(
            queryItem: String = "",
            deeplink: String = ""
        ): NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(
            queryItem, deeplink
        )

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        /**
         * forceChange stays false unless the caller passes true, and it is forwarded unchanged.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalMyAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalWishlistFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalWishlistFragment()

        /**
         * The consent type given here travels in the sheet's arguments, where ConsentViewModel
         * parses it to pick the URL it fetches.
         */
        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections
                = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)
        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalPickupStoreFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        fun actionGlobalStoreLocationFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        fun actionGlobalOnBoardingFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. With the defaults, shouldOpenDolfin is false, dolfinUri is
         * empty and topsOrder is null. Nothing here ties the flag to the URI, so a caller that
         * sets the flag supplies the URI separately.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(
            orderId, shouldOpenDolfin, dolfinUri, topsOrder
        )

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
                NavDirections =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false
        ): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(
            forceCart, isPrimeUpgrading
        )

        /**
         * Every parameter has a default. A bare call forwards a null list type, a count of 0, the
         * quoted-pair attribute code and a null catalog page; the null values are passed on, not
         * replaced.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
            productListType, totalCount, attributeCode, topsCatalogProductPage
        )

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        /**
         * Takes an Array rather than a List, so a caller holding a List converts it, for example
         * with toTypedArray, before calling.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNavGraphAddress(): NavDirections =
            NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalScanBarcodeFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalNavGraphDelivery(): NavDirections =
            NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        fun actionGlobalLoginDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections
                = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        /**
         * All three parameters are nullable and default to null, so a call with no arguments
         * forwards three nulls.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(
            productListFragmentMode, appLinkCategoryName, deeplinkUrl
        )

        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections
                = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * url defaults to the quoted-pair text. actionGlobalWebview further down has no default,
         * so the URL must always be given there.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalNewCartFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * The three flags default to false and paymentMethodType to null. Nothing here stops more
         * than one flag from being true at once.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
            isFromMyAccount, isFromCheckout, isPrime, paymentMethodType
        )

        /**
         * isOnSplash has no default, so every caller must choose a value.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalWebview(url: String): NavDirections =
            NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    }
}
