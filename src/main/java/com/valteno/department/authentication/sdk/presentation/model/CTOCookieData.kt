/*
 * Carries a customer's group, id, token and names plus a store id. It can be passed as a parcel
 * and converted to JSON through a Moshi-generated adapter.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every string defaults to empty and storeId defaults to -1.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CTOCookieData(
    val customerGroup: String = "",
    val customerId: String = "",
    val customerToken: String = "",
    val firstname: String = "",
    val lastname: String = "",
    val storeId: Int = -1
) : Parcelable
