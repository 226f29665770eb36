/*
 * Screen types keyed by navigation destination id, each saying whether the bottom navigation bar
 * shows and whether the screen is a dialog. fromDestinationId maps a destination id back to its
 * entry, falling back to UNKNOWN.
 */
package tech.valteno.tops.base.model.constant

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import tech.valteno.tops.R

/**
 * Parcelable so an entry can travel in a Bundle; both flags default to false when an entry omits
 * them.
 */
@Parcelize
enum class TopsFragmentType(
    val destinationId: Int,
    val showBottomNavigation: Boolean = false,
    val isDialog: Boolean = false
) : Parcelable {
    /**
     * Bottom navigation shows only for HOME, PROMOTION_PRODUCT_LIST, PRODUCT_LIST and MENU.
     */
    HOME(R.id.homeFragment, true),
    SUB_HOME(R.id.subHomeFragment, false),
    SEARCH_SUGGESTION(R.id.searchSuggestionFragment),
    NEW_CART(R.id.newCartFragment, false),
    NEW_CHECKOUT(R.id.newCheckoutFragment, false),
    NEW_ADDRESS(R.id.addressFormFragment, false),
    NEW_ADDRESS_BILLING(R.id.addressBillingFragment, false),
    RESET_PASSWORD(R.id.resetPasswordFragment),
    PROMOTION_PRODUCT_LIST(R.id.promotionProductListFragment, true),
    PRODUCT_LIST(R.id.productListFragment, true),
    PRODUCT_DETAIL(R.id.productDetailFragment, false),
    STORE_LOCATION(R.id.storeLocationFragment, false),
    MY_ACCOUNT(R.id.myAccountFragment),
    EDIT_ACCOUNT(R.id.editAccountFragment),
    SCAN_BARCODE(R.id.scanBarcodeFragment),
    SHIPPING_METHOD(R.id.shippingMethodFragment),
    ADDRESS_BOOK(R.id.addressBookFragment, isDialog = false),
    PICKUP_STORE(R.id.pickupStoreFragment, isDialog = false),
    NEW_DELIVERY_SLOT(R.id.newDeliverySlotFragment),
    CHECKOUT_PAYMENT_METHOD(R.id.checkoutPaymentMethodFragment),
    CHANGE_PAYMENT_METHOD(R.id.changePaymentMethodFragment, isDialog = false),
    PAYMENT(R.id.paymentFragment, false),
    DELIVERY_BAR_METHOD(R.id.deliveryBarMethodFragment),
    ORDER_HISTORY(R.id.orderHistoryFragment),
    ORDER_DETAIL(R.id.orderDetailFragment),
    COUPON(R.id.couponFragment, isDialog = false),
    COUPON_APPLY(R.id.couponApplyFragment),
    MENU(R.id.menuFragment, showBottomNavigation = true),
    /**
     * isDialog is true only here and for MULTIPURPOSE_DIALOG; every other entry keeps the default
     * false.
     */
    ORDER_RESULT_DIALOG(R.id.orderResultDialogFragment, isDialog = true),
    MULTIPURPOSE_DIALOG(R.id.multiPurposeDialogFragment, isDialog = true),
    PRIME_DETAIL(R.id.primeDetailFragment, showBottomNavigation = false),
    PRIME_FAQ(R.id.primeFaqFragment, showBottomNavigation = false),
    PRIME_REMOVE(R.id.primeRemoveFragment, showBottomNavigation = false),
    PRIME_REMOVE_DIALOG(R.id.primeRemoveDialogFragment, showBottomNavigation = false),
    CART_FORCE_UPDATE_DIALOG(R.id.newCartForceUpdateDialogFragment, showBottomNavigation = false),
    T1_REDEEM_OTP_FRAGMENT(R.id.t1RedeemOTPFragment),
    SELECT_ADDRESS_BOTTOM_SHEET(R.id.selectAddressBottomSheetFragment),
    /**
     * Fallback for ids absent from the table; no generated resource id is -1.
     */
    UNKNOWN(-1),
    ;

    companion object {
        /**
         * Built once from all entries; if two shared a destinationId, the later one would replace
         * the earlier in the map.
         */
        private val destinationIdMap = values().associateBy(TopsFragmentType::destinationId)

        /**
         * An id with no entry, such as -2, returns UNKNOWN.
         */
        fun fromDestinationId(destinationId: Int) = destinationIdMap[destinationId] ?: UNKNOWN
    }
}
