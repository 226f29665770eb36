/*
 * Reads a JSON object with "total_count" and "products" keys into an ExclusiveCampaignCatalog and
 * writes one back out. fromJson accepts the keys in any order and passes each value to its own
 * adapter. It also records in a bitmask which keys it saw. When both appear it calls the
 * constructor directly. Otherwise it passes the mask to a constructor found by reflection, and
 * Kotlin fills the missing parameters from their defaults.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExclusiveCampaignCatalogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExclusiveCampaignCatalog>() {
    /**
     * The position of each name is the index selectName returns: 0 for total_count, 1 for
     * products.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_count", "products")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalCount")

    private val listOfExclusiveCampaignProductAdapter: JsonAdapter<List<ExclusiveCampaignProduct>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExclusiveCampaignProduct::class.java,
            ),
            emptySet(),
            "products",
        )

    /**
     * Filled in on the first reflective lookup and reused after that; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ExclusiveCampaignCatalog>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(${"ExclusiveCampaignCatalog"})"

    override fun fromJson(
        reader: JsonReader,
    ): ExclusiveCampaignCatalog {
        // Starts at 0 rather than null because the reflective constructor takes a primitive int
        // even when the key is absent.
        var totalCount: Int? = 0
        var products: List<ExclusiveCampaignProduct>? = null
        // All bits set means nothing has been read yet; bit 0 stands for totalCount and bit 1 for
        // products.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalCount = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here and does not fall back to a default.
                    if (totalCount == null) {
                        throw Util
                            .unexpectedNull(
                                "totalCount",
                                "total_count",
                                reader,
                            )
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    products = listOfExclusiveCampaignProductAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util
                            .unexpectedNull("products", "products", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys that are not in options return -1 and are skipped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals -4 only when both bits were cleared. With only "products" present the mask stays
        // 0xfffffffd, so the reflective branch runs and totalCount takes its default.
        if (mask == 0xfffffffc.toInt()) {
            return ExclusiveCampaignCatalog(
                totalCount = totalCount!!,
                products = products!!,
            )
        } else {
            val localConstructor: Constructor<ExclusiveCampaignCatalog> =
                this.constructorRef ?: ExclusiveCampaignCatalog::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot of Kotlin's
            // default-argument constructor.
            return localConstructor.newInstance(
                totalCount, // totalCount
                products, // products
                mask, // mask0
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExclusiveCampaignCatalog?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("products")
        listOfExclusiveCampaignProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
