/*
 * Describes the Apollo GraphQL mutation that adds a profile image. All its arguments travel as one
 * AddProfileImageInput object bound to $input, and serializeVariables hands that object to the
 * variables adapter. Apollo takes the text, id and name from the companion constants. rootField()
 * binds the generated selections to the schema's Mutation type, and the reply is decoded through
 * the response adapter into Data.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import tech.valteno.falconnetworking.adobe.mutation.adapter.UploadProfileImageMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.UploadProfileImageMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.UploadProfileImageMutationSelections
import tech.valteno.falconnetworking.adobe.type.AddProfileImageInput

data class UploadProfileImageMutation(
  val input: AddProfileImageInput,
) : Mutation<UploadProfileImageMutation.Data> {
  override fun adapter(): Adapter<Data> = UploadProfileImageMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = tech.valteno.falconnetworking.adobe.type.Mutation.type
      ).selections(UploadProfileImageMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single input variable. How AddProfileImageInput's fields map to JSON is left to
    // the variables adapter.
    UploadProfileImageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val addProfileImage: AddProfileImage?,
  ) : Mutation.Data

  /**
   * Every field is nullable, so a null success is distinct from false, and either URL field may be
   * absent.
   */
  data class AddProfileImage(
    val image_path: String?,
    val message: String?,
    val profile_image_s3_url: String?,
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "f99f6d659d484467686d905f321e4e790feac4562b7fc2ab768f955bcce99109"

    const val OPERATION_NAME: String = "UploadProfileImage"

    /**
     * In the document, the variable's declared type has to name the server's schema type exactly.
     * Here that is addProfileImageInput with a lowercase first letter, unlike the Kotlin class
     * AddProfileImageInput.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UploadProfileImage(${'$'}input: addProfileImageInput!) { addProfileImage(input: ${'$'}input) { image_path message profile_image_s3_url success } }"
  }
}
