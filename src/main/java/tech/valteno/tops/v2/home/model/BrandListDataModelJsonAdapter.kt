/*
 * Converts BrandListDataModel to and from JSON, mapping key title to header and key brandList to
 * brandListProductDetails. fromJson reads the string with a string adapter and the list with an
 * adapter Moshi builds for List<BrandListProductDetails>, clearing one mask bit per key found.
 * When both keys appear the ordinary constructor runs. Otherwise a cached reflected
 * default-argument constructor gives missing keys an empty string or an empty list. toJson writes
 * both keys under their JSON names.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandListDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandListDataModel>() {
    /**
     * The options hold JSON names, not property names, so selectName matches title and brandList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "brandList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "header")

    private val listOfBrandListProductDetailsAdapter:
            JsonAdapter<List<BrandListProductDetails>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BrandListProductDetails::class.java), emptySet(), "brandListProductDetails")

    @Volatile
    private var constructorRef: Constructor<BrandListDataModel>? = null

    override fun toString(): String = buildString(40) {
            // 40 characters: 21 for the prefix, 18 for BrandListDataModel and 1 for the closing
            // parenthesis.
            append("GeneratedJsonAdapter(").append("BrandListDataModel").append(')') }

    override fun fromJson(reader: JsonReader): BrandListDataModel {
        var header: String? = null
        var brandListProductDetails: List<BrandListProductDetails>? = null
        // Each property read clears its bit; bits left set get their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = stringAdapter.fromJson(reader)
                    if (header == null) {
                        throw Util.unexpectedNull("header_", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    brandListProductDetails = listOfBrandListProductDetailsAdapter.fromJson(reader)
                    // A null brandList throws; only an absent key yields the empty list.
                    if (brandListProductDetails == null) {
                        throw Util.unexpectedNull("brandListProductDetails", "brandList", reader)
                    }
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
        // 0xfffffffc means bits 0 and 1 were both cleared. A payload with only title leaves
        // 0xfffffffe and takes the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return BrandListDataModel(
                        header = header as String,
                        brandListProductDetails = brandListProductDetails as List<BrandListProductDetails>
                    )
        } else {
            val localConstructor: Constructor<BrandListDataModel> =
                this.constructorRef ?:
                    BrandListDataModel::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                        header,
                        brandListProductDetails,
                        mask0,
                        null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandListDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.header)
        writer.name("brandList")
        // The list goes through the element-aware adapter, so each entry is written as a
        // BrandListProductDetails.
        listOfBrandListProductDetailsAdapter.toJson(writer, value_.brandListProductDetails)
        writer.endObject()
    }
}
