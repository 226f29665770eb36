/*
 * Converts between a JSON object and T1PointRedemptionInfo with Moshi. fromJson reads the object
 * key by key, keeps each recognized value in a local and clears one mask bit per key. The mask
 * then picks either the plain constructor or a reflective one that fills declared defaults for
 * absent keys. toJson writes all eight keys in a fixed order, using the same three adapters
 * fetched once from Moshi.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class T1PointRedemptionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<T1PointRedemptionInfo>() {

    /**
     * The key order fixes the indices that selectName returns, from points at 0 to
     * initiate_delay_seconds at 7, and these match the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points", "points_used",
        "card_no", "conversion_rate", "min_allowed_points", "max_allowed_points", "phone",
        "initiate_delay_seconds")

    /**
     * One Int adapter serves all six Int properties. The trailing string only names a property for
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "cardNo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phone")

    /**
     * Caches the reflective defaults constructor after its first lookup. Volatile makes the stored
     * reference visible to other threads using this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<T1PointRedemptionInfo>? = null

    /**
     * The capacity of 43 equals the built text's length: 21 characters for the prefix with its
     * opening parenthesis, 21 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("T1PointRedemptionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): T1PointRedemptionInfo {
        // Starts with every bit set. Key i clears bit i, so a set bit among the low eight means
        // that key never appeared and its declared default applies.
        var mask = -1
        var points: Int = 0
        var pointsUsed: Int = 0
        var cardNo: Long = 0L
        var conversionRate: Int = 0
        var minAllowedPoints: Int = 0
        var maxAllowedPoints: Int = 0
        var phone: String? = null
        // The locals start at zero even where the declared default differs. initiateDelaySeconds
        // gets 30 only through the mask path.
        var initiateDelaySeconds: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop stays on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws instead of falling back to the
                    // default. A repeated key overwrites the earlier value.
                    points = intAdapter.fromJson(
                        reader) ?:
                            throw Util.unexpectedNull("points", "points", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    pointsUsed = intAdapter.fromJson(
                        reader) ?:
                            throw Util.unexpectedNull("pointsUsed", "points_used", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    cardNo = longAdapter.fromJson(
                        reader) ?:
                            throw Util.unexpectedNull("cardNo", "card_no", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    conversionRate = intAdapter.fromJson(
                        reader) ?:
                            throw Util.unexpectedNull("conversionRate", "conversion_rate", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    minAllowedPoints = intAdapter.fromJson(
                        reader) ?:
                            throw Util.unexpectedNull("minAllowedPoints", "min_allowed_points",
                                reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    maxAllowedPoints = intAdapter.fromJson(
                        reader) ?:
                            throw Util.unexpectedNull("maxAllowedPoints", "max_allowed_points",
                                reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // phone is the only property that accepts null. An explicit null still clears
                    // bit 6, so phone counts as present.
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    initiateDelaySeconds = intAdapter.fromJson(
                        reader) ?:
                            throw Util.unexpectedNull("initiateDelaySeconds",
                                "initiate_delay_seconds", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        // Example: an object with only points and card_no leaves mask at 0xfffffffa. Bits 1, 3, 4,
        // 5, 6 and 7 stay set, so those six properties take their defaults and
        // initiateDelaySeconds becomes 30.
        reader.endObject()

        // All eight properties present: call the primary constructor directly
        return if (mask == 0xffffff00.toInt()) {
            T1PointRedemptionInfo(
                points = points,
                pointsUsed = pointsUsed,
                cardNo = cardNo,
                conversionRate = conversionRate,
                minAllowedPoints = minAllowedPoints,
                maxAllowedPoints = maxAllowedPoints,
                phone = phone,
                initiateDelaySeconds = initiateDelaySeconds
            )
        } else {
            // Some properties missing: use the synthetic defaults constructor with the mask
            (this.constructorRef ?: T1PointRedemptionInfo::class.java.getDeclaredConstructor(
                Int::class.java, Int::class.java, Long::class.java, Int::class.java,
                Int::class.java, Int::class.java, String::class.java, Int::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            ).newInstance(
                points, pointsUsed, cardNo, conversionRate, minAllowedPoints, maxAllowedPoints,
                phone, initiateDelaySeconds, mask, null)
        }
    }

    /**
     * Writes every key on each call, in the same order as options, even when a value equals its
     * default.
     */
    override fun toJson(writer: JsonWriter, value_: T1PointRedemptionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                "nullable values.")
        }

        writer.beginObject()
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.name("points_used")
        intAdapter.toJson(writer, value_.pointsUsed)
        writer.name("card_no")
        longAdapter.toJson(writer, value_.cardNo)
        writer.name("conversion_rate")
        intAdapter.toJson(writer, value_.conversionRate)
        writer.name("min_allowed_points")
        intAdapter.toJson(writer, value_.minAllowedPoints)
        writer.name("max_allowed_points")
        intAdapter.toJson(writer, value_.maxAllowedPoints)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("initiate_delay_seconds")
        intAdapter.toJson(writer, value_.initiateDelaySeconds)
        writer.endObject()
    }
}
