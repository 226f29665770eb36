/*
 * Serializes a SocialMediaCreateCustomerInput into a GraphQL variables object, writing each field
 * under its schema name in a fixed order. Optional fields are written only when Present, so Absent
 * ones are left out entirely, while firstname and lastname are always written. The adapter works
 * in one direction only: reading this type back from JSON is rejected.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.SocialMediaCreateCustomerInput

object SocialMediaCreateCustomerInput_InputAdapter : Adapter<SocialMediaCreateCustomerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialMediaCreateCustomerInput {
    // Input types are only ever sent, so any attempt to parse one fails at once instead of
    // returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialMediaCreateCustomerInput
  ) {
    // A Present wrapper holding null still gets its name written and emits an explicit JSON null;
    // for example Optional.Present(null) writes "browser_data": null, whereas Absent writes
    // nothing at all.
    if(value.browser_data is Optional.Present) {
      writer.name("browser_data")
      // obj() writes the nested browser data as its own JSON object, and present() unwraps the
      // Optional before passing the value on.
      BrowserData_InputAdapter.obj().present().toJson(writer, customScalarAdapters,
        value.browser_data)
    }
    if(value.consent_marketing_status is Optional.Present) {
      writer.name("consent_marketing_status")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
        value.consent_marketing_status)
    }
    if(value.consent_privacy_status is Optional.Present) {
      writer.name("consent_privacy_status")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
        value.consent_privacy_status)
    }
    if(value.consent_privacy_version is Optional.Present) {
      writer.name("consent_privacy_version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
        value.consent_privacy_version)
    }
    if(value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    // Required field with no Optional check; StringAdapter expects a non-null value here.
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    if(value.is_subscribed is Optional.Present) {
      writer.name("is_subscribed")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.is_subscribed)
    }
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    if(value.mobile_number is Optional.Present) {
      writer.name("mobile_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
        value.mobile_number)
    }
    if(value.provider is Optional.Present) {
      writer.name("provider")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.provider)
    }
  }
}
