/*
 * Builds NavDirections values, each pairing a navigation action id with an argument Bundle, for
 * destinations reached from the home screen. Two actions are defined here as private data classes,
 * which write their properties into a Bundle when arguments is read. The rest forward their
 * parameters unchanged to NavGraphTopsDirections, so those actions keep a single definition of ids
 * and keys. Callers get every value through the companion functions and hand the result to
 * navigation; nothing is stored between calls.
 */
package tech.valteno.tops.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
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
 * The private constructor keeps the class from being instantiated, so the companion object is the
 * only entry point.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same argument values are equal. The action id is
   * fixed per class, so only the argument values distinguish them.
   */
  private data class ActionHomeFragmentToProductDetailFragment(
    private val sku: String,
    private val imageUrl: String? = null,
    private val sectionName: String? = null,
    private val isFromSearch: Boolean = false,
    private val searchTerm: String = "\"\"",
    private val queryId: String = "\"\"",
    private val itemListName: String = "\"\""
  ) : NavDirections {
    /**
     * The id is a resource constant, so the target screen is whatever the navigation graph binds
     * to this action.
     */
    public override val actionId: Int = R.id.action_homeFragment_to_productDetailFragment

    /**
     * A new Bundle is built on each read, so changing a returned Bundle does not affect later
     * reads or the data class state.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sku", this.sku)
        // putString stores null values too, so the imageUrl and sectionName keys are present even
        // when those arguments are omitted.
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
   * Takes the same arguments as actionGlobalOrderDetailFragment below but carries the
   * home-specific action id instead of the global one.
   */
  private data class ActionHomeFragmentToOrderDetailFragment(
    private val orderId: String,
    private val shouldOpenDolfin: Boolean = false,
    private val dolfinUri: String = "",
    private val topsOrder: TopsOrder? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_orderDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("shouldOpenDolfin", this.shouldOpenDolfin)
        // Unlike searchTerm above, this default is a truly empty string.
        result.putString("dolfinUri", this.dolfinUri)
        // The check runs on the TopsOrder class, not on the value, so a null topsOrder is still
        // written under its key. If TopsOrder implements both interfaces, the Parcelable branch
        // wins; if it implements neither, the topsOrder key is left out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          result.putParcelable("topsOrder", this.topsOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          result.putSerializable("topsOrder", this.topsOrder as Serializable?)
        }
        return result
      }
  }

  /**
   * Each function here returns the NavDirections interface rather than a concrete class, so the
   * private data classes stay hidden from callers.
   */
  public companion object {
    /**
     * Defaults mirror those of the data class, so omitting an argument here gives the same Bundle
     * as omitting it in the constructor.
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

    /**
     * Only orderId is required; shouldOpenDolfin, dolfinUri and topsOrder fall back to false, an
     * empty string and null.
     */
    public fun actionHomeFragmentToOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = ActionHomeFragmentToOrderDetailFragment(orderId, shouldOpenDolfin,
        dolfinUri, topsOrder)

    /**
     * From here on each function delegates to NavGraphTopsDirections, so the action id and Bundle
     * keys come from there, not from this class.
     */
    public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel):
        NavDirections = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

    public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

    /**
     * Arguments are passed by name, so reordering the parameters in either function does not
     * silently swap isPrime and paymentMethodType.
     */
    public fun actionGlobalAddCreditCardFragment(isPrime: Boolean = false,
        paymentMethodType: TopsPaymentMethodType? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isPrime = isPrime,
        paymentMethodType = paymentMethodType)

    public fun actionGlobalAddressBookFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalAddressBookFragment()

    public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
        NavDirections =
        NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

    public fun actionGlobalChatInfoFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalChatInfoFragment()

    public fun actionGlobalCloseAccountFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalCloseAccountFragment()

    public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
        NavDirections =
        NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

    /**
     * The default url is the same two-quote-mark string used by searchTerm, not an empty string.
     */
    public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
        NavGraphTopsDirections.actionGlobalCustomTabs(url)

    public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

    /**
     * Both defaults here are empty strings, unlike the quoted default of actionGlobalCustomTabs.
     */
    public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
        NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem,
        deeplink)

    public fun actionGlobalLoginDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalLoginDialogFragment()

    /**
     * isOnSplash has no default, so every caller must state whether the request comes from the
     * splash screen.
     */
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

    /**
     * The array is passed through as given; an empty array is forwarded unchanged.
     */
    public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults:
        Array<TopsUpdateCartItemResult>): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

    public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

    public fun actionGlobalNewCartFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalNewCartFragment()

    /**
     * Every argument may be omitted and falls back to null.
     */
    public fun actionGlobalNewProductListFragment(productListFragmentMode:
        NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String?
        = null): NavDirections =
        NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
        appLinkCategoryName, deeplinkUrl)

    /**
     * forceChange defaults to false when a caller only wants to open the store change dialog.
     */
    public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections
        = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

    public fun actionGlobalOnBoardingFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalOnBoardingFragment()

    /**
     * Same parameters and defaults as actionHomeFragmentToOrderDetailFragment, but it uses the
     * global action, so the two produce different action ids for the same order.
     */
    public fun actionGlobalOrderDetailFragment(
      orderId: String,
      shouldOpenDolfin: Boolean = false,
      dolfinUri: String = "",
      topsOrder: TopsOrder? = null
    ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
        shouldOpenDolfin, dolfinUri, topsOrder)

    /**
     * orderConsequence is required and is forwarded without any check.
     */
    public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
        NavDirections =
        NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

    public fun actionGlobalPickupStoreFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalPickupStoreFragment()

    /**
     * Both flags default to false and are forwarded in the order forceCart, isPrimeUpgrading.
     */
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
     * Mirrors actionHomeFragmentToProductDetailFragment argument for argument, including the
     * quoted-string defaults, but uses the global action id.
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
     * With every argument omitted, this forwards a null list type, a count of 0, the
     * two-quote-mark attributeCode and a null catalog page.
     */
    public fun actionGlobalSortFilterBottomSheetDialogFragment(productListType:
        NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"",
        topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections =
        NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
        totalCount, attributeCode, topsCatalogProductPage)

    public fun actionGlobalStoreLocationFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalStoreLocationFragment()

    /**
     * pageSource is required, while title falls back to an empty string.
     */
    public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
        NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

    /**
     * phoneNumber, points and the verification object are all required and are passed on in this
     * order.
     */
    public fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int,
        t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points,
        t1RedeemPointsVerification)

    /**
     * delay is an Int forwarded as given; this function does not apply a unit or a range.
     */
    public fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String, points: Int,
        otpVerification: OTPVerification, delay: Int): NavDirections =
        NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points,
        otpVerification, delay)

    /**
     * The fragment mode is required, with no default.
     */
    public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
        NavDirections =
        NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

    /**
     * Unlike actionGlobalCustomTabs, url is required here and has no default.
     */
    public fun actionGlobalWebview(url: String): NavDirections =
        NavGraphTopsDirections.actionGlobalWebview(url)

    /**
     * Takes no arguments, so the forwarded action carries an empty argument set.
     */
    public fun actionGlobalWishlistFragment(): NavDirections =
        NavGraphTopsDirections.actionGlobalWishlistFragment()
  }
}
