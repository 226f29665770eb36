/*
 * Holds one product recommendation block that a Moshi-generated adapter reads from JSON and that
 * is passed around as a Parcelable; the four transient fields are skipped by Moshi, so they keep
 * their defaults after parsing.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.TopsProduct
import kotlin.jvm.Transient

/**
 * Defaults of -1, an empty string and empty lists let a block with missing keys still parse.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsABTestingProductRecommend(
    @Json(name = "id")
    val id: Int = -1,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "data")
    val abTestingProductData: List<TopsABTestingProductData> = listOf(),
    @Json(name = "filler")
    val filler: List<String> = listOf(),

    @Transient
    val topsABTestingProducts: List<TopsProduct> = listOf(),
    @Transient
    val topsABTestingCoreProducts: List<TopsCoreProduct> = listOf(),
    @Transient
    val isSimilar: Boolean = false,
    @Transient
    val isYouMayLike: Boolean = false
): Parcelable
