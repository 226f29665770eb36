/*
 * Describes one item attached to an analytics event as an immutable value; every field is nullable
 * and defaults to null, so callers pass only the fields they know as named arguments.
 */
package tech.valteno.analytics

/**
 * The blank lines split the fields into product details, promotion placement and coupon data;
 * equality and copy() cover all of them.
 */
data class AnalyticItem(
  val affiliation: String? = null,
  val brand: String? = null,
  val category: String? = null,
  val category2: String? = null,
  val category3: String? = null,
  val category4: String? = null,
  val category5: String? = null,
  val categoryId: String? = null,
  val categoryUrlKey: String? = null,
  val index: Int? = null,
  val itemId: String? = null,
  val itemListName: String? = null,
  val itemName: String? = null,
  val originalPrice: Double? = null,
  val price: Double? = null,
  val productImageUrl: String? = null,
  val productUrl: String? = null,
  val quantity: Int? = null,
  val variant: String? = null,
  val variantName: String? = null,

  val promotionId: String? = null,
  val promotionName: String? = null,
  val creativeName: String? = null,
  val creativeSlot: String? = null,
  val locationId: String? = null,

  val coupon: String? = null,
  val couponCode: String? = null,
)
