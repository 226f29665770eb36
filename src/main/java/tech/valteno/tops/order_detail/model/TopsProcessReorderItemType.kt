/*
 * Models each reorder item as one of four subtypes of a sealed, parcelable class, so callers can
 * branch on the kind of item with an exhaustive when while still reading shared item data through
 * the base class. Each subtype takes the same sixteen constructor values and passes every one
 * unchanged to the base class's origin-prefixed properties, so both views hold identical values.
 * The subtypes differ only in their type and in the default priority they supply when none is
 * given. The base class can turn any of them into a TopsUpdateCartItem.
 */
package tech.valteno.tops.order_detail.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.cart.model.TopsUpdateCartItem

/**
 * Sealed, so the four nested classes are the only direct subtypes and a when over an instance
 * needs no else branch. The origin properties let code holding the base type read item data
 * without casting. They are not written to a Parcel on their own, but each subclass is rebuilt
 * through its constructor when read back, so the origin values are restored from the subclass
 * properties.
 */
sealed class TopsProcessReorderItemType(
    val originSku: String,
    val originName: String,
    val originQuantity: Int,
    val originPrice: Double,
    val originUnit: String,
    val originBrand: String,
    val originCategory: String,
    val originImageUrlList: List<String>,
    val originCloudinaryUrlList: List<String>,
    val originShouldAnimation: Boolean,
    val originIsAlcohol: Boolean,
    val originBundleOptions: List<BundleOption>,
    val originPriority: Int,
    val originRealQty: Int,
    val originChangeQty: Int,
    val originGtmData: GTMData
) : Parcelable {
    /**
     * Copies thirteen of the sixteen origin values by name; priority, realQty and changeQty are
     * not passed, so the result is built without them. The lists and the GTMData object are passed
     * by reference, not copied. For example, a PutForDecrease with quantity 3 and changeQty 2
     * yields an item with quantity 3, and the 2 is dropped.
     */
    fun toTopsUpdateCartItem(): TopsUpdateCartItem =
            TopsUpdateCartItem(
                    sku = originSku,
                    name = originName,
                    quantity = originQuantity,
                    price = originPrice,
                    unit = originUnit,
                    brand = originBrand,
                    category = originCategory,
                    imageUrlList = originImageUrlList,
                    cloudinaryUrlList = originCloudinaryUrlList,
                    shouldAnimation = originShouldAnimation,
                    isAlcohol = originIsAlcohol,
                    bundleOptions = originBundleOptions,
                    gtmData = originGtmData
            )

    /**
     * Default priority 2, the highest of the four defaults. realQty and changeQty default to 0 and
     * gtmData to a new GTMData(), so a caller can build one from the first twelve fields alone.
     */
    @Parcelize
    class Post(
            val sku: String,
            val name: String,
            val quantity: Int,
            val price: Double,
            val unit: String,
            val brand: String,
            val category: String,
            val imageUrlList: List<String>,
            val cloudinaryUrlList: List<String>,
            val shouldAnimation: Boolean,
            val isAlcohol: Boolean,
            val bundleOptions: List<BundleOption>,
            val priority: Int = 2,
            val realQty: Int = 0,
            val changeQty: Int = 0,
            val gtmData: GTMData = GTMData()
    ) : TopsProcessReorderItemType(
            originSku = sku,
            originName = name,
            originQuantity = quantity,
            originPrice = price,
            originUnit = unit,
            originBrand = brand,
            originCategory = category,
            originImageUrlList = imageUrlList,
            originCloudinaryUrlList = cloudinaryUrlList,
            originShouldAnimation = shouldAnimation,
            originIsAlcohol = isAlcohol,
            originBundleOptions = bundleOptions,
            originPriority = priority,
            originRealQty = realQty,
            originChangeQty = changeQty,
            originGtmData = gtmData
    ), Parcelable

    /**
     * Default priority 1, the same as PutForIncrease, so items of these two kinds left at their
     * defaults cannot be told apart by priority; check the subtype instead.
     */
    @Parcelize
    class DoNothing(
            val sku: String,
            val name: String,
            val quantity: Int,
            val price: Double,
            val unit: String,
            val brand: String,
            val category: String,
            val imageUrlList: List<String>,
            val cloudinaryUrlList: List<String>,
            val shouldAnimation: Boolean,
            val isAlcohol: Boolean,
            val bundleOptions: List<BundleOption>,
            val priority: Int = 1,
            val realQty: Int = 0,
            val changeQty: Int = 0,
            val gtmData: GTMData = GTMData()
    ) : TopsProcessReorderItemType(
            originSku = sku,
            originName = name,
            originQuantity = quantity,
            originPrice = price,
            originUnit = unit,
            originBrand = brand,
            originCategory = category,
            originImageUrlList = imageUrlList,
            originCloudinaryUrlList = cloudinaryUrlList,
            originShouldAnimation = shouldAnimation,
            originIsAlcohol = isAlcohol,
            originBundleOptions = bundleOptions,
            originPriority = priority,
            originRealQty = realQty,
            originChangeQty = changeQty,
            originGtmData = gtmData
    ), Parcelable

    /**
     * Default priority 0, the lowest of the four defaults. Every default can be overridden by the
     * caller, so priorities seen at run time need not match these numbers.
     */
    @Parcelize
    class PutForDecrease(
            val sku: String,
            val name: String,
            val quantity: Int,
            val price: Double,
            val unit: String,
            val brand: String,
            val category: String,
            val imageUrlList: List<String>,
            val cloudinaryUrlList: List<String>,
            val shouldAnimation: Boolean,
            val isAlcohol: Boolean,
            val bundleOptions: List<BundleOption>,
            val priority: Int = 0,
            val realQty: Int = 0,
            val changeQty: Int = 0,
            val gtmData: GTMData = GTMData()
    ) : TopsProcessReorderItemType(
            originSku = sku,
            originName = name,
            originQuantity = quantity,
            originPrice = price,
            originUnit = unit,
            originBrand = brand,
            originCategory = category,
            originImageUrlList = imageUrlList,
            originCloudinaryUrlList = cloudinaryUrlList,
            originShouldAnimation = shouldAnimation,
            originIsAlcohol = isAlcohol,
            originBundleOptions = bundleOptions,
            originPriority = priority,
            originRealQty = realQty,
            originChangeQty = changeQty,
            originGtmData = gtmData
    ), Parcelable

    /**
     * Default priority 1. The parameters match DoNothing's one for one, and all properties are
     * val, so changing an item's kind means constructing the other class with the same arguments.
     */
    @Parcelize
    class PutForIncrease(
            val sku: String,
            val name: String,
            val quantity: Int,
            val price: Double,
            val unit: String,
            val brand: String,
            val category: String,
            val imageUrlList: List<String>,
            val cloudinaryUrlList: List<String>,
            val shouldAnimation: Boolean,
            val isAlcohol: Boolean,
            val bundleOptions: List<BundleOption>,
            val priority: Int = 1,
            val realQty: Int = 0,
            val changeQty: Int = 0,
            val gtmData: GTMData = GTMData()
    ) : TopsProcessReorderItemType(
            originSku = sku,
            originName = name,
            originQuantity = quantity,
            originPrice = price,
            originUnit = unit,
            originBrand = brand,
            originCategory = category,
            originImageUrlList = imageUrlList,
            originCloudinaryUrlList = cloudinaryUrlList,
            originShouldAnimation = shouldAnimation,
            originIsAlcohol = isAlcohol,
            originBundleOptions = bundleOptions,
            originPriority = priority,
            originRealQty = realQty,
            originChangeQty = changeQty,
            originGtmData = gtmData
    ), Parcelable
}
