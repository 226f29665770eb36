/*
 * Serializes a CustomerAddressInput into the JSON body of a GraphQL request, writing one key for
 * each field the caller set. toJson walks the fields in a fixed sequence. For each field wrapped
 * in Optional.Present, it writes the name and then passes the value to a scalar, enum or
 * nested-object adapter. A field that is not Present produces no key at all. The method writes
 * only name/value pairs and never begins or ends the enclosing object, so a caller such as an
 * obj() wrapper must already have opened one; nested region and custom-attribute values go to
 * their own input adapters, which follow the same rules.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import tech.valteno.falconnetworking.adobe.type.CustomerAddressInput

/**
 * Holds no state, so every call depends only on its arguments.
 */
public object CustomerAddressInput_InputAdapter : Adapter<CustomerAddressInput> {
  /**
   * Input types are only written, never parsed, so any attempt to read one fails at once with
   * IllegalStateException instead of returning a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerAddressInput = throw IllegalStateException("Input type used in output position")

  /**
   * An omitted field is kept apart from an explicit null: Present(null) writes the key with a JSON
   * null, while an absent Optional writes nothing. Example: with city = Present("X"), company =
   * Present(null) and every other field absent, the output is "city":"X","company":null and
   * nothing more.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAddressInput
  ) {
    // Every branch has this shape. The name goes first because the writer pairs the next value
    // with the last name given. present() unwraps the Optional.Present, and the nullable adapter
    // then writes either the string or null.
    if (value.address_line is Optional.Present) {
      writer.name("address_line")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address_line)
    }
    if (value.address_name is Optional.Present) {
      writer.name("address_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address_name)
    }
    if (value.branch_id is Optional.Present) {
      writer.name("branch_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.branch_id)
    }
    if (value.building is Optional.Present) {
      writer.name("building")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.building)
    }
    if (value.building_type is Optional.Present) {
      writer.name("building_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.building_type)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.company is Optional.Present) {
      writer.name("company")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.company)
    }
    // country_code and country_id go through the same enum adapter, so each is written as an enum
    // value or null, and setting both sends both keys.
    if (value.country_code is Optional.Present) {
      writer.name("country_code")
      CountryCodeEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.country_code)
    }
    if (value.country_id is Optional.Present) {
      writer.name("country_id")
      CountryCodeEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.country_id)
    }
    // Read the adapter chain from the inside out: each element is an object written by
    // CustomerAddressAttributeInput_InputAdapter, elements may be null, the list itself may be
    // null, and present() unwraps the Optional. An empty list is written as [].
    if (value.custom_attributes is Optional.Present) {
      writer.name("custom_attributes")
      CustomerAddressAttributeInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.custom_attributes)
    }
    if (value.customer_address_type is Optional.Present) {
      writer.name("customer_address_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customer_address_type)
    }
    // Booleans are written as JSON true or false, or as null for Present(null); false is still
    // sent as a key, unlike an absent value.
    if (value.default_billing is Optional.Present) {
      writer.name("default_billing")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.default_billing)
    }
    if (value.default_shipping is Optional.Present) {
      writer.name("default_shipping")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.default_shipping)
    }
    if (value.district is Optional.Present) {
      writer.name("district")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.district)
    }
    // district_id, order_recipient and subdistrict_id are the only integer fields here and go
    // through NullableIntAdapter, while the fields named next to them are strings.
    if (value.district_id is Optional.Present) {
      writer.name("district_id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.district_id)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.fax is Optional.Present) {
      writer.name("fax")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fax)
    }
    if (value.firstname is Optional.Present) {
      writer.name("firstname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstname)
    }
    if (value.full_tax_request is Optional.Present) {
      writer.name("full_tax_request")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.full_tax_request)
    }
    if (value.full_tax_type is Optional.Present) {
      writer.name("full_tax_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.full_tax_type)
    }
    if (value.house_no is Optional.Present) {
      writer.name("house_no")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.house_no)
    }
    if (value.lastname is Optional.Present) {
      writer.name("lastname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastname)
    }
    // latitude and longitude go through the string adapter, so coordinates are sent as JSON
    // strings, not numbers.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.location_name is Optional.Present) {
      writer.name("location_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.location_name)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.middlename is Optional.Present) {
      writer.name("middlename")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.middlename)
    }
    if (value.moo is Optional.Present) {
      writer.name("moo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.moo)
    }
    if (value.notice_point is Optional.Present) {
      writer.name("notice_point")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notice_point)
    }
    if (value.order_recipient is Optional.Present) {
      writer.name("order_recipient")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.order_recipient)
    }
    if (value.postcode is Optional.Present) {
      writer.name("postcode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postcode)
    }
    if (value.prefix is Optional.Present) {
      writer.name("prefix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prefix)
    }
    // region is a nested object: obj() opens and closes the object around the pairs that
    // CustomerAddressRegionInput_InputAdapter writes, and nullable() writes null in place of the
    // object for Present(null).
    if (value.region is Optional.Present) {
      writer.name("region")
      CustomerAddressRegionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.region)
    }
    if (value.remark is Optional.Present) {
      writer.name("remark")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.remark)
    }
    if (value.road is Optional.Present) {
      writer.name("road")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.road)
    }
    if (value.soi is Optional.Present) {
      writer.name("soi")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.soi)
    }
    // street is a nullable list of nullable strings, so Present(listOf("A", null)) is written as
    // ["A",null] and Present(null) writes null for the whole list.
    if (value.street is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.street)
    }
    if (value.subdistrict is Optional.Present) {
      writer.name("subdistrict")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subdistrict)
    }
    if (value.subdistrict_id is Optional.Present) {
      writer.name("subdistrict_id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.subdistrict_id)
    }
    if (value.suffix is Optional.Present) {
      writer.name("suffix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.suffix)
    }
    if (value.telephone is Optional.Present) {
      writer.name("telephone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.telephone)
    }
    if (value.vat_id is Optional.Present) {
      writer.name("vat_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vat_id)
    }
    // village_name is the last key written; any field that has no Present check in this method is
    // never sent in the request.
    if (value.village_name is Optional.Present) {
      writer.name("village_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.village_name)
    }
  }
}
