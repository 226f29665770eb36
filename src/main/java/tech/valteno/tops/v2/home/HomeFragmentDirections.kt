/*
 * Builds NavDirections objects for navigations that start from the home screen, each pairing an
 * action ID with a Bundle of arguments. Callers reach everything through the companion object,
 * because the constructor is private. Most factories forward their arguments unchanged to the
 * function of the same name on NavGraphTopsDirections, so the action ID and Bundle for those come
 * from there. Only the two actionHomeFragmentTo functions build the private nested classes
 * declared here, whose arguments getters copy each constructor value into a new Bundle under a
 * fixed key. The Navigation library's NavController.navigate reads actionId and arguments from
 * whichever object is returned.
 */
package tech.valteno.tops.v2.home

import android.os.Bundle
import android.os.Parcelable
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

class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built from the same four values are equal. actionId is
   * declared in the body rather than the constructor, so it takes no part in equals, hashCode or
   * copy.
   */
  private data class ActionHomeFragmentToOrderDetailFragment(
    public val orderId: String,
    public val shouldOpenDolfin: Boolean,
    public val dolfinUri: String,
    public val topsOrder: TopsOrder?
  ) : NavDirections {
    /**
     * Points at the action declared on the home destination, not at the global order-detail action
     * that actionGlobalOrderDetailFragment forwards to.
     */
    public override val actionId: Int = R.id.action_homeFragment_to_orderDetailFragment

    public override val arguments: Bundle
      get() {
        // The getter runs on every read and allocates a fresh Bundle each time, so edits to a
        // returned Bundle never reach this object or later reads. The key strings must match the
        // argument names the destination reads, so renaming one side means renaming the other.
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("shouldOpenDolfin", this.shouldOpenDolfin)
        result.putString("dolfinUri", this.dolfinUri)
        // The test is on the declared class TopsOrder, not the runtime value, so every instance
        // takes the same branch. If TopsOrder implements both interfaces, the Parcelable branch
        // wins. A null topsOrder still writes the key, with a null value.
        if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          result.putParcelable("topsOrder", this.topsOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          // If TopsOrder implements neither Parcelable nor Serializable, neither branch runs and
          // the Bundle has no topsOrder key at all.
          result.putSerializable("topsOrder", this.topsOrder as Serializable?)
        }
        return result
      }
  }

  /**
   * Follows the same pattern as the order-detail class, for the product detail screen. All seven
   * values are written unconditionally, with no type check, because each is a String or Boolean.
   */
  private data class ActionHomeFragmentToProductDetailFragment(
    public val sku: String,
    public val imageUrl: String?,
    public val sectionName: String?,
    public val isFromSearch: Boolean,
    public val searchTerm: String,
    public val queryId: String,
    public val itemListName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_productDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sku", this.sku)
        // putString with a null imageUrl or sectionName still stores the key, mapped to null,
        // rather than leaving it out.
        result.putString("imageUrl", this.imageUrl)
        result.putString("sectionName", this.sectionName)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putString("searchTerm", this.searchTerm)
        result.putString("queryId", this.queryId)
        result.putString("itemListName", this.itemListName)
        return result
      }
  }

  /**
   * Every factory is declared to return the NavDirections interface. This hides whether the object
   * comes from NavGraphTopsDirections or from the private classes above.
   */
  public companion object {
    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    /**
     * Defaults such as address = null are applied here and then passed explicitly. For calls made
     * through this object, any defaults declared on NavGraphTopsDirections are therefore never
     * used.
     */
    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
            isFromMyAccount,
            isFromCheckout, isPrime, paymentMethodType)

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * The default is the two-character string of double-quote marks exactly as written, not an
     * empty string. The same literal is the default for searchTerm, queryId, itemListName and
     * attributeCode further down.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both parameters default to an empty string, so a call with no arguments forwards two empty
     * strings.
     */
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

    public fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    public fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * The array is forwarded as the same reference it was given. Nothing here copies it or checks
     * it for emptiness.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
        NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
            appLinkCategoryName, deeplinkUrl)

    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Takes the same parameters and defaults as actionHomeFragmentToOrderDetailFragment below, but
     * forwards to the global action. The two differ only in which action ID ends up in the result.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
            shouldOpenDolfin, dolfinUri, topsOrder)

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    public fun actionGlobalPrimeDetailFragment(
      forceCart: Boolean = false,
      isPrimeUpgrading: Boolean = false
    ): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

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
     * Mirrors the parameters and defaults of actionHomeFragmentToProductDetailFragment below, but
     * goes through the global action on NavGraphTopsDirections instead of the home-specific one.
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
     * When arguments are omitted, totalCount is 0 and both nullable model arguments forward as
     * null. No range check is made on totalCount here.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
            totalCount, attributeCode, topsCatalogProductPage)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource has no default and must always be supplied. title falls back to an empty string.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
            t1RedeemPointsVerification)

    /**
     * Unlike actionGlobalT1RedeemOTPFragment, this takes an OTPVerification and an extra delay
     * Int. Both are forwarded unchanged, with no range check on delay or points.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
            points, otpVerification, delay)

    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()

    /**
     * Its name has no Global prefix, yet it still resolves on NavGraphTopsDirections like the
     * forwarders above it.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    /**
     * This is the only order-detail factory that uses the action declared on the home destination.
     * For example, passing just "A1" yields orderId A1, shouldOpenDolfin false, an empty
     * dolfinUri, and a null topsOrder stored according to the type check in the nested class.
     */
    public fun actionHomeFragmentToOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = ActionHomeFragmentToOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri,
        topsOrder)

    /**
     * For example, passing just "123" yields a Bundle with sku 123, null imageUrl and sectionName,
     * and isFromSearch false. searchTerm, queryId and itemListName each hold the double-quote
     * literal.
     */
    public fun actionHomeFragmentToProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections = ActionHomeFragmentToProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)
  }
}
