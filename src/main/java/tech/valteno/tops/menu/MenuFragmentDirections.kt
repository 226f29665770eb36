/*
 * Builds the navigation directions the menu screen uses to move to other destinations, as
 * NavDirections values that a caller hands to the navigation controller. Global actions delegate
 * to NavGraphTopsDirections, passing every argument through in the same order and leaving defaults
 * to the parameters declared here. Menu-specific actions instead wrap a generated action id from R
 * in ActionOnlyNavDirections and carry no arguments. The type cannot be instantiated, so all
 * access goes through the companion functions, which hold no state and can be called in any order.
 */
package tech.valteno.tops.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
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
 * The private constructor leaves the companion object as the only entry point, so callers write
 * MenuFragmentDirections.actionX() rather than creating an instance.
 */
class MenuFragmentDirections private constructor() {
    /**
     * Each function here is pure: it builds a fresh NavDirections value from its arguments and
     * keeps nothing between calls.
     */
    companion object {
        /**
         * The four values are forwarded positionally, so adding or reordering a parameter here
         * must match the parameter order of
         * NavGraphTopsDirections.actionGlobalAddCreditCardFragment, or values of the same type,
         * such as the three Booleans, would silently swap.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null,
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
                isFromMyAccount, isFromCheckout,
                isPrime, paymentMethodType
            )

        /**
         * A null address is forwarded unchanged, so the billing screen receives null when no
         * address is supplied.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBookFragment()

        /**
         * The alcohol bundle has no default, so every caller must supply one.
         */
        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The default url is the two-character text of a pair of quotation marks, not an empty
         * string, and is forwarded as is.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both arguments default to the empty string, which differs from the quoted-text defaults
         * used by the custom tabs, product detail and sort filter actions.
         */
        fun actionGlobalInstantSearchFragment(
            queryItem: String = "",
            deeplink: String = "",
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMenuFragment()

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

        /**
         * The array reference is passed straight through, and an empty array is accepted here
         * without any check.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All three arguments are nullable and default to null, so a call with no arguments still
         * produces valid directions.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null,
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalNewProductListFragment(
                productListFragmentMode,
                appLinkCategoryName,
                deeplinkUrl
            )

        /**
         * forceChange defaults to false, so the store change dialog gets false unless the caller
         * asks for a forced change.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required; for example, actionGlobalOrderDetailFragment("123") forwards
         * ("123", false, "", null).
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null,
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderDetailFragment(
                orderId, shouldOpenDolfin,
                dolfinUri, topsOrder
            )

        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false and are forwarded in the order forceCart, isPrimeUpgrading,
         * so swapping them here would swap their meaning at the destination.
         */
        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false,
        ): NavDirections =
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

        /**
         * sku is the only required argument; imageUrl and sectionName default to null,
         * isFromSearch to false, and searchTerm, queryId and itemListName to the quoted-text value
         * rather than an empty string. All seven are forwarded in declaration order.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\"",
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalProductDetailFragment(
                sku,
                imageUrl,
                sectionName,
                isFromSearch,
                searchTerm,
                queryId,
                itemListName
            )

        fun actionGlobalScanBarcodeFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * With no arguments this forwards (null, 0, the quoted-text value, null); totalCount is an
         * Int, so the caller must supply a count that fits in that range.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null,
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                productListType,
                totalCount, attributeCode, topsCatalogProductPage
            )

        fun actionGlobalStoreLocationFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource is required while title defaults to the empty string.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * None of the three arguments has a default; points is passed as an Int between
         * phoneNumber and the verification object.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification,
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(
                phoneNumber, points,
                t1RedeemPointsVerification
            )

        /**
         * All four values are required and forwarded positionally; delay is a plain Int, and the
         * same order must be kept in NavGraphTopsDirections.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int,
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
                phoneNumber, points,
                otpVerification, delay
            )

        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections =
            NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * Unlike actionGlobalCustomTabs, the url has no default, so the caller must always provide
         * one.
         */
        fun actionGlobalWebview(url: String): NavDirections =
            NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalWishlistFragment()

        /**
         * ActionOnlyNavDirections carries only the action id with an empty arguments bundle. When
         * navigated, the controller must be able to resolve this id from its current destination,
         * or navigation throws IllegalArgumentException.
         */
        fun actionMenuFragmentToCouponFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_couponFragment)

        /**
         * Same argument-free pattern as the coupon action, using the debug info action id.
         */
        fun actionMenuFragmentToDebugInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_debugInfoFragment)

        fun actionMenuFragmentToMyAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_myAccountFragment)

        fun actionMenuFragmentToMyOrderHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_myOrderHistoryFragment)

        /**
         * This and the next two functions use three separate action ids that are all order-history
         * related; each one leads wherever its action in the graph points.
         */
        fun actionMenuFragmentToOrderHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_orderHistoryFragment)

        fun actionMenuFragmentToOrderHistoryNavigatorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_orderHistoryNavigatorFragment)

        /**
         * Last of the argument-free menu actions; it returns a new instance on each call.
         */
        fun actionMenuFragmentToWishListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_wishListFragment)
    }
}
