/*
 * Reads and writes TopsCatalogProductRecommend as a JSON object whose keys equal the property
 * names. Because that class carries JsonClass(generateAdapter = true), Moshi finds this adapter by
 * its name. fromJson records in mask0 which of the two keys it saw. With both present it calls the
 * constructor directly. Otherwise it calls a constructor that also takes the mask, so a missing
 * property gets its declared default: an empty list, or TopsABTestingProductRecommend().
 */
package tech.valteno.tops.order_detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.tops.detail.model.TopsABTestingProductRecommend
import tech.valteno.tops.productlist.model.TopsCoreProduct

class TopsCatalogProductRecommendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsCatalogProductRecommend>() {
    /**
     * Index 0 and 1 match the when branches and bits 0 and 1 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topsCoreProductsRecommend",
        "topsABTestingProductRecommend")

    /**
     * Element reading and writing is left to whatever adapter Moshi supplies for TopsCoreProduct.
     */
    private val listOfTopsCoreProductAdapter: JsonAdapter<List<TopsCoreProduct>> =
        moshi.adapter<List<TopsCoreProduct>>(Types.newParameterizedType(List::class.java,
        TopsCoreProduct::class.java), emptySet(), "topsCoreProductsRecommend")

    private val topsABTestingProductRecommendAdapter: JsonAdapter<TopsABTestingProductRecommend> =
        moshi.adapter<TopsABTestingProductRecommend>(TopsABTestingProductRecommend::class.java,
        emptySet(), "topsABTestingProductRecommend")

    /**
     * Filled after the first object that lacks a key, so later such reads skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TopsCatalogProductRecommend>? = null

    override fun fromJson(reader: JsonReader): TopsCatalogProductRecommend {
        var topsCoreProductsRecommend: List<TopsCoreProduct>? = null
        var topsABTestingProductRecommend: TopsABTestingProductRecommend? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Neither property is nullable, so a JSON null fails the read instead of
                    // falling back to the default; only a missing key gets the default.
                    topsCoreProductsRecommend = listOfTopsCoreProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topsCoreProductsRecommend", "topsCoreProductsRecommend", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    topsABTestingProductRecommend = topsABTestingProductRecommendAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topsABTestingProductRecommend", "topsABTestingProductRecommend", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read. Example: with
        // only topsABTestingProductRecommend present the mask is 0xfffffffd, so the other branch
        // runs with bit 0 set and the list defaults to empty.
        return if (mask0 == 0xfffffffc.toInt()) {
            TopsCatalogProductRecommend(
                topsCoreProductsRecommend = topsCoreProductsRecommend!!,
                topsABTestingProductRecommend = topsABTestingProductRecommend!!
            )
        } else {
            val localConstructor: Constructor<TopsCatalogProductRecommend>? = this.constructorRef
            val constructorToUpdate: Constructor<TopsCatalogProductRecommend> = localConstructor ?:
            TopsCatalogProductRecommend::class.java.getDeclaredConstructor(List::class.java,
                TopsABTestingProductRecommend::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // An absent property is passed as its null local and replaced by its default, because
            // its mask bit is still set; the last null fills the marker parameter.
            constructorToUpdate.newInstance(topsCoreProductsRecommend,
                topsABTestingProductRecommend, mask0, null)
        }
    }

    /**
     * Both keys are always written, and a null value is refused instead of being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: TopsCatalogProductRecommend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topsCoreProductsRecommend")
        listOfTopsCoreProductAdapter.toJson(writer, value_.topsCoreProductsRecommend)
        writer.name("topsABTestingProductRecommend")
        topsABTestingProductRecommendAdapter.toJson(writer, value_.topsABTestingProductRecommend)
        writer.endObject()
    }

    /**
     * The capacity matches the label length: 21 + 27 + 1 = 49 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TopsCatalogProductRecommend").append(')') }
}
