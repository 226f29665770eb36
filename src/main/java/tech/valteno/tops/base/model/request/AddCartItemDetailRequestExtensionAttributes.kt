package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Selected preference sent in `extension_attributes` of a cart item request.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AddCartItemDetailRequestExtensionAttributes(@Json(name = "selected_preference")
                                                       val selectedPreference: String = "")  : Parcelable
