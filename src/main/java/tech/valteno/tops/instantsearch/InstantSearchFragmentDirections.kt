/*
 * Builds the navigation requests that the instant-search screen can issue. Each factory returns a
 * NavDirections object that pairs an action id with an argument Bundle for the Navigation
 * component. The two routes owned by this screen, to product detail and to product list, are
 * private data classes that fill a fresh Bundle each time their arguments are read. The
 * barcode-scanner route carries no arguments. Every other factory passes its parameters unchanged
 * to the function of the same name on NavGraphTopsDirections, so those routes' keys and defaults
 * are defined there. Callers hand the result to a NavController's navigate, and nothing here keeps
 * state between calls.
 */
package tech.valteno.tops.instantsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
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
 * The private constructor means no instance can exist, so every route is reached only through the
 * companion's functions.
 */
public class InstantSearchFragmentDirections private constructor() {
  /**
   * Being a data class, equality and hashCode come from all seven fields, so two requests with the
   * same arguments compare equal. The three string defaults are a two-character string holding two
   * double-quote marks, not an empty string, and the receiver sees those characters when the
   * caller leaves them unset.
   */
  private data class ProductDetailAction(
    private val sku: String,
    private val imageUrl: String? = null,
    private val sectionName: String? = null,
    private val isFromSearch: Boolean = false,
    private val searchTerm: String = "\"\"",
    private val queryId: String = "\"\"",
    private val itemListName: String = "\"\"",
  ) : NavDirections {
    /**
     * This id must match an action declared from the instant-search destination in the navigation
     * graph, or the NavController rejects the request at navigate time.
     */
    public override val actionId: Int =
        R.id.action_instantSearchFragment_to_productDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes a caller makes to a returned Bundle
        // never reach this action. Nullable values such as imageUrl are still written, so their
        // keys are always present, possibly mapped to null.
        val result = Bundle()
        result.putString("sku", this.sku)
        result.putString("imageUrl", this.imageUrl)
        result.putString("sectionName", this.sectionName)
        // Stored as a primitive boolean, so an unset flag arrives as false rather than missing.
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putString("searchTerm", this.searchTerm)
        result.putString("queryId", this.queryId)
        result.putString("itemListName", this.itemListName)
        return result
      }

    /**
     * Reports every field under the action's name rather than the class name, which keeps log
     * output readable even though the class is private.
     */
    public override fun toString(): String =
        "ActionInstantSearchFragmentToProductDetailFragment(sku=$sku, imageUrl=$imageUrl, sectionName=" +
        "$sectionName, isFromSearch=$isFromSearch, searchTerm=$searchTerm, queryId=$queryId, itemListName=$itemListName)"
  }

  /**
   * All three parameters are optional. With no arguments the Bundle still holds the two string
   * keys mapped to null, and also the mode key whenever its type is Parcelable or Serializable.
   */
  private data class ProductListAction(
    private val productListFragmentMode: NewProductListFragmentMode? = null,
    private val appLinkCategoryName: String? = null,
    private val deeplinkUrl: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_instantSearchFragment_to_productListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class, not the runtime value, so it is the same
        // on every call, and Parcelable wins if both interfaces apply. For example, with a
        // Parcelable mode type and a null mode, the key is written through putParcelable with a
        // null value.
        if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
          result.putParcelable("productListFragmentMode", this.productListFragmentMode as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
          result.putSerializable("productListFragmentMode", this.productListFragmentMode as
              Serializable?)
        }
        // Both strings are stored exactly as given, null included, under the names the product
        // list destination must read.
        result.putString("appLinkCategoryName", this.appLinkCategoryName)
        result.putString("deeplinkUrl", this.deeplinkUrl)
        return result
      }

    /**
     * Lists the mode and both strings under the action name, for logging and debugging.
     */
    public override fun toString(): String =
        "ActionInstantSearchFragmentToProductListFragment(productListFragmentMode=$productListFragmentMode" +
        ", appLinkCategoryName=$appLinkCategoryName, deeplinkUrl=$deeplinkUrl)"
  }

  /**
   * Because the constructor is private, call sites use InstantSearchFragmentDirections.actionX()
   * directly.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the id and supplies an empty arguments Bundle.
     */
    public fun actionInstantSearchFragmentToScanBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_instantSearchFragment_to_scanBarcodeFragment)

    /**
     * Only sku is required. For example, calling this with sku "123" and isFromSearch set to true
     * yields sku "123", a null imageUrl and sectionName, isFromSearch true, and the three
     * remaining strings each holding two quote characters.
     */
    public
        fun actionInstantSearchFragmentToProductDetailFragment(sku: String, imageUrl: String? =
        null, sectionName: String? = null, isFromSearch: Boolean = false, searchTerm: String =
        "\"\"", queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections =
        ProductDetailAction(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId,
        itemListName)

    /**
     * Wraps the three optional values in ProductListAction, so they are serialised only when the
     * NavController reads arguments.
     */
    public fun actionInstantSearchFragmentToProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl:
        String? = null): NavDirections = ProductListAction(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    /**
     * This and the following global factories add no logic of their own. The action id and the
     * Bundle both come from NavGraphTopsDirections, so the same route is available from any screen
     * that exposes it.
     */
    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    public fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    public fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    /**
     * Takes the same three parameters as the local product-list factory, but it navigates through
     * the global action rather than action_instantSearchFragment_to_productListFragment.
     */
    public
        fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode?
        = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * Mirrors the local product-detail factory's parameters and defaults. Callers choose between
     * the screen-specific action id and the global one, and both routes reach product detail with
     * the same argument set.
     */
    public
        fun actionGlobalProductDetailFragment(sku: String, imageUrl: String? = null, sectionName:
        String? = null, isFromSearch: Boolean = false, searchTerm: String = "\"\"",
        queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    public
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    public fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    /**
     * isOnSplash has no default, so every caller must state it explicitly.
     */
    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    public fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * All four values are optional and are forwarded positionally in this order. Reordering the
     * parameters here without matching the callee would silently swap the flags.
     */
    public
        fun actionGlobalAddCreditCardFragment(isFromMyAccount: Boolean = false, isFromCheckout: Boolean = false, isPrime: Boolean = false,
        paymentMethodType: TopsPaymentMethodType? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout,
        isPrime, paymentMethodType)

    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    public
        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    /**
     * Only orderId is required. The remaining three values default to false, an empty dolfinUri
     * and a null order, and are forwarded in declaration order.
     */
    public fun actionGlobalOrderDetailFragment(
        orderId: String,
        shouldOpenDolfin: Boolean = false,
        dolfinUri: String = "",
    topsOrder: TopsOrder? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * totalCount defaults to 0 and attributeCode defaults to the two-quote string, matching the
     * string defaults used by the product routes.
     */
    public
        fun actionGlobalSortFilterBottomSheetDialogFragment(productListType: NewProductListType?
        = null, totalCount: Int = 0, attributeCode: String = "\"\"", topsCatalogProductPage:
        TopsCatalogProductPage? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    public
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false):
        NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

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
     * None of the three parameters has a default, so a caller must supply the phone number, the
     * points and the verification object.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * delay is an Int passed through unchanged. Its meaning is decided by the receiving
     * destination, not here.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * The default is the two-quote string rather than a usable address, so callers who omit url
     * send those two characters.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    /**
     * The array is required and is handed straight to the global action with no default and no
     * filtering.
     */
    public
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    /**
     * tnc is required and is forwarded unchanged to the global campaign terms action.
     */
    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)
  }
}
