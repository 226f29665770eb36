/*
 * Builds the navigation requests that the new checkout screen hands to the Navigation component.
 * NewCheckoutFragmentDirections cannot be instantiated, so callers use only its companion
 * functions, and each returns a NavDirections that pairs an action ID with a Bundle of arguments.
 * Actions that start at the checkout screen are built here: the ones without arguments use
 * ActionOnlyNavDirections, and the ones with arguments use small private data classes that write
 * their fields into a Bundle. The actionGlobal functions and actionCouponTermsAndCondition pass
 * their arguments unchanged to NavigationCheckoutDirections and return its result.
 */
package tech.valteno.tops.checkout

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavigationCheckoutDirections
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.checkout.section.delivery_slot.model.DeliverySlotMode
import tech.valteno.tops.choice_dialog.model.DialogType
import tech.valteno.tops.productlist.model.AlcoholDialogBundle
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.t1RedeemOTP.OTPVerification
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode
import tech.valteno.tops.v2.home.model.PromoBlockModel

/**
 * The private constructor means no instance of this class can exist, so the companion object is
 * the only way in.
 */
public class NewCheckoutFragmentDirections private constructor() {
  /**
   * Holds the arguments for the express delivery slot screen. Being a data class, two instances
   * with the same mode and key compare equal.
   */
  private data class ActionNewCheckoutFragmentToDeliverySlotExpressFragment(
    private val deliverySlotMode: DeliverySlotMode,
    private val key: String
  ) : NavDirections {
    /**
     * Fixed for every instance. The resource ID picks which navigation-graph action runs when this
     * object is passed to a NavController.
     */
    public override val actionId: Int =
        R.id.action_newCheckoutFragment_to_deliverySlotExpressFragment

    /**
     * The custom getter builds a new Bundle on every read, so changes a caller makes to a returned
     * Bundle never reach this object or later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("key", this.key)
        // The check runs against the declared DeliverySlotMode class rather than the runtime
        // object, so every call takes the same branch. Parcelable is tried first, and the cast
        // that follows cannot fail because the check has already passed.
        if (Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
          result.putParcelable("deliverySlotMode", this.deliverySlotMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
          // A Kotlin enum extends java.lang.Enum, which implements Serializable, so an enum
          // DeliverySlotMode that is not Parcelable is stored by this branch.
          result.putSerializable("deliverySlotMode", this.deliverySlotMode as Serializable)
        } else {
          // This is reached only if DeliverySlotMode is neither Parcelable nor Serializable. In
          // that case, reading arguments throws instead of returning a Bundle that lacks
          // deliverySlotMode.
          throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Has the same fields, the same Bundle layout and the same type check as the express slot class
   * above, but it points at a different action ID. Any change to how deliverySlotMode is stored
   * needs to be made in both classes.
   */
  private data class ActionNewCheckoutFragmentToNewDeliverySlotFragment(
    private val deliverySlotMode: DeliverySlotMode,
    private val key: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newCheckoutFragment_to_newDeliverySlotFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("key", this.key)
        if (Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
          result.putParcelable("deliverySlotMode", this.deliverySlotMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
          result.putSerializable("deliverySlotMode", this.deliverySlotMode as Serializable)
        } else {
          throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the address book mode, a preselected address ID and an express flag. The two primitive
   * values are always written, and the mode is written only after a type check.
   */
  private data class ActionNewCheckoutFragmentToAddressBookFragment(
    private val addressBookMode: AddressBookMode,
    private val selectedAddressId: Int,
    private val isExpress: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newCheckoutFragment_to_addressBookFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // There is no else branch here. If AddressBookMode were neither Parcelable nor
        // Serializable, the Bundle would have no addressBookMode entry and nothing would be
        // thrown, unlike the delivery slot classes.
        if (Parcelable::class.java.isAssignableFrom(AddressBookMode::class.java)) {
          result.putParcelable("addressBookMode", this.addressBookMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressBookMode::class.java)) {
          result.putSerializable("addressBookMode", this.addressBookMode as Serializable)
        }
        // Ints and Booleans go straight into the Bundle under fixed string keys, so any code
        // reading these arguments has to use the same key strings.
        result.putInt("selectedAddressId", this.selectedAddressId)
        result.putBoolean("isExpress", this.isExpress)
        return result
      }
  }

  /**
   * Wraps a single key string for the T1 information screen and stores it under "key".
   */
  private data class ActionNewCheckoutFragmentToT1InformationMethodFragment(
    private val key: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newCheckoutFragment_to_t1InformationMethodFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("key", this.key)
        return result
      }
  }

  /**
   * Has the same one-string layout as the T1 class, but it points at the shipping method action.
   */
  private data class ActionNewCheckoutFragmentToShippingMethodFragment(
    private val key: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newCheckoutFragment_to_shippingMethodFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("key", this.key)
        return result
      }
  }

  /**
   * Stores the redirect URL and the order ID as two separate string entries. The redirect URL is
   * only passed along here and is never parsed or checked.
   */
  private data class ActionNewCheckoutFragmentToPaymentFragment(
    private val redirectUrl: String,
    private val orderId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newCheckoutFragment_to_paymentFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("redirectUrl", this.redirectUrl)
        result.putString("orderId", this.orderId)
        return result
      }
  }

