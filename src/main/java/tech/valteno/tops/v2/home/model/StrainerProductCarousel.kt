/*
 * Holds a product carousel's titles, source URL and variant, with nested Props defaulting to an
 * empty instance.
 */
package tech.valteno.tops.v2.home.model

data class StrainerProductCarousel(
    val subTitle: String = "",
    val title: String = "",
    val subtitleCheck: String = "",
    val strainerUrl: String = "",
    val id: String = "",
    val variant: String = "",
    val props: Props = Props()
)
