/*
 * Builds the NavDirections for navigation actions available from the coupon detail bottom sheet,
 * and every one of them comes from NavGraphTopsDirections. Each function forwards its arguments
 * unchanged and in the same order to the matching NavGraphTopsDirections function and returns that
 * result. Parameter order, names and defaults here must therefore stay in step with that object's
 * signatures. No state is held, and the returned NavDirections is the value NavController.navigate
 * accepts.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail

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
 * The private constructor means the class is never instantiated; it serves only as a namespace for
 * the companion's functions.
 */
class CouponDetailBottomSheetDialogFragmentDirections private constructor() {
  /**
   * Because the functions sit on the companion, they are called as
   * CouponDetailBottomSheetDialogFragmentDirections.actionX() with no instance.
   */
  companion object {
    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    public fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    public fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    /**
     * Leaving out the address sends null as the destination's address argument.
     */
    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    public fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * The default url is a two-character string of double quotes, not an empty string, and that
     * string is forwarded as it is when no url is given.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()

    public fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    /**
     * The results array has no default, so a caller must always supply one, even an empty one.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    public fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    public fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    /**
     * forceChange is passed as false unless the caller sets it.
     */
    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
        NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    /**
     * Both defaults here are empty strings, unlike the quoted defaults on the custom tabs, sort
     * filter and product detail actions. Passing only deeplink needs a named argument.
     */
    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    public fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    /**
     * All three parameters are nullable and default to null, so a call with no arguments forwards
     * three nulls.
     */
    public fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode?
        = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    /**
     * None of the three parameters has a default, and points is forwarded without any range check.
     */
    public fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int,
        t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * The three flags default to false and the payment type defaults to null. For example,
     * actionGlobalAddCreditCardFragment(isFromCheckout = true) forwards (false, true, false,
     * null).
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout,
        isPrime, paymentMethodType)

    public fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    /**
     * Only orderId is required. For example, actionGlobalOrderDetailFragment("id") forwards ("id",
     * false, "", null), with dolfinUri as an empty string.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri,
        topsOrder)

    public fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    /**
     * Unlike actionGlobalT1RedeemOTPFragment, this action takes an OTPVerification and a delay
     * Int, and all four arguments are required.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections
        = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * Both flags default to false, so actionGlobalPrimeDetailFragment(isPrimeUpgrading = true)
     * forwards (false, true).
     */
    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart,
        isPrimeUpgrading)

    /**
     * This name has no Global prefix like its neighbours, but the action still comes from
     * NavGraphTopsDirections and is called the same way.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    /**
     * pageSource is required, while title defaults to an empty string.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * productListType and topsCatalogProductPage default to null, totalCount to 0 and
     * attributeCode to the two-character quoted string. A bare call therefore forwards (null, 0,
     * that string, null).
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    /**
     * Only sku is required. imageUrl and sectionName default to null and isFromSearch to false,
     * and the last three strings default to the two-character quoted value. All seven values are
     * forwarded in declaration order.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, this url has no default and must always be given.
     */
    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)
  }
}
