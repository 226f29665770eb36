/*
 * Builds NavDirections objects for leaving the profile preference screen. Every method but the
 * last forwards its arguments unchanged, in declared order, to the same-named function on
 * NavGraphTopsDirections, so the graph-wide global actions can also be reached through this class.
 * The last one wraps a local action ID in ActionOnlyNavDirections instead. Kotlin fills in the
 * default values declared here before the forwarding call, so a caller that omits an argument gets
 * this file's default whatever default the target function declares. Each result only describes an
 * action ID and its arguments; carrying out the navigation is up to the caller.
 */
package tech.valteno.tops.presentation.account.screen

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
 * The private constructor means no instance can be made, so every call goes through the companion,
 * as in ProfilePreferenceFragmentDirections.actionGlobalMenuFragment().
 */
public class ProfilePreferenceFragmentDirections private constructor() {
    /**
     * Every member is declared to return the NavDirections interface, so callers should not depend
     * on which concrete class a builder produces.
     */
    public companion object {
        /**
         * promoBlockModel is required and non-null, and it is passed straight through without
         * being inspected.
         */
        public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * All four arguments are optional: the three flags default to false and paymentMethodType
         * to null. They are forwarded by position, so any reordering here must match the target's
         * parameter order.
         */
        public fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
                isFromCheckout, isPrime, paymentMethodType)

        /**
         * address may be left out or passed as null, and in both cases null is forwarded as the
         * address argument.
         */
        public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        public fun actionGlobalAddressBookFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBookFragment()

        /**
         * alcoholBundle has no default and must always be supplied.
         */
        public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
                NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        public fun actionGlobalChatInfoFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalChatInfoFragment()

        public fun actionGlobalCloseAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
                NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * Unlike actionGlobalWebview, url has a default here, so this action can be built with no
         * arguments.
         */
        public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalCustomTabs(url)

        public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both strings default to empty, so a bare call forwards two empty strings.
         */
        public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = "")
                : NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        public fun actionGlobalLoginDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        /**
         * isOnSplash has no default, so every caller must set the flag explicitly.
         */
        public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        public fun actionGlobalMenuFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMenuFragment()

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
         * The array is handed over as is, with no length or content check here, so an empty array
         * is forwarded as well.
         */
        public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
                Array<TopsUpdateCartItemResult>): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        public fun actionGlobalNewCartFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All three parameters are nullable with null defaults, so a call with no arguments is
         * valid and forwards three nulls.
         */
        public fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
                appLinkCategoryName, deeplinkUrl)

        /**
         * forceChange defaults to false when omitted.
         */
        public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
                NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        public fun actionGlobalOnBoardingFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. shouldOpenDolfin defaults to false, dolfinUri to an empty
         * string and topsOrder to null, and all four are forwarded in this order.
         */
        public fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin,
                dolfinUri, topsOrder)

        /**
         * orderConsequence is required and forwarded without being checked.
         */
        public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
                NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        public fun actionGlobalPickupStoreFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false and are forwarded by position. Because they share the
         * Boolean type, swapping them would still compile but would silently swap their meaning at
         * the target.
         */
        public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false,
                isPrimeUpgrading: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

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

        /**
         * sku is the only required argument, and the six others have defaults and are forwarded in
         * declaration order. Several neighbouring parameters are Strings, so a reorder would still
         * compile but would hand values to the wrong parameters.
         */
        public fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
                sectionName, isFromSearch, searchTerm, queryId, itemListName)

        public fun actionGlobalScanBarcodeFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        public fun actionGlobalSearchSuggestionFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * Every argument is optional: productListType and topsCatalogProductPage default to null
         * and totalCount to 0. totalCount gets no range check here.
         */
        public fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
                totalCount, attributeCode, topsCatalogProductPage)

        public fun actionGlobalStoreLocationFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource is required, while title defaults to an empty string.
         */
        public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""):
                NavDirections = NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * All three arguments are required. points is an Int forwarded without any bounds check,
         * so zero or negative values pass through.
         */
        public fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
                t1RedeemPointsVerification)

        /**
         * Compared with actionGlobalT1RedeemOTPFragment, this adds delay and takes an
         * OTPVerification in place of T1RedeemPointsVerification. All four arguments are required
         * and forwarded unchecked.
         */
        public fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
                points, otpVerification, delay)

        public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
                NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * url is required here, unlike in actionGlobalCustomTabs.
         */
        public fun actionGlobalWebview(url: String): NavDirections =
            NavGraphTopsDirections.actionGlobalWebview(url)

        public fun actionGlobalWishlistFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalWishlistFragment()

        /**
         * This is the only builder that does not delegate. It wraps this fragment's own action ID
         * in ActionOnlyNavDirections, whose arguments are an empty Bundle, so this action carries
         * no arguments.
         */
        public fun actionProfilePreferenceFragmentToLoggedInDevicesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profilePreferenceFragment_to_loggedInDevicesFragment)
    }
}
