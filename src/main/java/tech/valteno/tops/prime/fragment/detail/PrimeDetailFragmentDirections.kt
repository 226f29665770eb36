/*
 * Supplies the navigation actions available from the Prime detail screen. One action is defined
 * locally for the cart destination and is built from a resource id alone. Every other function
 * delegates to NavGraphTopsDirections, passing its arguments through unchanged and in the same
 * order. The private constructor leaves the companion object as the only entry point, so callers
 * use these functions statically. Default parameter values let callers omit optional arguments,
 * and the defaults are forwarded exactly as written.
 */
package tech.valteno.tops.prime.fragment.detail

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
 * The private constructor stops anyone from making an instance, so only the companion functions
 * below can be used.
 */
class PrimeDetailFragmentDirections private constructor() {
  companion object {
    /**
     * This is the only action built here rather than delegated. ActionOnlyNavDirections carries
     * just the action id and an empty argument bundle, so the destination receives no arguments.
     * This is a separate action from actionGlobalNewCartFragment, which goes through the shared
     * graph's global action.
     */
    fun actionPrimeDetailFragmentToNewCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_primeDetailFragment_to_newCartFragment)

    /**
     * Unlike most functions here, this one is not named actionGlobal. It still forwards the model
     * straight to the shared graph without checking it.
     */
    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel) =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalAccountSelectionDialogFragment() =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * All four parameters are optional. A bare call forwards false, false, false and null, so any
     * true flag or payment type must be named explicitly by the caller.
     */
    fun actionGlobalAddCreditCardFragment(
        isFromMyAccount: Boolean = false,
        isFromCheckout: Boolean = false,
        isPrime: Boolean = false,
        paymentMethodType: TopsPaymentMethodType? = null,
    ) =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout,
            isPrime, paymentMethodType)

    /**
     * If the address is omitted, null is forwarded, so the delegate receives no address at all.
     */
    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null) =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalAddressBookFragment() =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle) =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalCampaignTermsAndCondition(tnc: String) =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalChatInfoFragment() =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    fun actionGlobalCloseAccountFragment() =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType) =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    fun actionGlobalCustomTabs(url: String = "\"\"") =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    fun actionGlobalDeliveryBarMethodFragment() =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both strings are optional and are forwarded in the order query first, then deeplink. Because
     * both are Strings, swapping them at a call site would not be caught by the compiler.
     */
    fun actionGlobalInstantSearchFragment(
        queryItem: String = "",
        deeplink: String = "",
    ) = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    fun actionGlobalLoginDialogFragment() =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean) =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalMenuFragment() =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType) =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalMyAccountFragment() =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    fun actionGlobalMyOrderHistoryFragment() =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalNavGraphAddress() =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    fun actionGlobalNavGraphDelivery() =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * The array reference is forwarded as is. An empty array is passed on without any check here.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>) =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartForceUpdateDialogFragment() =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalNewCartFragment() =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All three parameters are nullable and default to null, so a bare call forwards three nulls.
     * Callers supply whichever of the mode, category name or deeplink they have.
     */
    fun actionGlobalNewProductListFragment(
        productListFragmentMode: NewProductListFragmentMode? = null,
        appLinkCategoryName: String? = null,
        deeplinkUrl: String? = null,
    ) = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false) =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalOnBoardingFragment() =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Only orderId is required. The Dolfin flag defaults to false, and the order object defaults
     * to null when the caller does not already hold it.
     */
    fun actionGlobalOrderDetailFragment(
        orderId: String,
        shouldOpenDolfin: Boolean = false,
        dolfinUri: String = "",
        topsOrder: TopsOrder? = null,
    ) = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri,
        topsOrder)

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence) =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalPickupStoreFragment() =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    /**
     * This lets the Prime detail screen open another Prime detail entry with different flags. Both
     * flags default to false.
     */
    fun actionGlobalPrimeDetailFragment(
        forceCart: Boolean = false,
        isPrimeUpgrading: Boolean = false,
    ) = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    fun actionGlobalPrimeFaqFragment() =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    fun actionGlobalPrimeMembershipCancelledDialogFragment() =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalPrimeMembershipDetailFragment() =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalPrimeRemoveDialogFragment() =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalPrimeRemoveFragment() =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    /**
     * Only sku is required. The six optional arguments are forwarded positionally, and four of
     * them are Strings. Reordering parameters here without matching the delegate would silently
     * hand values to the wrong arguments.
     */
    fun actionGlobalProductDetailFragment(
        sku: String,
        imageUrl: String? = null,
        sectionName: String? = null,
        isFromSearch: Boolean = false,
        searchTerm: String = "\"\"",
        queryId: String = "\"\"",
        itemListName: String = "\"\"",
    ) = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    fun actionGlobalScanBarcodeFragment() =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    fun actionGlobalSearchSuggestionFragment() =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * When omitted, totalCount is forwarded as 0 and both nullable arguments are forwarded as
     * null. No range check is applied to the count.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
        productListType: NewProductListType? = null,
        totalCount: Int = 0,
        attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null,
    ) =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
            totalCount, attributeCode, topsCatalogProductPage)

    fun actionGlobalStoreLocationFragment() =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource has no default and must always be given. title may be left out.
     */
    fun actionGlobalSubHomeFragment(
        pageSource: String,
        title: String = "",
    ) = NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * There are no defaults, so the phone number, point count and verification object must all be
     * supplied. The point count is passed on with no range check.
     */
    fun actionGlobalT1RedeemOTPFragment(
        phoneNumber: String,
        points: Int,
        t1RedeemPointsVerification: T1RedeemPointsVerification,
    ) =
        NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
            t1RedeemPointsVerification)

    /**
     * Four arguments are required here. delay is forwarded unchanged, with no check on its value,
     * next to the OTPVerification object.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
        phoneNumber: String,
        points: Int,
        otpVerification: OTPVerification,
        delay: Int,
    ) =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
            otpVerification, delay)

    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode) =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, this url has no default, so every caller must pass one.
     */
    fun actionGlobalWebview(url: String) =
        NavGraphTopsDirections.actionGlobalWebview(url)

    fun actionGlobalWishlistFragment() =
        NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
