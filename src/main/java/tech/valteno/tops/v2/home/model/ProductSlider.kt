package tech.valteno.tops.v2.home.model

/**
 * All seventeen properties are Strings defaulting to empty, so ProductSlider() builds with no
 * arguments, and even switch-like values such as enableAddToCart or hideViewAll hold text rather
 * than Booleans.
 */
data class ProductSlider(
	val pageRootPath: String = "",
	val enableCarouselArrows: String = "",
	val pTitle: String = "",
	val enableAddToCart: String = "",
	val pDescription: String = "",
	val recommendationId: String = "",
	val id: String = "",
	val viewAllPath: String = "",
	val insiderUrl: String = "",
	val enableWishList: String = "",
	val pVariantType: String = "",
	val promotionId: String = "",
	val pImage: String = "",
	val hideViewAll: String = "",
	val deepLink: String = "",
	val productLabelOverlay: String = "",
	val promotionLabel: String = ""
)
