/*
 * Builds the NavDirections values for the app's global navigation actions. Each action that takes
 * arguments has a private data class that pairs a fixed R.id action id with a Bundle built from
 * its constructor values. Actions without arguments use ActionOnlyNavDirections. Callers reach
 * both kinds only through the companion's factory functions, which forward their parameters in
 * order and return the NavDirections interface. The Bundle is rebuilt on every read of arguments,
 * and each key written there is the name the receiving destination must read back. Object
 * arguments are stored as Parcelable or Serializable, chosen by the declared type. A non-null
 * argument whose type is neither throws, while a nullable one is left out of the Bundle.
 */
package tech.valteno.tops

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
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
 * Holds no state of its own; the nested classes are private, so the companion functions at the end
 * are the only way code outside this class obtains a direction.
 */
class NavGraphTopsDirections {
  /**
   * Only sku is required. The searchTerm, queryId and itemListName defaults are the two-character
   * text "\"\"" (a pair of double-quote characters), not an empty string, so a receiver testing
   * isEmpty() sees them as set.
   */
  private data class ActionGlobalProductDetailFragment(
    public val sku: String,
    public val imageUrl: String? = null,
    public val sectionName: String? = null,
    public val isFromSearch: Boolean = false,
    public val searchTerm: String = "\"\"",
    public val queryId: String = "\"\"",
    public val itemListName: String = "\"\""
  ) : NavDirections {
    /**
     * Must name an action declared in the navigation graph resources; navigating with an id the
     * current graph does not know fails at runtime, not at compile time.
     */
    override val actionId: Int =
        R.id.action_global_productDetailFragment

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle never flow back
     * into this object. A null imageUrl or sectionName is still written, leaving the key present
     * with a null value.
     */
    override val arguments: Bundle
      get() {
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
  }

  /**
   * Unlike the product-detail defaults, both defaults here are truly empty strings, so receivers
   * can tell "not given" by emptiness.
   */
  private data class ActionGlobalInstantSearchFragment(
    public val queryItem: String = "",
    public val deeplink: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_InstantSearchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("queryItem", this.queryItem)
        result.putString("deeplink", this.deeplink)
        return result
      }
  }

  /**
   * The pageSource argument has no default and must be supplied; title falls back to an empty
   * string.
   */
  private data class ActionGlobalSubHomeFragment(
    public val pageSource: String,
    public val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_subHomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pageSource", this.pageSource)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Only orderId is required. The optional topsOrder lets a caller pass an already loaded order
   * along with the id.
   */
  private data class ActionGlobalOrderDetailFragment(
    public val orderId: String,
    public val shouldOpenDolfin: Boolean = false,
    public val dolfinUri: String = "",
    public val topsOrder: TopsOrder? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_orderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("shouldOpenDolfin", this.shouldOpenDolfin)
        result.putString("dolfinUri", this.dolfinUri)
        // The test is made on TopsOrder's class, not on the runtime value, so the same branch is
        // taken on every call, even when topsOrder is null. In that case null is cast to
        // Parcelable? and stored as a null entry under "topsOrder".
        if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          result.putParcelable("topsOrder", this.topsOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          result.putSerializable("topsOrder", this.topsOrder as Serializable?)
        }
        return result
      }
  }

