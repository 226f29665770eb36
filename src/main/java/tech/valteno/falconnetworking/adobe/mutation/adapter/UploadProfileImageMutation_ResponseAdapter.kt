/*
 * Maps the JSON response of the profile-image upload mutation to UploadProfileImageMutation.Data
 * and back. Data reads the addProfileImage key and passes its object to AddProfileImage, which
 * collects an image path, a message, a URL and a success flag. All four values are nullable, so
 * missing keys leave nulls rather than errors. Data wraps AddProfileImage with obj(), so the
 * nested adapter reads and writes the fields of an object that is already open.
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
import tech.valteno.falconnetworking.adobe.mutation.UploadProfileImageMutation

object UploadProfileImageMutation_ResponseAdapter {
    object AddProfileImage: Adapter<UploadProfileImageMutation.AddProfileImage> {
        /**
         * Indices 0 to 3 select image_path, message, profile_image_s3_url and success in the when
         * below; the list and the branches must stay in step.
         */
        val RESPONSE_NAMES = listOf("image_path", "message", "profile_image_s3_url", "success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadProfileImageMutation.AddProfileImage {
            var image_path: String? = null
            var message: String? = null
            var profile_image_s3_url: String? = null
            var success: Boolean? = null
            // Values are assigned in the order keys arrive in the JSON:
            // {"success":true,"image_path":"a"} gives indices 3, 0, then -1, leaving message and
            // profile_image_s3_url null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> image_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> profile_image_s3_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable boolean adapter means a missing or null success stays null
                    // rather than becoming false.
                    3 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UploadProfileImageMutation.AddProfileImage(
                    image_path = image_path,
                    message = message,
                    profile_image_s3_url = profile_image_s3_url,
                    success = success
            )
        }

        /**
         * Writes all four keys, null values included, in list order; the enclosing object comes
         * from the obj() wrapper in Data.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadProfileImageMutation.AddProfileImage) {
            writer.name("image_path")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_path)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("profile_image_s3_url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile_image_s3_url)
            writer.name("success")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }

    object Data: Adapter<UploadProfileImageMutation.Data> {
        val RESPONSE_NAMES = listOf("addProfileImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadProfileImageMutation.Data {
            var addProfileImage: UploadProfileImageMutation.AddProfileImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the nested object's braces, and nullable() lets a JSON null
                    // become a null addProfileImage.
                    0 -> addProfileImage = AddProfileImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UploadProfileImageMutation.Data(
                    addProfileImage = addProfileImage
            )
        }

        /**
         * The caller must already have opened the top-level object, because only the name and
         * value are written here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadProfileImageMutation.Data) {
            writer.name("addProfileImage")
            AddProfileImage.obj().nullable().toJson(writer, customScalarAdapters, value.addProfileImage)
        }
    }
}
