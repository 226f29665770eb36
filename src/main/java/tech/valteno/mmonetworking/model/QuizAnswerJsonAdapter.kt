/*
 * Reads and writes QuizAnswer objects as JSON objects with the keys answer_id, quiz_id and answer
 * through Moshi. fromJson walks the object's keys and decodes each known key with a shared Int or
 * String adapter. It clears one bit of a mask for each key it finds, and that mask then chooses
 * between the plain constructor and a cached Kotlin defaults constructor. toJson writes all three
 * keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter<QuizAnswer>, supporting Question Quiz model.
 *
 * @see QuizAnswer
 * @see Moshi
 */
class QuizAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<QuizAnswer>() {

    /**
     * The position of each name in this list is what selectName returns, so the when branches 0, 1
     * and 2 depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("answer_id", "quiz_id", "answer")

    /**
     * This single Int adapter is reused for both answer_id and quiz_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "answerId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "answer"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(".plus("QuizAnswer").plus(")")

    /**
     * Holds the defaults constructor, looked up on the first incomplete object and reused
     * afterwards; concurrent first calls may each look it up and store one.
     */
    @Volatile
    private var constructorRef: Constructor<QuizAnswer>? = null

    override fun fromJson(reader: JsonReader): QuizAnswer {
        var answerId: Int = 0
        var questionId: Int = 0
        var answer: String? = null
        // The mask starts with every bit set, and reading answer_id, quiz_id and answer clears
        // bits 1, 2 and 4. Example: with only answer_id and answer present, -1 becomes -2 and then
        // -6.
        var mask: Int = -1
        reader.beginObject()
        exit@ while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of leaving 0, and a repeated key overwrites
                    // the earlier value.
                    answerId = this.intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "answerId",
                        "answer_id",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    questionId = this.intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "questionId",
                        "quiz_id",
                        reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    answer = this.stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "answer",
                        "answer",
                        reader
                    )
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, so all three keys were read and answer is
        // non-null, which makes the !! below hold.
        if (mask == -8) {
            return QuizAnswer(answerId, questionId, answer!!)
        } else {
            // Otherwise the Kotlin defaults constructor is called with the mask, so each parameter
            // whose bit is still set takes its declared default and the value passed for it is
            // ignored.
            val localConstructor: Constructor<QuizAnswer>? = this.constructorRef
            val constructor: Constructor<QuizAnswer> =
                localConstructor
                        ?: QuizAnswer::class.java.getDeclaredConstructor(
                            Int::class.java,
                            Int::class.java,
                            String::class.java,
                            Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                            .also {
                                this.constructorRef = it
                            }
            // The trailing null fills the marker parameter; answer may still be null here when its
            // bit is set.
            return constructor.newInstance(
                answerId,
                questionId,
                answer,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so callers must wrap this adapter with
     * nullSafe to emit null.
     */
    override fun toJson(writer: JsonWriter, value: QuizAnswer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are always written in the order answer_id, quiz_id, answer, and questionId goes out
        // under quiz_id.
        writer.beginObject()
        writer.name("answer_id")
        this.intAdapter.toJson(
            writer,
            value.answerId
        )
        writer.name("quiz_id")
        this.intAdapter.toJson(
            writer,
            value.questionId
        )
        writer.name("answer")
        this.stringAdapter.toJson(
            writer,
            value.answer
        )
        writer.endObject()
    }
}
