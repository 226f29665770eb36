/*
 * Parcelable store record with location, hours, address and contact fields, each defaulted so
 * UiStore() builds an empty store.
 */
package com.valteno.department.authentication.component.delivery_method.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only distance is nullable, so it alone marks a missing value with null; text fields default to
 * empty strings and isOpen defaults to true.
 */
@Parcelize
data class UiStore(
    val id: Int = 0,
    val code: String = "",
    val name: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val distance: Double? = null,
    val openingHours : List<UiStoreOpeningHour> = emptyList(),
    val openHour : String = "",
    val closeHour : String = "",
    val isOpen : Boolean = true,
    val image: String = "",
    val addressLine: String = "",
    val subDistrict: String = "",
    val district: String = "",
    val postalCode: String = "",
    val region: String = "",
    val phoneNumber : String = ""
) : Parcelable
