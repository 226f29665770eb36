/*
 * Reads and writes the response of the profile-image removal mutation. Data reads the top-level
 * removeProfileImage field and delegates the nested object to the RemoveProfileImage adapter,
 * using obj().nullable() for the braces and null handling. The nested adapter collects message and
 * success in whatever order they arrive, then builds the result. toJson mirrors this by writing
 * both nested fields, in list order, inside the object that the wrapper opens.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.RemoveProfileImageMutation

public object RemoveProfileImageMutation_ResponseAdapter {
  /**
   * Adapter for [Data]
   */
  public object Data : Adapter<RemoveProfileImageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removeProfileImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveProfileImageMutation.Data {
      var _removeProfileImage: RemoveProfileImageMutation.RemoveProfileImage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // When the field is JSON null, nullable() returns null without calling the nested
          // adapter. When it is an object, obj() brackets the nested read.
          0 -> _removeProfileImage = RemoveProfileImage.obj().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveProfileImageMutation.Data(
        removeProfileImage = _removeProfileImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveProfileImageMutation.Data,
    ) {
      writer.name("removeProfileImage")
      // A null removeProfileImage is written as JSON null; otherwise the wrapper writes braces
      // around the two nested fields.
      RemoveProfileImage.obj().nullable()
        .toJson(writer, customScalarAdapters, value.removeProfileImage)
    }
  }

  /**
   * Adapter for [RemoveProfileImage]
   */
  public object RemoveProfileImage : Adapter<RemoveProfileImageMutation.RemoveProfileImage> {
    /**
     * Index 0 maps to message and index 1 maps to success, matching the when branches below. The
     * order of fields in the JSON itself does not matter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveProfileImageMutation.RemoveProfileImage {
      var _message: String? = null
      var _success: Boolean? = null
      // For {"success":true}, selectName returns 1, so _success becomes true. The next call
      // matches no listed name, which ends the loop with _message still null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may be absent or null, so a result with both properties null is a valid
      // outcome.
      return RemoveProfileImageMutation.RemoveProfileImage(
        message = _message,
        success = _success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveProfileImageMutation.RemoveProfileImage,
    ) {
      // Both keys are always written, as null when the value is null, in the same order as
      // RESPONSE_NAMES.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
