/*
 * Builds the navigation actions that leave the product-list-by-search screen, each returned as a
 * value holding an action id and its arguments. Nearly every function in the companion object
 * forwards its parameters unchanged, and in the same order, to the matching global action on
 * NavGraphTopsDirections, so graph-wide destinations can be reached through this class. The one
 * exception is the action to product detail: it is built locally as a private data class whose
 * fields are copied into a fresh Bundle under fixed keys each time its arguments are read.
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
 * The class has no state or constructor logic; all entry points live in its companion object, so
 * they are called on the class itself without an instance.
 */
class ProductListBySearchFragmentDirections {

	companion object {

		fun actionCouponTermsAndCondition(promoBlockModel: PromoBlockModel) =
			NavGraphTopsDirections.actionCouponTermsAndCondition(promoBlockModel)

		fun actionGlobalAccountSelectionDialogFragment() =
			NavGraphTopsDirections.actionGlobalAccountSelectionDialogFragment()

		/**
		 * Arguments are forwarded by position, so three adjacent Boolean flags must stay in the
		 * same order as the global action's parameters; a swap would still compile and send the
		 * wrong flag.
		 */
		fun actionGlobalAddCreditCardFragment(
			isFromMyAccount: Boolean = false,
			isFromCheckout: Boolean = false,
			isPrime: Boolean = false,
			paymentMethodType: TopsPaymentMethodType? = null,
		) = NavGraphTopsDirections.actionGlobalAddCreditCardFragment(
			isFromMyAccount,
			isFromCheckout,
			isPrime,
			paymentMethodType
		)

		fun actionGlobalAddressBillingFragment(address: TopsAddress? = null) =
			NavGraphTopsDirections.actionGlobalAddressBillingFragment(address)

		fun actionGlobalAddressBookFragment() =
			NavGraphTopsDirections.actionGlobalAddressBookFragment()

		fun actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle: AlcoholDialogBundle) =
			NavGraphTopsDirections.actionGlobalAlcoholConfirmAgeFragmentDialog(alcoholBundle)

		fun actionGlobalCampaignTermsAndCondition(tnc: String) =
			NavGraphTopsDirections.actionGlobalCampaignTermsAndCondition(tnc)

		fun actionGlobalChatInfoFragment() =
			NavGraphTopsDirections.actionGlobalChatInfoFragment()

		fun actionGlobalCloseAccountFragment() =
			NavGraphTopsDirections.actionGlobalCloseAccountFragment()

		fun actionGlobalConsentBottomSheetFragment(topsConsentType: TopsConsentType) =
			NavGraphTopsDirections.actionGlobalConsentBottomSheetFragment(topsConsentType)

		/**
		 * The default url is a two-character string made of two double-quote marks, not an empty
		 * string, so a caller that omits it passes those characters through.
		 */
		fun actionGlobalCustomTabs(url: String = "\"\"") =
			NavGraphTopsDirections.actionGlobalCustomTabs(url)

		fun actionGlobalDeliveryBarMethodFragment() =
			NavGraphTopsDirections.actionGlobalDeliveryBarMethodFragment()

		/**
		 * Both parameters default to truly empty strings, unlike the quoted defaults used by other
		 * actions in this class.
		 */
		fun actionGlobalInstantSearchFragment(queryItem: String = "", deeplink: String = "") =
			NavGraphTopsDirections.actionGlobalInstantSearchFragment(queryItem,deeplink)

		fun actionGlobalLoginDialogFragment() =
			NavGraphTopsDirections.actionGlobalLoginDialogFragment()

		fun actionGlobalMaintenanceFragment(isOnSplash: Boolean) =
			NavGraphTopsDirections.actionGlobalMaintenanceFragment(isOnSplash)

		fun actionGlobalMenuFragment() =
			NavGraphTopsDirections.actionGlobalMenuFragment()

		fun actionGlobalMultiPurposeDialogFragment(dialogType: DialogType) =
			NavGraphTopsDirections.actionGlobalMultiPurposeDialogFragment(dialogType)

		fun actionGlobalMyAccountFragment() =
			NavGraphTopsDirections.actionGlobalMyAccountFragment()

		fun actionGlobalMyOrderHistoryFragment() =
			NavGraphTopsDirections.actionGlobalMyOrderHistoryFragment()

		fun actionGlobalNavGraphAddress() =
			NavGraphTopsDirections.actionGlobalNavGraphAddress()

		fun actionGlobalNavGraphDelivery() =
			NavGraphTopsDirections.actionGlobalNavGraphDelivery()

