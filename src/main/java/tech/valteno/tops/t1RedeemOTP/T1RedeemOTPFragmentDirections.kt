/*
 * Supplies the navigation actions available from the T1 redeem OTP screen. Each function builds a
 * NavDirections by passing its arguments, unchanged and in order, to the function of the same name
 * on NavGraphTopsDirections, and returns that object for use with a NavController. The class keeps
 * no state and checks no values. Each wrapper passes every parameter explicitly, so the defaults
 * declared in this class are the ones that apply, not any defaults on the graph-level functions.
 */
package tech.valteno.tops.t1RedeemOTP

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
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode
import tech.valteno.tops.v2.home.model.PromoBlockModel

/**
 * The private constructor prevents instances from being created, so every action is reached
 * through the companion, as in T1RedeemOTPFragmentDirections.actionGlobalWebview(url).
 */
public class T1RedeemOTPFragmentDirections private constructor() {
  public companion object {
    /**
     * PromoBlockModel has no default, so a caller must already hold the promo block before it can
     * build the coupon terms action.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel):
        NavDirections = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * All three flags default to false and paymentMethodType defaults to null, so a bare call
     * forwards (false, false, false, null) and a caller sets only the flags that apply to it.
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    /**
     * The address defaults to null and is forwarded as null, so opening the billing screen without
     * an address takes no extra step here.
     */
    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    /**
     * The consent type is required and is forwarded as given, so the caller decides which consent
     * the bottom sheet shows.
     */
    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * The default url is a two-character string of two double-quote marks, not an empty string, so
     * a receiver that tests for emptiness treats it as non-empty. searchTerm, queryId,
     * itemListName and attributeCode below use the same literal as their default.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both parameters default to a truly empty "", unlike the two-quote default in
     * actionGlobalCustomTabs. A bare call forwards ("", "").
     */
    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem,
        deeplink)

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    /**
     * isOnSplash has no default, so every caller must state explicitly whether the maintenance
     * screen is opened from the splash.
     */
    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    public fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    public fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    public fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    public fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    public fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    public fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * The array is passed through as the same object, and an empty array is forwarded without any
     * check here.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All three arguments are nullable and default to null, so a bare call forwards (null, null,
     * null). This wrapper does not require any one of them to be set.
     */
    public fun actionGlobalNewProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl:
        String? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    /**
     * forceChange defaults to false, so the store change dialog is built without forcing unless a
     * caller passes true.
     */
    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections
        = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * orderId is the only required argument. For example, actionGlobalOrderDetailFragment("123")
     * forwards ("123", false, "", null). Note that dolfinUri defaults to an empty "" and not to
     * the two-quote literal.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    /**
     * Both flags are Booleans in the order forceCart, then isPrimeUpgrading. Positional callers
     * must keep that order, because swapping them still compiles.
     */
    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean
        = false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart,
        isPrimeUpgrading)

    public fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    public fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    public fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    public fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    public fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    /**
     * Only sku is required. For example, actionGlobalProductDetailFragment("A1") forwards "A1",
     * null, null, false, and then the two-quote literal for each of searchTerm, queryId and
     * itemListName.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
        sectionName, isFromSearch, searchTerm, queryId, itemListName)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * A bare call forwards null, 0, the two-quote literal and null. totalCount is passed
     * unchecked, so zero or a negative count reaches the bottom sheet unchanged.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource is required and title defaults to "", so a sub-home screen can be opened without
     * a title.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * All three arguments are required. points is forwarded without a range check, so zero or a
     * negative value reaches the OTP screen as given.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * OTPVerification is used without an import, so it is declared in this package. delay has no
     * default, so a caller must supply it even when the value is zero.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    /**
     * The fragment mode is required and chooses how the T1 connect result screen is built.
     */
    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, url has no default here, so every caller must pass one.
     */
    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    /**
     * Takes no arguments and only forwards to the matching graph-level action.
     */
    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
