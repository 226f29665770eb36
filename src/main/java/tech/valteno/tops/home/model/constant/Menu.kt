/*
 * Defines the app's menu entries, each pairing a title string resource with an icon drawable and a
 * userOnlyMenu flag.
 */
package tech.valteno.tops.home.model.constant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tech.valteno.tops.R

enum class Menu(
    @StringRes val menuTitleRes: Int,
    @DrawableRes val imageRes: Int,
    val userOnlyMenu: Boolean = false,
) {
    HOME(R.string.menu_home, R.drawable.ic_menu_home),
    CATEGORY(R.string.menu_category, R.drawable.ic_menu_category),
    BARCODE(R.string.menu_barcode, R.drawable.ic_menu_barcode),
    PROMOTION(R.string.menu_promotion, R.drawable.ic_menu_promotion),
    COUPON(R.string.menu_coupon, R.drawable.ic_menu_coupon),
    ORDER(R.string.menu_order, R.drawable.ic_menu_order, true),
    ACCOUNT(R.string.menu_account, R.drawable.ic_menu_account, true),
    WISH_LIST(R.string.menu_wish_list, R.drawable.ic_menu_wishlist, true),
    LOCATION(R.string.menu_location, R.drawable.ic_menu_location),
    CHAT(R.string.menu_chat_with_us, R.drawable.ic_menu_contact_us),
    LOGOUT(R.string.menu_logout, R.drawable.ic_menu_logout, true),
}
