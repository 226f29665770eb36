/*
 * Builds the NavDirections objects that the promotion product list screen navigates with. The
 * first factory creates a local action to the product detail destination and packs its seven
 * arguments into a Bundle. Every other factory passes its arguments unchanged to the function of
 * the same name in NavGraphTopsDirections, so graph-wide actions can be started through this one
 * class. Callers only use the companion object, and the nested action class is private, so the
 * first factory is the only way to get it. Nothing is shared between calls, and each call returns
 * a new object.
 */
package tech.valteno.tops.productlist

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
import tech.valteno.tops.productlist.model.AlcoholDialogBundle
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.t1RedeemOTP.OTPVerification
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode
import tech.valteno.tops.v2.home.model.PromoBlockModel

/**
 * The class keeps no instance state. Every entry point is in the companion object, so callers
 * never need an instance.
 */
class ProductListPromotionFragmentDirections {
    companion object {

        /**
         * This factory takes the same parameters and defaults as
         * actionGlobalProductDetailFragment. The difference is the action id: this one uses the
         * local promotion-list-to-detail action, not the global one. Only sku is required. The
         * other six values keep their defaults unless the caller overrides them, and all seven are
         * stored in the returned action.
         */
        fun actionPromotionProductListFragmentToProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections =
            PromotionProductDetailAction(
                sku,
                imageUrl,
                sectionName,
                isFromSearch,
                searchTerm,
                queryId,
                itemListName
            )

        /**
         * The four values are forwarded in the same order. Because of the defaults, a call with no
         * arguments sends three false flags and a null payment method type.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
            isFromMyAccount,
            isFromCheckout,
            isPrime,
            paymentMethodType
        )


        /**
         * A null address is the default and is forwarded as null.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)


        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalCustomTabs(url)


        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)


        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()


        fun actionGlobalAddressBookFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBookFragment()


        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)


        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)


        fun actionGlobalChatInfoFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalChatInfoFragment()


        fun actionGlobalCloseAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalCloseAccountFragment()


        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)


        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()


        /**
         * Both strings are forwarded exactly as given, with no trimming or validation here.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)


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


        /**
         * The array is forwarded as received. This includes an empty array, which this method does
         * not reject.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)


        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()


        fun actionGlobalNewCartFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartFragment()


        /**
         * All three parameters are nullable and default to null. A call with no arguments
         * therefore forwards three nulls.
         */
        fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)


