package tech.valteno.tops.base.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CategorySite

/**
 * Database Entity for [CategorySite].
 * A category site represents a category of products.
 * Each category site can have multiple children, which are sub-categories.
 */
@Entity(tableName = "category_site", primaryKeys = ["id", "store_code"])
@Parcelize
data class TopsCategorySiteEntity(
    val id: String = "",
    @ColumnInfo(name = "is_active")
    val isActive: Boolean = false,
    val level: Int = 0,
    val parentId: String = "",
    val productCount: Int = 0,
    val name: String = "",
    val position: Int = 0,
    @ColumnInfo(name = "store_code")
    val storeCode: String = "",
) : Parcelable {
    /**
     * CategorySite carries no store code, so callers supply it; the key (id, store_code) lets one
     * category exist once per store, and toCategorySite drops the store code.
     */
    companion object {

        /**
         * Creates a list of [TopsCategorySiteEntity] for a [categorySite], its children and its grandchildren.
         *
         * @param categorySite root category site to create
         * @param storeCode store code for which [CategorySite]'s are created
         */
        fun createEntities(categorySite: CategorySite, storeCode: String): List<TopsCategorySiteEntity> {
            val root = fromCategorySite(categorySite, storeCode)

            val childList = categorySite.childrenData.map { fromCategorySite(it, storeCode) }

            val grandChildren: MutableList<CategorySite> = mutableListOf()
            // Grandchildren are gathered from every child in child order; levels below
            // grandchildren are never stored.
            categorySite.childrenData.forEach { grandChildren.addAll(it.childrenData) }

            val grandChildrenList = grandChildren.map { fromCategorySite(it, storeCode) }

            // Result runs root, then children, then grandchildren; a root with no children yields
            // a one-element list.
            return listOf(root) + childList + grandChildrenList
        }

        /**
         * Maps a [CategorySite] to a [TopsCategorySiteEntity].
         */
        fun fromCategorySite(categorySite: CategorySite, storeCode: String) = TopsCategorySiteEntity(
            id = categorySite.id,
            isActive = categorySite.isActive,
            level = categorySite.level,
            parentId = categorySite.parentId,
            productCount = categorySite.productCount,
            name = categorySite.name,
            position = categorySite.position,
            storeCode = storeCode
        )
    }

    /**
     * Maps a [TopsCategorySiteEntity] to a [CategorySite].
     */
    val toCategorySite: CategorySite
        get() = CategorySite(isActive, level, parentId, productCount, name, id, position)
}
