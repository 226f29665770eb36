/*
 * Builds the navigation actions available from the prime remove screen, each returned as a
 * NavDirections value that a caller passes to a NavController to move to another destination. One
 * action, to the prime remove dialog, belongs to this screen and is built straight from its action
 * id. All the others forward their arguments unchanged to NavGraphTopsDirections, the builder for
 * actions defined at graph level. The companion object has no fields, so its functions share no
 * state and can be called in any order.
 */
package tech.valteno.tops.prime.fragment.remove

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
 * The private constructor means the class is never instantiated, so its functions are reached only
 * through the companion object, as PrimeRemoveFragmentDirections.actionX().
 */
class PrimeRemoveFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
     * dialog receives no arguments. The id must be an action reachable from the current
     * destination in the navigation graph, or NavController.navigate throws at runtime.
     */
    fun actionPrimeRemoveFragmentToPrimeRemoveDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_primeRemoveFragment_to_primeRemoveDialogFragment)

    /**
     * From here on each function passes straight through to the graph-level action of the same
     * name. Changes to arguments or destinations belong in that builder, and the signatures here
     * must be kept in step with it.
     */
    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * Each default below is passed on explicitly, so a caller that omits an argument gets the
     * default declared here, not whatever default the graph-level function declares. For example,
     * a call with no arguments forwards false, false, false and null.
     */
    fun actionGlobalAddCreditCardFragment(
        isFromMyAccount: Boolean = false,
        isFromCheckout: Boolean = false,
        isPrime: Boolean = false,
        paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    /**
     * A null address is forwarded as is; nothing here substitutes a value for it.
     */
    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * This default is a two-character string made of two double-quote marks, not an empty string.
     * When url is omitted, that literal value is forwarded.
     */
    fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Unlike the quote-mark defaults elsewhere in this object, both of these defaults are empty
     * strings.
     */
    fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem,
        deeplink)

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
     * The whole array is passed along. An empty array is forwarded unchanged, since nothing here
     * checks its size.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All three arguments default to null, so a bare call forwards three nulls and leaves the
     * choice of mode to the receiving side.
     */
    fun actionGlobalNewProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String?
        = null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    /**
     * A bare call forwards false, so a forced store change happens only when a caller asks for it.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Only orderId is required. A bare call with an id forwards that id, false, an empty string
     * and null, in that order.
     */
    fun actionGlobalOrderDetailFragment(
        orderId: String,
        shouldOpenDolfin: Boolean = false,
        dolfinUri: String = "",
        topsOrder: TopsOrder? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    /**
     * Both flags default to false, so a bare call forwards false, false.
     */
    fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart,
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
     * Arguments are forwarded by position, and searchTerm, queryId and itemListName are all
     * Strings. Reordering them here or in the graph-level function would still compile but would
     * send each value to the wrong argument. Their defaults are the two-quote-mark string, as with
     * the url default above.
     */
    fun actionGlobalProductDetailFragment(
        sku: String,
        imageUrl: String? = null,
        sectionName: String? = null,
        isFromSearch: Boolean = false,
        searchTerm: String = "\"\"",
        queryId: String = "\"\"",
        itemListName: String = "\"\""
    ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku,
        imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * With no arguments this forwards null, 0, the two-quote-mark string and null. A zero
     * totalCount is passed on as is.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
        productListType: NewProductListType? = null,
        totalCount: Int = 0,
        attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource has no default and must always be given, while title falls back to an empty
     * string.
     */
    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * All three arguments are required and are forwarded by position: phone number, then points,
     * then the verification object.
     */
    fun actionGlobalT1RedeemOTPFragment(
        phoneNumber: String,
        points: Int,
        t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * Both points and delay are forwarded as given, with no range check here on either value.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
        phoneNumber: String,
        points: Int,
        otpVerification: OTPVerification,
        delay: Int
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
        points, otpVerification, delay)

    /**
     * The mode is required and is forwarded unchanged to pick the result screen's behaviour.
     */
    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
