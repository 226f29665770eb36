/*
 * Converts TopsQuizAnswer to and from JSON through Moshi, using child adapters fetched once from
 * the Moshi instance. fromJson matches each key to its index in the options list and collects the
 * values into locals. It also tracks in a bitmask which defaulted fields appeared. It then builds
 * the object either with the plain constructor or with a cached reflective default-argument
 * constructor. toJson writes the six named fields in a fixed order, and viewTypeId is neither read
 * nor written.
 */
package tech.valteno.tops.prime.fragment.cancel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsQuizAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<TopsQuizAnswer>() {
    /**
     * selectName returns the index of a key in this list, and the when branches match on that
     * index, so reordering the list changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "questionId", "name",
            "isSelected", "isCustom", "answer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "answer")

    @Volatile
    private var constructorRef: Constructor<TopsQuizAnswer>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TopsQuizAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsQuizAnswer {
        var id: Int? = null
        var questionId: Int? = null
        var name: String? = null
        var selected: Boolean = false
        var custom: Boolean = false
        var answer: String? = null

        reader.beginObject()
        // Starts with every bit set, and bits 3, 4 and 5 are cleared as isSelected, isCustom and
        // answer are read. A bit that is still set means that parameter takes its Kotlin default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field throws here, while an absent key throws
                    // later as a missing property; a repeated key simply overwrites the earlier
                    // value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "questionId", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                3 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSelected", "isSelected", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    custom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isCustom", "isCustom", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // An explicit JSON null still clears the bit, so the decoded null is passed
                    // instead of the default.
                    answer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -57 is -1 with bits 3, 4 and 5 cleared, meaning all three optional fields were present,
        // so the plain constructor works and viewTypeId falls back to -1. For example, when only
        // isSelected is present, the mask is -1 with bit 3 cleared, which is -9, so the else
        // branch runs.
        if (mask0 == -57) {
            return TopsQuizAnswer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isSelected = selected,
                isCustom = custom,
                answer = answer
            )
        } else {
            val localConstructor: Constructor<TopsQuizAnswer> = this.constructorRef ?:
            TopsQuizAnswer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments follow the synthetic constructor: the seven properties, then the mask,
            // then a null marker. The 0 for viewTypeId is ignored because bit 6 stays set, so
            // viewTypeId becomes -1, and any set bit among 3 to 5 likewise replaces the passed
            // value with its default.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    selected,
                    custom,
                    answer,
                    0,
                    mask0, // DEFAULT_MASK
                    null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopsQuizAnswer?) {
        if (value == null) {
            // Only non-null values are accepted; callers that may pass null need the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("questionId")
        intAdapter.toJson(writer, value.questionId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)

        writer.name("isCustom")
        booleanAdapter.toJson(writer, value.isCustom)

        writer.name("answer")
        nullableStringAdapter.toJson(writer, value.answer)

        writer.endObject()
    }
}
