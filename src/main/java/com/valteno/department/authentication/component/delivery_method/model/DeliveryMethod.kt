/*
 * Models three delivery options as a sealed, parcelable hierarchy. Each variant takes four text
 * fields that default to empty strings and passes them to the base class, while fixing its own
 * drawable and slug. A `when` over DeliveryMethod is therefore exhaustive, and the icon and slug
 * depend only on which variant is used.
 */
package com.valteno.department.authentication.component.delivery_method.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.valteno.department.authentication.R
import kotlinx.parcelize.Parcelize

/**
 * drawableRes and slug are not constructor parameters of any subclass, so every instance of a
 * variant carries the same pair.
 */
@Parcelize
sealed class DeliveryMethod(
    open val title: String,
    open val description: String,
    open val imageUrl: String,
    open val errorMessage: String,
    @DrawableRes val drawableRes: Int,
    val slug: String,
) :
    Parcelable {

    /**
     * Only the four text properties are parcelled; drawableRes and slug are restored by the class
     * itself. The slug here is "delivery", not "standard".
     */
    @Parcelize
    data class Standard(
        override val title: String = "",
        override val description: String = "",
        override val imageUrl: String = "",
        override val errorMessage: String = "",
    ) : DeliveryMethod(
        title = title,
        description = description,
        imageUrl = imageUrl,
        errorMessage = errorMessage,
        drawableRes = R.drawable.ic_delivery_standard,
        slug = "delivery",
    )

    /**
     * Data class equality compares only the text fields, so a Pickup never equals a Standard with
     * identical text.
     */
    @Parcelize
    data class Pickup(
        override val title: String = "",
        override val description: String = "",
        override val imageUrl: String = "",
        override val errorMessage: String = "",
    ) : DeliveryMethod(
        title = title,
        description = description,
        imageUrl = imageUrl,
        errorMessage = errorMessage,
        drawableRes = R.drawable.ic_click_collect,
        slug = "pickup",
    )

    @Parcelize
    data class Express(
        override val title: String = "",
        override val description: String = "",
        override val imageUrl: String = "",
        override val errorMessage: String = "",
    ) : DeliveryMethod(
        title = title,
        description = description,
        imageUrl = imageUrl,
        errorMessage = errorMessage,
        drawableRes = R.drawable.ic_delivery_express,
        slug = "express",
    )
}
