/*
 * Builds the navigation requests the payment screen can issue by passing each call straight to the
 * factory of the same name on NavigationCheckoutDirections and returning its NavDirections
 * unchanged. Arguments go through in the order they are declared. Where a parameter has a default,
 * it is supplied here, so callers can leave it out. No state is kept and no call depends on
 * another, so the functions can be called in any order. Changing a default here changes what every
 * caller that omits that argument receives.
 */
package tech.valteno.tops.payment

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

class PaymentFragmentDirections {
    /**
     * Keeping every factory in the companion object lets callers write
     * PaymentFragmentDirections.actionX(...) without creating an instance, the same way
     * NavigationCheckoutDirections is called below.
     */
    companion object {
        /**
         * The promo block model is required and is forwarded as given; this layer adds no checks.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavigationCheckoutDirections.actionCouponTermsAndCondition(
                promoBlockModel
            )

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * All four parameters have defaults, so a call with no arguments forwards false, false,
         * false and a null payment method type. The flags are independent, and nothing here stops
         * both isFromMyAccount and isFromCheckout from being true at once.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalAddCreditCardFragment(
            isFromMyAccount,
            isFromCheckout,
            isPrime,
            paymentMethodType
        )

        /**
         * The address can be omitted, and then null is forwarded.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavigationCheckoutDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
            NavigationCheckoutDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        /**
         * There is no default, so a terms text must always be given.
         */
        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavigationCheckoutDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
            NavigationCheckoutDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * When omitted, url is the two-character string made of two double-quote marks, not an
         * empty string. Any caller that skips url gets that value.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavigationCheckoutDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both strings default to a truly empty string. This differs from the quote-mark defaults
         * used by actionGlobalCustomTabs and actionGlobalProductDetailFragment.
         */
        fun actionGlobalInstantSearchFragment(
            queryItem: String = "",
            deeplink: String = ""
        ): NavDirections = NavigationCheckoutDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalLoginDialogFragment()

        /**
         * isOnSplash has no default, so every caller must state which case applies.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavigationCheckoutDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalMenuFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
            NavigationCheckoutDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalMyAccountFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalNavGraphAddress(): NavDirections =
            NavigationCheckoutDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery(): NavDirections =
            NavigationCheckoutDirections.actionGlobalNavGraphDelivery()

        /**
         * The array is handed straight through. This layer neither checks for an empty array nor
         * changes its contents.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
            NavigationCheckoutDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalNewCartFragment()

        /**
         * All three arguments are nullable and default to null. A bare call therefore forwards no
         * mode, no category name and no deeplink, and any fallback is left to the target.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalNewProductListFragment(
            productListFragmentMode,
            appLinkCategoryName,
            deeplinkUrl
        )

        /**
         * When omitted, forceChange is false.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
            NavigationCheckoutDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. For example, actionGlobalOrderDetailFragment("123") forwards
         * "123", false, an empty dolfinUri and a null topsOrder.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin : Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections =
            NavigationCheckoutDirections.actionGlobalOrderDetailFragment(
                orderId,
                shouldOpenDolfin,
                dolfinUri,
                topsOrder
            )

        /**
         * The order consequence is required and is forwarded unchanged.
         */
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
            NavigationCheckoutDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false, so a bare call forwards false, false.
         */
        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false
        ): NavDirections =
            NavigationCheckoutDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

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
         * false. The last three strings default to two double-quote marks, so
         * actionGlobalProductDetailFragment("A1") forwards "A1", null, null, false and that
         * quote-mark string three times.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections = NavigationCheckoutDirections.actionGlobalProductDetailFragment(
            sku,
            imageUrl,
            sectionName,
            isFromSearch,
            searchTerm,
            queryId,
            itemListName
        )

        fun actionGlobalScanBarcodeFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalSearchSuggestionFragment()

        /**
         * addressId has no default and must always be passed. selectedStore defaults to null when
         * no store is chosen yet.
         */
        fun actionGlobalSelectExpressStoreFragment(addressId: Int , selectedStore: UiStore? = null): NavDirections = NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(
            addressId, selectedStore
        )

        /**
         * Every parameter has a default. A bare call forwards a null list type, a count of 0, the
         * quote-mark string for attributeCode and a null page.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections = NavigationCheckoutDirections.actionGlobalSortFilterBottomSheetDialogFragment(
            productListType,
            totalCount,
            attributeCode,
            topsCatalogProductPage
        )

        fun actionGlobalStoreLocationFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource is required, while title falls back to an empty string.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavigationCheckoutDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * All three values are required and pass through in the same order: phone number, points,
         * then the verification object.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemOTPFragment(
            phoneNumber,
            points,
            t1RedeemPointsVerification
        )

        /**
         * Unlike the redeem OTP action, this one takes an OTPVerification plus a delay, and all
         * four values are required. The unit of delay is decided by the target, not here.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemResendOTPFragment(
            phoneNumber,
            points,
            otpVerification,
            delay
        )

        /**
         * The mode is required and is forwarded unchanged.
         */
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections =
            NavigationCheckoutDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * url has no default here, unlike actionGlobalCustomTabs, so callers must always provide
         * one.
         */
        fun actionGlobalWebview(url: String): NavDirections = NavigationCheckoutDirections.actionGlobalWebview(url)

        /**
         * This takes no arguments, like the other parameterless actions, so it forwards nothing
         * and only selects the destination.
         */
        fun actionGlobalWishlistFragment(): NavDirections =
            NavigationCheckoutDirections.actionGlobalWishlistFragment()
    }
}
