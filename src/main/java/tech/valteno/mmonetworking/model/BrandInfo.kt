/*
 * Holds one brand record read from JSON by Moshi and made Parcelable so it can be passed between
 * Android components; each snake_case JSON key maps to the camelCase property beside it.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The generated Moshi adapter falls back to the constructor defaults for absent keys, so a missing
 * "brand_id" gives 0 and missing lists give empty lists, but an explicit JSON null for these
 * non-null properties fails parsing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BrandInfo (
    @Json(name = "meta_title")val metaTitle:String = "",
    @Json(name = "description")val description:String = "",
    @Json(name = "website_ids")val websiteIds:List<Int> =  listOf(),
    @Json(name = "extension_attributes")val extensionAttributes: BrandInfoExtensionAttributes = BrandInfoExtensionAttributes(),
    @Json(name = "content")val content: List<BrandContent> = listOf(),
    @Json(name = "brand_id")val brandId:Int = 0,
    @Json(name = "url_key")val urlKey:String = "",
    @Json(name = "meta_description")val metaDescription:String = "",
    @Json(name = "brand_additional_products")val brandAdditionalProducts: List<BrandAdditionalProduct> = listOf(),
    @Json(name = "attribute_id")val attributeId:Int = 0,
    @Json(name = "name")val name:String = "",
    @Json(name = "logo")val logo:String = "",
    @Json(name = "option_id")val optionId:Int = 0,
    @Json(name = "is_featured")val isFeatured:Boolean = false,
    @Json(name = "attribute_code")val attributeCode:String = ""
): Parcelable {

}
