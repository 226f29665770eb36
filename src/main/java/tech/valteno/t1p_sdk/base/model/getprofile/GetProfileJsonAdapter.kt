/*
 * Converts GetProfile to and from JSON with Moshi. fromJson reads the object once, puts each known
 * key into a local slot and skips the rest. It builds GetProfile only if both keys appeared.
 * toJson writes the two fields in a fixed order. ProfileData is handled by the adapter Moshi
 * supplies for that type.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetProfileJsonAdapter(moshi: Moshi) : JsonAdapter<GetProfile>() {
  /**
   * selectName returns 0 for "data" and 1 for "success", so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val profileDataAdapter: JsonAdapter<ProfileData> =
      moshi.adapter(ProfileData::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetProfile").append(')')
    }

  override fun fromJson(reader: JsonReader): GetProfile {
    var data: ProfileData? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A known key holding JSON null fails at once through unexpectedNull. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> data = profileDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may come in any order, so required fields are checked only after the whole object is
    // read. For example, {"success":true} throws missingProperty for data.
    return GetProfile(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetProfile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    profileDataAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
