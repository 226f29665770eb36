/*
 * Builds navigation targets for the app's navigation graph. Each function is a thin factory that
 * passes its arguments unchanged, in the same order, to the matching NavGraphTopsDirections action
 * and returns the result as NavDirections. Nothing here navigates: callers hand the returned
 * object to a NavController. The only logic added on top of the target actions is the Kotlin
 * default values, which let callers leave out optional arguments. There is no shared state and no
 * required call order, so any function can be called on its own at any time.
 */
package tech.valteno.tops.base.navigator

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
 * The class itself has no fields or instance members; all behaviour lives in the companion object.
 */
class CustomTabsNavigatorDirections {

    /**
     * Being in a companion object, every factory is called through the class name without creating
     * an instance.
     */
    companion object {

        /**
         * The url default is a two-character string made of two double-quote characters, not an
         * empty string, so a check such as url.isEmpty() on the receiving side is false when the
         * caller omits it.
         */
        fun actionGlobalCustomTabs(
            url: String = "\"\""
        ): NavDirections = NavGraphTopsDirections.actionGlobalCustomTabs(url)

        /**
         * The promo block model is required and is handed over as it is; only the target screen
         * decides what it reads from it.
         */
        fun actionCouponTermsAndCondition(
            promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        /**
         * title defaults to a truly empty string, unlike the two-quote default used by several
         * other factories here, so the two kinds of "missing" value are not equal.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * Every argument is optional: an omitted product list type or catalog page arrives as
         * null, totalCount as 0, and attributeCode as the two-quote string, so the target must
         * handle all of these.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
            productListType,
            totalCount,
            attributeCode,
            topsCatalogProductPage
        )

        /**
         * Both strings default to empty, so calling this with no arguments opens instant search
         * with no query and no deeplink.
         */
        fun actionGlobalInstantSearchFragment(
            queryItem: String = "",
            deeplink: String = ""
        ): NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        /**
         * The dialog type has no default, so each caller must say which dialog variant to show.
         */
        fun actionGlobalMultiPurposeDialogFragment(
            dialogType: DialogType
        ): NavDirections = NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        /**
         * The alcohol bundle is required and is passed unchanged to the age-confirmation dialog.
         */
        fun actionGlobalAlcoholConfirmAgeFragmentDialog(
            alcoholBundle: AlcoholDialogBundle
        ): NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        /**
         * This function navigate to web view by passing some Url String
         * @param url is web url string representing web link
         */
        fun actionGlobalWebview(
            url: String
        ): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalPickupStoreFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * This function navigate to MyAccountFragment
         */
        fun actionGlobalMyAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyAccountFragment()

        /**
         * This function navigate to MyOrderHistoryFragment
         */
        fun actionGlobalMyOrderHistoryFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        /**
         * This function navigate to DeliveryBarMethodFragment
         */
        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * This function navigate to NewProductListFragment
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(
            productListFragmentMode,
            appLinkCategoryName,
            deeplinkUrl
        )

        /**
         * This function navigate to Product Detail Page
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
            sku,
            imageUrl,
            sectionName,
            isFromSearch,
            searchTerm,
            queryId,
            itemListName
        )

        /**
         * This function navigate to ScanBarcode
         */
        fun actionGlobalScanBarcodeFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        /**
         * This function navigate to SearchSuggestion
         */
        fun actionGlobalSearchSuggestionFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * This function navigate to LoginDialogFragment
         */
        fun actionGlobalLoginDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        /**
         * forceChange defaults to false, so a caller must opt in explicitly to the forced
         * store-change variant.
         */
        fun actionGlobalNewStoreChangeDialogFragment(
            forceChange: Boolean = false
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        /**
         * isOnSplash has no default, so each caller must state whether the maintenance screen is
         * opened from the splash flow.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        /**
         * The order consequence is required; it is the only data the result dialog receives from
         * here.
         */
        fun actionGlobalOrderResultDialogFragment(
            orderConsequence: OrderConsequence
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()

        /**
         * All four arguments are optional, and they are passed by position; since three of them
         * are Booleans, swapping two of them would still compile, so the order must stay the same
         * as in the target action. For example, addCreditCard(isFromCheckout = true) sends false,
         * true, false, null.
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
         * Both flags default to false and are also passed by position, so their order has to match
         * the target action.
         */
        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false
        ): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        fun actionGlobalPrimeFaqFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartFragment()

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        /**
         * address may be null, and null is also the default, so the billing screen can open
         * without a preselected address.
         */
        fun actionGlobalAddressBillingFragment(
            address: TopsAddress? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        /**
         * All three values are required, so the redeem screen always receives a phone number, a
         * point count and the verification object together.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(
            phoneNumber, points, t1RedeemPointsVerification
        )

        /**
         * Every argument is required, delay included, and they are forwarded in this order: phone
         * number, points, verification, delay.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
            phoneNumber, points, otpVerification, delay
        )

        /**
         * The fragment mode is required, so the result screen is always told which mode to show.
         */
        fun actionGlobalTopsT1ConnectResultFragment(
            t1ConnectFragmentMode: TopsT1FragmentMode
        ): NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        fun actionGlobalChatInfoFragment(): NavDirections = NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalAddressBookFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBookFragment()

        fun actionGlobalNavGraphAddress(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalOnBoardingFragment(): NavDirections = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required; when omitted, shouldOpenDolfin is false, dolfinUri is an empty
         * string and topsOrder is null, so the order detail target has to handle having only an
         * id.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(
            orderId, shouldOpenDolfin, dolfinUri, topsOrder
        )

        /**
         * The array is passed as it is, without a copy or a size check, so an empty array reaches
         * the error dialog unchanged.
         */
        fun actionGlobalNewCartErrorDialogFragment(
            topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNavGraphDelivery(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        /**
         * The consent type is required and chooses which consent the bottom sheet shows.
         */
        fun actionGlobalConsentBottomSheetFragment(
            topsConsentType: TopsConsentType
        ): NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The terms text is required and goes to the target unchanged; no default is provided.
         */
        fun actionGlobalCampaignTermsAndCondition(
            tnc: String
        ): NavDirections = NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalStoreLocationFragment(): NavDirections = NavGraphTopsDirections.actionGlobalStoreLocationFragment()
    }
}