  /**
   * Every function here returns a fresh NavDirections and touches no shared state, so the
   * functions can be called in any order and as often as needed.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections has an empty arguments Bundle, so this action and the other
     * ActionOnlyNavDirections ones in this object carry nothing but their ID.
     */
    public fun actionNewCheckoutFragmentToCheckoutPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newCheckoutFragment_to_checkoutPaymentMethodFragment)

    public fun actionNewCheckoutFragmentToExpressUnavailableFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newCheckoutFragment_to_expressUnavailableFragment)

    /**
     * The global actions are delegated to NavigationCheckoutDirections rather than built here, so
     * their IDs and argument keys are defined there.
     */
    public fun actionGlobalNavGraphAddress(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNavGraphAddress()

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalOnBoardingFragment()

    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections = NavigationCheckoutDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalLoginDialogFragment()

    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        NavigationCheckoutDirections.actionGlobalMaintenanceFragment(isOnSplash)

    /**
     * For the string defaults, "\"\"" in Kotlin is a two-character string made of two quotation
     * marks, not an empty string. Calling with only sku therefore passes that two-character value
     * for searchTerm, queryId and itemListName.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections = NavigationCheckoutDirections.actionGlobalProductDetailFragment(sku, imageUrl,
        sectionName, isFromSearch, searchTerm, queryId, itemListName)

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartFragment()

    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavigationCheckoutDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * The phone number, the point count and the verification object are forwarded unchanged, and
     * no range check is applied to points.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemOTPFragment(phoneNumber,
        points, t1RedeemPointsVerification)

    public fun actionGlobalMenuFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMenuFragment()

    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = "")
        : NavDirections = NavigationCheckoutDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalScanBarcodeFragment()

    /**
     * This is one of the checkout-local actions that carry arguments. It wraps both strings in the
     * private payment data class, whose arguments getter fills the Bundle.
     */
    public fun actionNewCheckoutFragmentToPaymentFragment(redirectUrl: String, orderId: String):
        NavDirections = ActionNewCheckoutFragmentToPaymentFragment(redirectUrl, orderId)

    /**
     * selectedStore defaults to null, so a caller can choose an address without picking a store
     * yet.
     */
    public fun actionGlobalSelectExpressStoreFragment(addressId: Int, selectedStore: UiStore? =
        null): NavDirections = NavigationCheckoutDirections.actionGlobalSelectExpressStoreFragment(addressId,
        selectedStore)

    /**
     * Every parameter after orderId has a default, so actionGlobalOrderDetailFragment("123")
     * forwards shouldOpenDolfin false, dolfinUri as an empty string and topsOrder as null.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = NavigationCheckoutDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    public fun actionGlobalWebview(url: String): NavDirections =
        NavigationCheckoutDirections.actionGlobalWebview(url)

    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        NavigationCheckoutDirections.actionGlobalAddressBillingFragment(address)

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections = NavigationCheckoutDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections = NavigationCheckoutDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
        points, otpVerification, delay)

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPickupStoreFragment()

    public fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeRemoveDialogFragment()

    public fun actionGlobalPrimeRemoveFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeRemoveFragment()

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections = NavigationCheckoutDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalDeliveryBarMethodFragment()

    public fun actionGlobalWishlistFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalWishlistFragment()

    public fun actionGlobalMyAccountFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMyAccountFragment()

    /**
     * All four parameters have defaults, so calling with no arguments forwards three false flags
     * and a null payment method type.
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections = NavigationCheckoutDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
        isFromCheckout, isPrime, paymentMethodType)

    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections
        = NavigationCheckoutDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        NavigationCheckoutDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

    public fun actionGlobalNavGraphDelivery(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNavGraphDelivery()

    /**
     * The array is forwarded as given, and this function makes no copy of it, so changes to it
     * after the call are not isolated here.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    /**
     * With no arguments, this yields AddressBookMode.SHIPPING, selectedAddressId 0 and isExpress
     * false. Its Bundle then holds selectedAddressId 0, isExpress false and the mode under
     * "addressBookMode".
     */
    public fun actionNewCheckoutFragmentToAddressBookFragment(
      addressBookMode: AddressBookMode = AddressBookMode.SHIPPING,
      selectedAddressId: Int = 0,
      isExpress: Boolean = false
    ): NavDirections = ActionNewCheckoutFragmentToAddressBookFragment(addressBookMode,
        selectedAddressId, isExpress)

    /**
     * The default URL is the two-quote-character string, not an empty string, so a call with no
     * arguments forwards a two-character url value.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavigationCheckoutDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalPrimeFaqFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeFaqFragment()

    public fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

    public fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalPrimeMembershipDetailFragment()

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalAccountSelectionDialogFragment()

    public fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalMyOrderHistoryFragment()

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = NavigationCheckoutDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalStoreLocationFragment()

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalSearchSuggestionFragment()

    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading:
        Boolean = false): NavDirections = NavigationCheckoutDirections.actionGlobalPrimeDetailFragment(forceCart,
        isPrimeUpgrading)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavigationCheckoutDirections.actionGlobalCloseAccountFragment()

    /**
     * All three parameters may be null, and they are passed through without any check that at
     * least one is set.
     */
    public fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null
    ): NavDirections = NavigationCheckoutDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        NavigationCheckoutDirections.actionGlobalCampaignTermsAndCondition(tnc)

    /**
     * totalCount defaults to 0 and attributeCode to the two-quote-character string. Both types are
     * nullable and default to null.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections = NavigationCheckoutDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    /**
     * The key is required, so every shipping-method Bundle contains a "key" entry taken from the
     * caller.
     */
    public fun actionNewCheckoutFragmentToShippingMethodFragment(key: String): NavDirections =
        ActionNewCheckoutFragmentToShippingMethodFragment(key)

    public fun actionNewCheckoutFragmentToT1InformationMethodFragment(key: String): NavDirections =
        ActionNewCheckoutFragmentToT1InformationMethodFragment(key)

    /**
     * Only the mode is required. For example,
     * actionNewCheckoutFragmentToNewDeliverySlotFragment(mode) stores "key" as the two-character
     * quotes string, and the getter places the mode under "deliverySlotMode".
     */
    public fun actionNewCheckoutFragmentToNewDeliverySlotFragment(deliverySlotMode:
        DeliverySlotMode, key: String = "\"\""): NavDirections =
        ActionNewCheckoutFragmentToNewDeliverySlotFragment(deliverySlotMode, key)

    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        NavigationCheckoutDirections.actionCouponTermsAndCondition(promoBlockModel)

    /**
     * Carries no arguments, so the coupon screen receives only the action ID and an empty Bundle.
     */
    public fun actionNewCheckoutFragmentToCouponApplyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newCheckoutFragment_to_couponApplyFragment)

    /**
     * This mirrors the new delivery slot function, with the same default key, but it targets the
     * express slot action. Picking the wrong one of the two sends the same arguments to a
     * different destination.
     */
    public fun actionNewCheckoutFragmentToDeliverySlotExpressFragment(deliverySlotMode:
        DeliverySlotMode, key: String = "\"\""): NavDirections =
        ActionNewCheckoutFragmentToDeliverySlotExpressFragment(deliverySlotMode, key)
  }
}
