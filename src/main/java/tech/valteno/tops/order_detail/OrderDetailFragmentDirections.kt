/*
 * Builds the navigation requests that the order detail screen can hand to a NavController. One
 * action is defined here: it packs an array of reorder results into a Bundle for the reorder
 * update dialog. Every other factory forwards its arguments unchanged to the matching global
 * action in NavGraphTopsDirections, so those destinations can also be reached from this screen.
 * All factories return the NavDirections interface, so callers never see the concrete classes.
 */
package tech.valteno.tops.order_detail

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
import tech.valteno.tops.order_detail.model.TopsReorderItemOperationResult
import tech.valteno.tops.productlist.model.AlcoholDialogBundle
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.t1RedeemOTP.OTPVerification
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode
import tech.valteno.tops.v2.home.model.PromoBlockModel

public class OrderDetailFragmentDirections {
  /**
   * This is a data class, but it overrides equals, hashCode and toString by hand because the
   * generated versions would compare the array by reference; these overrides compare its elements
   * instead.
   */
  private data class ActionOrderDetailFragmentToReorderItemUpdateDialogFragment(
    public val topsOrderResults: Array<TopsReorderItemOperationResult>,
  ) : NavDirections {
    /**
     * The getter is evaluated on each access and returns the action id generated for this nav
     * graph edge.
     */
    public override val actionId: Int get() =
        R.id.action_orderDetailFragment_to_reorderItemUpdateDialogFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The key string is what the destination must use to read the array back. An empty array is
      // stored as an empty array, not omitted.
      result.putParcelableArray("topsOrderResults", this.topsOrderResults)
      return result
    }

    /**
     * First checks identity, then type, then compares elements in order. For example, two
     * instances wrapping different arrays that hold equal elements in the same order are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOrderDetailFragmentToReorderItemUpdateDialogFragment) return false
      if (!topsOrderResults.contentEquals(other.topsOrderResults)) return false
      return true
    }

    /**
     * Uses contentHashCode to stay consistent with the element-based equals. An empty array gives
     * 1, so all instances with empty arrays hash alike.
     */
    public override fun hashCode(): Int {
      var result = topsOrderResults.contentHashCode()
      return result
    }

    /**
     * contentToString lists the elements rather than printing the array's identity hash.
     */
    public override fun toString(): String {
      return "ActionOrderDetailFragmentToReorderItemUpdateDialogFragment(topsOrderResults=${topsOrderResults.contentToString()})"
    }
  }

  /**
   * The factories sit in a companion object so callers can write
   * OrderDetailFragmentDirections.actionX(...) without creating an instance.
   */
  public companion object {
    /**
     * This is the only factory that builds the private local class. The caller sees only
     * NavDirections.
     */
    public fun actionOrderDetailFragmentToReorderItemUpdateDialogFragment(topsOrderResults:
        Array<TopsReorderItemOperationResult>): NavDirections =
        ActionOrderDetailFragmentToReorderItemUpdateDialogFragment(topsOrderResults)

    /**
     * The remaining factories pass every argument to NavGraphTopsDirections explicitly, so the
     * default values declared here are the ones that take effect.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * The arguments are forwarded by position. The three Booleans share a type, so a change in
     * parameter order would swap them without a compile error.
     */
    public fun actionGlobalAddCreditCardFragment(isFromMyAccount: Boolean = false, isFromCheckout:
        Boolean = false, isPrime: Boolean = false, paymentMethodType: TopsPaymentMethodType? = null):
        NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections
        = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both strings default to empty, so a call with no arguments opens search with no query and no
     * deeplink.
     */
    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem,
        deeplink)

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

    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All three parameters are nullable and default to null, so a call with no arguments is
     * allowed.
     */
    public fun actionGlobalNewProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? =
        null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections
        = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * orderId is the only required argument, and this factory can open another order detail screen
     * from this one. topsOrder defaults to null.
     */
    public fun actionGlobalOrderDetailFragment(orderId: String, shouldOpenDolfin: Boolean = false,
        dolfinUri: String = "", topsOrder: TopsOrder? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin,
        dolfinUri, topsOrder)

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean
        = false): NavDirections =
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
     * Seven values are forwarded by position, and several neighbouring parameters are Strings.
     * Reordering either signature would not be caught by the compiler.
     */
    public fun actionGlobalProductDetailFragment(sku: String, imageUrl: String? = null,
        sectionName: String? = null, isFromSearch: Boolean = false, searchTerm: String = "\"\"",
        queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
        isFromSearch, searchTerm, queryId, itemListName)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * totalCount defaults to 0, and the product list type and page default to null.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(productListType:
        NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    public fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int,
        t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

    /**
     * Same as the OTP action above, but takes an OTPVerification instead of the redeem
     * verification and adds an Int delay.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String, points: Int, otpVerification:
        OTPVerification, delay: Int): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification,
        delay)

    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * url is required here, while actionGlobalCustomTabs supplies a default.
     */
    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
