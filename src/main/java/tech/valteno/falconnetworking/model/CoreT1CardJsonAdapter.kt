/*
 * Converts CoreT1Card to and from a six-key JSON object. fromJson reads keys in any order through
 * the options table and passes each value to a shared String or Int adapter. It records each key
 * it reads by clearing a bit in mask0. If all six keys appear, it calls the primary constructor
 * directly. Otherwise it passes the values and the mask to Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson always writes all
 * six keys in a fixed order.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreT1CardJsonAdapter(moshi: Moshi) : JsonAdapter<CoreT1Card>() {

    /**
     * Order matters here: selectName returns the index of the matched key in this list, and those
     * indexes are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNo",
        "pointsBalance",
        "pointsExpiryThisYear",
        "cardType",
        "parentMemberName",
        "authorityType"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "cardNo")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "pointsBalance")

    @Volatile
    private var constructorRef: Constructor<CoreT1Card>? = null

    /**
     * Capacity 32 is the exact length of the result: 21 characters for the prefix, 10 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CoreT1Card").append(')')
    }

    override fun fromJson(reader: JsonReader): CoreT1Card {
        reader.beginObject()

        var cardNo: String? = null
        // The Ints start at 0 as placeholders. Whether they were read is known only from mask0,
        // not from their value.
        var pointsBalance: Int = 0
        var pointsExpiryThisYear: Int = 0
        var cardType: String? = null
        var parentMemberName: String? = null
        var authorityType: String? = null

        // -1 has every bit set. Bit n is cleared when key n of options is read, so the low six
        // bits track the six properties.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here, or in any other branch, throws instead of falling back to a
                // default. Only an absent key leaves its bit set.
                0 -> {
                    // cardNo
                    cardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardNo",
                        "cardNo",
                        reader
                    )
                    // Clearing a bit again changes nothing, so a repeated key only overwrites the
                    // earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pointsBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pointsBalance",
                        "pointsBalance",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pointsExpiryThisYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pointsExpiryThisYear",
                        "pointsExpiryThisYear",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardType",
                        "cardType",
                        reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    parentMemberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parentMemberName",
                        "parentMemberName",
                        reader
                    )
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    authorityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorityType",
                        "authorityType",
                        reader
                    )
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the reader is
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFC0 is -1 with its low six bits cleared, which means every key was read and
        // non-null, so the casts succeed. Example: if cardType is absent, bit 8 stays set, mask0
        // is 0xFFFFFFC8, and control goes to the reflective path.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return CoreT1Card(
                cardNo = cardNo as String,
                pointsBalance = pointsBalance,
                pointsExpiryThisYear = pointsExpiryThisYear,
                cardType = cardType as String,
                parentMemberName = parentMemberName as String,
                authorityType = authorityType as String
            )
        }

        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<CoreT1Card>? = constructorRef
        if (localConstructor == null) {
            // This is the signature of the synthetic defaults constructor: the six properties, an
            // int mask whose set bits select declared defaults, and the DefaultConstructorMarker
            // slot.
            localConstructor = CoreT1Card::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        }

        // Absent Strings arrive here as null and absent Ints as 0. The constructor replaces each
        // property whose mask bit is still set.
        return localConstructor.newInstance(
            cardNo,
            pointsBalance,
            pointsExpiryThisYear,
            cardType,
            parentMemberName,
            authorityType,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoreT1Card?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("cardNo")
        stringAdapter.toJson(writer, value_.cardNo)

        writer.name("pointsBalance")
        intAdapter.toJson(writer, value_.pointsBalance)

        writer.name("pointsExpiryThisYear")
        intAdapter.toJson(writer, value_.pointsExpiryThisYear)

        writer.name("cardType")
        stringAdapter.toJson(writer, value_.cardType)

        writer.name("parentMemberName")
        stringAdapter.toJson(writer, value_.parentMemberName)

        writer.name("authorityType")
        stringAdapter.toJson(writer, value_.authorityType)

        writer.endObject()
    }
}
