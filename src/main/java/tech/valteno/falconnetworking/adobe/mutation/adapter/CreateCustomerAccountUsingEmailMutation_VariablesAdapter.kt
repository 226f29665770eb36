/*
 * Writes the createCustomerAccountUsingEmail mutation's eight input variables as JSON name/value
 * pairs, in a fixed order. Reading variables back is not supported. toJson writes no object
 * braces, so it relies on its caller to open and close the enclosing object. The nested
 * browser_data entries are written by the input adapter for BrowserDataInput.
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
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountUsingEmailMutation
import tech.valteno.falconnetworking.adobe.type.adapter.BrowserDataInput_InputAdapter

object  CreateCustomerAccountUsingEmailMutation_VariablesAdapter :
        Adapter<CreateCustomerAccountUsingEmailMutation> {
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCustomerAccountUsingEmailMutation {
    // Variables only go out with a request, so any attempt to read them throws an
    // IllegalStateException through error().
    error("Input type used in output position")
  }

  override fun toJson(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCustomerAccountUsingEmailMutation,
  ) {
    jsonWriter.name("email")
    // StringAdapter takes a non-null String, so email, firstname and lastname must always have a
    // value.
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.email)


    jsonWriter.name("firstname")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.firstname)


    jsonWriter.name("lastname")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.lastname)


    jsonWriter.name("browser_data")
    // list() writes a JSON array, and each element is either null or an object written by
    // BrowserDataInput_InputAdapter.
    BrowserDataInput_InputAdapter.obj().nullable().list().toJson(jsonWriter,
        customScalarAdapters, value.browser_data)


    jsonWriter.name("is_subscribed")
    // is_subscribed is written as a JSON number, while the two consent status fields below are
    // written as booleans.
    IntAdapter.toJson(jsonWriter, customScalarAdapters, value.is_subscribed)


    jsonWriter.name("consent_privacy_version")
    StringAdapter.toJson(jsonWriter, customScalarAdapters,
        value.consent_privacy_version)


    jsonWriter.name("consent_marketing_status")
    BooleanAdapter.toJson(jsonWriter, customScalarAdapters,
        value.consent_marketing_status)


    jsonWriter.name("consent_privacy_status")
    BooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.consent_privacy_status)
  }
}
