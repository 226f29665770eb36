/*
 * Converts SelectedQuizAnswer.CustomerAnswer to and from JSON with the keys customer_id, quiz_id
 * and answer. While reading, a bit mask records which keys appeared. If all three appeared, the
 * primary constructor is called. Otherwise Kotlin's defaults constructor is called through
 * reflection, so each absent field takes its declared default. Writing emits all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class SelectedQuizAnswer_CustomerAnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelectedQuizAnswer.CustomerAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customer_id", "quiz_id",
      "answer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "customerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  /**
   * Holds the reflected defaults constructor, which is looked up on the first partial read and
   * reused afterwards; it is volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<SelectedQuizAnswer.CustomerAnswer>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SelectedQuizAnswer.CustomerAnswer").append(')')
      } 

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SelectedQuizAnswer.CustomerAnswer {
    var customerId: Int? = 0
    var questionId: Int? = 0
    var answer: String? = null
    // All bits start set, and each key that is read clears its own bit: customer_id clears bit 0,
    // quiz_id bit 1 and answer bit 2. Any bits left set tell the defaults constructor which
    // parameters to replace with their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here instead of falling back to the default value.
          customerId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerId", "customer_id", reader)
          mask0 = mask0 and (1 % 0xff).inv()
        }
        1 -> {
          questionId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("questionId", "quiz_id", reader)
          mask0 = mask0 and (2 % 0xff).inv()
        }
        2 -> {
          answer = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answer", "answer", reader)
          mask0 = mask0 and (4 % 0xff).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys were read, mask0 is -1 with its low three bits cleared, which is
    // 0xfffffff8. Example: if only answer is present, bit 2 is cleared and mask0 becomes
    // 0xfffffffb. The defaults constructor then ignores the customerId and questionId values
    // passed in and uses 0 for both.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Non-null value for all parameters? Use the constructor directly.
      SelectedQuizAnswer.CustomerAnswer(
          customerId!!,
          questionId!!,
          answer!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          SelectedQuizAnswer.CustomerAnswer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          customerId,
          questionId,
          answer,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SelectedQuizAnswer.CustomerAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_id")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("quiz_id")
    intAdapter.toJson(writer, value_.questionId)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
