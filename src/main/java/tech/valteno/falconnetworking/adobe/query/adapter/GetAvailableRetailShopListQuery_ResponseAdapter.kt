/*
 * Converts the GetAvailableRetailShopListQuery response, whose getAvailableRetailerShopList object
 * holds a __typename alongside fields of the RetailShops fragment. Data reads that object through
 * a buffered obj(true) wrapper, so GetAvailableRetailerShopList can take two passes over it. The
 * first pass picks out __typename; after a rewind, RetailShopsImpl_ResponseAdapter reads the
 * fragment's fields from the same keys. The two results form one model that holds the type name
 * and the parsed fragment. Writing reverses this, emitting __typename and then the fragment's
 * fields into a single object.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.fragment.RetailShopsImpl_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.GetAvailableRetailShopListQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetAvailableRetailShopListQuery_ResponseAdapter {
  object Data : Adapter<GetAvailableRetailShopListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getAvailableRetailerShopList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAvailableRetailShopListQuery.Data {
      // Stays null when the response has no getAvailableRetailerShopList key or sends it as JSON
      // null.
      var getAvailableRetailerShopList: GetAvailableRetailShopListQuery.GetAvailableRetailerShopList?
          = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> getAvailableRetailerShopList =
              GetAvailableRetailerShopList.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetAvailableRetailShopListQuery.Data(
        getAvailableRetailerShopList = getAvailableRetailerShopList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAvailableRetailShopListQuery.Data,
    ) {
      // Emits only the name and value; the caller owns the surrounding braces.
      writer.name("getAvailableRetailerShopList")
      GetAvailableRetailerShopList.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.getAvailableRetailerShopList)
    }
  }

  /**
   * Splits one JSON object between two readers, so it must only be given a reader that can be
   * rewound, as the obj(true) wrapper in Data provides.
   */
  object GetAvailableRetailerShopList :
      Adapter<GetAvailableRetailShopListQuery.GetAvailableRetailerShopList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAvailableRetailShopListQuery.GetAvailableRetailerShopList {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken here; the fragment adapter reads the object's fields in its
          // second pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the first key of the buffered object; without this,
      // RetailShopsImpl_ResponseAdapter would resume after __typename and could miss fields listed
      // before it.
      reader.rewind()
      val retailShops =
          RetailShopsImpl_ResponseAdapter.RetailShops.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the key was absent, so a response missing it
      // fails here instead of producing a model.
      return GetAvailableRetailShopListQuery.GetAvailableRetailerShopList(
        __typename = __typename!!,
        retailShops = retailShops
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAvailableRetailShopListQuery.GetAvailableRetailerShopList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without obj(), so the fragment's fields are written into the object that already
      // holds __typename.
      RetailShopsImpl_ResponseAdapter.RetailShops.toJson(writer, customScalarAdapters,
          value.retailShops)
    }
  }
}
