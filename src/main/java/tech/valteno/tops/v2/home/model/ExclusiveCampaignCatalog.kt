/*
 * Carries a total count and a product list, mapped from JSON keys total_count and products by a
 * generated Moshi adapter, and is parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExclusiveCampaignCatalog(
    @Json(name = "total_count")
    val totalCount: Int = 0,

    @Json(name = "products")
    val products: List<ExclusiveCampaignProduct> = listOf()

) : Parcelable