		fun actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults: Array<TopsUpdateCartItemResult>) =
			NavGraphTopsDirections.actionGlobalNewCartErrorDialogFragment(topsUpdateCartItemResults)

		fun actionGlobalNewCartForceUpdateDialogFragment() =
			NavGraphTopsDirections.actionGlobalNewCartForceUpdateDialogFragment()

		fun actionGlobalNewCartFragment() =
			NavGraphTopsDirections.actionGlobalNewCartFragment()

		/**
		 * All three parameters are nullable and default to null, so the global product list action
		 * can be fired with no arguments at all.
		 */
		fun actionGlobalNewProductListFragment(
			productListFragmentMode: NewProductListFragmentMode? = null,
			appLinkCategoryName: String? = null,
			deeplinkUrl: String? = null,
		) =
			NavGraphTopsDirections.actionGlobalNewProductListFragment(
				productListFragmentMode,
				appLinkCategoryName,
				deeplinkUrl
			)

		fun actionGlobalNewStoreChangeDialogFragment(forceChange: Boolean = false) =
			NavGraphTopsDirections.actionGlobalNewStoreChangeDialogFragment(forceChange)

		fun actionGlobalOnBoardingFragment() =
			NavGraphTopsDirections.actionGlobalOnBoardingFragment()

		/**
		 * Only orderId is required; the flag, the URI string and the order object all fall back to
		 * defaults when omitted.
		 */
		fun actionGlobalOrderDetailFragment(
			orderId: String,
			shouldOpenDolfin: Boolean = false,
			dolfinUri: String = "",
			topsOrder: TopsOrder? = null,
		) = NavGraphTopsDirections.actionGlobalOrderDetailFragment(
			orderId,
			shouldOpenDolfin,
			dolfinUri,
			topsOrder
		)

		fun actionGlobalOrderResultDialogFragment(orderConsequence: OrderConsequence) =
			NavGraphTopsDirections.actionGlobalOrderResultDialogFragment(orderConsequence)

		fun actionGlobalPickupStoreFragment() =
			NavGraphTopsDirections.actionGlobalPickupStoreFragment()

		fun actionGlobalPrimeDetailFragment(
			forceCart: Boolean = false,
			isPrimeUpgrading: Boolean = false,
		) = NavGraphTopsDirections.actionGlobalPrimeDetailFragment(forceCart, isPrimeUpgrading)

		fun actionGlobalPrimeFaqFragment() =
			NavGraphTopsDirections.actionGlobalPrimeFaqFragment()

		fun actionGlobalPrimeMembershipCancelledDialogFragment() =
			NavGraphTopsDirections.actionGlobalPrimeMembershipCancelledDialogFragment()

		fun actionGlobalPrimeMembershipDetailFragment() =
			NavGraphTopsDirections.actionGlobalPrimeMembershipDetailFragment()

		fun actionGlobalPrimeRemoveDialogFragment() =
			NavGraphTopsDirections.actionGlobalPrimeRemoveDialogFragment()

		fun actionGlobalPrimeRemoveFragment() =
			NavGraphTopsDirections.actionGlobalPrimeRemoveFragment()

		/**
		 * Four String parameters sit side by side and are forwarded by position, so reordering
		 * them here or on the global action would silently swap search metadata; the last three
		 * default to the quoted-pair string.
		 */
		fun actionGlobalProductDetailFragment(
			sku: String,
			imageUrl: String? = null,
			sectionName: String? = null,
			isFromSearch: Boolean = false,
			searchTerm: String = "\"\"",
			queryId: String = "\"\"",
			itemListName: String = "\"\"",
		) = NavGraphTopsDirections.actionGlobalProductDetailFragment(
			sku,
			imageUrl,
			sectionName,
			isFromSearch,
			searchTerm,
			queryId,
			itemListName
		)

		fun actionGlobalScanBarcodeFragment() =
			NavGraphTopsDirections.actionGlobalScanBarcodeFragment()

		fun actionGlobalSearchSuggestionFragment() =
			NavGraphTopsDirections.actionGlobalSearchSuggestionFragment()

		/**
		 * totalCount defaults to 0 and attributeCode to the quoted-pair string when the sort and
		 * filter sheet is opened without a product page.
		 */
		fun actionGlobalSortFilterBottomSheetDialogFragment(
			productListType: NewProductListType? = null,
			totalCount: Int = 0,
			attributeCode: String = "\"\"",
			topsCatalogProductPage: TopsCatalogProductPage? = null,
		) = NavGraphTopsDirections.actionGlobalSortFilterBottomSheetDialogFragment(
			productListType,
			totalCount,
			attributeCode,
			topsCatalogProductPage
		)

		fun actionGlobalStoreLocationFragment() =
			NavGraphTopsDirections.actionGlobalStoreLocationFragment()

		fun actionGlobalSubHomeFragment(pageSource: String, title: String = "") =
			NavGraphTopsDirections.actionGlobalSubHomeFragment(pageSource, title)

		fun actionGlobalT1RedeemOTPFragment(
			phoneNumber: String,
			points: Int,
			t1RedeemPointsVerification: T1RedeemPointsVerification,
		) = NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(
			phoneNumber,
			points,
			t1RedeemPointsVerification
		)

		/**
		 * The resend action adds a delay count on top of the phone number and points, forwarded
		 * unchanged.
		 */
		fun actionGlobalT1RedeemResendOTPFragment(
			phoneNumber: String,
			points: Int,
			otpVerification: OTPVerification,
			delay: Int,
		) = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
			phoneNumber,
			points,
			otpVerification,
			delay
		)

		fun actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode: TopsT1FragmentMode) =
			NavGraphTopsDirections.actionGlobalTopsT1ConnectResultFragment(t1ConnectFragmentMode)

		fun actionGlobalWebview(url: String) =
			NavGraphTopsDirections.actionGlobalWebview(url)

		fun actionGlobalWishlistFragment() =
			NavGraphTopsDirections.actionGlobalWishlistFragment()

		/**
		 * Takes the same parameters and defaults as actionGlobalProductDetailFragment but returns
		 * a local action, so navigation uses this screen's own action id rather than the
		 * graph-wide one; arguments are passed by name, so their order cannot be mixed up here.
		 */
		fun actionProductListBySearchFragmentToProductDetailFragment(
			sku: String,
			imageUrl: String? = null,
			sectionName: String? = null,
			isFromSearch: Boolean = false,
			searchTerm: String = "\"\"",
			queryId: String = "\"\"",
			itemListName: String = "\"\"",
		): NavDirections =
			ActionProductListBySearchFragmentToProductDetailFragment(
				sku = sku,
				imageUrl = imageUrl,
				sectionName = sectionName,
				isFromSearch = isFromSearch,
				searchTerm = searchTerm,
				queryId = queryId,
				itemListName = itemListName
			)

	}

	/**
	 * Being a data class, two instances with equal fields compare equal and share a hash code; it
	 * is private, so callers only ever see it through the NavDirections type.
	 */
	private data class ActionProductListBySearchFragmentToProductDetailFragment(
		val sku: String,
		val imageUrl: String?,
		val sectionName: String?,
		val isFromSearch: Boolean,
		val searchTerm: String,
		val queryId: String,
		val itemListName: String,
	) : NavDirections {

		/**
		 * The id comes from the generated R class and must match an action declared on this screen
		 * in the navigation graph, or navigation with it fails.
		 */
		override val actionId: Int
			get() = R.id.action_productListBySearchFragment_to_productDetailFragment

		/**
		 * A new Bundle is built on every read of this property, so changing one returned Bundle
		 * does not affect later reads; each key must match the argument name the destination
		 * declares.
		 */
		override val arguments: Bundle
			get() = Bundle().apply {
				// The qualified this reaches the action's own fields from inside apply, where the
				// plain receiver is the Bundle.
				putString("sku", this@ActionProductListBySearchFragmentToProductDetailFragment.sku)
				// imageUrl may be null; putString stores the null under the key rather than
				// skipping it.
				putString(
					"imageUrl",
					this@ActionProductListBySearchFragmentToProductDetailFragment.imageUrl
				)
				putString(
					"sectionName",
					this@ActionProductListBySearchFragmentToProductDetailFragment.sectionName
				)
				// The flag is stored with putBoolean, so the destination must read it as a boolean
				// argument, not a string.
				putBoolean(
					"isFromSearch",
					this@ActionProductListBySearchFragmentToProductDetailFragment.isFromSearch
				)
				// searchTerm, queryId and itemListName are non-null here, so when omitted they
				// carry the quoted-pair default from the factory function.
				putString(
					"searchTerm",
					this@ActionProductListBySearchFragmentToProductDetailFragment.searchTerm
				)
				putString(
					"queryId",
					this@ActionProductListBySearchFragmentToProductDetailFragment.queryId
				)
				putString(
					"itemListName",
					this@ActionProductListBySearchFragmentToProductDetailFragment.itemListName
				)
			}
	}
}
