package com.valteno.department.authentication.component.delivery_method

import androidx.annotation.DrawableRes
import com.valteno.department.authentication.R

/** The kind of place a delivery-method row names, with the icon drawn beside it. */
enum class ChangeDeliveryType(@DrawableRes val iconRes: Int) {
    DELIVERY_TO(R.drawable.ic_address_home),
    COLLECT_FROM(R.drawable.ic_click_collect),
    DELIVERY_FROM(R.drawable.ic_delivery_standard),
}
