/*
 * Holds a map from string keys to lists of SKU strings, with no defaults.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrainerCarouselResponse(val mapOfStrainerCarouselSkus: Map<String, List<String>>)
