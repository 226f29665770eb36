/*
 * Builds the NavDirections values that a search-suggestion screen hands to the Navigation
 * component, each pairing an action resource id with an argument Bundle. Four factories target
 * this screen's own actions. Three of them are backed by the private data classes at the bottom,
 * which copy their constructor values into a fresh Bundle each time arguments is read. The barcode
 * action uses ActionOnlyNavDirections. Every other factory forwards its parameters, with defaults
 * already applied, to the NavGraphTopsDirections function of the same name. No state is shared
 * between calls, and no call order is required.
 */
package tech.valteno.tops.search_suggestion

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
 * The private constructor means the class is never instantiated, so callers reach every factory
 * through the companion, e.g.
 * SearchSuggestionFragmentDirections.actionSearchSuggestionFragmentToScanBarcodeFragment().
 */
class SearchSuggestionFragmentDirections private constructor() {
    companion object {
        /**
         * With no mode passed, the Bundle still gets a productListFragmentMode key holding null,
         * as long as the mode type is Parcelable or Serializable.
         */
        fun actionSearchSuggestionFragmentToProductListBySearchFragment(productListFragmentMode: NewProductListFragmentMode? = null): NavDirections =
            ProductListBySearchAction(productListFragmentMode)

        /**
         * This action carries no arguments, so ActionOnlyNavDirections is enough and its arguments
         * Bundle is empty.
         */
        fun actionSearchSuggestionFragmentToScanBarcodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchSuggestionFragment_to_scanBarcodeFragment)

