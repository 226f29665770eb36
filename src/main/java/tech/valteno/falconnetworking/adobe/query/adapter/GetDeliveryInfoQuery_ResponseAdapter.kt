/*
 * Converts the JSON of the delivery-info query response to and from GetDeliveryInfoQuery.Data,
 * which carries two nullable integer flags. Data reads the single field keyed "GetDeliveryInfo"
 * and passes its object to the GetDeliveryInfo adapter. That adapter reads is_express_available
 * and is_standard_available. A missing field or a JSON null leaves the matching value null, and
 * toJson writes both keys back in a fixed order.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.GetDeliveryInfoQuery

object GetDeliveryInfoQuery_ResponseAdapter {
  object Data : Adapter<GetDeliveryInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDeliveryInfoQuery.Data {
      var _deliveryInfo: GetDeliveryInfoQuery.GetDeliveryInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter consume the object's braces, and nullable() turns a
          // JSON null into a null getDeliveryInfo rather than reading it as an object.
          0 -> _deliveryInfo =
              GetDeliveryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDeliveryInfoQuery.Data(
        getDeliveryInfo = _deliveryInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDeliveryInfoQuery.Data
    ) {
      // The key keeps the capital G used in RESPONSE_NAMES; a key spelled any other way would not
      // be matched when this JSON is read back by fromJson.
      writer.name("GetDeliveryInfo")
      GetDeliveryInfo.obj().nullable().toJson(writer, customScalarAdapters, value.getDeliveryInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("GetDeliveryInfo")
  }

  object GetDeliveryInfo : Adapter<GetDeliveryInfoQuery.GetDeliveryInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDeliveryInfoQuery.GetDeliveryInfo {
      var _expressAvailable: Int? = null
      var _is_standard_available: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value read under is_express_available is kept in _expressAvailable and passed on
          // as is_express_available below, so both names refer to the same field.
          0 -> _expressAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _is_standard_available = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetDeliveryInfoQuery.GetDeliveryInfo(
        is_express_available = _expressAvailable,
        is_standard_available = _is_standard_available
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDeliveryInfoQuery.GetDeliveryInfo
    ) {
      writer.name("is_express_available")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.is_express_available)
      writer.name("is_standard_available")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.is_standard_available)
    }

    val RESPONSE_NAMES: List<String> = listOf("is_express_available",
        "is_standard_available")
  }
}
