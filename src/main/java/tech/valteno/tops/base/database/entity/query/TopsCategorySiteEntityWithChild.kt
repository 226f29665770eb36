/*
 * Room query result that pairs one category row with its child rows and converts the pair into a
 * networking CategorySite. Room fills childrenData by matching each child's parentId to the
 * parent's id.
 */
package tech.valteno.tops.base.database.entity.query

import androidx.room.Embedded
import androidx.room.Relation
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.CategorySite
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity

@Parcelize
data class TopsCategorySiteEntityWithChild(
    @Embedded
    val categorySiteEntity: TopsCategorySiteEntity = TopsCategorySiteEntity(),
    @Relation(parentColumn = "id", entityColumn = "parentId")
    val childrenData: List<TopsCategorySiteEntity> = listOf()
): Parcelable {
    /**
     * Copies the embedded row's fields one by one and converts each direct child with its own
     * toCategorySite; a row with no children gives an empty childrenData list.
     */
    val toCategorySite: CategorySite
        get() = CategorySite(
            isActive = categorySiteEntity.isActive,
            level = categorySiteEntity.level,
            parentId = categorySiteEntity.parentId,
            productCount = categorySiteEntity.productCount,
            name = categorySiteEntity.name,
            id = categorySiteEntity.id,
            position = categorySiteEntity.position,
            childrenData = childrenData.map { it.toCategorySite }
        )
}
