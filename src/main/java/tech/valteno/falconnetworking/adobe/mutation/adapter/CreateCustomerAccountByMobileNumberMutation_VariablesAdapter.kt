/*
 * Serializes the variables of the create-account-by-mobile-number mutation into JSON and throws
 * IllegalStateException if asked to read them. toJson writes the eight variables as name/value
 * pairs into an object the caller has already opened.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountByMobileNumberMutation
import tech.valteno.falconnetworking.adobe.type.adapter.BrowserDataInput_InputAdapter

object CreateCustomerAccountByMobileNumberMutation_VariablesAdapter :
    Adapter<CreateCustomerAccountByMobileNumberMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCustomerAccountByMobileNumberMutation {
    // Any call here throws; this adapter only serves to write variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCustomerAccountByMobileNumberMutation,
  ) {
    writer.name("mobile_number")
    // StringAdapter takes a non-null String, so mobile_number, firstname, lastname and
    // consent_privacy_version must all be set.
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile_number)

    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("browser_data")
    // browser_data is a non-null list whose items may each be null; each non-null item is written
    // as an object by BrowserDataInput_InputAdapter.
    BrowserDataInput_InputAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.browser_data)

    writer.name("is_subscribed")
    // is_subscribed goes out as a JSON integer, while the two consent flags below go out as
    // booleans.
    IntAdapter.toJson(writer, customScalarAdapters, value.is_subscribed)

    writer.name("consent_privacy_version")
    StringAdapter.toJson(writer, customScalarAdapters, value.consent_privacy_version)

    writer.name("consent_marketing_status")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.consent_marketing_status)

    writer.name("consent_privacy_status")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.consent_privacy_status)
  }
}
