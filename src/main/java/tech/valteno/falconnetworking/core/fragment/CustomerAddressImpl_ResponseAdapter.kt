/*
 * Converts between JSON and the CustomerAddress fragment model in both directions, using Apollo's
 * streaming JsonReader and JsonWriter. The CustomerAddress adapter walks the address object field
 * by field. It hands the three nested place objects to the District, Province and Subdistrict
 * adapters, wrapping each with obj(true) so that the nested object is buffered. Each nested
 * adapter reads only __typename, rewinds the buffered reader and lets a separate fragment adapter
 * read the same object again. Writing mirrors reading: fields go out in RESPONSE_NAMES order, and
 * nested fragment fields are merged into the one JSON object of their parent.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.core.type.V2AddressType
import tech.valteno.falconnetworking.core.type.V2TaxType
import tech.valteno.falconnetworking.core.type.adapter.V2AddressType_ResponseAdapter
import tech.valteno.falconnetworking.core.type.adapter.V2TaxType_ResponseAdapter

/**
 * Groups the adapter for the address with the three adapters for its nested place objects; each
 * holds only its name list, so one instance serves every call.
 */
object CustomerAddressImpl_ResponseAdapter {
  /**
   * fromJson starts with selectName and never opens or closes an object, so it must be called with
   * the reader already inside the address object's braces, as obj() arranges for the nested place
   * adapters below.
   */
  object CustomerAddress : Adapter<tech.valteno.falconnetworking.core.fragment.CustomerAddress> {
    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches in fromJson match on, so adding, removing or reordering a name means renumbering
     * those branches too; for example, "postcode" sits at index 9 and is handled by branch 9.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstname", "lastname", "telephone", "building", "addressLine", "subdistrict", "district", "province", "postcode", "addressName", "customerAddressType", "fullTaxType", "vatId", "company", "branchId", "countryId", "isDefaultBilling", "isDefaultShipping", "city", "customerId", "street", "locationName", "latitude", "longitude")

