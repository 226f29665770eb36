/*
 * Converts UploadProfileImageRequest to and from a JSON object, with one String adapter shared by
 * all three keys. fromJson gathers each known key into a nullable local and skips unknown ones.
 * Only after the object closes does it check that all three arrived. toJson writes them in the
 * order image, name, type.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadProfileImageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadProfileImageRequest>() {
  /**
   * selectName returns 0 for "image", 1 for "name", 2 for "type", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * 47 is the exact length of the built text: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UploadProfileImageRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): UploadProfileImageRequest {
    var image: String? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // image
            image = stringAdapter.fromJson(reader)
            // A JSON null fails at once with unexpectedNull; an absent key is reported later as
            // missingProperty; if a key repeats, the last value wins.
            if (image == null) {
                throw Util.unexpectedNull("image", "image", reader)
            }
        }

        1 -> {
            // name
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
        }

        2 -> {
            // type
            type = stringAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }

        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so when several keys are missing, only the first of
    // image, name and type is reported.
    return UploadProfileImageRequest(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadProfileImageRequest?) {
    // A null value throws, so callers must wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
