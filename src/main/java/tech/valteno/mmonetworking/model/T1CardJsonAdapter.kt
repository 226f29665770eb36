/*
 * Converts T1Card to and from JSON with Moshi, using the property names themselves as keys.
 * fromJson matches keys by index and decodes strings, the Int and the Double through separate
 * adapters. It rejects explicit nulls and tracks in a bit mask which of the six keys appeared. A
 * complete object goes through the normal constructor, and a partial one through a cached
 * reflective defaults constructor. toJson writes all six keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE BY MOSHI CODE GEN
 */
internal class T1CardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<T1Card>() {
    /**
     * The index selectName returns is the position in this list, so this order must match the when
     * branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "cardNo",
            "parentMemberName", "expiryPoints", "pointsBalance", "authorityType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cardType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "expiryPoints")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
            emptySet(), "pointsBalance")

    @Volatile
    private var constructorRef: Constructor<T1Card>? = null

    /**
     * 28 is the exact length of GeneratedJsonAdapter(T1Card): 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("T1Card").append(')') }

    override fun fromJson(reader: JsonReader): T1Card {
        // These start at zero rather than null because newInstance must unbox them into primitive
        // int and double parameters. When a key is missing, its mask bit stays set and the
        // constructor uses its own default, so the zero here is never used.
        var expiryPoints: Int? = 0
        var pointsBalance: Double? = 0.0

        reader.beginObject()
        // Bits 0x1 through 0x20 follow the options order; a bit left set marks a key absent from
        // the object.
        var mask0 = -1
        var cardType: String? = null
        var cardNo: String? = null
        var parentMemberName: String? = null
        var authorityType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
                            "cardType", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNo",
                            "cardNo", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    parentMemberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentMemberName",
                            "parentMemberName", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // Both a JSON null and a missing key leave no null here: null throws, and
                    // absence keeps the zero set above.
                    expiryPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryPoints",
                            "expiryPoints", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pointsBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsBalance",
                            "pointsBalance", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    authorityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorityType",
                            "authorityType", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means all six low bits were cleared. Example:
        // {"cardNo":"123","pointsBalance":5.5} clears 0x2 and 0x10, giving 0xffffffed, so
        // cardType, parentMemberName and authorityType become "" and expiryPoints 0.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            T1Card(
                cardType = cardType as String,
                cardNo = cardNo as String,
                parentMemberName = parentMemberName as String,
                expiryPoints = expiryPoints as Int,
                pointsBalance = pointsBalance as Double,
                authorityType = authorityType as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so missing values take their defaults.
            val localConstructor: Constructor<T1Card> = this.constructorRef ?:
                    T1Card::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                cardType,
                cardNo,
                parentMemberName,
                expiryPoints,
                pointsBalance,
                authorityType,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes each property under its own name, whether or not it still holds its default.
     */
    override fun toJson(writer: JsonWriter, value_: T1Card?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardType")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("cardNo")
        stringAdapter.toJson(writer, value_.cardNo)
        writer.name("parentMemberName")
        stringAdapter.toJson(writer, value_.parentMemberName)
        writer.name("expiryPoints")
        intAdapter.toJson(writer, value_.expiryPoints)
        writer.name("pointsBalance")
        doubleAdapter.toJson(writer, value_.pointsBalance)
        writer.name("authorityType")
        stringAdapter.toJson(writer, value_.authorityType)
        writer.endObject()
    }
}
