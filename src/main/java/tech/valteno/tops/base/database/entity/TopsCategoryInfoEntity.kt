/*
 * Holds a category record as a Room row and converts it to and from the networking model
 * `CategoryInfo`. `fromCategoryInfo` copies every field from the network model and adds the store
 * code the caller supplies. `toCategoryInfo` rebuilds the model from the stored fields. Both
 * directions pass the extension attributes through the embedded entity's own converters. The class
 * is Parcelable, so a row can also travel in a Bundle or Intent.
 */
package tech.valteno.tops.base.database.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.tops.base.database.entity.embedded.TopsCategoryInfoExtensionAttributesEntity

/**
 * The composite key of id and store code lets the same category id be stored once per store. Room
 * can store the `ZonedDateTime` and `List` columns only through type converters registered on the
 * database. The timestamp defaults take the current UTC time at the moment each instance is built.
 */
@Parcelize
@Entity(tableName = "category_info", primaryKeys = ["id", "store_code"])
data class TopsCategoryInfoEntity constructor(

    val id: String = "",
    @ColumnInfo(name = "is_active")
    val isActive: Boolean = false,
    val level: Int = 0,
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val customAttributes: List<CustomAttribute> = emptyList(),
    val path: String = "",
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    val children: String = "",
    val parentId: String = "",
    val availableSortBy: List<String> = mutableListOf(""),
    val name: String = "",
    val position: Int = 0,
    @ColumnInfo(name = "include_in_menu")
    val includeInMenu: Boolean = false,
    @ColumnInfo(name = "store_code")
    val storeCode: String = "",
    @Embedded
    val extensionAttributes: TopsCategoryInfoExtensionAttributesEntity = TopsCategoryInfoExtensionAttributesEntity()

) : Parcelable {
    companion object {
        /**
         * `CategoryInfo` carries no store code here, so the caller supplies it. Fetching category
         * "5" for stores "a" and "b" yields two distinct rows.
         */
        fun fromCategoryInfo(categoryInfo: CategoryInfo, storeCode: String): TopsCategoryInfoEntity {
            return TopsCategoryInfoEntity(
                id = categoryInfo.id,
                isActive = categoryInfo.isActive,
                level = categoryInfo.level,
                createdAt = categoryInfo.createdAt,
                customAttributes = categoryInfo.customAttributes,
                path = categoryInfo.path,
                updatedAt = categoryInfo.updatedAt,
                children = categoryInfo.children,
                parentId = categoryInfo.parentId,
                availableSortBy = categoryInfo.availableSortBy,
                name = categoryInfo.name,
                position = categoryInfo.position,
                includeInMenu = categoryInfo.includeInMenu,
                storeCode = storeCode,
                extensionAttributes = TopsCategoryInfoExtensionAttributesEntity.fromCategoryInfoExtensionAttributes(categoryInfo.extensionAttributes)

            )
        }
    }

    /**
     * This is a getter, so each access builds a new `CategoryInfo`. `storeCode` is not passed back
     * and is lost in this direction.
     */
    val toCategoryInfo: CategoryInfo
        get() = CategoryInfo(
            isActive = isActive,
            level = level,
            createdAt = createdAt,
            customAttributes = customAttributes,
            path = path,
            updatedAt = updatedAt,
            children = children,
            parentId = parentId,
            availableSortBy = availableSortBy,
            name = name,
            id = id,
            position = position,
            includeInMenu = includeInMenu,
            extensionAttributes = extensionAttributes.toCategoryInfoExtensionAttributes
        )

}
