/*
 * Builds the NavDirections objects that a navigation controller uses when leaving the address book
 * screen. Two screen-specific actions carry their own action id and argument Bundle. Every other
 * function hands its arguments unchanged to NavigationCheckoutDirections. Callers receive only the
 * NavDirections interface from the companion functions, so the two private classes stay hidden and
 * a new instance is made on each call. Equality and hashing cover exactly the carried arguments,
 * so two directions built from the same values compare equal.
 */
package tech.valteno.tops.checkout.section.address_book

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavigationCheckoutDirections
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
 * Holds no state of its own. All functions live in the companion object and are called on the
 * class name without creating an instance.
 */
class AddressBookFragmentDirections {
  public companion object {
    /**
     * Direction to the express-store picker, holding an address id and an optional store already
     * chosen. Both fields are read-only, so the Bundle, equality and hash depend only on these two
     * constructor values.
     */
    private class ActionAddressBookFragmentToSelectExpressStoreFragment(
      private val addressId: Int,
      private val selectedStore: UiStore? = null,
    ) : NavDirections {
      /**
       * Fixed for this class and left out of equals and hashCode, since every instance shares it.
       */
      override val actionId: Int = R.id.action_addressBookFragment_to_selectExpressStoreFragment

      override val arguments: Bundle
        get() {
          // A fresh Bundle is built on every read of arguments, so changing a returned Bundle
          // never affects later reads or other holders of this object.
          val result = Bundle()
          // The literal keys here must match the argument names the destination reads. Renaming
          // one side alone leaves the value unfound.
          result.putInt("addressId", this@ActionAddressBookFragmentToSelectExpressStoreFragment.addressId)
          // The check runs on UiStore's declared class, not on the stored value, so the branch is
          // the same for every call. Parcelable is tried first and wins if UiStore is both. If
          // UiStore is neither, no selectedStore key is written at all. A null selectedStore still
          // passes the nullable cast and is stored as null under the key.
          if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
            result.putParcelable("selectedStore",
                this@ActionAddressBookFragmentToSelectExpressStoreFragment.selectedStore as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
            // Reached only when UiStore is not Parcelable, so the destination must read the value
            // back as Serializable in that case.
            result.putSerializable("selectedStore",
                this@ActionAddressBookFragmentToSelectExpressStoreFragment.selectedStore as Serializable?)
          }
          return result
        }

      /**
       * Same-instance short-circuit first, then an exact runtime-class match. An object of any
       * other NavDirections class is never equal, even with the same action id.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        // Cannot fail here, because the class check above has already ruled out every other type.
        other as ActionAddressBookFragmentToSelectExpressStoreFragment

        if (this.addressId != other.addressId) return false
        // Delegates to UiStore's own equals. Two instances that both hold a null store are equal
        // on this field.
        if (this.selectedStore != other.selectedStore) return false

        return true
      }

      override fun hashCode(): Int {
        // Standard 31-multiplier combination matching the fields equals compares. For example,
        // addressId 5 with a null store gives 31 × 5 + 0 = 155.
        var result = addressId
        result = 31 * result + (selectedStore?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
          "ActionAddressBookFragmentToSelectExpressStoreFragment(addressId=${this.addressId}, selectedStore=${this.selectedStore})"
    }

    /**
     * Direction to the address-updated result dialog. Its only argument is a required, non-null
     * title.
     */
    private class ActionAddressBookFragmentToAddressUpdatedResultDialogFragment(
      private val dialogTitle: String,
    ) : NavDirections {
      override val actionId: Int = R.id.action_addressBookFragment_to_addressUpdatedResultDialogFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // Stored under the literal key "dialogTitle", which the dialog must read back by the
          // same name.
          result.putString("dialogTitle", this@ActionAddressBookFragmentToAddressUpdatedResultDialogFragment.dialogTitle)
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ActionAddressBookFragmentToAddressUpdatedResultDialogFragment

        // The title is the only field, so two directions with equal title strings are equal.
        if (this.dialogTitle != other.dialogTitle) return false

        return true
      }

      override fun hashCode(): Int {
        // Uses the title's hash alone, which keeps it consistent with equals comparing only the
        // title.
        var result = dialogTitle.hashCode()
        return result
      }

      override fun toString(): String =
          "ActionAddressBookFragmentToAddressUpdatedResultDialogFragment(dialogTitle=${this.dialogTitle})"
    }

    /**
     * Public entry to the private class. The selectedStore default of null gives a direction whose
     * Bundle holds a null store.
     */
    public fun actionAddressBookFragmentToSelectExpressStoreFragment(addressId: Int,
        selectedStore: UiStore? = null): NavDirections =
        ActionAddressBookFragmentToSelectExpressStoreFragment(addressId, selectedStore)

    public
        /**
         * The title has no default, so every caller must supply one.
         */
        fun actionAddressBookFragmentToAddressUpdatedResultDialogFragment(dialogTitle: String): NavDirections =
        ActionAddressBookFragmentToAddressUpdatedResultDialogFragment(dialogTitle)

    /**
     * Takes the same parameters as the local action above, but builds the direction through
     * NavigationCheckoutDirections rather than the private class. Its action id therefore comes
     * from there.
     */
    public fun actionGlobalSelectExpressStoreFragment(addressId: Int, selectedStore: UiStore? =
        null): NavDirections = NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(addressId, selectedStore)

    /**
     * From here to the end, each function passes its parameters, defaults included, to the
     * function of the same name on NavigationCheckoutDirections and returns that result as is.
     */
    public fun actionGlobalNewCartFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartFragment()

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPickupStoreFragment()

    public fun actionGlobalMenuFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMenuFragment()

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalDeliveryBarMethodFragment()

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalStoreLocationFragment()

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalChatInfoFragment()

    /**
     * Called with no argument, forceChange is false.
     */
    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections
        = NavigationCheckoutDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalWishlistFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalWishlistFragment()

    public fun actionGlobalMyAccountFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMyAccountFragment()

    /**
     * The same array reference is handed on. Later changes to the caller's array are visible to
     * whoever holds it.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeRemoveFragment()

    /**
     * The mode is required and has no default.
     */
    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavigationCheckoutDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    public fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMyOrderHistoryFragment()

    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalAddressBookFragment()

    /**
     * Calling with no arguments passes false, false, false and a null payment method type.
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null,
    ): NavDirections =
        NavigationCheckoutDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    public fun actionGlobalNavGraphAddress(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNavGraphAddress()

    /**
     * The address may be omitted, in which case null is forwarded.
     */
    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavigationCheckoutDirections.actionGlobalAddressBillingFragment(address)

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalOnBoardingFragment()

    public fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavigationCheckoutDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    public fun actionGlobalNavGraphDelivery(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNavGraphDelivery()

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalLoginDialogFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalCloseAccountFragment()

    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections =
        NavigationCheckoutDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
        NavigationCheckoutDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * pageSource is required, while title may be left out.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavigationCheckoutDirections.actionGlobalSubHomeFragment(pageSource, title)

    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavigationCheckoutDirections.actionGlobalCampaignTermsAndCondition(tnc)

    public fun actionGlobalWebview(url: String): NavDirections =
        NavigationCheckoutDirections.actionGlobalWebview(url)

    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavigationCheckoutDirections.actionGlobalMaintenanceFragment(isOnSplash)

    /**
     * Both flags default to false.
     */
    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean
        = false): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    public fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    /**
     * Only sku is required. searchTerm, queryId and itemListName default to a two-character string
     * of double-quote marks, not an empty string. A caller that needs an empty value must pass it
     * explicitly.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\"",
    ): NavDirections = NavigationCheckoutDirections.actionGlobalProductDetailFragment(sku, imageUrl,
        sectionName, isFromSearch, searchTerm, queryId, itemListName)

    /**
     * Only orderId is required. shouldOpenDolfin defaults to false, and topsOrder defaults to
     * null.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null,
    ): NavDirections =
        NavigationCheckoutDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin,
        dolfinUri, topsOrder)

    public fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeRemoveDialogFragment()

    /**
     * All three arguments are required, so no default path exists for this destination.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification,
    ): NavDirections =
        NavigationCheckoutDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * The default url is the same two-character quote string, not an empty string.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavigationCheckoutDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalAccountSelectionDialogFragment()

    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavigationCheckoutDirections.actionCouponTermsAndCondition(promoBlockModel)

    /**
     * All three parameters are nullable with null defaults, so a call with no arguments forwards
     * three nulls.
     */
    public fun actionGlobalNewProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String?
        = null): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    /**
     * Every argument, including delay, is required. The points and delay integers are forwarded as
     * given.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int,
    ): NavDirections =
        NavigationCheckoutDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalScanBarcodeFragment()

    public fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeFaqFragment()

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections =
        NavigationCheckoutDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeMembershipDetailFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalSearchSuggestionFragment()

    /**
     * Defaults are a null list type, a total count of 0, the two-character quote string for
     * attributeCode, and a null page.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null,
    ): NavDirections =
        NavigationCheckoutDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    /**
     * The alcohol bundle is required and must be non-null.
     */
    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavigationCheckoutDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)
  }
}
