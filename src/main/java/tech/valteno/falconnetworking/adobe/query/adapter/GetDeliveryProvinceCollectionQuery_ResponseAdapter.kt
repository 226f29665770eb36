/*
 * Converts the JSON of the province collection query response to and from
 * GetDeliveryProvinceCollectionQuery.Data, a three-level tree of provinces, their districts and
 * their subdistricts. Data reads the getProvinceCollection array and hands each element to
 * GetProvinceCollection. That adapter hands each district element to District, which in turn hands
 * each subdistrict element to Subdistrict. The obj(), nullable() and list() wrappers on each step
 * let a whole list, or any element in it, be JSON null. On reading, null elements are removed at
 * every level, so the model lists hold no nulls. Each toJson writes every field, null or not, in
 * the fixed order of its RESPONSE_NAMES.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.GetDeliveryProvinceCollectionQuery

object GetDeliveryProvinceCollectionQuery_ResponseAdapter {
  object Data : Adapter<GetDeliveryProvinceCollectionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDeliveryProvinceCollectionQuery.Data {
      // Typed with nullable elements because the adapter chain below yields null for each JSON
      // null entry; these are dropped when Data is built.
      var _provinceCollection: List<GetDeliveryProvinceCollectionQuery.GetProvinceCollection?>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() accepts a null array and the inner one a null element; obj()
          // consumes each element's braces before GetProvinceCollection reads its fields.
          0 -> _provinceCollection =
              GetProvinceCollection.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null entries, so a response array [p1, null, p2] yields a two-item
      // list; a null or absent array stays null instead of becoming empty.
      return GetDeliveryProvinceCollectionQuery.Data(
        getProvinceCollection = _provinceCollection?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDeliveryProvinceCollectionQuery.Data
    ) {
      writer.name("getProvinceCollection")
      // Written through the same nullable element chain, so a list read by fromJson, already free
      // of nulls, is written back with the same items in the same order.
      GetProvinceCollection.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.getProvinceCollection)
    }

    val RESPONSE_NAMES: List<String> = listOf("getProvinceCollection")
  }

  object GetProvinceCollection : Adapter<GetDeliveryProvinceCollectionQuery.GetProvinceCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDeliveryProvinceCollectionQuery.GetProvinceCollection {
      var _code: String? = null
      var _region_id: Int? = null
      var _name: String? = null
      var _default_name: String? = null
      var _district: List<GetDeliveryProvinceCollectionQuery.District?>? = null
      while (true) {
        // Indexes 0 to 4 must follow the order of RESPONSE_NAMES: code, region_id, name,
        // default_name, district.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _region_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _default_name = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Reads the nested district array; each non-null element is parsed by the District
          // adapter below, which recurses in turn into its subdistricts.
          4 -> _district = District.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Null district entries are removed here as at the top level, and a null or absent district
      // array stays null.
      return GetDeliveryProvinceCollectionQuery.GetProvinceCollection(
        code = _code,
        region_id = _region_id,
        name = _name,
        default_name = _default_name,
        district = _district?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDeliveryProvinceCollectionQuery.GetProvinceCollection
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("region_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.region_id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("default_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_name)
      writer.name("district")
      District.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.district)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "region_id", "name", "default_name",
        "district")
  }

  object District : Adapter<GetDeliveryProvinceCollectionQuery.District> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDeliveryProvinceCollectionQuery.District {
      // Holds the value of the district_id field; the constructor below receives it as
      // district_id.
      var _districtId: String? = null
      var _name: String? = null
      var _default_name: String? = null
      var _subdistrict: List<GetDeliveryProvinceCollectionQuery.Subdistrict?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _districtId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _default_name = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _subdistrict = Subdistrict.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Null subdistrict entries are removed, so a subdistrict array [s1, null] becomes [s1],
      // while a null array stays null.
      return GetDeliveryProvinceCollectionQuery.District(
        district_id = _districtId,
        name = _name,
        default_name = _default_name,
        subdistrict = _subdistrict?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDeliveryProvinceCollectionQuery.District
    ) {
      writer.name("district_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.district_id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("default_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_name)
      writer.name("subdistrict")
      Subdistrict.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.subdistrict)
    }

    val RESPONSE_NAMES: List<String> = listOf("district_id", "name", "default_name",
        "subdistrict")
  }

  object Subdistrict : Adapter<GetDeliveryProvinceCollectionQuery.Subdistrict> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDeliveryProvinceCollectionQuery.Subdistrict {
      // Filled from subdistrict_id; Subdistrict has no nested objects, so all four of its fields
      // are read with the string adapter.
      var _subdistrictId: String? = null
      var _name: String? = null
      var _default_name: String? = null
      var _zip_code: String? = null
      while (true) {
        // A field absent from the object leaves its variable null, so a subdistrict with only a
        // zip_code produces an object whose other three fields are null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subdistrictId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _default_name = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _zip_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDeliveryProvinceCollectionQuery.Subdistrict(
        subdistrict_id = _subdistrictId,
        name = _name,
        default_name = _default_name,
        zip_code = _zip_code
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDeliveryProvinceCollectionQuery.Subdistrict
    ) {
      writer.name("subdistrict_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdistrict_id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("default_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.default_name)
      writer.name("zip_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip_code)
    }

    val RESPONSE_NAMES: List<String> = listOf("subdistrict_id", "name", "default_name",
        "zip_code")
  }
}
