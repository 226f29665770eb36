/*
 * Builds Navigation component directions for the Tops navigation graph from one companion object,
 * so callers get a NavDirections ready for NavController.navigate without touching the graph's
 * generated classes directly. All but one factory pass their arguments, filling in Kotlin defaults
 * for optional ones, straight to the matching NavGraphTopsDirections function in declared order.
 * The express-store selection factory instead builds a private NavDirections here, with its own
 * action id and argument Bundle. No state is kept between calls, and each call returns a new
 * directions object.
 */
package tech.valteno.tops

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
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
 * The class itself has no instance members; callers use only the companion functions, and the
 * nested class below is private to it.
 */
class NavigationCheckoutDirections {
    companion object {
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
            NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * With all four parameters left at their defaults, no origin flag is set and no payment
         * method type is given. Values go on positionally, so this parameter order must match the
         * delegate's signature.
         */
        fun actionGlobalAddCreditCardFragment(
            isFromMyAccount: Boolean = false,
            isFromCheckout: Boolean = false,
            isPrime: Boolean = false,
            paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
                isFromMyAccount,isFromCheckout,isPrime,paymentMethodType
            )

        /**
         * A null address is the default, so a bare call opens the billing screen without a
         * prefilled address.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(
            alcoholBundle: AlcoholDialogBundle
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
            NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(
                tnc
            )

        fun actionGlobalChatInfoFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
            NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The default url is a two-character string holding a pair of quote marks, not an empty
         * string.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
            NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both defaults here are true empty strings, unlike the quote-mark defaults used by
         * several other factories in this object.
         */
        fun actionGlobalInstantSearchFragment(
            queryItem: String = "",
            deeplink: String = ""
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalInstantSearchFragment(
                queryItem, deeplink
            )

        fun actionGlobalLoginDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
            NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMenuFragment()

        fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType): NavDirections =
            NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(
                dialogType
            )

        fun actionGlobalMyAccountFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMyAccountFragment()

        fun actionGlobalMyOrderHistoryFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

        fun actionGlobalNavGraphAddress(): NavDirections =
            NavGraphTopsDirections.actionGlobalNavGraphAddress()

        fun actionGlobalNavGraphDelivery(): NavDirections =
            NavGraphTopsDirections.actionGlobalNavGraphDelivery()

        /**
         * The array is handed on as given; the type allows an empty array, and no check is made
         * here on its size.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All three arguments are nullable and default to null, so a bare call leaves mode,
         * category name and deeplink unset.
         */
        fun actionGlobalNewProductListFragment(
            productListFragmentMode: NewProductListFragmentMode? = null,
            appLinkCategoryName: String? = null,
            deeplinkUrl: String? = null
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalNewProductListFragment(
                productListFragmentMode,appLinkCategoryName,deeplinkUrl
            )

        /**
         * Passing true for forceChange is the only way to set this flag; a bare call sends false.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(
                forceChange
            )

        fun actionGlobalOnBoardingFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required; shouldOpenDolfin defaults to false, dolfinUri to an empty
         * string and topsOrder to null.
         */
        fun actionGlobalOrderDetailFragment(
            orderId: String,
            shouldOpenDolfin: Boolean = false,
            dolfinUri: String = "",
            topsOrder: TopsOrder? = null
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderDetailFragment(
                orderId,shouldOpenDolfin,dolfinUri,topsOrder
            )

        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
            NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(
                orderConsequence
            )

        fun actionGlobalPickupStoreFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * The two flags are independent Booleans, both false by default, passed positionally as
         * forceCart then isPrimeUpgrading.
         */
        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false,isPrimeUpgrading: Boolean = false): NavDirections =
            NavGraphTopsDirections.actionGlobalPrimeDetailFragment(
                forceCart ,isPrimeUpgrading
            )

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
         * Only sku is required. imageUrl and sectionName default to null, while searchTerm,
         * queryId and itemListName default to the two-quote-mark string. A caller that leaves them
         * out therefore sends that text, not null or empty.
         */
        fun actionGlobalProductDetailFragment(
            sku: String,
            imageUrl: String? = null,
            sectionName: String? = null,
            isFromSearch: Boolean = false,
            searchTerm: String = "\"\"",
            queryId: String = "\"\"",
            itemListName: String = "\"\"",
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalProductDetailFragment(
                sku, imageUrl, sectionName,
                isFromSearch,searchTerm,queryId,itemListName
            )

        fun actionGlobalScanBarcodeFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * This is the one factory that does not delegate to NavGraphTopsDirections; it returns the
         * private data class below, built from these two values.
         */
        fun actionGlobalSelectExpressStoreFragment(addressId: Int, selectedStore: UiStore? = null): NavDirections =
            ActionGlobalSelectExpressStoreFragment(
                addressId, selectedStore
            )

        /**
         * With defaults, the sheet gets a null list type and page, a totalCount of 0, and the
         * two-quote-mark string as attributeCode.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(
            productListType: NewProductListType? = null,
            totalCount: Int = 0,
            attributeCode: String = "\"\"",
            topsCatalogProductPage: TopsCatalogProductPage? = null
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
                productListType, totalCount, attributeCode, topsCatalogProductPage
            )

        fun actionGlobalStoreLocationFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource is required and title defaults to an empty string; both go on positionally in
         * that order.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
            NavGraphTopsDirections.actionGlobalSubHomeFragment(
                pageSource,title
            )

        /**
         * All three values are required and passed unchanged, with no check here on points or the
         * phone number format.
         */
        fun actionGlobalT1RedeemOTPFragment(
            phoneNumber: String,
            points: Int,
            t1RedeemPointsVerification: T1RedeemPointsVerification
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(
                phoneNumber, points, t1RedeemPointsVerification
            )

        /**
         * It takes the same phone number and points as the OTP factory above, plus an
         * OTPVerification and an Int delay, all passed through unchanged.
         */
        fun actionGlobalT1RedeemResendOTPFragment(
            phoneNumber: String,
            points: Int,
            otpVerification: OTPVerification,
            delay: Int
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
                phoneNumber, points, otpVerification, delay
            )

        fun actionGlobalTopsT1ConnectResultFragment(
            t1ConnectFragmentMode: TopsT1FragmentMode
        ): NavDirections =
            NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(
                t1ConnectFragmentMode
            )

        fun actionGlobalWebview(url: String): NavDirections =
            NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment(): NavDirections =
            NavGraphTopsDirections.actionGlobalWishlistFragment()

    }

    /**
     * Being a data class, two instances with the same addressId and selectedStore compare equal
     * and share a hash code. Navigation code that compares directions sees them as the same
     * action.
     */
    private data class ActionGlobalSelectExpressStoreFragment(
        val addressId: Int,
        val selectedStore: UiStore?
    ) : NavDirections {
        /**
         * The action id is fixed to the graph's global select-express-store action and does not
         * depend on the arguments.
         */
        override val actionId: Int = R.id.action_global_selectExpressStoreFragment

        /**
         * The getter builds a fresh Bundle on every read, so changes made to a returned Bundle are
         * not kept by this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The string keys are the names the values are stored under; any reader of these
                // arguments must use the same spellings.
                result.putInt("addressId", this.addressId)
                // The test is made on the UiStore class, not on the stored value, so every call
                // takes the same branch. A null selectedStore still goes through it and stores a
                // null entry under the key. Parcelable is tested first, so a type implementing
                // both interfaces is stored as Parcelable. If it implements neither, no
                // selectedStore entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
                    result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
                    result.putSerializable("selectedStore", this.selectedStore as Serializable?)
                }

                // The returned Bundle holds addressId and, depending on the branch taken above, a
                // selectedStore entry; nothing else is added.
                return result
            }
    }
}
