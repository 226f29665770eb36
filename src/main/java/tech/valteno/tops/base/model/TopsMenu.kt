/*
 * Defines a closed set of menu entries, each fixing its title and image resources, a numeric group
 * and display flags (icon, arrow, enabled) through its super call. Entries that need data carry it
 * in their own constructor (prime status, main category id, language). The entries are Parcelable
 * so they can be passed through Android bundles.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.R

/**
 * Parcelize writes only each subclass's constructor properties, so these base values are never
 * parcelled and are rebuilt from the fixed super call on restore.
 */
sealed class TopsMenu(
    val titleRes: Int,
    val imageRes: Int,
    val group: Int,
    val shouldShowIcon: Boolean = true,
    val isArrow: Boolean = true,
    val isEnabled: Boolean = true
) : Parcelable {

    @Parcelize
    class MyAccount(var isPrime: Boolean = false) :
        TopsMenu(R.string.menu_my_account, R.drawable.ic_menu_new_account, 1)

    @Parcelize
    class MyOrderHistory() :
        TopsMenu(R.string.menu_my_order_history, R.drawable.ic_menu_new_order, 1)

    @Parcelize
    class MyFavoriteLists() :
        TopsMenu(R.string.menu_my_favorite_lists, R.drawable.ic_menu_new_wishlist, 1)

    @Parcelize
    class Categories(
        val mainCategoryId: String,
    ) :
        TopsMenu(R.string.menu_categories, R.drawable.ic_menu_new_category, 1)

    @Parcelize
    class MyCoupons() :
        TopsMenu(R.string.menu_my_coupons, R.drawable.ic_menu_new_coupon, 1)

    @Parcelize
    class ReferAFriend() :
        TopsMenu(R.string.menu_refer_a_friend, R.drawable.ic_menu_new_refer_a_friend, 1, true)

    /**
     * The only group 3 entry; positional arguments turn off both the icon and the arrow.
     */
    @Parcelize
    class FailPrimeRenew() :
        TopsMenu(R.string.menu_fail_prime_renew, R.drawable.ic_image_placeholder, 3, false, false)

    @Parcelize
    class Chat() :
        TopsMenu(R.string.menu_chat_with_us, R.drawable.ic_image_placeholder, 2, false)

    @Parcelize
    class Faq() :
        TopsMenu(R.string.menu_faq, R.drawable.ic_image_placeholder, 2, false)

    @Parcelize
    class Terms() :
        TopsMenu(R.string.menu_terms_conditions, R.drawable.ic_image_placeholder, 2, false)

    @Parcelize
    class Privacy() :
        TopsMenu(R.string.menu_privacy, R.drawable.ic_image_placeholder, 2, false)

    @Parcelize
    class Language(val language: String) :
        TopsMenu(R.string.menu_language, R.drawable.ic_image_placeholder, 2, false)

    /**
     * Positional arguments turn off the icon and the arrow, while isEnabled keeps its default of
     * true.
     */
    @Parcelize
    class Logout() :
        TopsMenu(R.string.menu_logout, R.drawable.ic_image_placeholder, 2, false, false)

    @Parcelize
    class StoreLocation() :
        TopsMenu(R.string.menu_store_location, R.drawable.ic_menu_new_store_location, 1)
}
