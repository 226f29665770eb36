/*
 * Turns the customer-account creation mutation's values into request variables by writing eight
 * named JSON fields, in a fixed order, from the matching properties. toJson writes only names and
 * values. The caller must therefore already have opened the enclosing JSON object and must close
 * it afterwards. Reading is refused, because these values only travel outward with the request.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountUsingT1Mutation
import tech.valteno.falconnetworking.adobe.type.adapter.BrowserDataInput_InputAdapter

public object CreateCustomerAccountUsingT1Mutation_VariablesAdapter : Adapter<CreateCustomerAccountUsingT1Mutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCustomerAccountUsingT1Mutation {
    // Any attempt to parse these variables from JSON ends here with an exception instead of
    // building a mutation object.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCustomerAccountUsingT1Mutation,
  ) {
    writer.name("email")
    // StringAdapter is not nullable, so email, firstname, lastname and mobile_number must all be
    // non-null strings when they reach these calls.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("mobile_number")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile_number)

    writer.name("browser_data")
    // The list itself is required, but each element may be null and is then written as JSON null.
    // obj() wraps each non-null element in its own braces before BrowserDataInput_InputAdapter
    // writes its fields, so a two-element list with a null second entry becomes [{...}, null].
    BrowserDataInput_InputAdapter.obj().nullable().list()
      .toJson(writer, customScalarAdapters, value.browser_data)

    writer.name("consent_privacy_version")
    StringAdapter.toJson(writer, customScalarAdapters, value.consent_privacy_version)

    writer.name("consent_marketing_status")
    // Both consent flags go through the non-nullable BooleanAdapter, so each one is written as
    // true or false and never as null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.consent_marketing_status)

    writer.name("consent_privacy_status")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.consent_privacy_status)
  }
}
