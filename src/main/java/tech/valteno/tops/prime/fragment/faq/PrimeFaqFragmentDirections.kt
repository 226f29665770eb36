/*
 * Builds the navigation directions that the Prime FAQ screen can follow. Every method in the
 * companion object forwards to the NavGraphTopsDirections method of the same name and passes its
 * arguments on in the same order. The class holds no state and needs no instance. A caller takes
 * the returned NavDirections and hands it to a NavController. Default values for optional
 * arguments are set here, so callers may leave out any argument that has a default.
 */
package tech.valteno.tops.prime.fragment.faq

import androidx.navigation.NavDirections
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.NavGraphTopsDirections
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
 * Has no instance members; callers use the companion directly, as in
 * PrimeFaqFragmentDirections.actionGlobalWebview(url).
 */
class PrimeFaqFragmentDirections {
    companion object {
        /**
         * Needs a PromoBlockModel. Unlike the other methods, its name has no Global prefix, but it
         * still forwards to the shared graph's directions.
         */
        fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel): NavDirections =
                NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

        fun actionGlobalAccountSelectionDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

        /**
         * All four arguments are optional and are passed on by position. For example, calling with
         * only isPrime = true sends false, false, true and a null paymentMethodType.
         */
        fun actionGlobalAddCreditCardFragment(
                isFromMyAccount: Boolean = false,
                isFromCheckout: Boolean = false,
                isPrime: Boolean = false,
                paymentMethodType: TopsPaymentMethodType? = null
        ): NavDirections =
                NavGraphTopsDirections.actionGlobalAddCreditCardFragment(isFromMyAccount, isFromCheckout, isPrime,
                        paymentMethodType)

        /**
         * The address defaults to null, so a caller can open the billing screen without a preset
         * address.
         */
        fun actionGlobalAddressBillingFragment(address: TopsAddress? = null): NavDirections =
                NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

        fun actionGlobalAddressBookFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalAddressBookFragment()

        fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle): NavDirections =
                NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

        /**
         * The terms text is required and has no default.
         */
        fun actionGlobalCampaignTermsAndCondition(tnc: String): NavDirections =
                NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

        fun actionGlobalChatInfoFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalChatInfoFragment()

        fun actionGlobalCloseAccountFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalCloseAccountFragment()

        fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType): NavDirections =
                NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

        /**
         * The default url is a string of two double-quote characters, not an empty string, so
         * callers that want a real page must pass url.
         */
        fun actionGlobalCustomTabs(url: String = "\"\""): NavDirections =
                NavGraphTopsDirections.actionGlobalCustomTabs(url)

        fun actionGlobalDeliveryBarMethodFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

        /**
         * Both arguments default to truly empty strings, unlike the quote-pair defaults used by
         * some other methods here.
         */
        fun actionGlobalInstantSearchFragment(queryItem: String = "",
                                              deeplink: String = ""): NavDirections =
                NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem, deeplink)

        fun actionGlobalLoginDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalLoginDialogFragment()

        /**
         * Has no default, so every caller must state whether the maintenance screen opens from the
         * splash screen.
         */
        fun actionGlobalMaintenanceFragment(isOnSplash: Boolean): NavDirections =
                NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

        fun actionGlobalMenuFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalMenuFragment()

        /**
         * The DialogType is required and is forwarded unchanged to choose the dialog's content.
         */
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
         * The array of cart update results is required and is forwarded in the order the caller
         * supplies it.
         */
        fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

        fun actionGlobalNewCartForceUpdateDialogFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

        fun actionGlobalNewCartFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalNewCartFragment()

        /**
         * All three arguments are nullable and default to null, so calling with no arguments is
         * valid.
         */
        fun actionGlobalNewProductListFragment(productListFragmentMode: NewProductListFragmentMode? = null,
                                               appLinkCategoryName: String? = null,
                                               deeplinkUrl: String? = null): NavDirections =
                NavGraphTopsDirections.actionGlobalNewProductListFragment(productListFragmentMode, appLinkCategoryName,
                        deeplinkUrl)

        /**
         * forceChange defaults to false, so callers must opt in to a forced store change.
         */
        fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false): NavDirections =
                NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

        fun actionGlobalOnBoardingFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalOnBoardingFragment()

        /**
         * Only orderId is required. shouldOpenDolfin defaults to false, dolfinUri to an empty
         * string and topsOrder to null.
         */
        fun actionGlobalOrderDetailFragment(orderId: String,
                                            shouldOpenDolfin: Boolean = false,
                                            dolfinUri: String = "",
                                            topsOrder: TopsOrder? = null): NavDirections =
                NavGraphTopsDirections.actionGlobalOrderDetailFragment(orderId, shouldOpenDolfin, dolfinUri, topsOrder)

        /**
         * The OrderConsequence is required and decides what the result dialog is given.
         */
        fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence): NavDirections =
                NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

        fun actionGlobalPickupStoreFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalPickupStoreFragment()

        /**
         * Both flags default to false. For example,
         * actionGlobalPrimeDetailFragment(isPrimeUpgrading = true) sends false, true.
         */
        fun actionGlobalPrimeDetailFragment(forceCart: Boolean = false,
                                            isPrimeUpgrading: Boolean = false): NavDirections =
                NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

        /**
         * Targets the FAQ screen itself through the global action.
         */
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
         * queryId and itemListName default to the two-quote string. For example,
         * actionGlobalProductDetailFragment("123") sends "123", null, null, false and then three
         * two-quote strings.
         */
        fun actionGlobalProductDetailFragment(sku: String,
                                              imageUrl: String? = null,
                                              sectionName: String? = null,
                                              isFromSearch: Boolean = false,
                                              searchTerm: String = "\"\"",
                                              queryId: String = "\"\"",
                                              itemListName: String = "\"\""): NavDirections =
                NavGraphTopsDirections.actionGlobalProductDetailFragment(sku, imageUrl, sectionName,
                        isFromSearch, searchTerm, queryId, itemListName)

        fun actionGlobalScanBarcodeFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

        fun actionGlobalSearchSuggestionFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

        /**
         * Every argument is optional. totalCount defaults to 0, attributeCode to the two-quote
         * string, and the type and page default to null.
         */
        fun actionGlobalSortFilterBottomSheetDialogFragment(productListType: NewProductListType? = null,
                                                            totalCount: Int = 0,
                                                            attributeCode: String = "\"\"",
                                                            topsCatalogProductPage: TopsCatalogProductPage? = null): NavDirections =
                NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(productListType, totalCount,
                        attributeCode, topsCatalogProductPage)

        fun actionGlobalStoreLocationFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalStoreLocationFragment()

        /**
         * pageSource is required, and title defaults to an empty string.
         */
        fun actionGlobalSubHomeFragment(pageSource: String, title: String = ""): NavDirections =
                NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

        /**
         * Phone number, points and the verification object have no defaults and must all be
         * supplied.
         */
        fun actionGlobalT1RedeemOTPFragment(phoneNumber: String,
                                            points: Int,
                                            t1RedeemPointsVerification: T1RedeemPointsVerification): NavDirections =
                NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(phoneNumber, points, t1RedeemPointsVerification)

        /**
         * All four arguments are required, including delay, which is forwarded as given.
         */
        fun actionGlobalT1RedeemResendOTPFragment(phoneNumber: String,
                                                  points: Int,
                                                  otpVerification: OTPVerification,
                                                  delay: Int): NavDirections =
                NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(phoneNumber, points, otpVerification, delay)

        /**
         * The TopsT1FragmentMode is required and is forwarded unchanged.
         */
        fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode): NavDirections =
                NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

        /**
         * Unlike actionGlobalCustomTabs, url has no default here.
         */
        fun actionGlobalWebview(url: String): NavDirections =
                NavGraphTopsDirections.actionGlobalWebview(url)

        fun actionGlobalWishlistFragment(): NavDirections =
                NavGraphTopsDirections.actionGlobalWishlistFragment()
    }
}
