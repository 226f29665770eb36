/*
 * Exposes the Tops navigation graph's global actions as NavDirections factories for the
 * maintenance screen. Each function forwards its arguments unchanged, in the same order, to the
 * same-named function on NavGraphTopsDirections, so the argument keys and destinations are decided
 * there. The default values declared here are applied before that call, so a caller who leaves out
 * an argument gets the default shown in this file. Nothing is stored and no state is shared, so
 * the factories can be called in any order.
 */
package tech.valteno.tops.maintenance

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
 * The private constructor allows no instances, so every factory is reached through the companion
 * object.
 */
class MaintenanceFragmentDirections private constructor() {
    companion object {
        /**
         * The url default is the two-character text made of two double-quote marks, not an empty
         * string. The same kind of default is used for searchTerm, queryId, itemListName and
         * attributeCode below, while actionGlobalInstantSearchFragment,
         * actionGlobalSubHomeFragment and dolfinUri default to "".
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalNavGraphAddress(): NavDirections =
            NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalStoreLocationFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        fun actionGlobalNavGraphDelivery(): NavDirections =
            NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        fun actionGlobalLoginDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        /**
         * orderConsequence has no default, so every caller must state which order result the
         * dialog is built for.
         */
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
                NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(
                    orderConsequence
                )

        fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

        /**
         * The mode has no default and is passed straight through to select the T1 connect result
         * variant.
         */
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
                NavDirections =
                NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * Only orderId is required. For example, actionGlobalOrderDetailFragment("A1") forwards
         * "A1", false, "" and null.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(
                    orderId,
                    shouldOpenDolfin,
                    dolfinUri,
                    topsOrder
                )

        fun actionGlobalMyAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalWishlistFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalWishlistFragment()

        /**
         * The consent type is required and is forwarded unchanged.
         */
        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
                NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(
                    topsConsentType
                )

        fun actionGlobalPickupStoreFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * Unlike actionGlobalCustomTabs above, the url here has no default, so callers must always
         * supply it.
         */
        fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        /**
         * The flag has no default, which matches MaintenanceFragmentArgs.fromBundle failing when
         * isOnSplash is absent, so each call decides whether the screen is shown on the splash
         * path.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        /**
         * The array reference is passed on as it is, with no copy made in this function.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        /**
         * Calling with no argument forwards forceChange = false.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        /**
         * The alcohol bundle is required and is forwarded as the single argument.
         */
        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        /**
         * All four parameters are optional. For example,
         * actionGlobalAddCreditCardFragment(isFromCheckout = true) forwards false, true, false and
         * null.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
                    isFromMyAccount,
                    isFromCheckout,
                    isPrime,
                    paymentMethodType
                )

        fun actionGlobalNewCartFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * sku is the only required value. For example, actionGlobalProductDetailFragment("123")
         * forwards "123", null, null, false, then the quote-pair default for searchTerm, queryId
         * and itemListName.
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
         * Both flags default to false, so a call with no arguments forwards false and false.
         */
        fun actionGlobalPrimeDetailFragment(
            forceCart: Boolean = false,
            isPrimeUpgrading: Boolean = false
        ): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(
                    forceCart,
                    isPrimeUpgrading
                )

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalOnBoardingFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * All three parameters are nullable and default to null, so a call with no arguments
         * forwards null three times.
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

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalChatInfoFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalAddressBookFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBookFragment()

        /**
         * Although the name lacks "Global", this factory delegates to NavGraphTopsDirections
         * exactly like the others.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        /**
         * address is optional; when it is omitted, null is forwarded.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null):
                NavDirections = NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        /**
         * Both strings default to empty, so a call with no arguments forwards "" and "".
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalCloseAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        /**
         * dialogType is required and decides which variant of the multi-purpose dialog is
         * requested.
         */
        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType):
                NavDirections = NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        fun actionGlobalScanBarcodeFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        /**
         * Every parameter is optional. For example, passing only productListType forwards that
         * value, 0 for totalCount, the quote-pair default for attributeCode and null for the page.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                    productListType,
                    totalCount,
                    attributeCode,
                    topsCatalogProductPage
                )

        /**
         * None of the three arguments has a default; the phone number, the point count and the
         * verification object are forwarded in that order.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * All four values are required; delay is passed as an Int and forwarded unchanged after
         * otpVerification.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
                    phoneNumber,
                    points,
                    otpVerification,
                    delay
                )

        /**
         * pageSource is required and title defaults to "". For example,
         * actionGlobalSubHomeFragment("promo") forwards "promo" and "".
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * Takes no arguments and forwards directly to the matching action.
         */
        fun actionGlobalPrimeFaqFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeFaqFragment()
    }
}
