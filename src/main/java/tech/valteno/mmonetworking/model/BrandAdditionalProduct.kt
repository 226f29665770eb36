/*
 * Parcelable product entry holding an id and a position, both defaulting to 0, read and written
 * through a generated Moshi adapter.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BrandAdditionalProduct(

	@Json(name = "product_id")
	val productId: Int = 0,

	@Json(name = "position")
	val position: Int = 0
) : Parcelable
