/*
 * Serializes a CustomerUpdateInput into request JSON so that only the profile fields the caller
 * set are sent. toJson checks each field in turn. For each field wrapped in Optional.Present, it
 * writes the key and then the value through a nullable string, boolean or int adapter. A field
 * that is not Present is left out of the request, while Present(null) sends an explicit null. The
 * adapter writes pairs only: its caller begins and ends the surrounding object, and parsing is not
 * supported.
 */
package tech.valteno.falconnetworking.adobe.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.CustomerUpdateInput

public object CustomerUpdateInput_InputAdapter : Adapter<CustomerUpdateInput> {
  /**
   * Throws on every call, because this type is only ever written into a request and never read
   * from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerUpdateInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerUpdateInput
  ) {
    // Example: a value with only firstname = Present("A") and is_subscribed = Present(false)
    // produces "firstname":"A","is_subscribed":false, and the key order follows these checks, not
    // the order in which the caller set the fields.
    if (value.allow_remote_shopping_assistance is Optional.Present) {
      writer.name("allow_remote_shopping_assistance")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.allow_remote_shopping_assistance)
    }
    // date_of_birth and dob are separate keys with no link between them here: setting both sends
    // both, and setting one sends only that one.
    if (value.date_of_birth is Optional.Present) {
      writer.name("date_of_birth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.date_of_birth)
    }
    if (value.dob is Optional.Present) {
      writer.name("dob")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dob)
    }
    if (value.firstname is Optional.Present) {
      writer.name("firstname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstname)
    }
    // gender is the only integer field in this input and is written as a JSON number, or as null
    // for Present(null).
    if (value.gender is Optional.Present) {
      writer.name("gender")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.gender)
    }
    // Boolean flags such as this one send false as a real false, which differs both from an absent
    // key and from Present(null).
    if (value.is_sharing_subscribed is Optional.Present) {
      writer.name("is_sharing_subscribed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_sharing_subscribed)
    }
    if (value.is_subscribed is Optional.Present) {
      writer.name("is_subscribed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_subscribed)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.lastname is Optional.Present) {
      writer.name("lastname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastname)
    }
    if (value.middlename is Optional.Present) {
      writer.name("middlename")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.middlename)
    }
    if (value.no_ask_to_merge is Optional.Present) {
      writer.name("no_ask_to_merge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.no_ask_to_merge)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.prefix is Optional.Present) {
      writer.name("prefix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prefix)
    }
    if (value.suffix is Optional.Present) {
      writer.name("suffix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.suffix)
    }
    if (value.tax_id is Optional.Present) {
      writer.name("tax_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tax_id)
    }
    // tax_id and taxvat are likewise independent keys, each written only when Present, and taxvat
    // is the last field this method sends.
    if (value.taxvat is Optional.Present) {
      writer.name("taxvat")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taxvat)
    }
  }
}
