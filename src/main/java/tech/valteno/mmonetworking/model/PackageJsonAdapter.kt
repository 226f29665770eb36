/*
 * Converts Package objects to and from JSON with Moshi, using one shared String adapter for six
 * properties and a list adapter for items. fromJson reads keys in any order, skips unknown ones
 * and rejects JSON nulls, recording in a bitmask which of the seven keys appeared. A complete
 * object goes to the primary constructor. Any gap goes to Kotlin's default-argument constructor,
 * which fills the missing properties with the empty defaults declared on Package. toJson writes
 * all seven keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageJsonAdapter(moshi: Moshi) : JsonAdapter<Package>() {
    /**
     * The index order here matches the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ref_number", "sold_by",
            "track_number", "shipment_provider", "items", "track_url", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "refNumber")

    /**
     * The parameterized List<PackageProduct> type lets Moshi resolve an adapter for the
     * PackageProduct elements.
     */
    private val listOfPackageProductAdapter: JsonAdapter<List<PackageProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PackageProduct::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<Package>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Package)"
    }

    override fun fromJson(reader: JsonReader): Package {
        reader.beginObject()
        // Every local can start as null because all constructor parameters except the mask are
        // reference types.
        var refNumber: String? = null
        var soldBy: String? = null
        var trackNumber: String? = null
        var shipmentProvider: String? = null
        var items: List<PackageProduct>? = null
        var trackUrl: String? = null
        var status: String? = null
        // Reading key n of options clears bit n; bits still set tell the defaults constructor
        // which parameters to default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    refNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refNumber", "ref_number",
                            reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    soldBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soldBy", "sold_by",
                            reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    trackNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackNumber",
                            "track_number", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    shipmentProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipmentProvider",
                            "shipment_provider", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    // A JSON null for items is an error, not an empty list.
                    items = listOfPackageProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    trackUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackUrl", "track_url",
                            reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (64.inv())
                }
            }
        }
        reader.endObject()
        // All seven properties present: call the primary constructor; otherwise let the defaults constructor fill the gaps
        if (mask0 == -128) {
            return Package(refNumber!!, soldBy!!, trackNumber!!, shipmentProvider!!, items!!,
                    trackUrl!!, status!!)
        } else {
            // Example: JSON with only ref_number and status clears bits 0 and 6, leaving mask0 =
            // -128 or 62 = -66. soldBy, trackNumber, shipmentProvider, items and trackUrl then
            // take their defaults.
            val localConstructor: Constructor<Package> = this.constructorRef ?:
                Package::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed unchanged and null fills the marker parameter; exceptions from
            // inside the constructor arrive wrapped in InvocationTargetException.
            return localConstructor.newInstance(refNumber, soldBy, trackNumber, shipmentProvider,
                    items, trackUrl, status, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Package?) {
        // Null is refused rather than written; nullSafe() is the wrapper for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty strings and empty lists are written as they are, so all seven keys are always
        // present.
        writer.beginObject()
        writer.name("ref_number")
        stringAdapter.toJson(writer, value_.refNumber)
        writer.name("sold_by")
        stringAdapter.toJson(writer, value_.soldBy)
        writer.name("track_number")
        stringAdapter.toJson(writer, value_.trackNumber)
        writer.name("shipment_provider")
        stringAdapter.toJson(writer, value_.shipmentProvider)
        writer.name("items")
        listOfPackageProductAdapter.toJson(writer, value_.items)
        writer.name("track_url")
        stringAdapter.toJson(writer, value_.trackUrl)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
