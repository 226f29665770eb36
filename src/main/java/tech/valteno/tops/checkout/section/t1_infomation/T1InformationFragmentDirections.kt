/*
 * Lists the navigation actions that can be taken from the T1 information screen. Each one is a
 * companion function that returns whatever the function of the same name on
 * NavigationCheckoutDirections returns. It passes its parameters on unchanged and in the same
 * order. No state is kept, and no call order is needed. Any default declared here applies only
 * when a caller leaves that argument out of its call here, because every function passes all of
 * its parameters to NavigationCheckoutDirections explicitly.
 */
package tech.valteno.tops.checkout.section.t1_infomation

import androidx.navigation.NavDirections

import com.valteno.department.authentication.component.delivery_method.model.UiStore

import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavigationCheckoutDirections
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
 * With the constructor private and never called in this class, the companion functions are the
 * only way to use this type.
 */
class T1InformationFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only action here without the Global prefix, yet it forwards to
         * NavigationCheckoutDirections in the same way as the others.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
                NavigationCheckoutDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * All three flags default to false and paymentMethodType defaults to null, so a call with
         * no arguments forwards (false, false, false, null).
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
            isFromCheckout, isPrime, paymentMethodType)

        /**
         * Leaving out address forwards null, which the target receives as a legal value.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
                NavigationCheckoutDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
            NavigationCheckoutDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
                NavigationCheckoutDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
                NavigationCheckoutDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The url default is a two-character string made of two double-quote marks, not an empty
         * string. So a call with no argument forwards those two characters.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
                NavigationCheckoutDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both parameters default to a truly empty string, unlike the quoted default used for url
         * in actionGlobalCustomTabs.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections =
            NavigationCheckoutDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalLoginDialogFragment()

        /**
         * isOnSplash has no default, so every caller must state it.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
                NavigationCheckoutDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalMenuFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
                NavigationCheckoutDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalMyAccountFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalNavGraphAddress(): NavDirections =
                NavigationCheckoutDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery(): NavDirections = NavigationCheckoutDirections.actionGlobalNavGraphDelivery()

        /**
         * A non-null array is required, and this function forwards it as it is.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
                NavigationCheckoutDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalNewCartFragment()

        /**
         * All three parameters are nullable and default to null, so a bare call forwards (null,
         * null, null).
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null, deeplinkUrl: String? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalNewProductListFragment(
            productListFragmentMode, appLinkCategoryName, deeplinkUrl)

        /**
         * forceChange defaults to false.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
                NavigationCheckoutDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. Without the others, the call forwards shouldOpenDolfin =
         * false, dolfinUri = "" and topsOrder = null.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalOrderDetailFragment(orderId,
            shouldOpenDolfin, dolfinUri, topsOrder)

        /**
         * orderConsequence is required and has no default.
         */
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
            NavigationCheckoutDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false, so a bare call forwards (false, false).
         */
        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false
        ): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        fun actionGlobalPrimeFaqFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalPrimeRemoveFragment()

        /**
         * Only sku is required. imageUrl and sectionName default to null and isFromSearch to
         * false. searchTerm, queryId and itemListName all default to the same two-quote-mark
         * string as url in actionGlobalCustomTabs.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections = NavigationCheckoutDirections.actionGlobalProductDetailFragment(sku, imageUrl,
            sectionName, isFromSearch, searchTerm, queryId, itemListName)

        fun actionGlobalScanBarcodeFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalSearchSuggestionFragment()

        /**
         * addressId is a required Int, while selectedStore defaults to null.
         */
        fun actionGlobalSelectExpressStoreFragment(addressId: Int, selectedStore: UiStore? = null): NavDirections =
            NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(addressId, selectedStore)

        /**
         * Every parameter has a default: productListType and topsCatalogProductPage null,
         * totalCount 0, and attributeCode the two-quote-mark string. A bare call therefore
         * forwards (null, 0, that string, null).
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalSortFilterBottomSheetDialogFragment(
            productListType, totalCount, attributeCode, topsCatalogProductPage)

        fun actionGlobalStoreLocationFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource is required and title defaults to an empty string.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavigationCheckoutDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * None of the three parameters has a default, so the phone number, the Int points value
         * and the verification object must all be supplied.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemOTPFragment(
            phoneNumber, points, t1RedeemPointsVerification)

        /**
         * All four parameters are required, and delay is passed through as a plain Int with no
         * conversion here.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
            points, otpVerification, delay)

        /**
         * The mode is required and is forwarded as it is.
         */
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections =
            NavigationCheckoutDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * Here url is required, whereas actionGlobalCustomTabs gives its url a default.
         */
        fun actionGlobalWebview(url: String): NavDirections =
                NavigationCheckoutDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment(): NavDirections =
                NavigationCheckoutDirections.actionGlobalWishlistFragment()
    }
}
