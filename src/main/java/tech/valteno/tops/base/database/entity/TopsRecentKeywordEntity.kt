package tech.valteno.tops.base.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.constant.SuggestionType

/**
 * Leave id at 0 when inserting; Room treats 0 as unset and generates a new key.
 */
@Parcelize
@Entity(tableName = "keywords")
data class TopsRecentKeywordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val keyword: String = "",
    val originalTerm: String = "",
    val sku: String = "",
    val categoryId: Int = 0,
    val suggestionType: SuggestionType = SuggestionType.UNKNOWN
) : Parcelable