        /**
         * forceChange defaults to false, so only an explicit true sends a forced request.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)


        fun actionGlobalOnBoardingFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalOnBoardingFragment()


        /**
         * orderId is the only required value. The other three fall back to their defaults before
         * being forwarded.
         */
        fun actionGlobalOrderDetailFragment(orderId: String, shouldOpenDolfin: Boolean = false, dolfinUri: String = "", topsOrder: TopsOrder? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)


        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)


        fun actionGlobalPickupStoreFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPickupStoreFragment()


        /**
         * Both flags default to false and are forwarded separately, so any of the four
         * combinations can be sent.
         */
        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)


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
         * This is the global counterpart of the first factory, with identical parameters and
         * defaults. It delegates to NavGraphTopsDirections, while the first factory builds its own
         * action locally. The two results carry different action ids, and they never compare
         * equal, because equals in the local action class rejects any other type.
         */
        fun actionGlobalProductDetailFragment(sku: String, imageUrl: String? = null, sectionName: String? = null, isFromSearch: Boolean = false, searchTerm: String = "\"\"", queryId: String = "\"\"", itemListName: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)


        fun actionGlobalScanBarcodeFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalScanBarcodeFragment()


        fun actionGlobalSearchSuggestionFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()


        /**
         * totalCount defaults to 0, and productListType and topsCatalogProductPage default to
         * null. All four values are forwarded in this order.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(productListType: NewProductListType? = null, totalCount: Int = 0, attributeCode: String = "\"\"", topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount, attributeCode, topsCatalogProductPage)


        fun actionGlobalStoreLocationFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalStoreLocationFragment()


        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)


        /**
         * phoneNumber, points and the verification object are all required, so no default values
         * can enter this action.
         */
        fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int, t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)


        /**
         * delay is an Int passed through unchanged. This code performs no range check, so zero or
         * negative values are forwarded too.
         */
        fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String, points: Int, otpVerification: OTPVerification, delay: Int): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)


        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections =
            NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)


        fun actionGlobalWebview(url: String): NavDirections =
            NavGraphTopsDirections.actionGlobalWebview(url)


        fun actionGlobalWishlistFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalWishlistFragment()

    }

    /**
     * These are the arguments of the local detail action. They are private vals set once in the
     * constructor, so arguments, equals and hashCode always see the same values for the object's
     * whole life.
     */
    private class PromotionProductDetailAction(
        private val sku: String,
        private val imageUrl: String?,
        private val sectionName: String?,
        private val isFromSearch: Boolean,
        private val searchTerm: String,
        private val queryId: String,
        private val itemListName: String
    ) :
        NavDirections {
        /**
         * The getter returns the same resource id on every read. That id identifies the action,
         * not a destination.
         */
        override val actionId: Int get() =
            R.id.action_promotionProductListFragment_to_productDetailFragment

        /**
         * The getter builds a new Bundle on every access. Changing a returned Bundle therefore
         * does not affect the action or later reads. When imageUrl or sectionName is null, its key
         * is still written with a null value, so every one of the seven keys is always present.
         * Renaming a key changes what the receiving side finds under that name.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putString("sku", sku)
                putString("imageUrl", imageUrl)
                putString("sectionName", sectionName)
                putBoolean("isFromSearch", isFromSearch)
                putString("searchTerm", searchTerm)
                putString("queryId", queryId)
                putString("itemListName", itemListName)
            }
        }

        /**
         * This is value equality over all seven fields. Two separately built actions with the same
         * arguments compare equal, which lets them be used as keys or deduplicated.
         */
        override fun equals(other: Any?): Boolean {
            // The identity check returns early for the same instance and skips the field
            // comparisons.
            if (this === other) return true
            // Any other type is rejected, including NavDirections from NavGraphTopsDirections that
            // carry identical arguments. Every field comparison below uses the smart-cast other.
            if (other !is PromotionProductDetailAction) return false

            if (sku != other.sku) return false
            if (imageUrl != other.imageUrl) return false
            if (sectionName != other.sectionName) return false
            if (isFromSearch != other.isFromSearch) return false
            if (searchTerm != other.searchTerm) return false
            if (queryId != other.queryId) return false
            if (itemListName != other.itemListName) return false
            return true
        }

        /**
         * The hash combines the same seven fields that equals compares, so equal actions always
         * produce equal hashes. It uses the usual multiply-by-31 chain, and Int overflow simply
         * wraps around.
         */
        override fun hashCode(): Int {
            var result = sku.hashCode()
            // A null imageUrl contributes 0. For example, if sku hashes to 5 and imageUrl is null,
            // result becomes 31 * 5 + 0 = 155.
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            // sectionName follows the same rule as imageUrl: null adds 0 after the multiplication.
            result = 31 * result + (sectionName?.hashCode() ?: 0)
            // Boolean.hashCode gives 1231 for true and 1237 for false, so isFromSearch changes the
            // result in either case.
            result = 31 * result + (isFromSearch.hashCode())
            result = 31 * result + (searchTerm.hashCode())
            result = 31 * result + (queryId.hashCode())
            result = 31 * result + (itemListName.hashCode())
            return result
        }

        /**
         * The text uses the action name instead of the class name and lists all seven fields,
         * including nulls, which makes logged actions easy to match to the navigation graph.
         */
        override fun toString(): String {
            return "ActionPromotionProductListFragmentToProductDetailFragment(sku=$sku, imageUrl=$imageUrl, sectionName=$sectionName, isFromSearch=$isFromSearch, searchTerm=$searchTerm, queryId=$queryId, itemListName=$itemListName)"
        }
    }
}
