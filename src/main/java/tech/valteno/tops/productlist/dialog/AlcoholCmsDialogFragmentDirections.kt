/*
 * Gives the alcohol CMS dialog the global navigation actions it can fire. Every function passes
 * its arguments, in the same order, to the function of the same name on NavGraphTopsDirections and
 * returns that NavDirections unchanged. Callers build a direction here and hand it to a
 * NavController, and no state is kept between calls. Each optional parameter's default is applied
 * in this file and then passed on explicitly, so changing a default only in NavGraphTopsDirections
 * does not change what a bare call here sends.
 */
package tech.valteno.tops.productlist.dialog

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
 * The private constructor blocks instances, so callers use the companion functions on the class
 * name, for example AlcoholCmsDialogFragmentDirections.actionGlobalMenuFragment().
 */
class AlcoholCmsDialogFragmentDirections private constructor() {
    companion object {
        /**
         * promoBlockModel is required, so the coupon terms action cannot be built without a
         * PromoBlockModel argument.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
                NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * With no arguments this yields isFromMyAccount, isFromCheckout and isPrime all false and
         * a null paymentMethodType. A named argument such as isFromCheckout = true changes one
         * flag, and the rest keep these defaults.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null,
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
                isFromCheckout, isPrime, paymentMethodType)

        /**
         * address defaults to null and is passed on as null, so a caller with no address can still
         * build this action.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
                NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalAddressBookFragment()

        /**
         * Unlike most actions here, the age confirmation dialog has no default for alcoholBundle,
         * so callers must build an AlcoholDialogBundle first.
         */
        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
                NavDirections =
                NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
                NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        /**
         * topsConsentType is required and passed on as is, so the consent sheet action has no
         * parameterless form.
         */
        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections
                = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
                NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both strings default to empty, so actionGlobalInstantSearchFragment() sends two empty
         * strings. The parameters are non-null String, so null cannot be passed.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
                NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem,
                deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        /**
         * isOnSplash has no default, so every caller must pass it explicitly.
         */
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
         * This action takes an Array, not a List, of TopsUpdateCartItemResult, and the same array
         * reference is handed to NavGraphTopsDirections.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
                Array<TopsUpdateCartItemResult>): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All three parameters are nullable and default to null, so a bare call passes null for
         * the mode, the category name and the deeplink URL.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
                appLinkCategoryName, deeplinkUrl)

        /**
         * forceChange defaults to false and is the only argument passed on.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
                NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. For example, actionGlobalOrderDetailFragment("123") passes
         * ("123", false, "", null).
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
                shouldOpenDolfin, dolfinUri, topsOrder)

        /**
         * orderConsequence is required, and this action has no default outcome.
         */
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
                NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false, so a bare call passes forceCart = false and
         * isPrimeUpgrading = false.
         */
        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false,
        ): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart,
                isPrimeUpgrading)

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
         * sku is the only required argument. imageUrl and sectionName default to null and
         * isFromSearch to false, and all seven values are passed in declaration order.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\"",
        ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
                sectionName, isFromSearch, searchTerm, queryId, itemListName)

        fun actionGlobalScanBarcodeFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * Every parameter is optional. A bare call passes a null productListType, totalCount 0,
         * the attributeCode default and a null topsCatalogProductPage.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null,
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
                totalCount, attributeCode, topsCatalogProductPage)

        fun actionGlobalStoreLocationFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource must be given while title defaults to an empty string. For example,
         * actionGlobalSubHomeFragment("home") passes ("home", "").
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
                NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * All three arguments are required, and points is a plain Int with no range check in this
         * function.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification,
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
                t1RedeemPointsVerification)

        /**
         * All four arguments are required, including delay, which is passed on unchanged as an Int
         * with no default or bounds check.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int,
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
                points, otpVerification, delay)

        /**
         * The T1 connect result action needs an explicit TopsT1FragmentMode because no default
         * mode is given.
         */
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
                NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * url has no default here, unlike actionGlobalCustomTabs, so this action always needs a
         * URL from the caller.
         */
        fun actionGlobalWebview(url: String): NavDirections =
                NavGraphTopsDirections.actionGlobalWebview(url)

        /**
         * Like the other no-argument actions in this class, it returns the NavDirections that
         * NavGraphTopsDirections builds for the wishlist action.
         */
        fun actionGlobalWishlistFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalWishlistFragment()
    }
}
