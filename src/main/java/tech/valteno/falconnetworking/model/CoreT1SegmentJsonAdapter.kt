/*
 * Reads and writes CoreT1Segment as a JSON object with four string keys. While reading, a bitmask
 * tracks which keys arrived. When all four are present, the plain constructor is called. Otherwise
 * a reflective call to the constructor that fills defaults from that mask is made, and the
 * constructor it finds is cached for later reads. Writing always emits all four keys in a fixed
 * order.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreT1SegmentJsonAdapter(moshi: Moshi) : JsonAdapter<CoreT1Segment>() {
    /**
     * The order here sets the indices 0 to 3 that selectName returns and the when branches below
     * rely on, so reordering it would bind values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endDate", "segmentLevel",
        "segmentLevelID", "segmentLevelLongDesc")

    /**
     * One String adapter serves all four properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "endDate")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others; two threads
     * reading at once may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<CoreT1Segment>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoreT1Segment)"
    }

    override fun fromJson(reader: JsonReader): CoreT1Segment {
        var localConstructor: Constructor<CoreT1Segment>? = constructorRef
        var i: Int
        var endDate: String? = null
        var segmentLevel: String? = null
        var segmentLevelID: String? = null
        var segmentLevelLongDesc: String? = null
        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default
        i = -1
        while (reader.hasNext()) {
            // The mask starts at -1 with all bits set. Reading endDate clears bit 1 and reading
            // segmentLevelID clears bit 4, so those two keys leave -6.
            i = when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, which
                    // only applies when the key is absent.
                    endDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                    i and 1.inv()
                }

                1 -> {
                    segmentLevel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("segmentLevel", "segmentLevel", reader)
                    i and 2.inv()
                }

                2 -> {
                    segmentLevelID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("segmentLevelID", "segmentLevelID", reader)
                    i and 4.inv()
                }

                3 -> {
                    segmentLevelLongDesc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("segmentLevelLongDesc", "segmentLevelLongDesc",
                            reader)
                    i and 8.inv()
                }

                -1 -> {
                    // Unknown keys are discarded together with their values, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                    i
                }

                else -> i
            }
        }
        reader.endObject()
        // -16 means bits 1, 2, 4 and 8 were all cleared, so every local is set and the non-null
        // assertions hold.
        if (i == -16) {
            return CoreT1Segment(endDate!!, segmentLevel!!, segmentLevelID!!, segmentLevelLongDesc!!)
        } else {
            // This constructor takes the four values plus the mask and a marker. Each parameter
            // whose bit is still set is passed as null and replaced by its default.
            val constructor: Constructor<CoreT1Segment> = localConstructor ?: CoreT1Segment::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                localConstructor = it
                constructorRef = it
            }
            return constructor.newInstance(endDate, segmentLevel, segmentLevelID, segmentLevelLongDesc, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CoreT1Segment?) {
        // Only non-null values are written; null handling is left to a wrapping adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("segmentLevel")
        stringAdapter.toJson(writer, value_.segmentLevel)
        writer.name("segmentLevelID")
        stringAdapter.toJson(writer, value_.segmentLevelID)
        writer.name("segmentLevelLongDesc")
        stringAdapter.toJson(writer, value_.segmentLevelLongDesc)
        writer.endObject()
    }
}
