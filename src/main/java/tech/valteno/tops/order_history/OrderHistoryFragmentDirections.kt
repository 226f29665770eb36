/*
 * Builds the androidx Navigation NavDirections objects that lead away from the order history
 * screen; each pairs an action id with an argument Bundle for NavController.navigate. Nearly every
 * companion function just forwards its arguments unchanged to NavGraphTopsDirections, so the
 * action id and Bundle come from there. Only actionOrderHistoryFragmentToOrderDetailFragment
 * builds its result here, through the private data class, which fixes its own action id and writes
 * the four arguments into a new Bundle. No state is shared, and the functions can be called in any
 * order.
 */
package tech.valteno.tops.order_history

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

/**
 * Has no members outside the companion object, so an instance of this class offers nothing; all
 * entry points are the companion functions.
 */
class OrderHistoryFragmentDirections {
  /**
   * Holds the arguments for the order-history-to-order-detail action. Its defaults repeat those of
   * the factory at the end of the companion. As a data class, two instances with equal arguments
   * compare equal and share a hash code.
   */
  private data class ActionOrderHistoryFragmentToOrderDetailFragment(
    public val orderId: String,
    public val shouldOpenDolfin: Boolean = false,
    public val dolfinUri: String = "",
    public val topsOrder: TopsOrder? = null
  ) : NavDirections {
    /**
     * Ties these directions to an action declared in the navigation resources; the arguments below
     * only reach the destination if the graph in use contains this action id.
     */
    public override val actionId: Int = R.id.action_orderHistoryFragment_to_orderDetailFragment

    /**
     * This is a getter, not a stored field: a fresh Bundle is built on every read, so changes made
     * to one returned Bundle never show up in the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string keys are the names the destination reads back; renaming a key here but not on
        // the reading side silently drops that value.
        result.putString("orderId", this.orderId)
        result.putBoolean("shouldOpenDolfin", this.shouldOpenDolfin)
        // dolfinUri defaults to an empty string rather than null, so this key is always present.
        result.putString("dolfinUri", this.dolfinUri)
        // Picks the Bundle method from TopsOrder's class at runtime, trying Parcelable first. If
        // TopsOrder is neither Parcelable nor Serializable, the topsOrder key is left out entirely
        // rather than stored as null.
        if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          // The branch test guarantees this cast matches the type. A null topsOrder passes the
          // nullable cast and is stored as a null value under the key.
          result.putParcelable("topsOrder", this.topsOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          result.putSerializable("topsOrder", this.topsOrder as Serializable?)
        }
        // Example: orderId "A1" with all defaults gives orderId="A1", shouldOpenDolfin=false,
        // dolfinUri="" and, when a branch matched, topsOrder=null.
        return result
      }
  }

  /**
   * Every function except the last returns the NavDirections built by NavGraphTopsDirections.
   * Defaults declared here fill in any missing arguments before the call, so defaults in
   * NavGraphTopsDirections are never used through these wrappers.
   */
  public companion object {
    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * All three flags default to false and paymentMethodType defaults to null. They are passed on
     * in declaration order.
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null,
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout,
          isPrime, paymentMethodType)

    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    public
        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public
        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    public
        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both strings default to empty, never null.
     */
    public fun actionGlobalInstantSearchFragment(
      queryItem: String = "",
      deeplink: String = "",
    ): NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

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
     * The array is not checked here, so an empty array is not rejected.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All three arguments are nullable and default to null, so a call with no arguments is
     * allowed.
     */
    public fun actionGlobalNewProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl:
        String? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
          appLinkCategoryName, deeplinkUrl)

    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections
        = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Has the same parameters and defaults as actionOrderHistoryFragmentToOrderDetailFragment, but
     * its action id and Bundle come from NavGraphTopsDirections, not from the private class above.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false,
        isPrimeUpgrading: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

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
     * Only sku is required; the other six arguments have defaults and are forwarded in the same
     * order.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
        sectionName, isFromSearch, searchTerm, queryId, itemListName)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * totalCount defaults to 0 and is forwarded without a range check.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(productListType:
        NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
          totalCount, attributeCode, topsCatalogProductPage)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    public
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * phoneNumber and points are forwarded without validation, so points may be zero or negative
     * here.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification,
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * Takes an OTPVerification in place of a T1RedeemPointsVerification, plus an extra delay Int,
     * and forwards all four unchanged.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int,
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
        points, otpVerification, delay)

    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()

    /**
     * This is the only place that creates the private class above, so it is the one action whose
     * id and Bundle are defined in this file.
     */
    public fun actionOrderHistoryFragmentToOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections = ActionOrderHistoryFragmentToOrderDetailFragment(orderId, shouldOpenDolfin,
        dolfinUri, topsOrder)
  }
}
