/*
 * Builds the navigation targets that the coupon screen can move to, without navigating itself.
 * Most functions forward their arguments to NavGraphTopsDirections. Two coupon-sheet actions
 * instead return private NavDirections classes that hold a sale rule id and a TopsCouponType.
 * Those classes produce their action id and a Bundle of arguments only when navigation reads them.
 * They compare by value, so two directions built with the same arguments are equal and give the
 * same hash.
 */
package tech.valteno.tops.coupon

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
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.productlist.model.AlcoholDialogBundle
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.t1RedeemOTP.OTPVerification
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode
import tech.valteno.tops.v2.home.model.PromoBlockModel

/**
 * Holds no state of its own; every entry point is a companion function.
 */
class NewCouponFragmentDirections {
  /**
   * Each function only creates a NavDirections object, and nothing moves on screen until that
   * object is handed to navigation.
   */
  companion object {
    fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel):
        NavDirections = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    /**
     * The global actions pass their arguments by position. The argument order here must therefore
     * match the NavGraphTopsDirections signature, or values land in the wrong slots.
     */
    fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * With no arguments, three false flags and a null payment method type are passed explicitly.
     * Defaults declared here therefore win over any defaults on the graph-level function.
     */
    fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

    fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

    fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * The default url is the two-character text made of two double-quote marks, and it is
     * forwarded as is.
     */
    fun actionGlobalCustomTabs(url: String =
        "\"\""): NavDirections = NavGraphTopsDirections.actionGlobalCustomTabs(url)

    fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

    fun actionGlobalMenuFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMenuFragment()

    fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    fun actionGlobalMyAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyAccountFragment()

    fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

    fun actionGlobalNavGraphAddress(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphAddress()

    fun actionGlobalNavGraphDelivery(): NavDirections =
        NavGraphTopsDirections.actionGlobalNavGraphDelivery()

    fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
        NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * All three arguments may be null and default to null. Null values reach the graph-level
     * action unchanged.
     */
    fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
        NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Only orderId is required. A call with just an id also sends shouldOpenDolfin false, an empty
     * dolfinUri and a null topsOrder.
     */
    fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean =
        false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart,
        isPrimeUpgrading)

    fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

    fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

    fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

    fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

    /**
     * Only sku is required. The last three text defaults are two-quote-mark strings, not the empty
     * string used by actionGlobalInstantSearchFragment.
     */
    fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
        sectionName, isFromSearch, searchTerm, queryId, itemListName)

    fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

    fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

    /**
     * totalCount defaults to 0 and is passed on with no range check, so negative counts reach the
     * graph-level action too.
     */
    fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * delay is a plain Int passed through with no check here. Its unit and valid range are set by
     * the receiving action.
     */
    fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
        points, otpVerification, delay)

    fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

    fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()

    /**
     * Builds a coupon-specific CouponDetailSheetDirections instead of delegating. No Bundle exists
     * until its arguments property is read.
     */
    fun actionCouponFragmentToCouponDetailBottomSheetDialogFragment(saleRuleId: Int,
        topsCouponType: TopsCouponType): NavDirections = CouponDetailSheetDirections(saleRuleId,
        topsCouponType)

    /**
     * Takes the same two arguments as the detail-sheet action. It differs only in the class it
     * returns, whose action id targets the at-store sheet.
     */
    fun actionCouponFragmentToCouponAtStoreBottomSheetDialogFragment(saleRuleId: Int,
        topsCouponType: TopsCouponType): NavDirections = CouponAtStoreSheetDirections(saleRuleId,
        topsCouponType)
  }

  /**
   * An immutable value object: both fields are fixed at construction, and only they decide
   * arguments, equality and hash.
   */
  private class CouponDetailSheetDirections(
    private val saleRuleId: Int,
    private val topsCouponType: TopsCouponType
  ) : NavDirections {
    /**
     * A custom getter builds a new Bundle on every read, so changes made to one returned Bundle
     * never show up in the next.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("saleRuleId", this.saleRuleId)
      // The type check runs at run time on the class, not on the value. Parcelable is tested
      // first, so a type that implements both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
        result.putParcelable("topsCouponType", this.topsCouponType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
        // A Kotlin enum class always implements Serializable, so an enum that is not Parcelable
        // ends up in this branch.
        result.putSerializable("topsCouponType", this.topsCouponType as Serializable)
      } else {
        // This exception is thrown when arguments is read, not when the object is built. A bad
        // type therefore only fails when navigation asks for the Bundle.
        throw UnsupportedOperationException(TopsCouponType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int get() =
        R.id.action_couponFragment_to_couponDetailBottomSheetDialogFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing runtime classes keeps this type from equalling CouponAtStoreSheetDirections,
      // even when the two hold the same values.
      if (other?.javaClass != javaClass) return false

      other as CouponDetailSheetDirections

      if (saleRuleId != other.saleRuleId) return false
      // The coupon type is compared with its equals method, so an enum value matches only the same
      // constant.
      if (topsCouponType != other.topsCouponType) return false

      return true
    }

    override fun hashCode(): Int {
      // Example: saleRuleId 5 and a type hash of 7 give 31 * 5 + 7 = 162. Large values wrap around
      // within Int with no error.
      var result = saleRuleId
      result = 31 * result + topsCouponType.hashCode()
      return result
    }

    /**
     * Prints both fields, which matches the two values that equals compares.
     */
    override fun toString(): String =
        "ActionCouponFragmentToCouponDetailBottomSheetDialogFragment(saleRuleId=$saleRuleId, topsCouponType=$topsCouponType)"
  }

  /**
   * Mirrors CouponDetailSheetDirections field for field. It changes only actionId and the toString
   * label, so the two must be edited together.
   */
  private class CouponAtStoreSheetDirections(
    private val saleRuleId: Int,
    private val topsCouponType: TopsCouponType
  ) : NavDirections {
    /**
     * Uses the same Bundle keys and the same Parcelable-then-Serializable order as the detail
     * sheet, so one coupon type is stored the same way for both sheets.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("saleRuleId", this.saleRuleId)
      if (Parcelable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
        result.putParcelable("topsCouponType", this.topsCouponType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopsCouponType::class.java)) {
        result.putSerializable("topsCouponType", this.topsCouponType as Serializable)
      } else {
        // As in the detail sheet, this failure is deferred until the arguments Bundle is
        // requested.
        throw UnsupportedOperationException(TopsCouponType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int get() =
        R.id.action_couponFragment_to_couponAtStoreBottomSheetDialogFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // A detail-sheet direction with the same id and type is not equal to this one, because its
      // runtime class differs.
      if (other?.javaClass != javaClass) return false

      other as CouponAtStoreSheetDirections

      if (saleRuleId != other.saleRuleId) return false
      if (topsCouponType != other.topsCouponType) return false

      return true
    }

    override fun hashCode(): Int {
      // Example: saleRuleId 2 and a type hash of 10 give 31 * 2 + 10 = 72, the same hash the
      // detail-sheet class would compute.
      var result = saleRuleId
      result = 31 * result + topsCouponType.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionCouponFragmentToCouponAtStoreBottomSheetDialogFragment(saleRuleId=$saleRuleId, topsCouponType=$topsCouponType)"
  }
}
