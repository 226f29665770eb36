/*
 * Describes the RemoveProfileImage GraphQL mutation, which takes no variables and asks for message
 * and success on the result. The Apollo client reads the reply through the response adapter into
 * Data, guided by the selection tree that rootField attaches to the schema's Mutation type. The
 * class holds no state, so equals and hashCode treat every instance as the same operation.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.adapter.RemoveProfileImageMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.RemoveProfileImageMutationSelections

@Suppress("unused")
class RemoveProfileImageMutation : Mutation<RemoveProfileImageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RemoveProfileImageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  )
    .selections(RemoveProfileImageMutationSelections.__root)
    .build()

  // The operation has no variables to write
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  // Without variables all instances are equal
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  /**
   * Hashing the class keeps hashCode consistent with equals, which matches any instance of the
   * same class.
   */
  override fun hashCode(): Int = RemoveProfileImageMutation::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "c01b031bd6424cf29c4536e02d041bfbfd753eef5b981692e1d19fc8bca69f19"

    val OPERATION_DOCUMENT: String
      get() = """mutation RemoveProfileImage { removeProfileImage { message success } }"""

    const val OPERATION_NAME: String = "RemoveProfileImage"
  }

  /**
   * The result and both of its fields are nullable, so callers must handle a missing result, a
   * missing message or a missing success flag.
   */
  data class Data(
    val removeProfileImage: RemoveProfileImage?
  ) : Mutation.Data

  data class RemoveProfileImage(
    val message: String?,
    val success: Boolean?
  )
}
