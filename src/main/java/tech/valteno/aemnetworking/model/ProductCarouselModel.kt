/*
 * Holds one product carousel entry from JSON, mapping keys like productMMTitle and facetFilter to
 * shorter property names; absent keys give empty strings, an empty list, a new Props and a limit
 * of 25.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi pairs this class with ProductCarouselModelJsonAdapter instead
 * of reading it by reflection.
 */
@JsonClass(generateAdapter = true)
data class ProductCarouselModel(
    @Json(name = "strainerId")
    val strainerId: String = "",

    @Json(name = "id")
    val id: String = "",

    @Json(name = "componentType")
    val componentType: String = "",

    @Json(name = "subtitleCheck")
    val subtitleCheck: String = "",

    @Json(name = "productMMTitle")
    val title: String = "",

    @Json(name = "productMMSubTitle")
    val subtitle: String = "",

    @Json(name = "carouselDeepLink")
    val deepLink: String = "",

    @Json(name = "carouselImage")
    val carouselImage: String = "",

    @Json(name = "facetFilter")
    val listOfSku: List<List<String>> = emptyList(),

    @Json(name = "props")
    val properties: Props = Props(),

    @Json(name = "noOfProducts")
    val productLimit: Int = 25
)
