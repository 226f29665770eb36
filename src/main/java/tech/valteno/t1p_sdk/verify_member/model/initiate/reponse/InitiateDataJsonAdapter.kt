/*
 * Reads and writes InitiateData as a JSON object with "prefilled" and "fulfilled" keys, handing
 * each nested value to an adapter taken from the Moshi instance. fromJson keeps the last value
 * seen for a repeated key, skips unknown keys, and fails when either key is missing or null.
 * toJson writes both keys in a fixed order.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InitiateDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InitiateData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("prefilled",
      "fulfilled")

  private val initiatePrefilledAdapter: JsonAdapter<InitiatePrefilled> =
      moshi.adapter(InitiatePrefilled::class.java, emptySet(), "initiatePrefilled")

  private val initiateFulfilledAdapter: JsonAdapter<InitiateFulfilled> =
      moshi.adapter(InitiateFulfilled::class.java, emptySet(), "initiateFulfilled")

  override fun toString(): String = "GeneratedJsonAdapter(InitiateData)"

  override fun fromJson(reader: JsonReader): InitiateData {
    var initiatePrefilled: InitiatePrefilled? = null
    var initiateFulfilled: InitiateFulfilled? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options: 0 for prefilled, 1 for fulfilled, or -1
      // for any other name.
      when (reader.selectName(options)) {
        0 -> initiatePrefilled = initiatePrefilledAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("initiatePrefilled", "prefilled", reader)
        1 -> initiateFulfilled = initiateFulfilledAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("initiateFulfilled", "fulfilled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object is consumed; for example,
    // {"prefilled":{...}} throws missingProperty for fulfilled.
    return InitiateData(
        initiatePrefilled = initiatePrefilled ?: throw
            Util.missingProperty("initiatePrefilled", "prefilled", reader),
        initiateFulfilled = initiateFulfilled ?: throw
            Util.missingProperty("initiateFulfilled", "fulfilled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InitiateData?) {
    // Null is refused here; callers that need nulls must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefilled")
    initiatePrefilledAdapter.toJson(writer, value.initiatePrefilled)
    writer.name("fulfilled")
    initiateFulfilledAdapter.toJson(writer, value.initiateFulfilled)
    writer.endObject()
  }
}
