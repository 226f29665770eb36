/*
 * Builds the NavDirections values used to navigate away from the product list screen. Three of the
 * companion factories construct private data classes for actions owned by the product list
 * fragment. Every other factory forwards its arguments unchanged to the matching
 * NavGraphTopsDirections method for graph-wide actions. Each private class pairs an action id from
 * R.id with a Bundle built from its constructor values, and its Bundle keys must match the
 * argument names the destination reads. Because they are data classes, two directions with the
 * same values compare equal.
 */
package tech.valteno.tops.productlist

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

class ProductListFragmentDirections {
    companion object{
        /**
         * All three parameters are nullable and default to null, so calling this with no arguments
         * yields a self action whose Bundle holds null for every key.
         */
        fun actionProductListFragmentSelf(productListFragmentMode: NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections =
            ActionProductListFragmentSelf(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

        /**
         * The defaults for searchTerm, queryId and itemListName are the two-character text of two
         * double-quote characters, not an empty string, so a caller that omits them passes that
         * text on to the destination.
         */
        fun actionProductListFragmentToProductDetailFragment(sku: String, imageUrl: String? = null, sectionName: String? = null, isFromSearch: Boolean = false, searchTerm: String = "\"\"", queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections =
            ActionProductListFragmentToProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

        /**
         * Only forwards its arguments; the booleans default to false and paymentMethodType to null
         * before being handed to the graph-level factory.
         */
        fun actionGlobalAddCreditCardFragment(isFromMyAccount: Boolean = false, isFromCheckout: Boolean = false, isPrime: Boolean = false, paymentMethodType: TopsPaymentMethodType? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections = NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        /**
         * The url default is the same two-double-quote text used by the product detail factories.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections = NavGraphTopsDirections.actionGlobalCustomTabs(url)

        /**
         * Unlike the product detail defaults, queryItem and deeplink default to a real empty
         * string.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        /**
         * Takes the same three parameters as the self action at the top of this object, but its
         * directions come from the graph-level factory rather than this fragment's own action id.
         */
        fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)

        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        /**
         * orderId is the only required value, while dolfinUri defaults to an empty string and
         * topsOrder to null.
         */
        fun actionGlobalOrderDetailFragment(orderId: String, shouldOpenDolfin: Boolean = false, dolfinUri: String = "", topsOrder: TopsOrder? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        /**
         * Takes the same signature and defaults as the local product detail factory, but it
         * returns the graph-level action instead of the one declared on the product list fragment.
         */
        fun actionGlobalProductDetailFragment(sku: String, imageUrl: String? = null, sectionName: String? = null, isFromSearch: Boolean = false, searchTerm: String = "\"\"", queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

        /**
         * totalCount defaults to 0, and attributeCode defaults to the two-double-quote text.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(productListType: NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"", topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount, attributeCode, topsCatalogProductPage)

        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * blockId has no default, so every caller must pass it explicitly, even when passing null.
         */
        fun actionProductListFragmentToAlcoholCmsDialogFragment(blockId: String?): NavDirections = ActionProductListFragmentToAlcoholCmsDialogFragment(blockId)

        /**
         * From here on, factories with parameters have no defaults, so each argument must be
         * supplied.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        /**
         * No-argument factories like this one simply forward, so the action id and Bundle are
         * whatever the graph-level directions define.
         */
        fun actionGlobalAccountSelectionDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        fun actionGlobalAddressBookFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections = NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections = NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections = NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        fun actionGlobalLoginDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections = NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalMyAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalNavGraphAddress(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        /**
         * The array is passed through as given, with no copying or filtering here.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartFragment()

        fun actionGlobalOnBoardingFragment(): NavDirections = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        fun actionGlobalPrimeFaqFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        fun actionGlobalScanBarcodeFragment(): NavDirections = NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections = NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        fun actionGlobalStoreLocationFragment(): NavDirections = NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int, t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * delay is forwarded as a plain Int alongside the phone number, points and verification
         * object, and nothing here checks its range.
         */
        fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String, points: Int, otpVerification: OTPVerification, delay: Int): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections =
            NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()
    }

    /**
     * Constructor values are private, so the only way they leave the object is through the
     * arguments Bundle.
     */
    private data class ActionProductListFragmentSelf(private val productListFragmentMode: NewProductListFragmentMode?, private val appLinkCategoryName: String?, private val deeplinkUrl: String?) :
        NavDirections {
        /**
         * The action id comes from the generated R class, so the navigation graph must declare
         * this action on the product list destination for navigation to resolve it.
         */
        override val actionId: Int = R.id.action_productListFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checks at runtime which marshalling interface the mode type implements.
                // Parcelable is tried first and Serializable second, and if the type is neither,
                // the productListFragmentMode key is left out of the Bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
                    // The nullable cast lets a null mode be stored, so the key is present with a
                    // null value rather than missing.
                    result.putParcelable("productListFragmentMode", productListFragmentMode as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
                    result.putSerializable("productListFragmentMode", productListFragmentMode as Serializable?)
                }
                // putString accepts null, so appLinkCategoryName and deeplinkUrl are always
                // written, even when they are null.
                result.putString("appLinkCategoryName", appLinkCategoryName)
                result.putString("deeplinkUrl", deeplinkUrl)
                return result
            }
    }

    /**
     * Holds the same seven values as the local product detail factory, and the Bundle keys below
     * reuse the parameter names exactly.
     */
    private data class ActionProductListFragmentToProductDetailFragment(private val sku: String, private val imageUrl: String?, private val sectionName: String?, private val isFromSearch: Boolean,
                                                                   private val searchTerm: String, private val queryId: String, private val itemListName: String) : NavDirections {
        override val actionId: Int = R.id.action_productListFragment_to_productDetailFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // sku is the only non-null string without a default, so it is always present with
                // a real value.
                result.putString("sku", sku)
                result.putString("imageUrl", imageUrl)
                result.putString("sectionName", sectionName)
                // isFromSearch is stored as a primitive boolean, so the destination reads false
                // when a caller left the default.
                result.putBoolean("isFromSearch", isFromSearch)
                // The search fields are always non-null here, holding either the caller's value or
                // the two-double-quote default.
                result.putString("searchTerm", searchTerm)
                result.putString("queryId", queryId)
                result.putString("itemListName", itemListName)
                return result
            }
    }

    /**
     * This is the only local action whose Bundle carries a single argument.
     */
    private data class ActionProductListFragmentToAlcoholCmsDialogFragment(private val blockId: String?) : NavDirections {
        override val actionId: Int = R.id.action_productListFragment_to_alcoholCmsDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null blockId is stored as a null value under the key rather than being
                // omitted.
                result.putString("blockId", blockId)
                return result
            }
    }
}
