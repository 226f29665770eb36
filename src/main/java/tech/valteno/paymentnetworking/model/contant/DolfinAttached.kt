/*
 * Holds three order identifiers as a Parcelable value that converts to and from JSON through
 * Moshi, with each field defaulting to an empty string.
 */
package tech.valteno.paymentnetworking.model.contant

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DolfinAttached(
    @Json(name = "entity_id") val orderEntityId: String = "",
    @Json(name = "increment_id") val orderIncrementId: String = "",
    @Json(name = "customer_id") val customerId: String = "",
) : Parcelable {

    fun toJson(): String {
        // A new Moshi is built on every call, and the @JsonClass annotation makes it use the
        // generated DolfinAttachedJsonAdapter.
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<DolfinAttached> =
            moshi.adapter(DolfinAttached::class.java)
        return jsonAdapter.toJson(this)
    }

    companion object {
        fun fromJson(json: String): DolfinAttached {
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<DolfinAttached> =
                moshi.adapter(DolfinAttached::class.java)

            // A JSON null literal makes the adapter return null, which becomes an instance with
            // every field empty.
            return jsonAdapter.fromJson(json) ?: DolfinAttached()
        }
    }
}
