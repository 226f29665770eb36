/*
 * Builds the navigation requests the cart screen uses to leave for other destinations, each as a
 * NavDirections that pairs an action id with an argument Bundle for Navigation's NavController to
 * read. Four actions belong to the cart screen itself: three carry no arguments and wrap their
 * R.id action in ActionOnlyNavDirections, and the product-detail one is built by the private class
 * at the bottom, which packs seven values into a Bundle. Every other function passes its arguments
 * unchanged to NavGraphTopsDirections, so the cart screen can reach graph-wide destinations
 * through this one class. No state is shared between calls; each call returns a new object.
 */
package tech.valteno.tops.cart

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor blocks instances, so callers can only use the companion functions.
 */
class NewCartFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so the destination receives no values from this action.
         */
        fun actionNewCartFragmentToCouponApplyFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_newCartFragment_to_couponApplyFragment)
        }

        /**
         * Returns the private argument-carrying class below. Only sku is required; searchTerm,
         * queryId and itemListName default to a two-character text made of two double-quote marks,
         * not an empty string, and that text is what lands in the Bundle when the caller omits
         * them.
         */
        fun actionNewCartFragmentToProductDetailFragment(
                sku: String,
                imageUrl: String? = null,
                sectionName: String? = null,
                isFromSearch: Boolean = false,
                searchTerm: String = "\"\"",
                queryId: String = "\"\"",
                itemListName: String = "\"\""
        ): NavDirections = ActionNewCartFragmentToProductDetailFragment(sku, imageUrl, 
                sectionName, isFromSearch, searchTerm, queryId, itemListName)

        /**
         * Points at the checkout action with no arguments.
         */
        fun actionNewCartFragmentToNavigationCheckout(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_newCartFragment_to_navigationCheckout)
        }

        /**
         * Both prime-removal actions exist here and again as global actions further down, with the
         * same names apart from the Global prefix.
         */
        fun actionNewCartFragmentToPrimeRemoveFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_newCartFragment_to_primeRemoveFragment)
        }

        fun actionNewCartFragmentToPrimeRemoveDialogFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_newCartFragment_to_primeRemoveDialogFragment)
        }

        /**
         * Takes the same parameters and defaults as the cart's own product-detail action, but the
         * NavDirections and its action id come from NavGraphTopsDirections instead of the private
         * class below.
         */
        fun actionGlobalProductDetailFragment(
                sku: String,
                imageUrl: String? = null,
                sectionName: String? = null,
                isFromSearch: Boolean = false,
                searchTerm: String = "\"\"",
                queryId: String = "\"\"",
                itemListName: String = "\"\""
        ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName, isFromSearch, searchTerm, queryId, itemListName)

        fun actionGlobalNewCartFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All four parameters are optional; totalCount defaults to 0 and attributeCode to the
         * two-quote text, and they are forwarded in this order.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
                productListType: NewProductListType? = null,
                totalCount: Int = 0,
                attributeCode: String = "\"\"",
                topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount, attributeCode, topsCatalogProductPage)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections = NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections = NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAddressBookFragment()

        fun actionGlobalStoreLocationFragment(): NavDirections = NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        fun actionGlobalPickupStoreFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * The three flags default to false and paymentMethodType to null, so a call with no
         * arguments forwards all four of those values.
         */
        fun actionGlobalAddCreditCardFragment(
                isFromMyAccount: Boolean = false,
                isFromCheckout: Boolean = false,
                isPrime: Boolean = false,
                paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime, paymentMethodType)

        fun actionGlobalMyAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMenuFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections = NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        /**
         * The array is required and is handed over as passed, so the caller decides which
         * cart-update results the error dialog receives.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections = NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()

        /**
         * Only orderId is required; dolfinUri defaults to a truly empty string here, unlike the
         * two-quote defaults used by the other string parameters in this class.
         */
        fun actionGlobalOrderDetailFragment(
                orderId: String,
                shouldOpenDolfin: Boolean = false,
                dolfinUri: String = "",
                topsOrder: TopsOrder? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

        fun actionGlobalMyOrderHistoryFragment(): NavDirections = NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections = NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false): NavDirections = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        fun actionGlobalPrimeFaqFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

        fun actionGlobalPrimeRemoveFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

        fun actionGlobalPrimeRemoveDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

        fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        fun actionGlobalPrimeMembershipDetailFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

        fun actionGlobalPrimeMembershipCancelledDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalChatInfoFragment(): NavDirections = NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalScanBarcodeFragment(): NavDirections = NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalNavGraphAddress(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery(): NavDirections = NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        /**
         * Both strings default to empty, so calling with no arguments forwards two empty values.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        /**
         * The url default is the two-quote text, not an empty string.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections = NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalLoginDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections = NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * All three values are required; there are no defaults to fall back on.
         */
        fun actionGlobalT1RedeemOTPFragment(phoneNumber: String, points: Int, t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * Same as the OTP action above, except it takes an OTPVerification in place of the redeem
         * verification and also needs a delay count.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
                phoneNumber: String,
                points: Int,
                otpVerification: OTPVerification,
                delay: Int
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

        /**
         * isOnSplash has no default, so every caller must state which case applies.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections = NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        /**
         * pageSource is required and title defaults to empty.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections = NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        fun actionGlobalOnBoardingFragment(): NavDirections = NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections = NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * All three inputs are nullable and default to null, so a call with no arguments forwards
         * three nulls.
         */
        fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? = null, appLinkCategoryName: String? = null, deeplinkUrl: String? = null): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName, deeplinkUrl)
    }

    /**
     * Holds the product-detail arguments in immutable private fields; actionId, arguments, equals,
     * hashCode and toString are all derived from these seven values.
     */
    private class ActionNewCartFragmentToProductDetailFragment(
            private val sku: String,
            private val imageUrl: String?,
            private val sectionName: String?,
            private val isFromSearch: Boolean,
            private val searchTerm: String,
            private val queryId: String,
            private val itemListName: String
    ) : NavDirections {
        /**
         * Always returns the cart's own product-detail action id, whatever the field values are.
         */
        override val actionId: Int get() {
            return R.id.action_newCartFragment_to_productDetailFragment
        }

        /**
         * Builds a new Bundle on every read, so changing the returned Bundle does not affect later
         * reads. The keys are the argument names the destination side reads; a null imageUrl or
         * sectionName is stored as a null string under its key, not left out.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Example: sku "A1" with all defaults yields sku="A1", imageUrl=null,
            // sectionName=null, isFromSearch=false, and the two-quote text under searchTerm,
            // queryId and itemListName.
            result.putString("sku", this.sku)
            result.putString("imageUrl", this.imageUrl)
            result.putString("sectionName", this.sectionName)
            result.putBoolean("isFromSearch", this.isFromSearch)
            result.putString("searchTerm", this.searchTerm)
            result.putString("queryId", this.queryId)
            result.putString("itemListName", this.itemListName)
            return result
        }

        /**
         * Two instances are equal only when all seven fields match; the same sku with a different
         * searchTerm compares unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // After the type check, other is smart-cast, so its private fields can be read in the
            // comparisons below.
            if (other == null || other !is ActionNewCartFragmentToProductDetailFragment) {
                return false
            }
            if (this.sku != other.sku) {
                return false
            }
            if (this.imageUrl != other.imageUrl) {
                return false
            }
            if (this.sectionName != other.sectionName) {
                return false
            }
            if (this.isFromSearch != other.isFromSearch) {
                return false
            }
            if (this.searchTerm != other.searchTerm) {
                return false
            }
            if (this.queryId != other.queryId) {
                return false
            }
            // The last field's comparison is the result, which spares one more early return.
            return this.itemListName == other.itemListName
        }

        /**
         * Folds the fields in the same order equals checks them, multiplying by 31 at each step,
         * so equal instances always hash alike.
         */
        override fun hashCode(): Int {
            var result = this.sku.hashCode()
            // A null imageUrl or sectionName contributes 0; e.g. with sku hash h and no imageUrl
            // the result becomes 31*h.
            result = 31 * result + (this.imageUrl?.hashCode() ?: 0)
            result = 31 * result + (this.sectionName?.hashCode() ?: 0)
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so isFromSearch
            // changes the hash.
            result = 31 * result + this.isFromSearch.hashCode()
            result = 31 * result + this.searchTerm.hashCode()
            result = 31 * result + this.queryId.hashCode()
            return 31 * result + this.itemListName.hashCode()
        }

        /**
         * String concatenation prints null fields as the word null, so the output shows all seven
         * fields even when some are unset.
         */
        override fun toString(): String {
            return ("ActionNewCartFragmentToProductDetailFragment(sku="
                    + this.sku + ", imageUrl=" + this.imageUrl + ", sectionName=" + this.sectionName +
                    ", isFromSearch=" + this.isFromSearch + ", searchTerm=" + this.searchTerm +
                    ", queryId=" + this.queryId + ", itemListName=" + this.itemListName + ")")
        }
    }
}
