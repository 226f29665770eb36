/*
 * Stores a recently used search keyword as a row of the Room table "keywords", with its original
 * term, SKU, category id and suggestion type, and can travel in Bundles as a Parcelable.
 */
package tech.valteno.tops.base.database.entity

import androidx.room.ColumnInfo
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.constant.SuggestionType

@Parcelize
@Entity(tableName = "keywords")
data class TopsRecentKeywordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val keyword: String = "",
    @ColumnInfo(name = "original_term")
    val originalTerm: String = "",
    val sku: String = "",
    @ColumnInfo(name = "category_id")
    val categoryId: Int = 0,
    @ColumnInfo(name = "type")
    val suggestionType: SuggestionType = SuggestionType.UNKNOWN
) : Parcelable
