/*
 * Converts between JSON and the address fragment data class, one field at a time, with no nested
 * objects. fromJson matches each incoming key against RESPONSE_NAMES and fills one local per
 * index. It then builds the data class once the loop ends. toJson writes all fourteen keys back in
 * list order. Neither method begins or ends a JSON object, so the caller must open it before and
 * close it after. Each name's position in RESPONSE_NAMES is tied to a numbered branch in fromJson,
 * so the two must change together.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object T1AddressInterfaceImpl_ResponseAdapter {
  /**
   * Holds no state. The fully qualified type name is needed because this object has the same
   * simple name as the data class it builds.
   */
  object T1AddressInterface : Adapter<tech.valteno.falconnetworking.core.fragment.T1AddressInterface> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1AddressInterface {
      // Every local starts as null, so a key that never appears in the object leaves its property
      // null in the result.
      var addressType: String? = null
      var typeOfHousing: String? = null
      var homeNo: String? = null
      var villageOrBuilding: String? = null
      var floor: String? = null
      var moo: String? = null
      var soi: String? = null
      var yak: String? = null
      var road: String? = null
      var country: String? = null
      var subDistrict: String? = null
      var postalCode: String? = null
      var district: String? = null
      var city: String? = null

      // Keys may arrive in any order. If a key appears twice, the later value wins, because each
      // branch just overwrites its local.
      while (true) {
        // selectName gives the key's index within RESPONSE_NAMES; for example "floor" gives 4 and
        // fills floor, and any result outside 0 to 13 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addressType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> typeOfHousing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> homeNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> villageOrBuilding = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> floor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> moo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> soi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> yak = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> road = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> subDistrict = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> district = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The value is built only after the loop, once the object's keys have been read.
      return tech.valteno.falconnetworking.core.fragment.T1AddressInterface(
        addressType = addressType,
        typeOfHousing = typeOfHousing,
        homeNo = homeNo,
        villageOrBuilding = villageOrBuilding,
        floor = floor,
        moo = moo,
        soi = soi,
        yak = yak,
        road = road,
        country = country,
        subDistrict = subDistrict,
        postalCode = postalCode,
        district = district,
        city = city
      )
    }

    /**
     * Writes every key, including those whose value is null, in the same order as RESPONSE_NAMES,
     * so a value that is read and written back keeps all fourteen keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1AddressInterface) {
      writer.name("addressType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressType)
      writer.name("typeOfHousing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeOfHousing)
      writer.name("homeNo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeNo)
      writer.name("villageOrBuilding")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.villageOrBuilding)
      writer.name("floor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floor)
      writer.name("moo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moo)
      writer.name("soi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.soi)
      writer.name("yak")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yak)
      writer.name("road")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.road)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("subDistrict")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subDistrict)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("district")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.district)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }

    /**
     * The index order here must match the branches in fromJson. Inserting a name in the middle
     * would shift every later key onto the wrong property.
     */
    val RESPONSE_NAMES = listOf("addressType", "typeOfHousing", "homeNo", "villageOrBuilding", "floor",
        "moo","soi", "yak", "road", "country", "subDistrict", "postalCode", "district", "city")
  }
}
