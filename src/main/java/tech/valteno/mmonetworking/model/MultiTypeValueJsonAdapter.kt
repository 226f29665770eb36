/*
 * Converts MultiTypeValue to and from a JSON object with Moshi, using one delegate adapter per
 * property type resolved from the given Moshi. fromJson accepts keys in any order and skips
 * unknown ones. It records which of the ten known keys appeared as cleared bits in an int mask.
 * With every bit cleared it calls the full constructor; otherwise it calls the Kotlin defaults
 * constructor through cached reflection, so absent properties get the defaults declared on
 * MultiTypeValue. toJson writes all ten keys every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

class MultiTypeValueJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultiTypeValue>() {

    /**
     * The position of each name here is the index selectName returns. The when branches 0 to 9 and
     * MASK_0 to MASK_9 depend on this order, so a new property needs an entry in all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("multiTypeValueType",
            "stringValue", "intValue", "longValue", "doubleValue", "booleanValue", "stringList",
            "intList", "doubleList", "booleanList")

    private val multiTypeValueTypeAdapter: JsonAdapter<MultiTypeValueType> =
            moshi.adapter<MultiTypeValueType>(MultiTypeValueType::class.java, emptySet(),
                    "multiTypeValueType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "stringValue")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter<kotlin.Int>(Int::class.java,
            emptySet(), "intValue")

    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter<kotlin.Long>(Long::class.java,
            emptySet(), "longValue")

    private val doubleAdapter: JsonAdapter<kotlin.Double> =
            moshi.adapter<kotlin.Double>(Double::class.java, emptySet(), "doubleValue")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
            moshi.adapter<kotlin.Boolean>(Boolean::class.java, emptySet(), "booleanValue")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
            Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "stringList")

    /**
     * Boxed element types are used because a List holds objects, not primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<kotlin.Int>> = moshi.adapter<List<kotlin.Int>>(
            Types.newParameterizedType(MutableList::class.java, Integer::class.java), emptySet(),
            "intList")

    private val listOfDoubleAdapter: JsonAdapter<List<kotlin.Double>> =
            moshi.adapter<List<kotlin.Double>>(Types.newParameterizedType(MutableList::class.java,
                    Double::class.javaObjectType), emptySet(), "doubleList")

    private val listOfBooleanAdapter: JsonAdapter<List<kotlin.Boolean>> =
            moshi.adapter<List<kotlin.Boolean>>(Types.newParameterizedType(MutableList::class.java,
                    Boolean::class.javaObjectType), emptySet(), "booleanList")

    @Volatile
    private var constructorRef: Constructor<MultiTypeValue>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MultiTypeValue").append(')')
    }

    override fun fromJson(reader: JsonReader): MultiTypeValue {
        // The reference types start as null and the primitives start as zero placeholders. A null
        // cannot be passed to a primitive constructor parameter through reflection. Placeholders
        // for absent keys are ignored, because their mask bits stay set.
        var multiTypeValueType: MultiTypeValueType? = null
        var stringValue: String? = null
        var intValue: kotlin.Int? = 0
        var longValue: kotlin.Long? = 0L
        var doubleValue: kotlin.Double? = 0.0
        var booleanValue: kotlin.Boolean? = false
        var stringList: List<String>? = null
        var intList: List<kotlin.Int>? = null
        var doubleList: List<kotlin.Double>? = null
        var booleanList: List<kotlin.Boolean>? = null
        // All bits start set. Each key that is read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching name in options, or -1 when there is no
            // match.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    multiTypeValueType = multiTypeValueTypeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("multiTypeValueType", "multiTypeValueType", reader)
                    // MASK_0 is -2, binary ...11110, so this clears only bit 0. A repeated key
                    // overwrites the earlier value, and its bit is already clear.
                    mask0 = mask0 and MASK_0
                }
                1 -> {
                    stringValue = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("stringValue", "stringValue", reader)
                    mask0 = mask0 and MASK_1
                }
                2 -> {
                    intValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intValue",
                            "intValue", reader)
                    mask0 = mask0 and MASK_2
                }
                3 -> {
                    longValue = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("longValue", "longValue", reader)
                    mask0 = mask0 and MASK_3
                }
                4 -> {
                    doubleValue = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("doubleValue", "doubleValue", reader)
                    mask0 = mask0 and MASK_4
                }
                5 -> {
                    booleanValue = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("booleanValue", "booleanValue", reader)
                    mask0 = mask0 and MASK_5
                }
                6 -> {
                    stringList = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("stringList", "stringList", reader)
                    mask0 = mask0 and MASK_6
                }
                7 -> {
                    intList = listOfIntAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("intList", "intList", reader)
                    mask0 = mask0 and MASK_7
                }
                8 -> {
                    doubleList = listOfDoubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("doubleList", "doubleList", reader)
                    mask0 = mask0 and MASK_8
                }
                9 -> {
                    booleanList = listOfBooleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("booleanList", "booleanList", reader)
                    mask0 = mask0 and MASK_9
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // An empty object {} leaves mask0 at -1, so every property takes its default.
        reader.endObject()
        // -1024 means the ten low bits are cleared, i.e. every field was present
        return if (mask0 == -1024) {
            // All parameters, no defaults.
            MultiTypeValue(multiTypeValueType!!, stringValue!!, intValue!!, longValue!!,
                    doubleValue!!, booleanValue!!, stringList!!, intList!!, doubleList!!,
                    booleanList!!)
        } else {
            // The synthetic constructor takes the ten properties, then the mask, then a marker.
            // Any set bit among the low ten makes it use that property's default. For example,
            // reading only stringValue and intValue gives -1 and -3 and -5 = -7, binary
            // ...11111001. Bits 0 and 3 to 9 are still set, so those eight properties get
            // defaults.
            val localConstructor: Constructor<MultiTypeValue> = this.constructorRef ?:
            MultiTypeValue::class.java.getDeclaredConstructor(MultiTypeValueType::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(multiTypeValueType, stringValue, intValue, longValue,
                    doubleValue, booleanValue, stringList, intList, doubleList, booleanList, mask0,
                    null)
        }
    }

    /**
     * Rejects a null value outright. Default values are still written, so the output always has
     * all ten keys in the order below.
     */
    override fun toJson(writer: JsonWriter, value_: MultiTypeValue?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("multiTypeValueType")
        multiTypeValueTypeAdapter.toJson(writer, value_.multiTypeValueType)
        writer.name("stringValue")
        stringAdapter.toJson(writer, value_.stringValue)
        writer.name("intValue")
        intAdapter.toJson(writer, value_.intValue)
        writer.name("longValue")
        longAdapter.toJson(writer, value_.longValue)
        writer.name("doubleValue")
        doubleAdapter.toJson(writer, value_.doubleValue)
        writer.name("booleanValue")
        booleanAdapter.toJson(writer, value_.booleanValue)
        writer.name("stringList")
        listOfStringAdapter.toJson(writer, value_.stringList)
        writer.name("intList")
        listOfIntAdapter.toJson(writer, value_.intList)
        writer.name("doubleList")
        listOfDoubleAdapter.toJson(writer, value_.doubleList)
        writer.name("booleanList")
        listOfBooleanAdapter.toJson(writer, value_.booleanList)

        writer.endObject()
    }

    /**
     * Each mask is the inverse of one bit, 1 shl n, where n is the branch index. For example, -2
     * is the inverse of 1, and -513 is the inverse of 512.
     */
    companion object {
        private const val MASK_0: Int = -2
        private const val MASK_1: Int = -3
        private const val MASK_2: Int = -5
        private const val MASK_3: Int = -9
        private const val MASK_4: Int = -17
        private const val MASK_5: Int = -33
        private const val MASK_6: Int = -65
        private const val MASK_7: Int = -129
        private const val MASK_8: Int = -257
        private const val MASK_9: Int = -513
    }

}
