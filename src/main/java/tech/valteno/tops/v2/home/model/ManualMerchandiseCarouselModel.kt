package tech.valteno.tops.v2.home.model

/**
 * Value holder for ids, texts, a cover image URL, a deep link and SKU strings; every field has a
 * default, with productLimit at 25.
 */
data class ManualMerchandiseCarouselModel(
    val strainerId: String = "",
    val id: String = "",
    val componentType: String = "",
    val subtitleCheck: String = "",
    val title: String = "",
    val subtitle: String = "",
    val coverImageUrl: String = "",
    val deepLink: String = "",
    val listOfSku: List<String> = listOf(),
    val properties: Props = Props(),
    val productLimit: Int = 25
)
