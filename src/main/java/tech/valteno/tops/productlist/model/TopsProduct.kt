/*
 * Models a catalog product that Moshi decodes from JSON and Android parcels between screens, and
 * derives display values from its attribute lists. Most derived getters scan customAttributes or
 * topsCustomAttributeOption for the first entry with a given attribute code. When that entry is
 * absent they fall back to an empty string, zero, false, an empty list or price. The transient
 * fields are not read from JSON and keep their defaults unless set at construction or copy.
 * shouldShowMoneyBack and seasonalBadges steer the promotion getters and the dialog builder, and
 * createFrom maps a networking Product into this type.
 */
package tech.valteno.tops.productlist.model

import android.content.Context
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Product
import tech.valteno.mmonetworking.model.ProductLink
import tech.valteno.mmonetworking.model.ProductPriceTier
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.R
import tech.valteno.tops.base.interfaces.Mappable
import tech.valteno.tops.base.model.ChoiceDialogInfo
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.detail.model.TopsCustomAttributeOption
import tech.valteno.tops.productlist.TopsProductExtensionAttributes

/**
 * Every field has a default, so JSON lacking a key decodes to -1, an empty string or list, or the
 * current UTC time for the two timestamps.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsProduct(
    @Json(name = "visibility") val visibility: Int = -1,
    @Json(name = "type_id") val typeId: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "weight") val weight: Double = -1.0,
    @Json(name = "tier_prices") val tierPrices: List<ProductPriceTier> = emptyList(),
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "attribute_set_id") val attributeSetId: Int = -1,
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "price") val price: Double = -1.0,
    @Json(name = "name") val name: String = "",
    @Json(name = "id") val id: Int = -1,
    @Json(name = "sku") val sku: String = "",
    @Json(name = "product_links") val productLinks: List<ProductLink> = emptyList(),
    @Json(name = "status") val status: Int = -1,
    @Json(name = "extension_attributes") val topsProductExtensionAttributes: TopsProductExtensionAttributes = TopsProductExtensionAttributes(),
    @Json(name = "custom_attributes_option") val topsCustomAttributeOption: List<TopsCustomAttributeOption> = emptyList(),
    @Transient val imageUrl: String = "",
    @Transient val cloudinaryUrl: String = "",
    @Transient val shouldShowSpecialPrice: Boolean = false,
    @Transient val shouldShowMoneyBack: Boolean = false,
    @Transient val primaryPromotionImage: String = "",
    @Transient val secondaryPromotionImage: String = "",
    @Transient val tertiaryPromotionImage: String = "",
    @Transient val seasonalBadges: List<SeasonalBadge> = emptyList()
) : Parcelable {
    companion object : Mappable<Product, TopsProduct> {
        /**
         * Copies only the listed fields. Visibility, the timestamps, attributeSetId, extension
         * attributes, the option list and every transient field keep their defaults, so getters
         * reading topsCustomAttributeOption return their fallbacks for mapped products.
         */
        override fun createFrom(origin: Product): TopsProduct {
            return TopsProduct(
                typeId = origin.typeId,
                weight = origin.weight,
                tierPrices = origin.tierPrices,
                customAttributes = origin.customAttributes,
                price = origin.price,
                name = origin.name,
                id = origin.id,
                sku = origin.sku,
                productLinks = origin.productLinks,
                status = origin.status
            )
        }
    }

    // Takes the last id in the category_ids list, e.g. ["2","15","40"] gives "40". It gives an
    // empty string when the attribute or list is missing or empty.
    val categoryId: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "category_ids" }?.value?.stringList?.lastOrNull()
            ?: ""

    // Splits on commas without trimming, so "a, b" yields "a" and " b". An empty stored string
    // yields a one-element list holding an empty string.
    val seasonalBadgeSlugs: List<String>
        get() = topsCustomAttributeOption
            .firstOrNull { it.attributeCode == "seasonal" }?.value?.stringValue?.split(",")
            ?: emptyList()

    // Comes from the extension attributes, which createFrom leaves at their default.
    val stockItem: StockItem
        get() = topsProductExtensionAttributes.stockItem

    // True only when the stored value is exactly "1"; a missing attribute, null value or any other
    // string gives false.
    val isAlcohol: Boolean
        get() = customAttributes
            .firstOrNull { it.attributeCode == "is_alcohol_restriction" }?.value?.stringValue == "1"

    val alcoholCms: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "alcohol_cms_popup" }?.value?.stringValue
            ?: ""

    val moneyBackEndDate: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "the1card_enddate" }?.value?.stringValue
            ?: ""

    // Missing or non-integer values become 0, e.g. "150" gives 150 but "150.5" gives 0.
    val moneyBackPoint: Int
        get() = customAttributes
            .firstOrNull { it.attributeCode == "the1card_point" }?.value?.stringValue?.toIntOrNull()
            ?: 0

    val moneyBackStartDate: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "the1card_startdate" }?.value?.stringValue
            ?: ""

    val specialPriceStartDate: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "special_from_date" }?.value?.stringValue
            ?: ""

    val specialPriceEndDate: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "special_to_date" }?.value?.stringValue
            ?: ""

    // Uses the same exact "1" check as isAlcohol.
    val isNYB: Boolean
        get() = customAttributes
            .firstOrNull { it.attributeCode == "is_nyb" }?.value?.stringValue == "1"

    val productRemark: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "product_remark" }?.value?.stringValue
            ?: ""

    // Read from the option list rather than customAttributes, so products built by createFrom
    // return an empty string here and for brand.
    val unit: String
        get() = topsCustomAttributeOption
            .firstOrNull { it.attributeCode == "consumer_unit" }?.value?.stringValue
            ?: ""

    val brand: String
        get() = topsCustomAttributeOption
            .firstOrNull { it.attributeCode == "brand_name" }?.value?.stringValue
            ?: ""

    val imagePath: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "image" }?.value?.stringValue
            ?: ""

    val urlKey: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "url_key" }?.value?.stringValue
            ?: ""

    val promotionType: List<String>
        get() = topsCustomAttributeOption
            .firstOrNull { it.attributeCode == "promotion_type" }?.value?.stringList
            ?: emptyList()

    // Maps each slug in list order and returns the first bundleable type, or null when none is
    // bundleable.
    val primaryPromotionType: TopsPromotionType?
        get() = promotionType.map { TopsPromotionType.fromPromotionSlug(it) }
            .firstOrNull { it.isBundleablePromotion }

    // Works on a copy, so promotionType is untouched. When shouldShowMoneyBack is set, MONEY_BACK
    // is appended last and is chosen only if no earlier slug maps to a non-bundleable type.
    val secondaryPromotionType: TopsPromotionType?
        get() = promotionType.toMutableList()
            .apply { if (shouldShowMoneyBack) add("MONEY_BACK") }
            .map { TopsPromotionType.fromPromotionSlug(it) }
            .firstOrNull { !it.isBundleablePromotion }

    val tertiaryPromotionType: TopsPromotionType?
        get() = if (shouldShowMoneyBack) TopsPromotionType.MONEY_BACK else null

    // Falls back to price when the attribute is absent or not a number, e.g. no special_price with
    // price 59.0 gives 59.0.
    val specialPrice: Double
        get() = customAttributes
            .firstOrNull { it.attributeCode == "special_price" }?.value?.stringValue?.toDoubleOrNull() ?: price

    // Joins seller type and seller name with a pipe, substituting "Retail" and "Tops" for empty
    // values, so with neither attribute present the result is "Retail|Tops".
    val affiliation: String
        get() {
            val productType = if (sellerType.isEmpty()) {
                "Retail"
            } else sellerType

            // The local shadows the property, but the sellerName read in the condition and else
            // branch is still the property, because the local is not in scope until its
            // declaration ends.
            val sellerName = if (sellerName.isEmpty()) {
                "Tops"
            } else sellerName

            return "$productType|$sellerName"
        }

    val sellerType: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "marketplace_product_type" }?.value?.stringValue
            ?: ""

    val sellerName: String
        get() = customAttributes
            .firstOrNull { it.attributeCode == "marketplace_seller" }?.value?.stringValue
            ?: ""

    // Throws NoSuchElementException when no badge has deliveryLock set, so callers must check
    // isDeliveryLock first.
    val firstSeasonalBadge: SeasonalBadge
        get() = seasonalBadges.first { it.deliveryLock }

    // Reads firstSeasonalBadge for several fields and so shares its precondition: call only when
    // isDeliveryLock() returns true.
    fun choiceDialogInfo(context: Context, dateProvider: DateProvider): ChoiceDialogInfo {
        return ChoiceDialogInfo(
            titleHint = firstSeasonalBadge.dialogMessage,
            title = context.getString(R.string.choice_date, dateProvider.toDisplayDateRange(firstSeasonalBadge.startDate, firstSeasonalBadge.endDate)),
            content = firstSeasonalBadge.dialogDescription,
            positiveButton = context.getString(R.string.add_to_cart),
            negativeButton = context.getString(R.string.nyb_cancel)
        )
    }

    // Builds a fresh formatter on each call from the default locale's currency pattern, then
    // replaces its symbols with a fixed currency symbol, comma grouping and dot decimals. With
    // zero to two fraction digits, 1234.5 prints as 1,234.5 and 1200.0 as 1,200, with the symbol
    // placed where the locale's pattern puts it.
    fun getDisplayNormalPrice(): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = 2
        val symbol = DecimalFormatSymbols()
        symbol.currencySymbol = "\u0E3F"
        symbol.groupingSeparator = ','
        symbol.monetaryDecimalSeparator = '.'
        format.decimalFormatSymbols = symbol
        return format.format(this.price)
    }

    // Uses the same formatting as getDisplayNormalPrice but on specialPrice, so a product without
    // a special price prints its normal price.
    fun getDisplaySpecialPrice(): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = 2
        val symbol = DecimalFormatSymbols()
        symbol.currencySymbol = "\u0E3F"
        symbol.groupingSeparator = ','
        symbol.monetaryDecimalSeparator = '.'
        format.decimalFormatSymbols = symbol
        return format.format(this.specialPrice)
    }

    // True when at least one badge is delivery-locked, which is the guard needed before
    // firstSeasonalBadge or choiceDialogInfo.
    fun isDeliveryLock() : Boolean {
        return seasonalBadges.any { it.deliveryLock }
    }
}
