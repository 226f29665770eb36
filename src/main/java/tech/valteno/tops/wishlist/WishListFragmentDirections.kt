/*
 * Builds the NavDirections objects used to leave the wish list screen. One private action class
 * carries the arguments for the wish-list-to-product-detail route. The companion object exposes
 * factory functions. Every factory except actionWishListFragmentToProductDetailFragment just
 * forwards its arguments to the function of the same name in NavGraphTopsDirections, so the
 * graph-wide actions are reachable here with the same parameters. A caller hands the returned
 * object to a navigation controller, which reads actionId to pick the route and arguments to fill
 * the destination's Bundle. Nothing here holds shared state, and each call returns a new object.
 */
package tech.valteno.tops.wishlist

import android.os.Bundle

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

class WishListFragmentDirections {
  /**
   * Immutable holder for the seven product-detail arguments. It has value equality over all of
   * them, so two instances built from the same values compare equal and hash alike.
   */
  private class WishListToProductDetailAction(sku: String, imageUrl: String?,
      sectionName: String?, isFromSearch: Boolean, searchTerm: String, queryId: String,
      itemListName: String) : NavDirections {
    private val sku: String = sku

    private val imageUrl: String? = imageUrl

    private val sectionName: String? = sectionName

    private val isFromSearch: Boolean = isFromSearch

    private val searchTerm: String = searchTerm

    private val queryId: String = queryId

    private val itemListName: String = itemListName

    /**
     * A constant getter, so every instance reports the same id, which is why the id takes no part
     * in equals or hashCode.
     */
    override val actionId: Int get() = R.id.action_wishListFragment_to_productDetailFragment

    /**
     * Builds a fresh Bundle on every read, so changes a caller makes to the returned Bundle never
     * reach this object. The keys must match the argument names the destination reads. A null
     * imageUrl or sectionName is stored as a key mapped to null rather than left out, so the key
     * is still present.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("sku", this.sku)
      result.putString("imageUrl", this.imageUrl)
      result.putString("sectionName", this.sectionName)
      result.putBoolean("isFromSearch", this.isFromSearch)
      result.putString("searchTerm", this.searchTerm)
      result.putString("queryId", this.queryId)
      result.putString("itemListName", this.itemListName)
      return result
    }

    /**
     * Compares field by field and returns at the first mismatch. Kotlin's != on the nullable
     * fields treats two nulls as equal, so two actions that both lack an imageUrl can still match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WishListToProductDetailAction) return false
      if (this.sku != other.sku) return false
      if (this.imageUrl != other.imageUrl) return false
      if (this.sectionName != other.sectionName) return false
      if (this.isFromSearch != other.isFromSearch) return false
      if (this.searchTerm != other.searchTerm) return false
      if (this.queryId != other.queryId) return false
      if (this.itemListName != other.itemListName) return false
      return true
    }

    /**
     * Mixes the fields in the same order equals checks them, multiplying by 31 at each step and
     * using 0 for a null imageUrl or sectionName. For example, with an sku hash of h and both
     * nullable fields null, the value after the third step is 31*(31*h + 0) + 0 = 961*h, before
     * the Boolean and the remaining strings are added. Int overflow wraps silently, which is
     * harmless for a hash.
     */
    override fun hashCode(): Int {
      var result = sku.hashCode()
      result = 31 * result + (imageUrl?.hashCode() ?: 0)
      result = 31 * result + (sectionName?.hashCode() ?: 0)
      result = 31 * result + isFromSearch.hashCode()
      result = 31 * result + searchTerm.hashCode()
      result = 31 * result + queryId.hashCode()
      result = 31 * result + itemListName.hashCode()
      return result
    }

    /**
     * Uses the longer action name rather than the class name, so log output matches the factory
     * function that builds this object.
     */
    override fun toString(): String = "ActionWishListFragmentToProductDetailFragment(sku=${this.sku}, imageUrl=${this.imageUrl}, sectionName=${this.sectionName}, isFromSearch=${this.isFromSearch}, searchTerm=${this.searchTerm}, queryId=${this.queryId}, itemListName=${this.itemListName})"
  }

