/*
 * Holds one search suggestion as a parcelable value whose fields all default to empty or zero, and
 * turns its text into HTML with bold tags. The bold helpers build on each other:
 * keywordAndSuggestionWithBold puts a bold keyword in front of the output of
 * getSuggestionWithBold. The companion object names the cursor columns, and getMatrixCursor puts
 * them in a fixed order with BaseColumns._ID first.
 */
package tech.valteno.tops.base.model

import android.database.MatrixCursor
import android.os.Parcelable
import android.provider.BaseColumns
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.SuggestionAttributeInfo
import tech.valteno.tops.base.model.constant.SuggestionType

@Parcelize
data class TopsSearchSuggestion(
    val suggestionType: SuggestionType = SuggestionType.UNKNOWN,
    val id: Int = 0,
    val term: String = "",
    val image: String = "",
    val cloudinaryImage: String = "",
    val finalPrice: Double = 0.0,
    val price: Double = 0.0,
    val sku: String = "",
    val title: String = "",
    val url: String = "",
    val count: Int = 0,
    val brandName: String = "",
    val categoryName: String = "",
    val attributeInfo: SuggestionAttributeInfo = SuggestionAttributeInfo()
) : Parcelable {

    /**
     * A special price exists only when finalPrice is strictly below price; for example, 80.0
     * against 100.0 gives true, while the defaults 0.0 and 0.0 give false.
     */
    fun isSpecialPriceAvailable() = finalPrice < price

    fun keywordAndSuggestionWithBold(keyword: String) =
        "<b>$keyword</b> ${getSuggestionWithBold()}"

    fun getSuggestionWithBold(): String {
        // The search ignores case, so the bold part keeps the title's own casing; for example,
        // title "Fresh Milk" with term "milk" finds index 6 and gives "Fresh <b>Milk</b>". An
        // empty term is found at index 0, which gives "<b></b>" followed by the whole title.
        val indexOfTerm = title.indexOf(term, 0, ignoreCase = true)
        // This is computed even when the term is not found, but it is read only in the found
        // branch.
        val isTermAtEnd = (indexOfTerm + term.length) == title.length
        return if (indexOfTerm != -1) {
            val beforeTerm = title.substring(0, indexOfTerm)
            val termWithoutChange = title.substring(indexOfTerm, indexOfTerm + term.length)
            val afterTerm = if (isTermAtEnd) "" else title.substring(indexOfTerm + term.length)
            "$beforeTerm<b>$termWithoutChange</b>$afterTerm"
        } else {
            // When the term does not occur in the title, the title is returned with no markup.
            title
        }
    }

    fun getTermWithBold(): String {
        return "<b>$term</b>"
    }

    companion object {
        const val COLUMN_TYPE = "type"
        const val COLUMN_ID = "id"
        const val COLUMN_TERM = "term"
        const val COLUMN_IMAGE = "image"
        const val COLUMN_CLOUDINARY_IMAGE = "cloudinary_image"
        const val COLUMN_FINAL_PRICE = "final_price"
        const val COLUMN_PRICE = "price"
        const val COLUMN_SKU = "sku"
        const val COLUMN_TITLE = "title"
        const val COLUMN_URL = "url"
        const val COLUMN_COUNT = "count"
        const val COLUMN_BRAND_NAME = "brand"
        const val COLUMN_SEARCH_ATTRIBUTE_CODE = "code"
        const val COLUMN_SEARCH_ATTRIBUTE_LABEL = "label"

        /**
         * Each call returns a new, empty cursor, and any rows added to it must give their values
         * in this column order.
         */
        fun getMatrixCursor(): MatrixCursor {
            return MatrixCursor(
                arrayOf(
                    BaseColumns._ID,
                    TopsSearchSuggestion.COLUMN_TYPE,
                    TopsSearchSuggestion.COLUMN_ID,
                    TopsSearchSuggestion.COLUMN_TERM,
                    TopsSearchSuggestion.COLUMN_SKU,
                    TopsSearchSuggestion.COLUMN_TITLE,
                    TopsSearchSuggestion.COLUMN_IMAGE,
                    TopsSearchSuggestion.COLUMN_CLOUDINARY_IMAGE,
                    TopsSearchSuggestion.COLUMN_URL,
                    TopsSearchSuggestion.COLUMN_PRICE,
                    TopsSearchSuggestion.COLUMN_FINAL_PRICE,
                    TopsSearchSuggestion.COLUMN_COUNT,
                    TopsSearchSuggestion.COLUMN_BRAND_NAME,
                    TopsSearchSuggestion.COLUMN_SEARCH_ATTRIBUTE_CODE,
                    TopsSearchSuggestion.COLUMN_SEARCH_ATTRIBUTE_LABEL
                )
            )
        }
    }
}
