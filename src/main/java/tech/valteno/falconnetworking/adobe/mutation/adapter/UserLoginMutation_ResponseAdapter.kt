/*
 * Converts the JSON response of the user login mutation into UserLoginMutation.Data and back. Data
 * reads the single generateCustomerToken field through GenerateCustomerToken, wrapped so that a
 * JSON null gives a null property. GenerateCustomerToken reads __typename, then rewinds the
 * buffered object and lets the CustomerToken fragment adapter read the same fields again. Writing
 * runs the other way, with the fragment adapter adding its fields to the object already opened for
 * __typename.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.CustomerTokenImpl_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.UserLoginMutation

object UserLoginMutation_ResponseAdapter {

  object Data : Adapter<UserLoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("generateCustomerToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLoginMutation.Data {
      var _generateCustomerToken: UserLoginMutation.GenerateCustomerToken? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which GenerateCustomerToken.fromJson relies
          // on when it calls reader.rewind() to read the same object a second time.
          0 -> _generateCustomerToken = GenerateCustomerToken.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserLoginMutation.Data(
        generateCustomerToken = _generateCustomerToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserLoginMutation.Data) {
      writer.name("generateCustomerToken")
      GenerateCustomerToken.obj(true).nullable().toJson(writer, customScalarAdapters, value.generateCustomerToken)
    }
  }

  object GenerateCustomerToken : Adapter<UserLoginMutation.GenerateCustomerToken> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLoginMutation.GenerateCustomerToken {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding sends the reader back to the start of the object, so the fragment adapter sees
      // every field, __typename included; the !! below throws if the response carried no
      // __typename.
      reader.rewind()
      val _customerToken = CustomerTokenImpl_ResponseAdapter.CustomerToken.fromJson(reader, customScalarAdapters)

      return UserLoginMutation.GenerateCustomerToken(
        __typename = __typename!!,
        customerToken = _customerToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserLoginMutation.GenerateCustomerToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CustomerTokenImpl_ResponseAdapter.CustomerToken.toJson(writer, customScalarAdapters, value.customerToken)
    }
  }
}
