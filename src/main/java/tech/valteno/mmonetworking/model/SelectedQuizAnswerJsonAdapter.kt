/*
 * Converts SelectedQuizAnswer to and from a JSON object with a single customerAnswer member. In
 * both directions the nested object is handed to the CustomerAnswer adapter obtained from the
 * Moshi instance, so this class only handles the outer object and its one key. Reading skips
 * unknown keys, and writing rejects a null value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class SelectedQuizAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedQuizAnswer>() {
  /**
   * selectName returns index 0 for customerAnswer and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerAnswer")

  private val customerAnswerAdapter: JsonAdapter<SelectedQuizAnswer.CustomerAnswer> =
      moshi.adapter(SelectedQuizAnswer.CustomerAnswer::class.java, emptySet(), "customerAnswer")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SelectedQuizAnswer").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SelectedQuizAnswer {
    var customerAnswer: SelectedQuizAnswer.CustomerAnswer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for customerAnswer fails here instead of being stored.
        0 -> customerAnswer = customerAnswerAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerAnswer", "customerAnswer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the customerAnswer key never appeared, the local is still null, so a missing-property
    // error is raised instead of building the object.
    return SelectedQuizAnswer(
        customerAnswer = customerAnswer ?: throw Util.missingProperty("customerAnswer",
            "customerAnswer", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SelectedQuizAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerAnswer")
    customerAnswerAdapter.toJson(writer, value_.customerAnswer)
    writer.endObject()
  }
}