    /**
     * Each local starts as null and is filled only if its name appears in the object. After the
     * loop, fields the model requires are unwrapped with !!, so a response missing any of them,
     * such as "postcode", ends in a NullPointerException rather than a partly filled address.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.CustomerAddress {
      var id: String? = null
      var firstname: String? = null
      var lastname: String? = null
      var telephone: String? = null
      var building: String? = null
      var addressLine: String? = null
      var subdistrict: tech.valteno.falconnetworking.core.fragment.CustomerAddress.Subdistrict? = null
      var district: tech.valteno.falconnetworking.core.fragment.CustomerAddress.District? = null
      var province: tech.valteno.falconnetworking.core.fragment.CustomerAddress.Province? = null
      var postcode: String? = null
      var addressName: String? = null
      var customerAddressType: V2AddressType? = null
      var fullTaxType: V2TaxType? = null
      var vatId: String? = null
      var company: String? = null
      var branchId: String? = null
      var countryId: String? = null
      var isDefaultBilling: Boolean? = null
      var isDefaultShipping: Boolean? = null
      var city: String? = null
      var customerId: String? = null
      // Both the list and its items may be null: the JSON value ["12 Main Rd", null] becomes
      // listOf("12 Main Rd", null), and a JSON null leaves street null.
      var street: List<String?>? = null
      var locationName: String? = null
      var latitude: String? = null
      var longitude: String? = null

      // Keys may arrive in any order, because each is matched by name rather than by position. The
      // loop ends on any index outside 0 to 24, which is how selectName reports that no further
      // listed name remains in this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastname = StringAdapter.fromJson(reader, customScalarAdapters)
          // Fields read with NullableStringAdapter accept JSON null and stay optional in the
          // model; the fields read with StringAdapter are the ones unwrapped with !! below.
          3 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> building = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> addressLine = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object before Subdistrict sees it, which is what
          // lets Subdistrict.fromJson call rewind and read the object a second time.
          6 -> subdistrict = Subdistrict.obj(true).fromJson(reader, customScalarAdapters)
          7 -> district = District.obj(true).fromJson(reader, customScalarAdapters)
          8 -> province = Province.obj(true).fromJson(reader, customScalarAdapters)
          9 -> postcode = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> addressName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> customerAddressType = V2AddressType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The tax type is optional, so its enum adapter is wrapped in nullable(), while
          // customerAddressType on the line above must be present.
          12 -> fullTaxType = V2TaxType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> vatId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> branchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> countryId = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> isDefaultBilling = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> isDefaultShipping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> street = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> locationName = StringAdapter.fromJson(reader, customScalarAdapters)
          23 -> latitude = StringAdapter.fromJson(reader, customScalarAdapters)
          24 -> longitude = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Optional fields that were missing pass through as null; each !! here marks a field that
      // the model declares non-null.
      return tech.valteno.falconnetworking.core.fragment.CustomerAddress(
        id = id!!,
        firstname = firstname!!,
        lastname = lastname!!,
        telephone = telephone,
        building = building,
        addressLine = addressLine!!,
        subdistrict = subdistrict!!,
        district = district!!,
        province = province!!,
        postcode = postcode!!,
        addressName = addressName,
        customerAddressType = customerAddressType!!,
        fullTaxType = fullTaxType,
        vatId = vatId,
        company = company,
        branchId = branchId,
        countryId = countryId!!,
        isDefaultBilling = isDefaultBilling!!,
        isDefaultShipping = isDefaultShipping!!,
        city = city,
        customerId = customerId,
        street = street,
        locationName = locationName!!,
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    /**
     * Writes only names and values, not the enclosing braces, so the caller must open and close
     * the object around it. Fields follow RESPONSE_NAMES order and use the same adapters as
     * fromJson, so reading the output back through fromJson fills every field again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.CustomerAddress) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstname")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
      writer.name("lastname")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
      writer.name("telephone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
      writer.name("building")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.building)
      writer.name("addressLine")
      StringAdapter.toJson(writer, customScalarAdapters, value.addressLine)
      writer.name("subdistrict")
      // Here obj(true) opens and closes the nested JSON object, because Subdistrict.toJson writes
      // only the fields inside it.
      Subdistrict.obj(true).toJson(writer, customScalarAdapters, value.subdistrict)
      writer.name("district")
      District.obj(true).toJson(writer, customScalarAdapters, value.district)
      writer.name("province")
      Province.obj(true).toJson(writer, customScalarAdapters, value.province)
      writer.name("postcode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
      writer.name("addressName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressName)
      writer.name("customerAddressType")
      V2AddressType_ResponseAdapter.toJson(writer, customScalarAdapters, value.customerAddressType)
      writer.name("fullTaxType")
      // A null tax type is written as JSON null through nullable(), so the "fullTaxType" name is
      // still present in the output.
      V2TaxType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fullTaxType)
      writer.name("vatId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vatId)
      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
      writer.name("branchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.branchId)
      writer.name("countryId")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
      writer.name("isDefaultBilling")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultBilling)
      writer.name("isDefaultShipping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultShipping)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("street")
      // A null list is written as JSON null, and null items inside the list are written as null
      // too.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.street)
      writer.name("locationName")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationName)
      writer.name("latitude")
      StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Must be called through obj(true), as CustomerAddress does, because its fromJson rewinds the
   * reader to read the district object twice.
   */
  object District : Adapter<tech.valteno.falconnetworking.core.fragment.CustomerAddress.District> {
    /**
     * Only __typename is read directly here; every other field of the district object is left to
     * PlaceInfoImpl_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.CustomerAddress.District {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the PlaceInfo adapter starts again from the first key of the same
      // district object. The two reads share one buffered object and must run in this order.
      val placeInfo = PlaceInfoImpl_ResponseAdapter.PlaceInfo.fromJson(reader, customScalarAdapters)

      return tech.valteno.falconnetworking.core.fragment.CustomerAddress.District(
        __typename = __typename!!,
        placeInfo = placeInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.CustomerAddress.District) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the PlaceInfo fields straight after __typename into the same JSON object, with no
      // nested object of their own, matching how fromJson reads both from one object.
      PlaceInfoImpl_ResponseAdapter.PlaceInfo.toJson(writer, customScalarAdapters, value.placeInfo)
    }
  }

  /**
   * Uses the same two-pass read as District, except that the fragment fields come from
   * ProvinceImpl_ResponseAdapter and are stored as province.
   */
  object Province : Adapter<tech.valteno.falconnetworking.core.fragment.CustomerAddress.Province> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.CustomerAddress.Province {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Relies on the rewind above; without it, this adapter would start from wherever the
      // __typename loop stopped instead of from the object's first key.
      val province = ProvinceImpl_ResponseAdapter.Province.fromJson(reader, customScalarAdapters)

      return tech.valteno.falconnetworking.core.fragment.CustomerAddress.Province(
        __typename = __typename!!,
        province = province
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.CustomerAddress.Province) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with District, the fragment fields are merged into the province object rather than
      // nested under a key.
      ProvinceImpl_ResponseAdapter.Province.toJson(writer, customScalarAdapters, value.province)
    }
  }

  /**
   * Reads the subdistrict object in two passes exactly as District does, with PlaceInfo supplying
   * the fields beyond __typename.
   */
  object Subdistrict : Adapter<tech.valteno.falconnetworking.core.fragment.CustomerAddress.Subdistrict> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.CustomerAddress.Subdistrict {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The __typename loop must finish before the rewind; PlaceInfo then reads the whole buffered
      // subdistrict object from its start.
      val placeInfo = PlaceInfoImpl_ResponseAdapter.PlaceInfo.fromJson(reader, customScalarAdapters)

      return tech.valteno.falconnetworking.core.fragment.CustomerAddress.Subdistrict(
        __typename = __typename!!,
        placeInfo = placeInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.CustomerAddress.Subdistrict) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A subdistrict is written in the same shape as a district: __typename followed by the
      // PlaceInfo fields, all in one object.
      PlaceInfoImpl_ResponseAdapter.PlaceInfo.toJson(writer, customScalarAdapters, value.placeInfo)
    }
  }
}
