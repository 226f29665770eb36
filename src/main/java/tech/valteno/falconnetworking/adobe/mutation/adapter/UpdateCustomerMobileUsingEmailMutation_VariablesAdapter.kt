/*
 * Writes the three String variables of UpdateCustomerMobileUsingEmailMutation, email, secretToken
 * and mobileNumber, as consecutive entries of a caller-opened JSON object; fromJson throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerMobileUsingEmailMutation

/**
 * Writes the variables of UpdateCustomerMobileUsingEmailMutation under the names the document declares; variables are never read back.
 */
object UpdateCustomerMobileUsingEmailMutation_VariablesAdapter : Adapter<UpdateCustomerMobileUsingEmailMutation> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerMobileUsingEmailMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCustomerMobileUsingEmailMutation,
  ) {
    // Each name call stays paired with its value call. StringAdapter requires non-null Strings, so
    // all three keys are always sent with string values.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("secretToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.secretToken)
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
  }
}