        /**
         * All three parameters are nullable and default to null. ProductListAction writes the two
         * strings with putString even when null, so those keys are always present in the Bundle.
         */
        fun actionSearchSuggestionFragmentToProductListFragment(productListFragmentMode: NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections = ProductListAction(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

        /**
         * Only sku is required. The defaults for searchTerm, queryId and itemListName are the
         * two-character text made of two double-quote marks rather than empty text, so a caller
         * that omits them sends that literal.
         */
        fun actionSearchSuggestionFragmentToProductDetailFragment(sku: String, imageUrl: String? = null, sectionName: String? = null, isFromSearch: Boolean = false, searchTerm: String = "\"\"", queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections = ProductDetailAction(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

        /**
         * From here down, every factory is a pass-through: its arguments reach
         * NavGraphTopsDirections unchanged and in the same order, so the target and Bundle
         * contents are decided there.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * Each default is spelled out here and then passed explicitly, so any defaults declared on
         * the NavGraphTopsDirections side never apply to calls made through this class. Changing a
         * default means editing it here as well.
         */
        fun actionGlobalAddCreditCardFragment(isFromMyAccount: Boolean = false, isFromCheckout: Boolean = false, isPrime: Boolean = false, paymentMethodType: TopsPaymentMethodType? = null): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections = NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections = NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections = NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * url defaults to the two-quote-mark text, while actionGlobalInstantSearchFragment below
         * defaults its strings to truly empty text. Both conventions sit side by side in this
         * object.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections = NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections = NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

        fun actionGlobalLoginDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections = NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections = NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalMyAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalNavGraphAddress(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        /**
         * The array is forwarded as given. An empty array goes through like any other, since
         * nothing here checks its size.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartFragment()

        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment(): NavDirections = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * orderId is required. A call with just an id forwards (id, false, "", null), because
         * dolfinUri defaults to empty text and topsOrder to null.
         */
        fun actionGlobalOrderDetailFragment(orderId: String, shouldOpenDolfin: Boolean = false, dolfinUri: String = "", topsOrder: TopsOrder? = null): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        fun actionGlobalPrimeFaqFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        /**
         * Takes the same parameters and defaults as the local product-detail factory above, but
         * routes through NavGraphTopsDirections rather than ProductDetailAction.
         */
        fun actionGlobalProductDetailFragment(sku: String, imageUrl: String? = null, sectionName: String? = null, isFromSearch: Boolean = false, searchTerm: String = "\"\"", queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

        fun actionGlobalScanBarcodeFragment(): NavDirections = NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections = NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * Called with no arguments, this forwards null, 0, the two-quote-mark text and null, in
         * that order.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(productListType: NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"", topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount, attributeCode, topsCatalogProductPage)

        fun actionGlobalStoreLocationFragment(): NavDirections = NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource has no default and must be supplied, while title falls back to empty text.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections = NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * points is a plain Int forwarded as given, and no range check happens here.
         */
        fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int, t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * Both points and delay are forwarded unchecked, so zero or negative values pass straight
         * through.
         */
        fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String, points: Int, otpVerification: OTPVerification, delay: Int): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()
    }

    /**
     * As a data class, two instances with equal modes compare equal and share a hashCode.
     */
    private data class ProductListBySearchAction(private val productListFragmentMode: NewProductListFragmentMode?) : NavDirections {
        /**
         * A fixed local action id, which the Navigation component resolves against the navigation
         * graph resource.
         */
        override val actionId: Int = R.id.action_searchSuggestionFragment_to_productListBySearchFragment

        /**
         * This is a getter, not a stored value, so every read builds a new Bundle, and changing
         * one returned Bundle does not affect the next.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The branch is chosen from the declared class NewProductListFragmentMode, not
                // from the runtime value, so a null mode takes the same branch and is stored as
                // null. Parcelable is tested first, so a type implementing both interfaces goes
                // through putParcelable. A type implementing neither writes no key at all.
                if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
                    putParcelable("productListFragmentMode", productListFragmentMode as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
                    putSerializable("productListFragmentMode", productListFragmentMode as Serializable?)
                }
            }

        /**
         * Overrides the data-class default so logs show the action's name, e.g.
         * ActionSearchSuggestionFragmentToProductListBySearchFragment(productListFragmentMode=null).
         */
        override fun toString(): String =
            "ActionSearchSuggestionFragmentToProductListBySearchFragment(productListFragmentMode=$productListFragmentMode)"
    }

    /**
     * Carries the three optional values for the product-list action, and equality compares all
     * three.
     */
    private data class ProductListAction(
        private val productListFragmentMode: NewProductListFragmentMode?,
        private val appLinkCategoryName: String?,
        private val deeplinkUrl: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchSuggestionFragment_to_productListFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // This uses the same declared-type test as ProductListBySearchAction, so the two
                // blocks must be changed together if the mode type's interfaces change.
                if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
                    putParcelable("productListFragmentMode", productListFragmentMode as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
                    putSerializable("productListFragmentMode", productListFragmentMode as Serializable?)
                }
                // putString accepts null, so both keys are always written; Bundle.getString
                // returns null for them when no value was given.
                putString("appLinkCategoryName", appLinkCategoryName)
                putString("deeplinkUrl", deeplinkUrl)
            }

        override fun toString(): String =
            "ActionSearchSuggestionFragmentToProductListFragment(productListFragmentMode=$productListFragmentMode" +
                ", appLinkCategoryName=$appLinkCategoryName, deeplinkUrl=$deeplinkUrl)"
    }

    /**
     * Holds seven values for the product page. sku is the only required field, and isFromSearch is
     * the only non-string.
     */
    private data class ProductDetailAction(
        private val sku: String,
        private val imageUrl: String?,
        private val sectionName: String?,
        private val isFromSearch: Boolean,
        private val searchTerm: String,
        private val queryId: String,
        private val itemListName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchSuggestionFragment_to_productDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Each key is a literal that the receiving side must read back with the same
                // spelling; a mismatched key reads back as null or false rather than failing.
                putString("sku", sku)
                putString("imageUrl", imageUrl)
                putString("sectionName", sectionName)
                // Stored as a primitive boolean, so getBoolean yields false both when it was false
                // and when the key is absent.
                putBoolean("isFromSearch", isFromSearch)
                putString("searchTerm", searchTerm)
                putString("queryId", queryId)
                putString("itemListName", itemListName)
            }

        /**
         * Lists all seven fields, printing null values as null, with the action's name in place of
         * the class name.
         */
        override fun toString(): String =
            "ActionSearchSuggestionFragmentToProductDetailFragment(sku=$sku, imageUrl=$imageUrl" +
                ", sectionName=$sectionName, isFromSearch=$isFromSearch, searchTerm=$searchTerm, queryId=$queryId" +
                ", itemListName=$itemListName)"
    }
}
