/*
 * Reads and writes ProductReviewPage as JSON with keys total_count, items and search_criteria,
 * reusing Moshi adapters for Int, List of Review and SearchCriteria. Any key missing from the
 * input falls back to the data class default through a cached reflective constructor. Output
 * always contains all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductReviewPageJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReviewPage>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("total_count", "items", "search_criteria")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalCount")

    private val listOfReviewAdapter: JsonAdapter<List<Review>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Review::class.java),
                    emptySet(), "items")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
            moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    /**
     * Cached after the first lookup and volatile, so other threads see the stored constructor; a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductReviewPage>? = null

    /**
     * The capacity 39 is the exact length: 21 characters of prefix, 17 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductReviewPage").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductReviewPage {
        var totalCount: Int? = 0
        var items: List<Review>? = null
        var searchCriteria: SearchCriteria? = null
        reader.beginObject()
        var _mask = -1
        while (reader.hasNext()) {
            // Keys other than the three are skipped, both name and value, so parsing continues
            // with the next key.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for any known key throws through Util.unexpectedNull instead of
                    // falling back to the default.
                    totalCount = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    items = this.listOfReviewAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
                2 -> {
                    searchCriteria = this.searchCriteriaAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("searchCriteria", "search_criteria",
                                    reader)
                    _mask = _mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"total_count": 5} clears only bit 0, giving 0xfffffffe. The reflective
        // constructor then gets items and searchCriteria as null with their bits set, and
        // substitutes an empty list and SearchCriteria().
        return if (_mask == 0xfffffff8.toInt()) {
            // All parameters present, invoke constructor.
            ProductReviewPage(
                    totalCount = totalCount!!,
                    items = items!!,
                    searchCriteria = searchCriteria!!
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductReviewPage> =
                    this.constructorRef ?:
                    ProductReviewPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            List::class.java, SearchCriteria::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor signature: the three
            // properties, the mask as an int, then null for the marker.
            localConstructor.newInstance(
                    totalCount, items, searchCriteria, _mask, null)
        }
    }

    /**
     * Without nullSafe(), a null page is rejected with NullPointerException instead of being
     * written as JSON null; non-null pages get their keys in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: ProductReviewPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total_count")
        this.intAdapter.toJson(writer, value_.totalCount)

        writer.name("items")
        this.listOfReviewAdapter.toJson(writer, value_.items)

        writer.name("search_criteria")
        this.searchCriteriaAdapter.toJson(writer, value_.searchCriteria)

        writer.endObject()
    }
}
