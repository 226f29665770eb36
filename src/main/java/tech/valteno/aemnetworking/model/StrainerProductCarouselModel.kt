/*
 * Moshi-mapped carousel entry of six strings and a nested Props; each property has a default
 * (empty string or Props()), so the generated adapter can build an instance even when JSON keys
 * are absent.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrainerProductCarouselModel (
    @Json(name = "subTitle")
    val subTitle: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "subtitleCheck")
    val subtitleCheck: String = "",
    @Json(name = "strainerUrl")
    val strainerUrl: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "variant")
    val variant: String = "",
    @Json(name = "props")
    val props: Props = Props()
)
