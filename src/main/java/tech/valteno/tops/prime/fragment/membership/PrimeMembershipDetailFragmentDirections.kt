/*
 * Builds the navigation directions used when leaving the prime membership detail screen. Most
 * companion functions forward their arguments unchanged to the matching global action in
 * NavGraphTopsDirections. Three functions build actions local to this screen. Two of them carry
 * only an action id. The third wraps an optional credit card in a private data class, and that
 * class writes the card into the argument Bundle. Each function returns a NavDirections, which
 * pairs an action id with its arguments Bundle.
 */
package tech.valteno.tops.prime.fragment.membership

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
import tech.valteno.tops.checkout.model.TopsCreditCard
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
 * The private constructor means no instance can be made, so every direction comes from a companion
 * function.
 */
class PrimeMembershipDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two directions holding equal creditCard values compare equal. The class is
   * private, so callers only ever see it through the NavDirections type.
   */
  private data class ActionPrimeMembershipDetailFragmentToChangePaymentMethodFragment(
    val creditCard: TopsCreditCard? = null
  ) : NavDirections {
    /**
     * Fixed per instance. Only the arguments differ between two directions of this class.
     */
    override val actionId: Int =
        R.id.action_primeMembershipDetailFragment_to_changePaymentMethodFragment

    /**
     * The getter builds a new Bundle on every read, so changes to one returned Bundle never reach
     * the next read.
     */
    override val arguments: Bundle
      /**
       * The casts below are type-checked against TopsCreditCard at compile time. The warning is
       * suppressed because the class checks just above each cast decide which cast runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Begins empty. If TopsCreditCard is neither Parcelable nor Serializable, it is returned
        // with no "creditCard" key at all.
        val result = Bundle()
        // The test is on the declared class, not the value, so a null creditCard still takes this
        // branch and stores null under "creditCard". Parcelable is tried first, so a type that is
        // both Parcelable and Serializable is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TopsCreditCard::class.java)) {
          result.putParcelable("creditCard", this.creditCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsCreditCard::class.java)) {
          // Reached only when TopsCreditCard is not Parcelable. A null card is stored as a null
          // Serializable under the same key.
          result.putSerializable("creditCard", this.creditCard as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Like every other actionGlobal function here and actionCouponTermsAndCondition, this returns
     * whatever NavGraphTopsDirections builds for the same arguments. Global actions of the shared
     * graph are thereby reachable through this screen's directions class.
     */
    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    /**
     * The default is applied here, so a caller that omits forceChange always forwards false.
     */
    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
            NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    /**
     * All four arguments are required and passed in the same order, so phoneNumber, points,
     * otpVerification and delay must line up with the global action's parameters.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
            otpVerification, delay)

    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    /**
     * Every parameter has a default. A call with no arguments forwards false, false, false and a
     * null paymentMethodType.
     */
    fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout,
            isPrime, paymentMethodType)

    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * All three arguments are nullable and default to null, so the product list can be opened with
     * nothing set.
     */
    fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
            appLinkCategoryName, deeplinkUrl)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    /**
     * The defaults apply here before forwarding. For example, a call with only productListType
     * forwards totalCount 0 and a null topsCatalogProductPage.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
            totalCount, attributeCode, topsCatalogProductPage)

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    /**
     * Unlike actionGlobalT1RedeemResendOTPFragment, this takes a T1RedeemPointsVerification and no
     * delay.
     */
    fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
            t1RedeemPointsVerification)

    /**
     * Only sku is required. The nullable imageUrl and sectionName default to null and isFromSearch
     * to false, and the three remaining strings use their own defaults.
     */
    fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
            isFromSearch, searchTerm, queryId, itemListName)

    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem,
            deeplink)

    fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    /**
     * Both flags default to false. The two are Booleans of the same type, so the compiler cannot
     * catch them being passed in swapped order.
     */
    fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart,
        isPrimeUpgrading)

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    /**
     * The array is handed on as given, not copied here, so later changes by the caller to its
     * elements show through the same array.
     */
    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * orderId is required. shouldOpenDolfin defaults to false and topsOrder to null.
     */
    fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections =
        NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri,
            topsOrder)

    /**
     * ActionOnlyNavDirections holds just the action id, and its arguments are an empty Bundle, so
     * the target dialog receives nothing from this screen.
     */
    fun actionPrimeMembershipDetailFragmentToPrimeTurnOffRenewalDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_primeMembershipDetailFragment_to_primeTurnOffRenewalDialogFragment)

    /**
     * Omitting creditCard builds the private class with null, and its Bundle then holds a null
     * "creditCard" entry in either branch.
     */
    fun actionPrimeMembershipDetailFragmentToChangePaymentMethodFragment(creditCard: TopsCreditCard?
        = null): NavDirections = ActionPrimeMembershipDetailFragmentToChangePaymentMethodFragment(creditCard)

    /**
     * As with the renewal dialog action, only the action id is carried and no arguments are sent.
     */
    fun actionPrimeMembershipDetailFragmentToPrimePaymentUpdatedDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_primeMembershipDetailFragment_to_primePaymentUpdatedDialogFragment)
  }
}
