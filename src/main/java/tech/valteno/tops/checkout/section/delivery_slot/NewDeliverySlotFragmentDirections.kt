/*
 * Exposes navigation actions under the delivery-slot screen's own directions type. Each action
 * builds a NavDirections by calling the same-named function on NavigationCheckoutDirections with
 * the same arguments, in the same order. No state is kept and nothing is computed: the only work
 * done here is filling in Kotlin default values before forwarding. Because of that, the defaults
 * written in this object, not any defaults of the callee, are the values that reach the
 * destination. A caller passes the returned NavDirections to a NavController's navigate, which
 * reads its action id and arguments. Every call is positional, so these signatures must stay in
 * step with NavigationCheckoutDirections.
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
 * Has no instance members; every entry point lives in the companion, so callers write
 * NewDeliverySlotFragmentDirections.actionX(...) without creating an instance.
 */
class NewDeliverySlotFragmentDirections {
  companion object {
    /**
     * Unlike most actions here, its name has no Global prefix, yet it forwards the same way;
     * promoBlockModel is non-null and has no default.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavigationCheckoutDirections.actionCouponTermsAndCondition(promoBlockModel)

    /**
     * The no-argument wrappers such as this one only delegate, so any change to the destination or
     * its arguments belongs in NavigationCheckoutDirections, not here.
     */
    public
        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * The three Boolean flags are forwarded by position. Reordering them here or in the callee
     * still compiles, but each flag would reach the wrong argument. A call with no arguments sends
     * false, false, false and a null payment type.
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalAddCreditCardFragment(
      isFromMyAccount,
      isFromCheckout,
      isPrime,
      paymentMethodType
    )

    /**
     * address defaults to null, so a no-argument call forwards null rather than omitting the
     * argument.
     */
    public
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavigationCheckoutDirections.actionGlobalAddressBillingFragment(address)

    public
        fun actionGlobalAddressBookFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalAddressBookFragment()

    public
        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
        NavigationCheckoutDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public
        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavigationCheckoutDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public
        fun actionGlobalChatInfoFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalChatInfoFragment()

    public
        fun actionGlobalCloseAccountFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalCloseAccountFragment()

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavigationCheckoutDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * When url is omitted, the forwarded value is the literal written here: a two-character string
     * of quote marks, not an empty string.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavigationCheckoutDirections.actionGlobalCustomTabs(url)

    public
        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both parameters default to empty strings, not null, so a bare call forwards two empty
     * strings.
     */
    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections =
        NavigationCheckoutDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    public
        fun actionGlobalLoginDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalLoginDialogFragment()

    /**
     * isOnSplash has no default, so every caller must state it explicitly.
     */
    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavigationCheckoutDirections.actionGlobalMaintenanceFragment(isOnSplash)

    public fun actionGlobalMenuFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMenuFragment()

    public
        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavigationCheckoutDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    public fun actionGlobalMyAccountFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMyAccountFragment()

    public
        fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMyOrderHistoryFragment()

    public
        fun actionGlobalNavGraphAddress(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNavGraphAddress()

    public
        fun actionGlobalNavGraphDelivery(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNavGraphDelivery()

    /**
     * The array is forwarded as given. An empty array still produces directions, because nothing
     * here checks its size.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public
        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartFragment()

    /**
     * All three parameters are nullable and default to null, so a bare call forwards three nulls;
     * no fallback mode, category or URL is substituted here.
     */
    public fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalNewProductListFragment(
      productListFragmentMode,
      appLinkCategoryName,
      deeplinkUrl
    )

    /**
     * forceChange defaults to false, so only callers that pass true request the forced variant.
     */
    public
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public
        fun actionGlobalOnBoardingFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalOnBoardingFragment()

    /**
     * Only orderId is required. The Boolean flag and dolfinUri are forwarded independently of each
     * other; with defaults the call sends false and an empty string, and no check here pairs a
     * true flag with a non-empty URI.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalOrderDetailFragment(
      orderId,
      shouldOpenDolfin,
      dolfinUri,
      topsOrder
    )

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
        NavigationCheckoutDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public
        fun actionGlobalPickupStoreFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPickupStoreFragment()

    /**
     * Both parameters are Booleans in a fixed order, so swapping them at either end compiles
     * silently; defaults send false for both.
     */
    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false,
        isPrimeUpgrading: Boolean = false): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeDetailFragment(forceCart,
        isPrimeUpgrading)

    public
        fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeFaqFragment()

    public
        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    public
        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeMembershipDetailFragment()

    public
        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeRemoveDialogFragment()

    public
        fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeRemoveFragment()

    /**
     * Apart from sku, every parameter has a default. imageUrl and sectionName default to null,
     * while the last three Strings default to the two-quote-mark literal used elsewhere in this
     * object. Passing these by name avoids mixing up the four adjacent String arguments.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections = NavigationCheckoutDirections.actionGlobalProductDetailFragment(
      sku,
      imageUrl,
      sectionName,
      isFromSearch,
      searchTerm,
      queryId,
      itemListName
    )

    public
        fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalSearchSuggestionFragment()

    /**
     * addressId is forwarded unchanged, with no range or existence check; selectedStore defaults
     * to null.
     */
    public fun actionGlobalSelectExpressStoreFragment(addressId: Int, selectedStore: UiStore? =
        null): NavDirections = NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(
        addressId, selectedStore)

    /**
     * A bare call forwards a null list type, a count of 0, the two-quote-mark literal as
     * attributeCode and a null page.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalSortFilterBottomSheetDialogFragment(
      productListType,
      totalCount,
      attributeCode,
      topsCatalogProductPage
    )

    public
        fun actionGlobalStoreLocationFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource is required; title defaults to an empty string, which is forwarded as is.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavigationCheckoutDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * points is forwarded unchanged, so zero or negative values are not rejected at this layer.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemOTPFragment(
      phoneNumber,
      points,
      t1RedeemPointsVerification
    )

    /**
     * delay is forwarded as a raw Int with no unit conversion, so callers must supply it in
     * whatever unit the destination reads.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int,
    ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemResendOTPFragment(
      phoneNumber,
      points,
      otpVerification,
      delay
    )

    /**
     * The mode argument is required and non-null; the directions carry it unchanged.
     */
    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections =
        NavigationCheckoutDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * url has no default here, unlike the custom-tabs action, so callers must always supply it.
     */
    public fun actionGlobalWebview(url: String): NavDirections =
        NavigationCheckoutDirections.actionGlobalWebview(url)

    public
        /**
         * Last of the delegating wrappers; like the others, it adds no arguments of its own.
         */
        fun actionGlobalWishlistFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalWishlistFragment()
  }
}
