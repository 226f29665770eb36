/*
 * Builds the navigation requests used to leave the product detail screen. Each companion function
 * returns a NavDirections value that pairs an action id with a Bundle of arguments, ready to hand
 * to NavController.navigate. Most functions forward to NavGraphTopsDirections, so the global
 * actions and their argument keys are defined there. Two actions belong to this screen alone:
 * reopening product detail and opening the photo viewer. Private data classes here build those
 * two, and each reads of their arguments property assembles a new Bundle from the constructor
 * fields.
 */
package tech.valteno.tops.detail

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
 * The private constructor stops instances from being created, so the class acts only as a
 * namespace. Callers reach everything through the companion object.
 */
public class ProductDetailFragmentDirections private constructor() {
    /**
     * Holds the arguments for the action that leads from product detail back to product detail.
     * Because it is a data class, two instances are equal when all seven fields are equal.
     */
    private data class ActionProductDetailFragmentSelf(
        public val sku: String,
        public val imageUrl: String?,
        public val sectionName: String?,
        public val isFromSearch: Boolean,
        public val searchTerm: String,
        public val queryId: String,
        public val itemListName: String
    ) : NavDirections {
        /**
         * The id comes from the R class and must match an action declared on this destination in
         * the navigation graph. NavController.navigate throws IllegalArgumentException when the
         * current destination cannot resolve an action id.
         */
        public override val actionId: Int = R.id.action_productDetailFragment_self

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle does not
                // change the next read.
                val result = Bundle()
                // These key strings must match the argument names the receiving fragment reads. If
                // a key is renamed on one side only, the other side finds the key missing.
                result.putString("sku", this.sku)
                // putString accepts null, so a null imageUrl or sectionName is stored as a key
                // with a null value rather than left out.
                result.putString("imageUrl", this.imageUrl)
                result.putString("sectionName", this.sectionName)
                // Stored as a primitive boolean, so a reader that calls getBoolean on a Bundle
                // without this key gets false.
                result.putBoolean("isFromSearch", this.isFromSearch)
                result.putString("searchTerm", this.searchTerm)
                result.putString("queryId", this.queryId)
                result.putString("itemListName", this.itemListName)
                return result
            }
    }

    /**
     * Holds the arguments for opening the photo viewer. Data class equality compares Kotlin arrays
     * by reference, so two instances holding separate arrays with the same URLs are not equal.
     */
    private data class ActionProductDetailFragmentToPhotoViewFragment(
        public val images: Array<out String>,
        public val lastPosition: Int
    ) : NavDirections {
        /**
         * The action id must exist under the product detail destination in the navigation graph,
         * or navigate will reject it.
         */
        public override val actionId: Int = R.id.action_productDetailFragment_to_photoViewFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The string array is stored under the key "images", which the photo viewer must
                // read with the same key.
                result.putStringArray("images", this.images)
                // Nothing here checks lastPosition against the array size. For example, with three
                // images and lastPosition 2, the Bundle holds 2, and the reader must keep it in
                // range.
                result.putInt("lastPosition", this.lastPosition)
                return result
            }
    }

    /**
     * Every function returns the NavDirections interface, so callers cannot tell whether a
     * direction is a global action or one local to this screen.
     */
    public companion object {
        /**
         * This is pure delegation: the id and arguments come from NavGraphTopsDirections and
         * nothing is added here.
         */
        public fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel):
                NavDirections = NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        public fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * Calling this with no arguments passes false for all three flags and null for
         * paymentMethodType.
         */
        public fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount,
            isFromCheckout, isPrime, paymentMethodType)

        public fun actionGlobalAddressBillingFragment(address: TopsAddress? = null):
                NavDirections = NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        public fun actionGlobalAddressBookFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalAddressBookFragment()

        public fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle):
                NavDirections =
                NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        public fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
                NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        public fun actionGlobalChatInfoFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalChatInfoFragment()

        public fun actionGlobalCloseAccountFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        public fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType):
                NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The url default is passed through unchanged to the global action.
         */
        public fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
                NavGraphTopsDirections.actionGlobalCustomTabs(url)

        public fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both parameters default to the empty string, so a call with no arguments opens search
         * with an empty query and no deeplink.
         */
        public fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""):
                NavDirections = NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        public fun actionGlobalLoginDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        public fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
                NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        public fun actionGlobalMenuFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalMenuFragment()

        public fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType):
                NavDirections = NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

        public fun actionGlobalMyAccountFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalMyAccountFragment()

        public fun actionGlobalMyOrderHistoryFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        public fun actionGlobalNavGraphAddress(): NavDirections =
                NavGraphTopsDirections.actionGlobalNavGraphAddress()

        public fun actionGlobalNavGraphDelivery(): NavDirections =
                NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        public fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>):
                NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        public fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        public fun actionGlobalNewCartFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All three parameters are nullable and default to null, so the product list receives no
         * mode, category name or deeplink unless the caller supplies them.
         */
        public fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode,
            appLinkCategoryName, deeplinkUrl)

        public fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false):
                NavDirections =
                NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        public fun actionGlobalOnBoardingFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. With the defaults, shouldOpenDolfin is false, dolfinUri is
         * empty and topsOrder is null.
         */
        public fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId,
            shouldOpenDolfin, dolfinUri, topsOrder)

        public fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence):
                NavDirections = NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        public fun actionGlobalPickupStoreFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalPickupStoreFragment()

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
         * This has the same parameters and defaults as actionProductDetailFragmentSelf, but it
         * uses the global action id from NavGraphTopsDirections instead of the local one.
         */
        public fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\"",
        ): NavDirections = NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl,
            sectionName, isFromSearch, searchTerm, queryId, itemListName)

        public fun actionGlobalScanBarcodeFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        public fun actionGlobalSearchSuggestionFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * totalCount defaults to 0 and both nullable parameters default to null, and all of them
         * are forwarded unchanged.
         */
        public fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null,
        ): NavDirections = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType,
            totalCount, attributeCode, topsCatalogProductPage)

        public fun actionGlobalStoreLocationFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        public fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""):
                NavDirections = NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * All three parameters are required with no defaults, so a caller must already hold a
         * T1RedeemPointsVerification before navigating.
         */
        public fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification,
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber,
            points, t1RedeemPointsVerification)

        /**
         * delay has no default, and it is forwarded alongside the phone number, points and
         * OTPVerification without any check.
         */
        public fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int,
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber,
            points, otpVerification, delay)

        public fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode):
                NavDirections =
                NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        public fun actionGlobalWebview(url: String): NavDirections =
                NavGraphTopsDirections.actionGlobalWebview(url)

        public fun actionGlobalWishlistFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalWishlistFragment()

        /**
         * Unlike the functions above, this builds the private data class instead of delegating.
         * Its defaults must be kept in step with actionGlobalProductDetailFragment, or the two
         * routes will give the fragment different arguments.
         */
        public fun actionProductDetailFragmentSelf(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\"",
        ): NavDirections = ActionProductDetailFragmentSelf(sku, imageUrl, sectionName, isFromSearch,
            searchTerm, queryId, itemListName)

        /**
         * lastPosition defaults to 0, so a call that gives only images asks the viewer to start at
         * the first entry.
         */
        public fun actionProductDetailFragmentToPhotoViewFragment(images: Array<out String>,
                lastPosition: Int = 0): NavDirections =
                ActionProductDetailFragmentToPhotoViewFragment(images, lastPosition)
    }
}
