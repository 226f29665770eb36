/*
 * Builds the NavDirections used to navigate away from the barcode scanning screen. Almost every
 * companion function passes its arguments unchanged to the function of the same name on
 * NavGraphTopsDirections, so a global action behaves the same here as anywhere else in the graph.
 * The one action specific to this screen, scan to product detail, is built locally by the private
 * ActionScanBarcodeFragmentToProductDetailFragment. That class holds the action id and packs its
 * seven values into a Bundle when the navigation controller reads its arguments. Callers hand the
 * returned value to a NavController, and nothing here keeps state between calls.
 */
package tech.valteno.tops.scan_barcode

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
 * This class is only a namespace: every function sits in the companion object, so callers use
 * ScanBarcodeFragmentDirections.actionX(...) without creating an instance.
 */
class ScanBarcodeFragmentDirections {
    companion object {
        /**
         * The default values are evaluated here and passed on explicitly, so the graph's own
         * defaults are never used. If a default changes in NavGraphTopsDirections, it must also be
         * changed here to keep calls without arguments consistent.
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

        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        /**
         * Whatever url arrives, including the default, is forwarded unchanged.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalCustomTabs(url)

        /**
         * Both strings default to empty and are forwarded as given.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        /**
         * All three values are nullable and default to null; null is forwarded as null rather than
         * replaced.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections = NavGraphTopsDirections.actionGlobalNewProductListFragment(
            productListFragmentMode,
            appLinkCategoryName,
            deeplinkUrl
        )

        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        /**
         * orderId has no default, so every caller must supply it; the other three may be omitted.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderDetailFragment(
                orderId,
                shouldOpenDolfin,
                dolfinUri,
                topsOrder
            )

        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false, isPrimeUpgrading: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        /**
         * This has the same parameters as actionScanBarcodeFragmentToProductDetailFragment but
         * uses the graph-wide action instead of the one declared from this screen.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalProductDetailFragment(
                sku,
                imageUrl,
                sectionName,
                isFromSearch,
                searchTerm,
                queryId,
                itemListName
            )

        /**
         * totalCount defaults to 0 and is forwarded without any range check.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                productListType,
                totalCount,
                attributeCode,
                topsCatalogProductPage
            )

        /**
         * pageSource is required, while title may be left at its empty default.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * Use this instead of the global product-detail action when the transition must be the one
         * declared for the scan screen. It carries its own action id and builds its Bundle locally
         * rather than delegating.
         */
        fun actionScanBarcodeFragmentToProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\""
        ): NavDirections {
            // The private type is returned as NavDirections, so callers depend only on actionId
            // and arguments and never on the concrete class.
            return ActionScanBarcodeFragmentToProductDetailFragment(
                sku,
                imageUrl,
                sectionName,
                isFromSearch,
                searchTerm,
                queryId,
                itemListName
            )
        }

        /**
         * promoBlockModel is non-null and has no default; it is passed straight through.
         */
        fun actionCouponTermsAndCondition(promoBlockModel:
        PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        /**
         * Actions without arguments just return the graph-wide directions, so they carry no extra
         * state.
         */
        fun actionGlobalAccountSelectionDialogFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        fun actionGlobalAddressBookFragment(): NavDirections = NavGraphTopsDirections.actionGlobalAddressBookFragment()

        /**
         * Actions that take a required model object, like this one, forward it with no null
         * handling because the parameter type is non-null.
         */
        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections = NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections = NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections = NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections = NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections = NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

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
         * The array of cart update results is forwarded as received; an empty array is passed on
         * as well.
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

        /**
         * All three values are required; points is an Int forwarded without validation.
         */
        fun actionGlobalT1RedeemOTPFragment(
                phoneNumber: String,
                points: Int,
                t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * delay is forwarded as a plain Int alongside the OTP verification object, with no
         * default.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
                phoneNumber: String,
                points: Int,
                otpVerification: OTPVerification,
                delay: Int
        ): NavDirections = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

        fun actionGlobalTopsT1ConnectResultFragment(
                t1ConnectFragmentMode: TopsT1FragmentMode
        ): NavDirections = NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        fun actionGlobalWebview(url: String): NavDirections = NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment(): NavDirections = NavGraphTopsDirections.actionGlobalWishlistFragment()

    }

    /**
     * This holds the seven values for the scan-to-product-detail action. Its properties are
     * private, so the values can only be read back through arguments, equals, hashCode and
     * toString.
     */
    private class ActionScanBarcodeFragmentToProductDetailFragment(
        private val sku: String,
        private val imageUrl: String?,
        private val sectionName: String?,
        private val isFromSearch: Boolean,
        private val searchTerm: String,
        private val queryId: String,
        private val itemListName: String
    ) : NavDirections {
        /**
         * The id is fixed to the action declared from the scan screen, so the navigation
         * controller resolves the destination through that action.
         */
        override val actionId: Int =
            R.id.action_scanBarcodeFragment_to_productDetailFragment

        /**
         * The getter creates a new Bundle on every read, so changing a Bundle that was returned
         * does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match the argument names declared for the destination. The
                // nullable imageUrl and sectionName are stored even when they are null.
                result.putString("sku", this.sku)
                result.putString("imageUrl", this.imageUrl)
                result.putString("sectionName", this.sectionName)
                // The only non-string value, stored with putBoolean so the destination reads it as
                // a Boolean.
                result.putBoolean("isFromSearch", this.isFromSearch)
                result.putString("searchTerm", this.searchTerm)
                result.putString("queryId", this.queryId)
                result.putString("itemListName", this.itemListName)
                return result
            }

        /**
         * Two instances are equal only if all seven values match, which gives value semantics like
         * a data class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any other NavDirections type is unequal, even one with the same action id and
            // arguments.
            if (other !is ActionScanBarcodeFragmentToProductDetailFragment) return false

            if (this.sku != other.sku) return false
            if (this.imageUrl != other.imageUrl) return false
            if (this.sectionName != other.sectionName) return false
            if (this.isFromSearch != other.isFromSearch) return false
            if (this.searchTerm != other.searchTerm) return false
            if (this.queryId != other.queryId) return false
            if (this.itemListName != other.itemListName) return false

            return true
        }

        /**
         * The fields are combined in the same order as equals, and each null contributes 0. For
         * example, with sku "A" (hash 65) and null imageUrl and sectionName, the running value
         * goes 65, then 2015, then 62465. Adding 1237 for isFromSearch = false then gives 1937652.
         */
        override fun hashCode(): Int {
            var result = sku.hashCode()
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (sectionName?.hashCode() ?: 0)
            result = 31 * result + isFromSearch.hashCode()
            result = 31 * result + searchTerm.hashCode()
            result = 31 * result + queryId.hashCode()
            result = 31 * result + itemListName.hashCode()
            return result
        }

        /**
         * All seven values are listed, which is useful when logging which navigation was
         * requested.
         */
        override fun toString(): String {
            return "ActionScanBarcodeFragmentToProductDetailFragment(sku=$sku, imageUrl=$imageUrl, sectionName=$sectionName, isFromSearch=$isFromSearch, searchTerm=$searchTerm, queryId=$queryId, itemListName=$itemListName)"
        }

    }
}
