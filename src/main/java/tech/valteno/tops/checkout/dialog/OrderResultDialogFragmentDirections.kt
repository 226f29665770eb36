/*
 * Builds the navigation directions, each an action id plus an argument Bundle, that lead away from
 * the order result dialog. Every companion function except the last forwards its arguments
 * unchanged to the matching NavGraphTopsDirections function. The last one builds the dialog's own
 * action to the order detail screen through a private data class. That class's arguments getter
 * packs the four values into a fresh Bundle each time the navigation library reads it.
 */
package tech.valteno.tops.checkout.dialog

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

class OrderResultDialogFragmentDirections {
  /**
   * Holds the values for the order detail action. Because it is a data class, two instances with
   * equal fields compare equal and share a hash code.
   */
  private data class ActionOrderResultToOrderDetail(
    val orderId: String,
    val shouldOpenDolfin: Boolean,
    val dolfinUri: String,
    val topsOrder: TopsOrder?
  ) : NavDirections {
    /**
     * This id is the same for every instance, and the navigation library pairs it with the Bundle
     * built by arguments.
     */
    override val actionId: Int = R.id.action_orderResultDialogFragment_to_orderDetailFragment

    /**
     * The Bundle is rebuilt on each read, so a caller that changes the returned Bundle does not
     * affect later reads. The keys must match the argument names that the order detail destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("shouldOpenDolfin", this.shouldOpenDolfin)
        result.putString("dolfinUri", this.dolfinUri)
        // The storage method is chosen by checking the TopsOrder class at run time. Parcelable is
        // tried first and Serializable second. If TopsOrder is neither, the topsOrder key is left
        // out of the Bundle. A null topsOrder still takes the chosen branch and stores null under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          result.putParcelable("topsOrder", this.topsOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          result.putSerializable("topsOrder", this.topsOrder as Serializable?)
        }
        return result
      }

    /**
     * Replaces the data class's generated text with one that prints all four fields in constructor
     * order, with topsOrder shown through its own toString.
     */
    override fun toString(): String =
        "ActionOrderResultDialogFragmentToOrderDetailFragment(orderId=" + orderId +
            ", shouldOpenDolfin=" + shouldOpenDolfin + ", dolfinUri=" + dolfinUri +
            ", topsOrder=" + topsOrder + ")"
  }

  /**
   * These functions only build directions and never navigate themselves. The caller decides when
   * and where to use the result.
   */
  companion object {
    /**
     * Like the other no-argument forwarders, this returns exactly what the graph-wide function
     * returns, with nothing added here.
     */
    fun actionGlobalMenuFragment() = NavGraphTopsDirections.actionGlobalMenuFragment()

    fun actionGlobalMyOrderHistoryFragment() =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalWishlistFragment() = NavGraphTopsDirections.actionGlobalWishlistFragment()

    fun actionGlobalPrimeMembershipCancelledDialogFragment() =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalStoreLocationFragment() =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    fun actionGlobalNavGraphAddress() = NavGraphTopsDirections.actionGlobalNavGraphAddress()

    fun actionGlobalNavGraphDelivery() = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    fun actionGlobalPickupStoreFragment() =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    /**
     * All four values are passed explicitly, so the defaults here are the ones that take effect.
     * For example, a call with no arguments forwards false, false, false and null.
     */
    fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ) =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

    fun actionGlobalNewCartFragment() = NavGraphTopsDirections.actionGlobalNewCartFragment()

    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null) =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalScanBarcodeFragment() = NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    fun actionGlobalChatInfoFragment() = NavGraphTopsDirections.actionGlobalChatInfoFragment()

    fun actionGlobalSearchSuggestionFragment() =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    fun actionGlobalOnBoardingFragment() = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Lets this dialog open another order result dialog. The OrderConsequence is passed through
     * unchanged.
     */
    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence) =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ) =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount, attributeCode, topsCatalogProductPage)

    fun actionGlobalMyAccountFragment() = NavGraphTopsDirections.actionGlobalMyAccountFragment()

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType) =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalPrimeMembershipDetailFragment() =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    /**
     * Both values are passed explicitly, so a call with only a query still forwards this
     * function's default deeplink.
     */
    fun actionGlobalInstantSearchFragment(queryItem: String = "",
        deeplink: String = "") = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem,
        deeplink)

    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false) =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalNewProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl:
        String? = null) = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

    fun actionGlobalPrimeFaqFragment() = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel) =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalNewCartForceUpdateDialogFragment() =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    /**
     * Only sku is required. The other six values take the defaults declared here and are forwarded
     * by position, so their order must match the forwarded function's parameter order.
     */
    fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ) =
        NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

    /**
     * The array is forwarded as given, with no copy made here.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>) =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalPrimeRemoveDialogFragment() =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalPrimeRemoveFragment() = NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean) =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode) =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    fun actionGlobalDeliveryBarMethodFragment() =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    fun actionGlobalAddressBookFragment() = NavGraphTopsDirections.actionGlobalAddressBookFragment()

    fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false,
        isPrimeUpgrading: Boolean = false) =
        NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    fun actionGlobalSubHomeFragment(pageSource: String, title: String = "") =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    fun actionGlobalCampaignTermsAndCondition(tnc: String) =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalWebview(url: String) = NavGraphTopsDirections.actionGlobalWebview(url)

    fun actionGlobalCloseAccountFragment() =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle) =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalLoginDialogFragment() = NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ) =
        NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

    fun actionGlobalAccountSelectionDialogFragment() =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    fun actionGlobalCustomTabs(url: String = "\"\"") =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    /**
     * Has the same four parameters and defaults as the last function, but this one delegates to
     * NavGraphTopsDirections, while the last one builds the local action class.
     */
    fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ) =
        NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

    fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ) =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType) =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * With only orderId given, the action carries shouldOpenDolfin false, the default dolfinUri
     * and a null order. The Bundle still includes the topsOrder key whenever TopsOrder is
     * Parcelable or Serializable.
     */
    fun actionOrderResultDialogFragmentToOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = ActionOrderResultToOrderDetail(
      orderId,
      shouldOpenDolfin,
      dolfinUri,
      topsOrder
    )
  }
}
