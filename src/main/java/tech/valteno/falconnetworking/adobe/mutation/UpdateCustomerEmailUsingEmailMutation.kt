/*
 * Sends a GraphQL mutation that changes a customer's email using an activation link hash, a
 * customer token and a merge flag, and reads back a message, a message code and a token.
 * serializeVariables writes the four constructor values through the variables adapter, and
 * adapter() parses the reply into Data. Every value the reply can carry is nullable, so callers
 * must handle a null at each level.
 */
package tech.valteno.falconnetworking.adobe.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import tech.valteno.falconnetworking.adobe.mutation.adapter.UpdateCustomerEmailUsingEmailMutation_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.adapter.UpdateCustomerEmailUsingEmailMutation_VariablesAdapter
import tech.valteno.falconnetworking.adobe.mutation.selections.UpdateCustomerEmailUsingEmailMutationSelections

public data class UpdateCustomerEmailUsingEmailMutation(
  public val activationLinkHash: String,
  public val customerToken: String,
  public val email: String,
  public val merge: Boolean,
) : Mutation<UpdateCustomerEmailUsingEmailMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Each property is written under its own variable name ($activationLinkHash, $customerToken,
    // $email, $merge), which must match the declarations in the document.
    UpdateCustomerEmailUsingEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<UpdateCustomerEmailUsingEmailMutation.Data> =
      UpdateCustomerEmailUsingEmailMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Mutation.type
  ).selections(
    selections = UpdateCustomerEmailUsingEmailMutationSelections.__root
  ).build()

  /**
   * A null updateCustomerEmailUsinEmail still parses, so the result object must be checked before
   * its fields are read.
   */
  public data class Data(
    public val updateCustomerEmailUsinEmail: UpdateCustomerEmailUsinEmail?,
  ) : Mutation.Data

  /**
   * All three fields are optional, so a reply may carry a message without new_token, or the
   * reverse.
   */
  public data class UpdateCustomerEmailUsinEmail(
    public val message: String?,
    public val message_code: String?,
    public val new_token: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "e8b49fd8bb68b7d9c896e8d818eb427ce88f0daa55ab1fe3cf77b122da2a87f9"

    /**
     * All four variables are declared non-null and placed as fields of one inline input object, so
     * each Kotlin property maps one to one onto activation_link_hash, customer_token, email and
     * merge.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCustomerEmailUsingEmailMutation(\$activationLinkHash: String!, \$customerToken: String!, \$email: String!, \$merge: Boolean!) { updateCustomerEmailUsinEmail(input: { activation_link_hash: \$activationLinkHash customer_token: \$customerToken email: \$email merge: \$merge } ) { message message_code new_token } }"

    /**
     * The value matches the operation name declared after "mutation" in the document.
     */
    public const val OPERATION_NAME: String = "UpdateCustomerEmailUsingEmailMutation"
  }
}
