/*
 * Converts between the JSON form of a customer address response and the CustomerAddress fragment
 * model, in both directions. Each nested adapter reads an object by calling selectName against its
 * RESPONSE_NAMES list in a loop. It stores each value in a nullable local picked by the returned
 * index, then builds the model once the loop ends. toJson writes every field back under the same
 * names and in the same order. CustomerAddress hands its region field to Region, wrapped with
 * obj() and nullable(), and neither fromJson nor toJson opens or closes the JSON object itself, so
 * the caller or the obj() wrapper must do that.
 */
package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum
import tech.valteno.falconnetworking.adobe.type.adapter.CountryCodeEnum_ResponseAdapter

/**
 * Holds no state of its own; both adapters are singleton objects, so one instance serves every
 * parse and write.
 */
object CustomerAddressImpl_ResponseAdapter {
  object Region : Adapter<tech.valteno.falconnetworking.adobe.fragment.CustomerAddress.Region> {
    /**
     * The position of each name is the number selectName returns, so this order must match the
     * when branches in fromJson: region is 0, region_code 1, region_id 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("region", "region_code", "region_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.adobe.fragment.CustomerAddress.Region {
      // Each local starts null and stays null if its key never appears, so a missing key and an
      // explicit JSON null produce the same model.
      var region: String? = null
      var regionCode: String? = null
      var regionId: Int? = null
      // Reads one name per pass; any result other than 0, 1 or 2 ends the loop. If a name appears
      // twice, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> regionCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built only after the loop, from whatever values were gathered; all three arguments accept
      // null.
      return tech.valteno.falconnetworking.adobe.fragment.CustomerAddress.Region(
        region = region,
        region_code = regionCode,
        region_id = regionId
      )
    }

    /**
     * Writes name and value pairs only, without braces, so the writer must already be inside an
     * object; CustomerAddress gets this through the obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: tech.valteno.falconnetworking.adobe.fragment.CustomerAddress.Region,
    ) {
      // The nullable adapters write a null field as JSON null instead of leaving it out, so all
      // three keys are always present in the output.
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("region_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region_code)
      writer.name("region_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.region_id)
    }
  }

  /**
   * Same read-loop and write-all pattern as Region, applied to the full address object.
   */
  object CustomerAddress : Adapter<tech.valteno.falconnetworking.adobe.fragment.CustomerAddress> {
    /**
     * 33 names at indices 0 to 32, each matching the branch number in fromJson; for example
     * middlename sits at 11, between firstname and lastname. Inserting a name shifts every later
     * index, and each later branch must shift with it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "address_line",
      "address_name",
      "building",
      "city",
      "company",
      "country_code",
      "customer_address_type",
      "district",
      "district_id",
      "firstname",
      "middlename",
      "lastname",
      "full_tax_request",
      "full_tax_type",
      "vat_id",
      "house_no",
      "latitude",
      "location_name",
      "longitude",
      "postcode",
      "branch_id",
      "region",
      "fax",
      "prefix",
      "suffix",
      "remark",
      "street",
      "subdistrict",
      "subdistrict_id",
      "telephone",
      "default_billing",
      "default_shipping"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.adobe.fragment.CustomerAddress {
      // The locals are declared in a different order from RESPONSE_NAMES; only the when branches
      // link a name to its variable. addressLine is the one local whose name differs from its key,
      // address_line.
      var addressLine: String? = null
      var address_name: String? = null
      var building: String? = null
      var city: String? = null
      var company: String? = null
      var country_code: CountryCodeEnum? = null
      var customer_address_type: String? = null
      var district: String? = null
      var district_id: Int? = null
      var firstname: String? = null
      var lastname: String? = null
      var full_tax_request: String? = null
      var full_tax_type: String? = null
      var vat_id: String? = null
      var house_no: String? = null
      var latitude: String? = null
      var location_name: String? = null
      var longitude: String? = null
      var postcode: String? = null
      var branch_id: String? = null
      var region: tech.valteno.falconnetworking.adobe.fragment.CustomerAddress.Region? = null
      var id: Int? = null
      var fax: String? = null
      var prefix: String? = null
      var suffix: String? = null
      var remark: String? = null
      var street: List<String?>? = null
      var subdistrict: String? = null
      var subdistrict_id: Int? = null
      var telephone: String? = null
      var middlename: String? = null
      var default_billing: Boolean? = null
      var default_shipping: Boolean? = null
      // Any selectName result outside 0 to 32 ends the loop; a repeated key overwrites its earlier
      // value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> addressLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> building = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped with nullable() so a JSON null becomes null without being
          // passed to the enum adapter.
          6 -> country_code =
              CountryCodeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> customer_address_type =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> district = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> district_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> middlename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> full_tax_request =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> full_tax_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> vat_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> house_no = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> location_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> branch_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() enters and leaves the nested region object around Region.fromJson, and
          // nullable() turns a JSON null into a null region.
          22 -> region =
                Region.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> fax = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null: JSON null gives null, and ["a", null]
          // gives a two-element list whose second entry is null.
          27 -> street =
                NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          28 -> subdistrict = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> subdistrict_id =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          30 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // default_billing and default_shipping are the only boolean fields and use the nullable
          // boolean adapter.
          31 -> default_billing =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> default_shipping =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every constructor argument is nullable, so no key is required; an empty object gives a
      // CustomerAddress with all 33 fields null.
      return tech.valteno.falconnetworking.adobe.fragment.CustomerAddress(
        id = id,
        address_line = addressLine,
        address_name = address_name,
        building = building,
        city = city,
        company = company,
        country_code = country_code,
        customer_address_type = customer_address_type,
        district = district,
        district_id = district_id,
        firstname = firstname,
        lastname = lastname,
        full_tax_request = full_tax_request,
        full_tax_type = full_tax_type,
        vat_id = vat_id,
        house_no = house_no,
        latitude = latitude,
        location_name = location_name,
        longitude = longitude,
        postcode = postcode,
        branch_id = branch_id,
        region = region,
        fax = fax,
        prefix = prefix,
        suffix = suffix,
        remark = remark,
        street = street,
        subdistrict = subdistrict,
        subdistrict_id = subdistrict_id,
        telephone = telephone,
        middlename = middlename,
        default_billing = default_billing,
        default_shipping = default_shipping
      )
    }

    /**
     * Writes all 33 keys in RESPONSE_NAMES order and writes null values as JSON null, so fromJson
     * reading this output fills the same fields. Like Region.toJson, it expects the writer to be
     * inside an object already.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: tech.valteno.falconnetworking.adobe.fragment.CustomerAddress,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("address_line")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_line)
      writer.name("address_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address_name)
      writer.name("building")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.building)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
      writer.name("country_code")

      // Uses the same nullable enum wrapper as fromJson, so a null country_code is written as JSON
      // null.
      CountryCodeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country_code)

      writer.name("customer_address_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.customer_address_type)
      writer.name("district")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.district)
      writer.name("district_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.district_id)
      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
      writer.name("middlename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middlename)
      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
      writer.name("full_tax_request")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_tax_request)
      writer.name("full_tax_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_tax_type)
      writer.name("vat_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vat_id)
      writer.name("house_no")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.house_no)
      writer.name("latitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("location_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location_name)
      writer.name("longitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("branch_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.branch_id)
      writer.name("region")
      // Same obj().nullable() pairing as in fromJson, so a non-null region is written as its own
      // nested object with three keys.
      Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)
      writer.name("fax")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fax)
      writer.name("prefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefix)
      writer.name("suffix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
      writer.name("street")
      // Writes a JSON array, or null for a null list, and each null element inside the list is
      // written as null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.street)
      writer.name("subdistrict")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdistrict)
      writer.name("subdistrict_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.subdistrict_id)
      writer.name("telephone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
      writer.name("default_billing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default_billing)
      writer.name("default_shipping")
      // Last key written; the writer is left inside the object, and the caller or wrapper closes
      // it.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default_shipping)
    }
  }
}
