/*
 * Writes VerifyAlternateMobileNumberMutation's four String variables, mobileNumber, mobileOtp,
 * otpReferenceCode and customerToken, as consecutive entries of an object the caller opened;
 * decoding throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.VerifyAlternateMobileNumberMutation

/**
 * Writes the variables of VerifyAlternateMobileNumberMutation under the names the document declares; variables are never read back.
 */
object VerifyAlternateMobileNumberMutation_VariablesAdapter : Adapter<VerifyAlternateMobileNumberMutation> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyAlternateMobileNumberMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifyAlternateMobileNumberMutation,
  ) {
    // Every key is written just before its value, and StringAdapter accepts only non-null Strings,
    // so all four entries are always sent. The key strings must match the document's variable
    // names.
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
    writer.name("mobileOtp")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileOtp)
    writer.name("otpReferenceCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.otpReferenceCode)
    writer.name("customerToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerToken)
  }
}
