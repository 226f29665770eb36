/*
 * Converts QuizCustomerAnswer to and from a JSON object with five keys: customer_answer_id,
 * customer_id, quiz_id, answer and creation_time. fromJson reads the keys in any order, decodes
 * each one through one of three adapters taken from the Moshi instance, and records in a bitmask
 * which keys appeared. A complete object goes through the primary constructor. An incomplete one
 * goes through the cached Kotlin defaults constructor, so absent fields take the defaults declared
 * in QuizCustomerAnswer. toJson emits all five keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

/**
 * JsonAdapter<QuizCustomerAnswer>, supporting Question Quiz model.
 *
 * @see QuizCustomerAnswer
 * @see Moshi
 */
class QuizCustomerAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<QuizCustomerAnswer>() {

    /**
     * The position of each name is the selectName result matched by branches 0 to 4, and it also
     * fixes which mask bit that key clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customer_answer_id", "customer_id",
            "quiz_id", "answer", "creation_time"
        )

    /**
     * This single adapter is reused for all three Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "customerAnswerId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "answer"
    )

    /**
     * The text form of creation_time is set by whatever ZonedDateTime adapter this Moshi instance
     * resolves, because this class does no date parsing of its own.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "creation"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(".plus("QuizCustomerAnswer").plus(")")

    /**
     * Holds the defaults constructor, looked up on the first incomplete object and reused
     * afterwards; concurrent first calls may each look it up and store one.
     */
    @Volatile
    private var constructorRef: Constructor<QuizCustomerAnswer>? = null

    override fun fromJson(reader: JsonReader): QuizCustomerAnswer {
        var customerAnswerId: Int = 0
        var customerId: Int = 0
        var questionId: Int = 0
        var answer: String? = null
        var creation: ZonedDateTime? = null
        // Bits 1, 2, 4, 8 and 16 are cleared for the five keys in list order. Example: a payload
        // with only customer_id and answer gives -1 & ~2 & ~8 = -11.
        var mask: Int = -1
        reader.beginObject()
        exit@ while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for any known key throws with both the property name
                    // and the JSON name, instead of falling back to a default.
                    customerAnswerId = this.intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "customerAnswerId",
                        "customer_answer_id",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    customerId = this.intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "customerId",
                        "customer_id",
                        reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    questionId = this.intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "questionId",
                        "quiz_id",
                        reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    answer = this.stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "answer",
                        "answer",
                        reader
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    // A missing creation_time leaves bit 16 set, so the defaults constructor
                    // supplies ZonedDateTime.of(LocalDateTime.MIN, UTC), while an explicit null
                    // throws.
                    creation = this.zonedDateTimeAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "creation",
                        "creation_time",
                        reader
                    )
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its five low bits cleared, so every key was read and answer and creation
        // hold non-null values, which the !! rely on.
        if (mask == -32) {
               return QuizCustomerAnswer(
                customerAnswerId, customerId, questionId, answer!!, creation!!
            )
        } else {

        // The lookup matches the parameter list the five properties, the Int mask and the marker,
        // which is the constructor Kotlin generates for QuizCustomerAnswer's default values.
        val localConstructor: Constructor<QuizCustomerAnswer>? = this.constructorRef
        val constructor: Constructor<QuizCustomerAnswer> =
                       localConstructor
                       ?: QuizCustomerAnswer::class.java.getDeclaredConstructor(
                                                   Int::class.java,
                        Int::class.java,
                        Int::class.java,
                        String::class.java,
                        ZonedDateTime::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            .also {
                this.constructorRef = it
            }

          // Parameters whose bit is still set take their defaults of 0, an empty string or the
          // MIN-based creation time, so a null answer or creation passed here is replaced.
          return constructor.newInstance(
                customerAnswerId, customerId, questionId, answer, creation, mask, null
            ) }
    }

    /**
     * Writing a null value throws, so callers must wrap this adapter with nullSafe to emit JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: QuizCustomerAnswer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five keys are always written in list order, even when they hold default values, and
        // questionId goes out as quiz_id.
        writer.beginObject()
        writer.name("customer_answer_id")
        this.intAdapter.toJson(
            writer,
            value.customerAnswerId
        )
        writer.name("customer_id")
        this.intAdapter.toJson(
            writer,
            value.customerId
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
        writer.name("creation_time")
        this.zonedDateTimeAdapter.toJson(
            writer,
            value.creation
        )
        writer.endObject()
    }
}