  /**
   * Wraps a single required consent type for the consent bottom sheet; the value cannot be null,
   * so the cast below is to a non-null type.
   */
  private data class ActionGlobalConsentBottomSheetFragment(
    public val topsConsentType: TopsConsentType
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_consentBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopsConsentType::class.java)) {
          result.putParcelable("topsConsentType", this.topsConsentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopsConsentType::class.java)) {
          result.putSerializable("topsConsentType", this.topsConsentType as Serializable)
        } else {
          // Thrown from the arguments getter, so building the direction succeeds and the failure
          // shows up only when arguments is read, for example when the direction is passed to
          // navigate.
          throw UnsupportedOperationException(TopsConsentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * A required flag with no default, so every caller must state whether the maintenance screen is
   * being opened from the splash flow.
   */
  private data class ActionGlobalMaintenanceFragment(
    public val isOnSplash: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_maintenanceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOnSplash", this.isOnSplash)
        return result
      }
  }

  /**
   * As a data class holding an Array, equals and hashCode compare the array by reference. Two
   * directions built from different arrays with the same contents are therefore not equal.
   */
  private data class ActionGlobalNewCartErrorDialogFragment(
    public val topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_newCartErrorDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This call compiles only because TopsUpdateCartItemResult is a Parcelable subtype. An
        // empty array is stored as a zero-length array rather than being omitted.
        result.putParcelableArray("topsUpdateCartItemResults", this.topsUpdateCartItemResults)
        return result
      }
  }

  /**
   * Carries one required AlcoholDialogBundle. It follows the same
   * Parcelable-then-Serializable-else-throw rule as the other non-null object arguments.
   */
  private data class ActionGlobalAlcoholConfirmAgeFragmentDialog(
    public val alcoholBundle: AlcoholDialogBundle
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_alcoholConfirmAgeFragmentDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java)) {
          result.putParcelable("alcoholBundle", this.alcoholBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java)) {
          result.putSerializable("alcoholBundle", this.alcoholBundle as Serializable)
        } else {
          throw UnsupportedOperationException(AlcoholDialogBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Three required arguments. The phone number and point count are plain values, and the
   * verification object goes through the type-based storage choice.
   */
  private data class ActionGlobalT1RedeemOTPFragment(
    public val phoneNumber: String,
    public val points: Int,
    public val t1RedeemPointsVerification: T1RedeemPointsVerification
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_t1RedeemOTPFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putInt("points", this.points)
        // If the verification type is neither Parcelable nor Serializable, the getter throws after
        // phoneNumber and points have already been put. The partly filled Bundle is discarded
        // because it is never returned.
        if (Parcelable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)) {
          result.putParcelable("t1RedeemPointsVerification",
              this.t1RedeemPointsVerification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T1RedeemPointsVerification::class.java)) {
          result.putSerializable("t1RedeemPointsVerification",
              this.t1RedeemPointsVerification as Serializable)
        } else {
          throw UnsupportedOperationException(T1RedeemPointsVerification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Like the OTP action above, but it carries an OTPVerification and an extra Int delay. The delay
   * is passed through unchanged, and no unit is applied here.
   */
  private data class ActionGlobalT1RedeemResendOTPFragment(
    public val phoneNumber: String,
    public val points: Int,
    public val otpVerification: OTPVerification,
    public val delay: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_t1RedeemResendOTPFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putInt("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(OTPVerification::class.java)) {
          result.putParcelable("otpVerification", this.otpVerification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPVerification::class.java)) {
          result.putSerializable("otpVerification", this.otpVerification as Serializable)
        } else {
          throw UnsupportedOperationException(OTPVerification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The delay is written after the verification object, so it is never reached when the
        // verification type check throws.
        result.putInt("delay", this.delay)
        return result
      }
  }

  /**
   * The only argument is a required TopsT1FragmentMode, stored under the key
   * "t1ConnectFragmentMode" rather than under the type's own name.
   */
  private data class ActionGlobalTopsT1ConnectResultFragment(
    public val t1ConnectFragmentMode: TopsT1FragmentMode
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_topsT1ConnectResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java)) {
          result.putParcelable("t1ConnectFragmentMode", this.t1ConnectFragmentMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java)) {
          result.putSerializable("t1ConnectFragmentMode", this.t1ConnectFragmentMode as Serializable)
        } else {
          throw UnsupportedOperationException(TopsT1FragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The terms text is required and written as-is under "tnc", with no default and no null allowed.
   */
  private data class ActionGlobalCampaignTermsAndCondition(
    public val tnc: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_campaign_terms_and_condition

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tnc", this.tnc)
        return result
      }
  }

  /**
   * Both flags default to false. With no arguments given, the destination therefore receives
   * explicit false values rather than missing keys.
   */
  private data class ActionGlobalPrimeDetailFragment(
    public val forceCart: Boolean = false,
    public val isPrimeUpgrading: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_primeDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("forceCart", this.forceCart)
        result.putBoolean("isPrimeUpgrading", this.isPrimeUpgrading)
        return result
      }
  }

  /**
   * Three origin flags default to false, and paymentMethodType defaults to null. A caller that
   * sets none of them sends all four keys with those values.
   */
  private data class ActionGlobalAddCreditCardFragment(
    public val isFromMyAccount: Boolean = false,
    public val isFromCheckout: Boolean = false,
    public val isPrime: Boolean = false,
    public val paymentMethodType: TopsPaymentMethodType? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_addCreditCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromMyAccount", this.isFromMyAccount)
        result.putBoolean("isFromCheckout", this.isFromCheckout)
        result.putBoolean("isPrime", this.isPrime)
        // As with topsOrder, a null paymentMethodType is stored as a null entry. An unsupported
        // declared type makes the key disappear rather than throw.
        if (Parcelable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java)) {
          result.putParcelable("paymentMethodType", this.paymentMethodType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java)) {
          result.putSerializable("paymentMethodType", this.paymentMethodType as Serializable?)
        }
        return result
      }
  }

  /**
   * The one required argument is a PromoBlockModel. A non-null value of an unsupported type throws
   * from the getter.
   */
  private data class ActionCouponTermsAndCondition(
    public val promoBlockModel: PromoBlockModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_coupon_terms_and_condition

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PromoBlockModel::class.java)) {
          result.putParcelable("promoBlockModel", this.promoBlockModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromoBlockModel::class.java)) {
          result.putSerializable("promoBlockModel", this.promoBlockModel as Serializable)
        } else {
          throw UnsupportedOperationException(PromoBlockModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument is optional. totalCount defaults to 0, and attributeCode defaults to the
   * two-character text "\"\"" rather than an empty string, matching the product-detail defaults.
   */
  private data class ActionGlobalSortFilterBottomSheetDialogFragment(
    public val productListType: NewProductListType? = null,
    public val totalCount: Int = 0,
    public val attributeCode: String = "\"\"",
    public val topsCatalogProductPage: TopsCatalogProductPage? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_sortFilterBottomSheetDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The productListType and topsCatalogProductPage keys each follow the nullable pattern:
        // stored when the type is Parcelable or Serializable, and silently skipped when it is
        // neither.
        if (Parcelable::class.java.isAssignableFrom(NewProductListType::class.java)) {
          result.putParcelable("productListType", this.productListType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewProductListType::class.java)) {
          result.putSerializable("productListType", this.productListType as Serializable?)
        }
        // The count is written between the two object arguments. The order of puts does not matter
        // to readers, because Bundle entries are looked up by key.
        result.putInt("totalCount", this.totalCount)
        result.putString("attributeCode", this.attributeCode)
        if (Parcelable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java)) {
          result.putParcelable("topsCatalogProductPage",
              this.topsCatalogProductPage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java)) {
          result.putSerializable("topsCatalogProductPage",
              this.topsCatalogProductPage as Serializable?)
        }
        return result
      }
  }

  /**
   * The required DialogType picks what the multi-purpose dialog shows; any DialogType that is an
   * enum is stored through the Serializable branch.
   */
  private data class ActionGlobalMultiPurposeDialogFragment(
    public val dialogType: DialogType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_multiPurposeDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DialogType::class.java)) {
          result.putParcelable("dialogType", this.dialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogType::class.java)) {
          result.putSerializable("dialogType", this.dialogType as Serializable)
        } else {
          throw UnsupportedOperationException(DialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries one required OrderConsequence for the order result dialog. It throws from the getter
   * if the type cannot be stored.
   */
  private data class ActionGlobalOrderResultDialogFragment(
    public val orderConsequence: OrderConsequence
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_orderResultDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderConsequence::class.java)) {
          result.putParcelable("orderConsequence", this.orderConsequence as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderConsequence::class.java)) {
          result.putSerializable("orderConsequence", this.orderConsequence as Serializable)
        } else {
          throw UnsupportedOperationException(OrderConsequence::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The address is optional; with the default null, the Bundle holds "address" mapped to null when
   * TopsAddress is Parcelable or Serializable.
   */
  private data class ActionGlobalAddressBillingFragment(
    public val address: TopsAddress? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_addressBillingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  /**
   * The only argument defaults to false, so a plain call always sends forceChange=false
   * explicitly.
   */
  private data class ActionGlobalNewStoreChangeDialogFragment(
    public val forceChange: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_newStoreChangeDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("forceChange", this.forceChange)
        return result
      }
  }

  /**
   * The url defaults to the two-character text "\"\"", so a direction built without a url still
   * carries a non-empty string.
   */
  private data class ActionGlobalCustomTabs(
    public val url: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_customTabs

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Unlike the custom-tabs action, url here has no default and must be supplied.
   */
  private data class ActionGlobalWebview(
    public val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_webview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * All three arguments are nullable and default to null. The two strings are written even when
   * null, while the mode object follows the type-based storage choice.
   */
  private data class ActionGlobalNewProductListFragment(
    public val productListFragmentMode: NewProductListFragmentMode? = null,
    public val appLinkCategoryName: String? = null,
    public val deeplinkUrl: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_newProductListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
          result.putParcelable("productListFragmentMode",
              this.productListFragmentMode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
          result.putSerializable("productListFragmentMode",
              this.productListFragmentMode as Serializable?)
        }
        result.putString("appLinkCategoryName", this.appLinkCategoryName)
        result.putString("deeplinkUrl", this.deeplinkUrl)
        return result
      }
  }

  /**
   * Public entry points for every action in this graph. The argument-less ones return
   * ActionOnlyNavDirections, whose arguments is an empty Bundle, so receivers must not expect any
   * keys from them.
   */
  public companion object {
    public fun actionGlobalPrimeRemoveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_primeRemoveFragment)

    public fun actionGlobalNavGraphAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navGraphAddress)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_deliveryBarMethodFragment)

    public fun actionGlobalNavGraphDelivery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navGraphDelivery)

    public fun actionGlobalSearchSuggestionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchSuggestionFragment)

    public fun actionGlobalChatInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_chatInfoFragment)

    /**
     * Every parameter is passed on explicitly, so the defaults declared here are the ones callers
     * actually get. The data class defaults are not reached through this path, which means
     * changing a default takes an edit here.
     */
    public fun actionGlobalProductDetailFragment(
      sku: String,
      imageUrl: String? = null,
      sectionName: String? = null,
      isFromSearch: Boolean = false,
      searchTerm: String = "\"\"",
      queryId: String = "\"\"",
      itemListName: String = "\"\""
    ): NavDirections = ActionGlobalProductDetailFragment(
      sku,
      imageUrl,
      sectionName,
      isFromSearch,
      searchTerm,
      queryId,
      itemListName
      )

    /**
     * Both strings default to empty and are forwarded by position, queryItem first, so swapping
     * the two arguments at a call site goes unnoticed by the compiler.
     */
    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = ActionGlobalInstantSearchFragment(queryItem, deeplink)

    public fun actionGlobalAddressBookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_addressBookFragment)

    /**
     * Forwards pageSource and title unchanged; title falls back to an empty string when omitted.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        ActionGlobalSubHomeFragment(pageSource, title)

    /**
     * Only orderId is required. Passing topsOrder is optional, and null is forwarded as-is.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = ActionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri,
        topsOrder)

    public fun actionGlobalScanBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_scanBarcodeFragment)

    /**
     * Requires a non-null consent type. Storage problems surface later, when arguments is read.
     */
    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections = ActionGlobalConsentBottomSheetFragment(topsConsentType)

    public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
        ActionGlobalMaintenanceFragment(isOnSplash)

    public fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_primeMembershipCancelledDialogFragment)

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_onBoardingFragment)

    /**
     * The caller's array is stored by reference, not copied. Changes to it before arguments is
     * read are reflected in the Bundle.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        ActionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections = ActionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalMyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_myAccountFragment)

    /**
     * Arguments are forwarded positionally in the same phoneNumber, points, verification order as
     * the data class.
     */
    public fun actionGlobalT1RedeemOTPFragment(
      phoneNumber: String,
      points: Int,
      t1RedeemPointsVerification: T1RedeemPointsVerification
    ): NavDirections = ActionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * Same shape as the OTP factory plus the delay. All four arguments are required, with no
     * defaults.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(
      phoneNumber: String,
      points: Int,
      otpVerification: OTPVerification,
      delay: Int
    ): NavDirections = ActionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections = ActionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    public fun actionGlobalNewCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_newCartFragment)

    public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
        ActionGlobalCampaignTermsAndCondition(tnc)

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_accountSelectionDialogFragment)

    public fun actionGlobalWishlistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_wishlistFragment)

    /**
     * Both flags default to false and are forwarded in order: forceCart first, then
     * isPrimeUpgrading.
     */
    public fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean
        = false): NavDirections = ActionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

    public fun actionGlobalPrimeFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_primeFaqFragment)

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginDialogFragment)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_storeLocationFragment)

    /**
     * All four defaults are forwarded explicitly. Calling with no arguments yields three false
     * flags and a null payment method type.
     */
    public fun actionGlobalAddCreditCardFragment(
      isFromMyAccount: Boolean = false,
      isFromCheckout: Boolean = false,
      isPrime: Boolean = false,
      paymentMethodType: TopsPaymentMethodType? = null
    ): NavDirections = ActionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime,
        paymentMethodType)

    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
        ActionCouponTermsAndCondition(promoBlockModel)

    /**
     * Mirrors the data class defaults, including the quoted attributeCode text and a totalCount of
     * 0.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(
      productListType: NewProductListType? = null,
      totalCount: Int = 0,
      attributeCode: String = "\"\"",
      topsCatalogProductPage: TopsCatalogProductPage? = null
    ): NavDirections = ActionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount,
        attributeCode, topsCatalogProductPage)

    public fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
        ActionGlobalMultiPurposeDialogFragment(dialogType)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_newCartForceUpdateDialogFragment)

    public fun actionGlobalMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_menuFragment)

    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections = ActionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPrimeRemoveDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_primeRemoveDialogFragment)

    public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
        ActionGlobalAddressBillingFragment(address)

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_pickupStoreFragment)

    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
        NavDirections = ActionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_closeAccountFragment)

    /**
     * The default url is the two-character text "\"\"", the same value the data class uses.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        ActionGlobalCustomTabs(url)

    public fun actionGlobalMyOrderHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_myOrderHistoryFragment)

    public fun actionGlobalPrimeMembershipDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_primeMembershipDetailFragment)

    /**
     * The url is required and passed straight through.
     */
    public fun actionGlobalWebview(url: String): NavDirections = ActionGlobalWebview(url)

    /**
     * All three arguments are optional. Omitting them produces a direction whose Bundle carries
     * null values for the two strings.
     */
    public fun actionGlobalNewProductListFragment(
      productListFragmentMode: NewProductListFragmentMode? = null,
      appLinkCategoryName: String? = null,
      deeplinkUrl: String? = null
    ): NavDirections = ActionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)
  }
}
