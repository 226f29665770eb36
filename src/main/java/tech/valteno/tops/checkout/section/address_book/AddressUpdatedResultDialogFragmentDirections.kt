/*
 * Provides a set of navigation actions, each of which passes its arguments unchanged and in the
 * same order to the function of the same name in NavGraphTopsDirections and returns the
 * NavDirections built there. Nothing is stored, so the functions can be called in any order and as
 * often as needed. Every argument is passed on explicitly, so the defaults declared here decide
 * what a caller gets when it omits a parameter, whatever defaults NavGraphTopsDirections may
 * declare. A caller normally hands the result to a NavController's navigate method.
 */
package tech.valteno.tops.checkout.section.address_book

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
 * The class has no instance members, so callers use the companion functions as if they were
 * static, e.g. AddressUpdatedResultDialogFragmentDirections.actionGlobalWishlistFragment().
 */
class AddressUpdatedResultDialogFragmentDirections {
    companion object {
        /**
         * All three flags default to false and paymentMethodType defaults to null, so a call with
         * no arguments forwards (false, false, false, null).
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections =
                NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
                    isFromMyAccount, isFromCheckout, isPrime, paymentMethodType
                )

        /**
         * address may be omitted, in which case null is forwarded as is.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null):
                NavDirections = NavGraphTopsDirections.actionGlobalAddressBillingFragment(
            address
        )

        /**
         * The default url is the two-character text of two double quotes, not an empty string, so
         * a receiver that tests for an empty url will not match an omitted argument.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
                NavGraphTopsDirections.actionGlobalCustomTabs(url)

        /**
         * Both defaults here are truly empty strings, unlike the two-quote defaults of
         * actionGlobalCustomTabs and actionGlobalProductDetailFragment.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "",
                deeplink: String = ""): NavDirections =
                NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        /**
         * All three parameters are nullable and default to null, so a bare call forwards three
         * nulls and leaves the choice of mode to the receiving side.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections =
                NavGraphTopsDirections.actionGlobalNewProductListFragment(
                    productListFragmentMode, appLinkCategoryName, deeplinkUrl
                )

        /**
         * forceChange defaults to false, so only callers that pass true request the forced
         * variant.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
                NavDirections =
                NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        /**
         * Only orderId is required; shouldOpenDolfin defaults to false, dolfinUri to an empty
         * string and topsOrder to null, and all four are forwarded in declaration order.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections =
                NavGraphTopsDirections.actionGlobalOrderDetailFragment(
                    orderId, shouldOpenDolfin, dolfinUri, topsOrder
                )

        /**
         * Both parameters are Boolean and default to false, so a positional call that swaps them
         * still compiles; named arguments keep forceCart and isPrimeUpgrading from being mixed up.
         */
        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
                false): NavDirections =
                NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        /**
         * Only sku is required; isFromSearch defaults to false, and searchTerm, queryId and
         * itemListName default to the two-quote text rather than an empty string, so a caller that
         * wants an empty value must pass "" explicitly.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections =
                NavGraphTopsDirections.actionGlobalProductDetailFragment(
                    sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName
                )

        /**
         * Every parameter is optional: productListType and topsCatalogProductPage default to null,
         * totalCount to 0 and attributeCode to the two-quote text, so a bare call forwards (null,
         * 0, two quotes, null).
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections =
                NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                    productListType, totalCount, attributeCode, topsCatalogProductPage
                )

        /**
         * pageSource has no default and must always be supplied, while title falls back to an
         * empty string.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections
                = NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * This action has no Global prefix but still forwards to NavGraphTopsDirections, and
         * promoBlockModel must be given because it has no default.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
                NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        /**
         * From here to the end of the object, no parameter has a default, so every listed argument
         * must be supplied by the caller.
         */
        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        fun actionGlobalAddressBookFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalAddressBookFragment()

        /**
         * alcoholBundle is non-null, so the compiler rejects a call without a bundle.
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
         * The consent type is required and forwarded unchanged, so the receiving screen depends
         * entirely on the value the caller picks.
         */
        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
                NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        fun actionGlobalLoginDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        /**
         * isOnSplash has no default, so every caller must state whether the maintenance screen is
         * opened from the splash flow or from elsewhere.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
                NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalMenuFragment()

        /**
         * dialogType is the only input, so the dialog variant shown is fixed by the caller's
         * choice of DialogType.
         */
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
         * The array reference is passed on without being copied here, so changes a caller makes to
         * the array after this call are not isolated by this function.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
                NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(
            topsUpdateCartItemResults
        )

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartFragment()

        fun actionGlobalOnBoardingFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * orderConsequence is required and non-null, so this action cannot be built without a
         * concrete outcome value.
         */
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
                NavDirections =
                NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalPickupStoreFragment()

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

        fun actionGlobalScanBarcodeFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        fun actionGlobalStoreLocationFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * phoneNumber, points and t1RedeemPointsVerification are all required and keep this order
         * when forwarded.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections =
                NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * points and delay are both Int, so a positional call that swaps them still compiles;
         * named arguments guard against passing one value as the other.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections =
                NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
                    phoneNumber, points, otpVerification, delay
                )

        /**
         * The mode is required and forwarded unchanged, so the result screen's behaviour follows
         * from the TopsT1FragmentMode value the caller passes.
         */
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections =
                NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * Unlike actionGlobalCustomTabs, url here has no default, so the two-quote fallback never
         * applies to this action.
         */
        fun actionGlobalWebview(url: String): NavDirections =
                NavGraphTopsDirections.actionGlobalWebview(url)

        /**
         * Takes no arguments and simply returns the NavDirections that
         * NavGraphTopsDirections.actionGlobalWishlistFragment builds.
         */
        fun actionGlobalWishlistFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalWishlistFragment()
    }
}
