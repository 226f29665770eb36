/*
 * Converts between a parcelable product-count holder and the networking
 * CategoryInfoExtensionAttributes model. Each direction copies productCount, so a value can go to
 * the model and back unchanged.
 */
package tech.valteno.tops.base.database.entity.embedded

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.CategoryInfoExtensionAttributes

@Parcelize
data class TopsCategoryInfoExtensionAttributesEntity(
    val productCount: Int = 0
): Parcelable {
    /**
     * Builds a new networking object on every read, and productCount is the only value passed to
     * it.
     */
    val toCategoryInfoExtensionAttributes: CategoryInfoExtensionAttributes
        get() = CategoryInfoExtensionAttributes(
            productCount = productCount
        )
    companion object {
        fun fromCategoryInfoExtensionAttributes(categoryInfoExtensionAttributes: CategoryInfoExtensionAttributes): TopsCategoryInfoExtensionAttributesEntity {
            return TopsCategoryInfoExtensionAttributesEntity(
                categoryInfoExtensionAttributes.productCount
            )
        }
    }
}
