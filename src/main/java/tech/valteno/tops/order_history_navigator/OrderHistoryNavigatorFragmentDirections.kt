/*
 * Supplies NavDirections for the order history navigator screen: each function returns a value
 * that a caller hands to the navigation controller to move to another destination. All but two
 * functions forward their arguments unchanged to the function of the same name on
 * NavGraphTopsDirections, so the graph-wide global actions can be reached under this screen's own
 * directions name. The two navigator-to-history functions instead wrap a local action id in
 * ActionOnlyNavDirections, which carries no arguments. Nothing here holds state, and the functions
 * can be called in any order.
 */
package tech.valteno.tops.order_history_navigator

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
 * Members sit in the companion object, so callers reach them through the class name without
 * creating an instance.
 */
class OrderHistoryNavigatorFragmentDirections {
  companion object {
    /**
     * The result depends only on the global action defined in the shared graph. This function and
     * the other argument-free forwarders differ only in which NavGraphTopsDirections function they
     * call.
     */
    fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * The url is passed on as given, and no check for blank or malformed input happens here.
     */
    fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    /**
     * All three arguments are nullable and default to null, so a bare call yields directions with
     * none of them set. Named arguments let a caller supply, for example, only a deeplinkUrl.
     */
    fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? =
        null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
            appLinkCategoryName, deeplinkUrl)

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    /**
     * forceChange defaults to false, so a true flag is sent only by callers that pass it
     * explicitly.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    /**
     * isOnSplash has no default, so every caller must pass the flag explicitly.
     */
    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * Unlike the forwarders, this uses an action id local to this screen's graph.
     * ActionOnlyNavDirections carries that id with an empty argument bundle, so the target
     * receives no arguments from here.
     */
    fun actionNavigatorFragmentToMyOrderHistoryFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_navigatorFragment_to_myOrderHistoryFragment)

    /**
     * This differs from the previous function only in the action id it wraps, and the target
     * likewise receives no arguments.
     */
    fun actionNavigatorFragmentToOrderHistoryFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_navigatorFragment_to_orderHistoryFragment)

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    /**
     * phoneNumber, points and the verification object are all required and are forwarded in the
     * same order. No range check on points happens here.
     */
    fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int,
        t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
            t1RedeemPointsVerification)

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    /**
     * title defaults to an empty string, so callers that only have a page source can leave it out.
     */
    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel):
        NavDirections = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    /**
     * Both search arguments default to empty strings, so a call with no arguments still supplies a
     * value for each.
     */
    fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart,
        isPrimeUpgrading)

    /**
     * Only orderId is required. The defaults are shouldOpenDolfin false, an empty dolfinUri and a
     * null topsOrder, so a caller that already holds a TopsOrder can pass it along while others
     * pass just the id.
     */
    fun actionGlobalOrderDetailFragment(orderId: String, shouldOpenDolfin: Boolean = false,
        dolfinUri: String = "", topsOrder: TopsOrder? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri,
        topsOrder)

    fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    /**
     * This takes the same phone number and points as the redeem OTP action, plus an
     * OTPVerification and an Int delay, and forwards all of them unchanged. No unit for delay is
     * fixed here.
     */
    fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String, points: Int,
        otpVerification: OTPVerification, delay: Int): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
            otpVerification, delay)

    fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    /**
     * All four parameters are optional. A call with none of them passes three false flags and a
     * null payment method type.
     */
    fun actionGlobalAddCreditCardFragment(isFromMyAccount: Boolean = false, isFromCheckout: Boolean =
        false, isPrime: Boolean = false, paymentMethodType: TopsPaymentMethodType? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout,
        isPrime, paymentMethodType)

    fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()

    /**
     * The array is forwarded as is, so an empty array reaches the destination empty instead of
     * being rejected here.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
        NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * Only sku is required, and imageUrl and sectionName default to null. The defaults for
     * searchTerm, queryId and itemListName are written as escaped quotes, so each is the
     * two-character text of two double-quote marks rather than an empty string. A caller that
     * omits them passes those two characters on.
     */
    fun actionGlobalProductDetailFragment(sku: String, imageUrl: String? = null, sectionName: String? =
        null, isFromSearch: Boolean = false, searchTerm: String = "\"\"", queryId: String = "\"\"",
        itemListName: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    /**
     * Every parameter is optional: productListType and topsCatalogProductPage default to null,
     * totalCount defaults to 0, and attributeCode defaults to the same two-quote-mark text used
     * above rather than an empty string.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(productListType: NewProductListType? = null,
        totalCount: Int = 0, attributeCode: String = "\"\"", topsCatalogProductPage: TopsCatalogProductPage?
        = null): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    /**
     * url also defaults to the two quote marks, so a call with no arguments still hands the
     * destination a url string of length 2.
     */
    fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * Like the other argument-free forwarders, this returns whatever NavGraphTopsDirections builds
     * for the shared global action, so changing that action's target in the graph also changes
     * where this call leads.
     */
    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()
  }
}
