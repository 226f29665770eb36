/*
 * Gives the express delivery slot screen a set of navigation factories, all of them global actions
 * inherited from the checkout graph. Each method returns the NavDirections built by the same-named
 * method on NavigationCheckoutDirections, passing its arguments through in the same order. Callers
 * hand the result to a NavController to move to the destination. The holder keeps no state, and
 * the calls can be made in any order and any number of times.
 */
package tech.valteno.tops.checkout.section.delivery_slot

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
 * The private constructor blocks instances, so the factories are reached only through the
 * companion, for example DeliverySlotExpressFragmentDirections.actionGlobalWebview(url).
 */
class DeliverySlotExpressFragmentDirections private constructor() {
    companion object {

        /**
         * Delegating keeps this screen's actions identical to the checkout graph's global actions,
         * so a destination or argument change made there is picked up here as long as the
         * signatures still match.
         */
        fun actionGlobalWebview(
            url: String
        ): NavDirections = NavigationCheckoutDirections.actionGlobalWebview(url)

        fun actionCouponTermsAndCondition(
            promoBlockModel: PromoBlockModel
        ): NavDirections = NavigationCheckoutDirections.actionCouponTermsAndCondition(promoBlockModel)

        /**
         * Both the phone number and the point count are required and are forwarded unchecked, so
         * any range checks on points must happen before this call.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * Unlike the first OTP action above, this one takes an OTPVerification and a delay instead
         * of a T1RedeemPointsVerification, so the two factories are not interchangeable.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

        /**
         * Factories with no parameters, like this one, just return the delegate's directions with
         * no arguments to bundle.
         */
        fun actionGlobalAccountSelectionDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * Every parameter has a default, so a bare call forwards false, false, false and a null
         * payment type; the delegate never applies its own defaults, because each value is always
         * passed explicitly.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

        /**
         * The address is optional, and when omitted, null is forwarded rather than any empty
         * address object.
         */
        fun actionGlobalAddressBillingFragment(
            address: TopsAddress? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(
            alcoholBundle: AlcoholDialogBundle
        ): NavDirections = NavigationCheckoutDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(
            tnc: String
        ): NavDirections = NavigationCheckoutDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(
            topsConsentType: TopsConsentType
        ): NavDirections = NavigationCheckoutDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        fun actionGlobalCustomTabs(
            url: String = "\"\""
        ): NavDirections = NavigationCheckoutDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both strings default to empty, so actionGlobalInstantSearchFragment() forwards ("", "")
         * and only the supplied fields change that.
         */
        fun actionGlobalInstantSearchFragment(
            queryItem: String = "",
            deeplink: String = ""
        ): NavDirections = NavigationCheckoutDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalLoginDialogFragment()

        /**
         * The flag has no default, so each caller has to decide it explicitly.
         */
        fun actionGlobalMaintenanceFragment(
            isOnSplash: Boolean
        ): NavDirections = NavigationCheckoutDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalMenuFragment()

        fun actionGlobalMyAccountFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMultiPurposeDialogFragment(
            dialogType: DialogType
        ): NavDirections = NavigationCheckoutDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalMyOrderHistoryFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalOnBoardingFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is mandatory; a call such as actionGlobalOrderDetailFragment("123")
         * forwards ("123", false, "", null).
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

        fun actionGlobalOrderResultDialogFragment(
            orderConsequence: OrderConsequence
        ): NavDirections = NavigationCheckoutDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPrimeFaqFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeRemoveFragment()

        fun actionGlobalNewCartFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalNewCartFragment()

        /**
         * The results array is forwarded as the same reference, so changing it after building the
         * directions but before navigating affects what is passed on.
         */
        fun actionGlobalNewCartErrorDialogFragment(
            topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>
        ): NavDirections = NavigationCheckoutDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalNewCartForceUpdateDialogFragment()

        /**
         * With no argument, forceChange is forwarded as false.
         */
        fun actionGlobalNewStoreChangeDialogFragment(
            forceChange: Boolean = false
        ): NavDirections = NavigationCheckoutDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        /**
         * All three parameters are nullable with null defaults, so a call with no arguments is
         * valid and forwards three nulls.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

        fun actionGlobalPickupStoreFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false and are forwarded positionally, so swapping forceCart and
         * isPrimeUpgrading at a call site would not be caught by the compiler.
         */
        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false
        ): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        /**
         * sku is the only required value; imageUrl and sectionName default to null, and
         * isFromSearch defaults to false.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections = NavigationCheckoutDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

        fun actionGlobalScanBarcodeFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalSearchSuggestionFragment()

        /**
         * addressId is a non-null Int and must be supplied, while the selected store defaults to
         * null, so a call with only the address id forwards (id, null).
         */
        fun actionGlobalSelectExpressStoreFragment(
            addressId: Int,
            selectedStore: UiStore? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(addressId, selectedStore)

        /**
         * Every argument is defaulted; an empty call forwards a null list type, a total count of 0
         * and a null catalog page, and any count given is passed on without checks.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount, attributeCode, topsCatalogProductPage)

        fun actionGlobalStoreLocationFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource must be given, while title falls back to an empty string, so
         * actionGlobalSubHomeFragment("x") forwards ("x", "").
         */
        fun actionGlobalSubHomeFragment(
            pageSource: String,
            title: String = ""
        ): NavDirections = NavigationCheckoutDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * The mode argument is required and has no default.
         */
        fun actionGlobalTopsT1ConnectResultFragment(
            t1ConnectFragmentMode: TopsT1FragmentMode
        ): NavDirections = NavigationCheckoutDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        fun actionGlobalWishlistFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalWishlistFragment()

        /**
         * This action and the next target whole nested graphs rather than single screens, which is
         * why they take no arguments here; any start arguments come from those graphs' own
         * defaults.
         */
        fun actionGlobalNavGraphDelivery(): NavDirections = NavigationCheckoutDirections.actionGlobalNavGraphDelivery()

        fun actionGlobalNavGraphAddress(): NavDirections = NavigationCheckoutDirections.actionGlobalNavGraphAddress()
    }
}
