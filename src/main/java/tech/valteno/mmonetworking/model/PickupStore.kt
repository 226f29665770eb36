/*
 * Holds a pickup store and its receiver, mapped to snake_case JSON keys and Parcelable; every
 * property defaults to 0 or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PickupStore(
        @Json(name = "store_id")
        val storeId: Int = 0,

        @Json(name = "receiver_name")
        val receiverName: String = "",

        @Json(name = "receiver_phone")
        val receiverPhone: String = "",

        @Json(name = "store_name")
        val storeName: String = "",

        @Json(name = "store_code")
        val storeCode: String = ""
) : Parcelable {

    /**
     * True when the store is identified by either id or code and both receiver fields are set;
     * storeName is not checked.
     */
    fun isNotEmpty() = (storeId != 0 || storeCode.isNotEmpty()) && receiverName.isNotEmpty() && receiverPhone.isNotEmpty()
}
