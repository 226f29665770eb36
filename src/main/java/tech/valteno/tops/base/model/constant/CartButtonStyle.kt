/*
 * Bundles the cart colour, badge background and text colour resources for a cart button.
 * CART_DEFAULT keeps every constructor default, while CART_PDP overrides all three positionally,
 * in constructor order.
 */
package tech.valteno.tops.base.model.constant

import android.annotation.SuppressLint

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import tech.valteno.tops.R

@SuppressLint("ResourceType")
enum class CartButtonStyle(@ColorRes val cartColor: Int = R.color.colorSurface,
                           @DrawableRes val badgeBackground: Int = R.drawable.ic_badge_round,
                           @ColorRes val textColor: Int = R.color.colorPrimary) {
    CART_DEFAULT,
    CART_PDP(R.color.greyDarkTextColor,
        R.drawable.ic_badge_round_red,
        R.color.colorSurface)
}