  companion object {
    /**
     * All four flags and the payment type have defaults, so callers can name only the ones they
     * need.
     */
    fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null,
    ): NavDirections = NavGraphTopsDirections.Companion.actionGlobalAddCreditCardFragment(
        isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null):
        NavDirections = NavGraphTopsDirections.Companion.actionGlobalAddressBillingFragment(address)

    /**
     * Passes the url through unchanged to the graph-wide custom tabs action.
     */
    fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalCustomTabs(url)

    /**
     * Both the query text and the deeplink default to empty strings and are passed through
     * unchanged.
     */
    fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalInstantSearchFragment(queryItem, deeplink)

    /**
     * Every parameter defaults to null, so a call with no arguments compiles, and the values go
     * through unchanged.
     */
    fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null,
    ): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalNewProductListFragment(productListFragmentMode,
            appLinkCategoryName, deeplinkUrl)

    /**
     * forceChange defaults to false when the caller leaves it out.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
        NavDirections = NavGraphTopsDirections.Companion.actionGlobalNewStoreChangeDialogFragment(
        forceChange)

    /**
     * orderId is the only required argument. The Dolfin flag, its uri and a preloaded order
     * default to false, an empty string and null.
     */
    fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin,
            dolfinUri, topsOrder)

    /**
     * Both flags default to false and are forwarded in the same order.
     */
    fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalPrimeDetailFragment(forceCart,
            isPrimeUpgrading)

    /**
     * Takes exactly the parameters and defaults of actionWishListFragmentToProductDetailFragment.
     * This one returns the graph-wide action, while that one returns the local
     * WishListToProductDetailAction with its own action id.
     */
    fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalProductDetailFragment(sku, imageUrl,
            sectionName, isFromSearch, searchTerm, queryId, itemListName)

    /**
     * totalCount defaults to 0 and both nullable models default to null. All four values pass
     * straight through.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null,
    ): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
            totalCount, attributeCode, topsCatalogProductPage)

    /**
     * pageSource is required, while title defaults to an empty string.
     */
    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""):
        NavDirections = NavGraphTopsDirections.Companion.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * This is the only factory that builds the local action class instead of forwarding. The
     * result therefore follows WishListToProductDetailAction's equality and argument keys.
     */
    fun actionWishListFragmentToProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections = WishListToProductDetailAction(sku, imageUrl, sectionName, isFromSearch,
        searchTerm, queryId, itemListName)

    /**
     * From here to the end, every factory has either only required parameters or none at all, and
     * forwards them unchanged.
     */
    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.Companion.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalAccountSelectionDialogFragment()

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalAddressBookFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalChatInfoFragment()

    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalCloseAccountFragment()

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalConsentBottomSheetFragment(topsConsentType)

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalDeliveryBarMethodFragment()

    fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalLoginDialogFragment()

    /**
     * isOnSplash has no default, so every caller must state it.
     */
    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalMenuFragment()

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType):
        NavDirections = NavGraphTopsDirections.Companion.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalMyAccountFragment()

    fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalNavGraphAddress()

    fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalNavGraphDelivery()

    /**
     * Forwards the array of cart update results to the graph-wide error dialog action.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
        NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalNewCartFragment()

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalOnBoardingFragment()

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavGraphTopsDirections.Companion.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalPickupStoreFragment()

    fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalPrimeFaqFragment()

    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalPrimeRemoveFragment()

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalScanBarcodeFragment()

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalSearchSuggestionFragment()

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalStoreLocationFragment()

    /**
     * phoneNumber, points and the verification object are all required and are forwarded in this
     * order.
     */
    fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification,
    ): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
            t1RedeemPointsVerification)

    /**
     * Takes the same phone and points as the redeem action, with an OTPVerification in place of
     * the T1 verification object and an extra delay value.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int,
    ): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
            points, otpVerification, delay)

    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalWebview(url)

    /**
     * Reaches the wish list through the graph-wide action, so the wish list can also be reopened
     * from this screen.
     */
    fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.Companion.actionGlobalWishlistFragment()
  }
}
