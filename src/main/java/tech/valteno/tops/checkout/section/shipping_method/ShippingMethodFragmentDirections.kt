/*
 * Builds the NavDirections that the shipping method screen uses to open other destinations, and
 * delegates every factory to NavigationCheckoutDirections, which owns the checkout graph's global
 * actions. Each factory forwards its arguments in the same order and returns whatever the target
 * builds, so the action id and argument bundle come from there. Defaults declared here are always
 * passed on explicitly. Because of that, they, not any defaults in the target, decide what an
 * omitted argument becomes. The result is meant to be handed to a NavController.
 */
package tech.valteno.tops.checkout.section.shipping_method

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
 * The private constructor means no instance can be made, so the factories are reached only through
 * the companion object, as ShippingMethodFragmentDirections.actionGlobalWebview(url).
 */
class ShippingMethodFragmentDirections private constructor() {
  companion object {
    /**
     * PromoBlockModel has no default and is non-null, so callers must already hold the promo block
     * before building this action.
     */
    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel):
            NavDirections =  NavigationCheckoutDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * The three Booleans are forwarded by position, so reordering them here without matching the
     * target's parameter order would still compile but set the wrong flags. With no arguments,
     * every flag is false and the payment type is null.
     */
    fun actionGlobalAddCreditCardFragment(
        isFromMyAccount: Boolean = false,
        isFromCheckout: Boolean = false,
        isPrime: Boolean = false,
        paymentMethodType: TopsPaymentMethodType? = null):
            NavDirections = NavigationCheckoutDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    /**
     * Omitting the address forwards null, so the billing screen receives no prefilled address.
     */
    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null):
            NavDirections = NavigationCheckoutDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalAddressBookFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalAddressBookFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
            NavDirections = NavigationCheckoutDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalCampaignTermsAndCondition(tnc: String):
            NavDirections = NavigationCheckoutDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalChatInfoFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalChatInfoFragment()

    fun actionGlobalCloseAccountFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalCloseAccountFragment()

    /**
     * The consent type is required and forwarded unchanged. It is the only value the bottom sheet
     * receives from this action.
     */
    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
            NavDirections = NavigationCheckoutDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    fun actionGlobalCustomTabs(url: String = "\"\""):
            NavDirections = NavigationCheckoutDirections.actionGlobalCustomTabs(url)

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both values default independently, so a caller can pass only a deeplink by naming it, for
     * example deeplink = link.
     */
    fun actionGlobalInstantSearchFragment(
        queryItem: String = "",
        deeplink: String = ""):
            NavDirections = NavigationCheckoutDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    fun actionGlobalLoginDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalLoginDialogFragment()

    /**
     * This has no default, so every caller must state whether maintenance is being shown during
     * the splash stage.
     */
    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean):
            NavDirections = NavigationCheckoutDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalMenuFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalMenuFragment()

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType):
            NavDirections = NavigationCheckoutDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalMyAccountFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalMyAccountFragment()

    fun actionGlobalMyOrderHistoryFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalNavGraphAddress(): NavDirections = NavigationCheckoutDirections.actionGlobalNavGraphAddress()

    fun actionGlobalNavGraphDelivery(): NavDirections = NavigationCheckoutDirections.actionGlobalNavGraphDelivery()

    /**
     * The array is required and has no default. An empty array is still forwarded as is, because
     * nothing here checks its size.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
            NavDirections = NavigationCheckoutDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalNewCartFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalNewCartFragment()

    /**
     * All three values are nullable and default to null. Calling with no arguments therefore opens
     * the product list with no mode, category name or deeplink.
     */
    fun actionGlobalNewProductListFragment(
        productListFragmentMode: NewProductListFragmentMode? = null,
        appLinkCategoryName: String? = null,
        deeplinkUrl: String? = null):
            NavDirections = NavigationCheckoutDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

    /**
     * This defaults to false, so the store change dialog is forced only when a caller passes true.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
            NavDirections = NavigationCheckoutDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalOnBoardingFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalOnBoardingFragment()

    /**
     * Only orderId is required. When topsOrder is omitted, null is forwarded, so the detail screen
     * gets just the id.
     */
    fun actionGlobalOrderDetailFragment(
        orderId: String,
        shouldOpenDolfin: Boolean = false,
        dolfinUri: String = "",
        topsOrder: TopsOrder? = null):
            NavDirections = NavigationCheckoutDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin,
        dolfinUri, topsOrder)

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
            NavDirections = NavigationCheckoutDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalPickupStoreFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPickupStoreFragment()

    /**
     * Both flags default to false. For example, actionGlobalPrimeDetailFragment(isPrimeUpgrading =
     * true) forwards false and true in that order.
     */
    fun actionGlobalPrimeDetailFragment(
        forceCart: Boolean = false,
        isPrimeUpgrading: Boolean = false):
            NavDirections = NavigationCheckoutDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    fun actionGlobalPrimeFaqFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeFaqFragment()

    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalPrimeRemoveFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeRemoveFragment()

    /**
     * Of the seven values, only sku is required. The other six are forwarded positionally in
     * declaration order, so sectionName and searchTerm must stay in the same slots as in the
     * target.
     */
    fun actionGlobalProductDetailFragment(
        sku: String,
        imageUrl: String? = null,
        sectionName: String? = null,
        isFromSearch: Boolean = false,
        searchTerm: String = "\"\"",
        queryId: String = "\"\"",
        itemListName: String = "\"\""):
            NavDirections = NavigationCheckoutDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    fun actionGlobalScanBarcodeFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalScanBarcodeFragment()

    fun actionGlobalSearchSuggestionFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalSearchSuggestionFragment()

    /**
     * addressId is a required Int with no range check here, so any value, including zero or a
     * negative one, reaches the target unchanged.
     */
    fun actionGlobalSelectExpressStoreFragment(
        addressId: Int,
        selectedStore: UiStore? = null):
            NavDirections = NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(addressId, selectedStore)

    /**
     * With no arguments, this forwards a null list type, a count of 0 and a null catalog page, so
     * the sheet opens without product context.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
        productListType: NewProductListType? = null,
        totalCount: Int = 0,
        attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null):
            NavDirections = NavigationCheckoutDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    fun actionGlobalStoreLocationFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource is required, while title may be omitted and falls back to the default shown.
     */
    fun actionGlobalSubHomeFragment(
        pageSource: String,
        title: String = ""):
            NavDirections = NavigationCheckoutDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * All three values are required, so the redeem OTP screen can only be opened once the phone
     * number, the point amount and the verification object are all known.
     */
    fun actionGlobalT1RedeemOTPFragment(
        phoneNumber: String,
        points: Int,
        t1RedeemPointsVerification: T1RedeemPointsVerification):
            NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

    /**
     * delay is a required Int, forwarded without any range check, alongside the same phone number
     * and points used for the first OTP request.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
        phoneNumber: String,
        points: Int,
        otpVerification: OTPVerification,
        delay: Int):
            NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    /**
     * The mode is required and is the only value passed, so it alone tells the result screen what
     * to show.
     */
    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
            NavDirections = NavigationCheckoutDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, this url has no default, so callers must always supply one.
     */
    fun actionGlobalWebview(url: String):
            NavDirections = NavigationCheckoutDirections.actionGlobalWebview(url)

    fun actionGlobalWishlistFragment(): NavDirections = NavigationCheckoutDirections.actionGlobalWishlistFragment()
  }
}
