/*
 * Builds the navigation targets reachable from the billing address screen: each function forwards
 * its arguments unchanged, in the same order, to the function of the same name on
 * NavGraphTopsDirections and returns the NavDirections it gets back. Nothing is stored and no call
 * order is needed, so any action can be built at any time. Default values are filled in here, so a
 * call that leaves out an argument still sends an explicit value onward. The result is the kind of
 * object androidx Navigation's NavController.navigate accepts.
 */
package tech.valteno.tops.address

import androidx.navigation.NavDirections
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.address.model.contact.AddressType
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
 * The private constructor prevents instances, and every action lives in the companion, so callers
 * use the class name only as a namespace.
 */
class NewAddressBillingFragmentDirections private constructor() {
  companion object {
    /**
     * Kotlin fills the defaults at this layer before forwarding; for example,
     * actionGlobalAddressBookFragment("k") forwards ("k", AddressBookMode.SHIPPING, 0).
     */
    public fun actionGlobalAddressBookFragment(
      key: String,
      addressBookMode: AddressBookMode = AddressBookMode.SHIPPING,
      selectedAddressId: Int = 0,
    ): NavDirections = NavGraphTopsDirections.actionGlobalAddressBookFragment(key, addressBookMode,
        selectedAddressId)

    /**
     * This is the only action here without the Global prefix; it still forwards its single model
     * to the function of the same name.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * Both arguments are optional; a bare call forwards isPrime false and a null
     * paymentMethodType.
     */
    public fun actionGlobalAddCreditCardFragment(isPrime: Boolean = false,
        paymentMethodType: TopsPaymentMethodType? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isPrime, paymentMethodType)

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    public
        /**
         * There is no default, so every caller must choose a consent type.
         */
        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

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

    public
        /**
         * The address may be null and passes through as null; addressType and key have no
         * defaults, so callers must supply both.
         */
        fun actionGlobalNewAddressBillingFragment(address: TopsAddress?, addressType: AddressType,
        key: String): NavDirections =
        NavGraphTopsDirections.actionGlobalNewAddressBillingFragment(address, addressType, key)

    public
        /**
         * Takes the same parameters as the billing variant above but forwards them to the
         * non-billing destination.
         */
        fun actionGlobalNewAddressFragment(address: TopsAddress?, addressType: AddressType,
        key: String): NavDirections =
        NavGraphTopsDirections.actionGlobalNewAddressFragment(address, addressType, key)

    public
        /**
         * The array may hold null elements and is passed on as the same reference, with no
         * filtering here.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult?>):
        NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All four parameters are optional; a bare call forwards three nulls plus the declared
     * shopByCountryPlaceholder default.
     */
    public fun actionGlobalNewProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null,
        shopByCountryPlaceholder: String = ""): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl, shopByCountryPlaceholder)

    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Only orderId is required; a bare call forwards shouldOpenDolfin false and a null topsOrder
     * along with the dolfinUri default.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin,
        dolfinUri, topsOrder)

    public
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    /**
     * The key has no default and is forwarded as given.
     */
    public fun actionGlobalPickupStoreFragment(key: String): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment(key)

    public
        /**
         * Both flags default to false, so a plain call forwards (false, false).
         */
        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false):
        NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    public fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    public
        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    public fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    public fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    public fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    /**
     * Only sku is required; imageUrl and sectionName default to null, isFromSearch defaults to
     * false, and the three trailing strings take the defaults declared here.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * Every parameter is optional; a bare call forwards a null type, totalCount 0, the
     * attributeCode default and a null page.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(productListType:
        NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount,
        attributeCode, topsCatalogProductPage)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource is required, while title is optional.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * All three arguments are required, and points is forwarded without any range check here.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification,
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    public
        /**
         * Mirrors the OTP action but takes an OTPVerification and a required delay, both forwarded
         * with no conversion.
         */
        fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String, points: Int,
        otpVerification: OTPVerification, delay: Int): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification,
        delay)

    public
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, url has no default here.
     */
    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
