/*
 * Converts QuizQuestion to and from JSON objects with Moshi, mapping snake_case keys to the class
 * properties. Reading walks the object once, resolves each key through a fixed options table and
 * hands each value to a per-type adapter. A bit mask records which keys were seen, and it decides
 * between the plain constructor and a reflectively found defaults constructor that is cached for
 * later calls. Writing emits all eight keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class QuizQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<QuizQuestion>() {

    @Volatile
    private var constructorRef: Constructor<QuizQuestion>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * 0 to 7 in fromJson. Keys not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quiz_id", "question", "admin_title",
            "is_active", "store_id", "is_enable_custom_answer", "identifier", "answers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "questionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "question")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isActive")

    private val listOfQuizAnswerAdapter : JsonAdapter<List<QuizAnswer>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, QuizAnswer::class.java),
            emptySet(), "answers")

    /**
     * A key whose value is JSON null throws through unexpectedNull even though the property has a
     * default; only a missing key falls back to the default. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): QuizQuestion {
        // These starting values are never used for a missing key, because its mask bit stays set
        // and the constructor substitutes the class default. For example, a missing is_active
        // yields true, not this false.
        var questionId: Int? = 0
        var question: String? = null
        var adminTitle: String? = null
        var isActive: Boolean? = false
        var storeId: Int? = 0
        var isCustomAnswerEnabled: Boolean? = false
        var identifier: String? = null
        var answers: List<QuizAnswer>? = null
        reader.beginObject()
        // -1 has all 32 bits set, and reading field n clears bit n. A bit n still set afterwards
        // means key n was absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    questionId = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("questionId", "quiz_id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    question = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("question", "question", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    adminTitle = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("adminTitle", "admin_title", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isActive = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isActive", "is_active", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    storeId = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("storeId", "store_id", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    isCustomAnswerEnabled = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isCustomAnswerEnabled",
                                    "is_enable_custom_answer", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    identifier = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("identifier", "identifier", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    answers = listOfQuizAnswerAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "answers", "answers", reader)
                    mask = mask and 128.inv()
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, including nested objects, are consumed and
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means the low eight bits are all clear, so every key was present. For
        // example, JSON with only quiz_id and question gives -1 & ~1 & ~2 = 0xfffffffc. That takes
        // the reflective branch, and the six absent properties get their defaults.
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xffffff00.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            QuizQuestion(questionId!!, question!!, adminTitle!!, isActive!!, storeId!!,
                    isCustomAnswerEnabled!!, identifier!!, answers!!)
        } else {
// Reflectively invoke the synthetic defaults constructor
            val constructor = (this.constructorRef ?: QuizQuestion::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // The mask goes in as Kotlin's defaults bitmask, where a set bit tells the constructor
            // to use that parameter's default. The trailing null fills the marker parameter.
            constructor.newInstance(questionId, question, adminTitle, isActive, storeId,
                    isCustomAnswerEnabled, identifier, answers, mask, null)
        }
    }

    /**
     * All eight keys are always written in options order. A null value throws, so callers that
     * need nullable output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter,
                        value_: QuizQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("quiz_id")
        intAdapter.toJson(writer, value_.questionId)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("admin_title")
        stringAdapter.toJson(writer, value_.adminTitle)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("is_enable_custom_answer")
        booleanAdapter.toJson(writer, value_.isCustomAnswerEnabled)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("answers")
        listOfQuizAnswerAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length of GeneratedJsonAdapter(QuizQuestion): 21 prefix characters, 12
        // for the class name and 1 closing parenthesis.
        return StringBuilder(34).apply {
            append("GeneratedJsonAdapter(").append("QuizQuestion").append(')')
        }.toString()

    }

}
