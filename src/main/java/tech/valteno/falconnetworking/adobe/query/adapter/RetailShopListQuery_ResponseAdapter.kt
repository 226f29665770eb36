/*
 * Converts the RetailShopListQuery response between JSON and its model. Data reads the
 * RetailerShopList key, and RetailerShopList reads __typename, rewinds, and hands the same object
 * to RetailShopsImpl_ResponseAdapter for the RetailShops fragment. The obj(true) wrapper in Data
 * buffers the object, which is what makes that second read possible. Writing mirrors this, with
 * the fragment's fields emitted inside the same object after __typename.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.RetailShopsImpl_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.RetailShopListQuery

object RetailShopListQuery_ResponseAdapter {
  
  object Data : Adapter<RetailShopListQuery.Data> {
  
    /**
     * The JSON key keeps its capital R while the Kotlin field is retailerShopList, and toJson
     * writes the same capitalized key.
     */
    val RESPONSE_NAMES: List<String> = listOf("RetailerShopList")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RetailShopListQuery.Data {
      var retailerShopList: RetailShopListQuery.RetailerShopList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> retailerShopList = 
              RetailerShopList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetailShopListQuery.Data(
        retailerShopList = retailerShopList
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetailShopListQuery.Data
    ) {
      writer.name("RetailerShopList")
      RetailerShopList.obj(true).nullable().toJson(writer, customScalarAdapters, value.retailerShopList)
    }
  }
  
  object RetailerShopList : Adapter<RetailShopListQuery.RetailerShopList> {
  
    /**
     * Only __typename is matched here; every other key of the object is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RetailShopListQuery.RetailerShopList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      val fragmentFromJson =
              RetailShopsImpl_ResponseAdapter.RetailShops.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the key was missing, because the first loop then leaves it null.
      return RetailShopListQuery.RetailerShopList(
        __typename = __typename!!,
        retailShops = fragmentFromJson
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetailShopListQuery.RetailerShopList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RetailShopsImpl_ResponseAdapter.RetailShops.toJson(writer, customScalarAdapters, value.retailShops)
    }
  }
}
