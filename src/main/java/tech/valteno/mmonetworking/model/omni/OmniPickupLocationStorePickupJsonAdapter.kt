/*
 * Converts between OmniPickupLocationStorePickup values and JSON objects with the keys allow_ispu,
 * allow_sts and stock_id, using Moshi. Reading records in a bitmask which keys appeared. When
 * every key appeared, it calls the primary constructor directly. Otherwise it finds, by
 * reflection, the constructor that fills absent parameters with their defaults, and caches it in
 * constructorRef. Writing always emits all three keys.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OmniPickupLocationStorePickupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OmniPickupLocationStorePickup>() {

    /**
     * Filled by the first read that lacks a key; concurrent first reads may each look it up, and
     * the last one stored is reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<OmniPickupLocationStorePickup>? = null

    /**
     * The index order here must match the when branches in fromJson: 0 is allow_ispu, 1 is
     * allow_sts and 2 is stock_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("allow_ispu", "allow_sts", "stock_id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, emptySet(),
            "allowIspu"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java, emptySet(),
            "stockId"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "OmniPickupLocationStorePickup" + ")"

    override fun fromJson(reader: JsonReader): OmniPickupLocationStorePickup {
        var allowIspu: Boolean? = false
        var allowSts: Boolean? = false
        var stockId: Int? = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // allowIspu
                    allowIspu = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "allowIspu",
                            "allow_ispu", reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // allowSts
                    allowSts = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "allowSts", "allow_sts",
                            reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // stockId
                    stockId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stockId", "stock_id", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when all three low bits are cleared, meaning every key was read; for
        // example, only allow_ispu and stock_id give -1 and not 1 and not 4 = 0xfffffffa, so the
        // defaults path runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return OmniPickupLocationStorePickup(
                allowIspu = allowIspu!!,
                allowSts = allowSts!!,
                stockId = stockId!!
            )
        }
        // Missing properties take the class defaults through the synthetic default constructor
        val localConstructor: Constructor<OmniPickupLocationStorePickup> = this.constructorRef
            ?: OmniPickupLocationStorePickup::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to default, so a still-set bit 1 makes
        // allowSts take its class default instead of the false passed here; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            allowIspu,
            allowSts,
            stockId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OmniPickupLocationStorePickup?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("allow_ispu")
        booleanAdapter.toJson(writer, value_.allowIspu)
        writer.name("allow_sts")
        booleanAdapter.toJson(writer, value_.allowSts)
        writer.name("stock_id")
        intAdapter.toJson(writer, value_.stockId)

        writer.endObject()
    }
}
