/*
 * Parses and writes the response of the login-session removal mutation in two levels. Data handles
 * the top-level removeCustomerLoginSession field and passes its value to the nested
 * RemoveCustomerLoginSession adapter through obj().nullable(). That wrapper turns JSON null into a
 * null property; otherwise it opens and closes the inner object around the nested call. The nested
 * adapter reads and writes only message, so both adapters expect to be positioned inside an object
 * that is already open.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.RemoveCustomerLoginSessionMutation

public object RemoveCustomerLoginSessionMutation_ResponseAdapter {
  /**
   * Adapter for [Data]
   */
  public object Data : Adapter<RemoveCustomerLoginSessionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removeCustomerLoginSession")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveCustomerLoginSessionMutation.Data {
      // This local stays null unless the field is present, so a missing field and a JSON null
      // produce the same Data.
      var _removeCustomerLoginSession: RemoveCustomerLoginSessionMutation.RemoveCustomerLoginSession?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() begins the inner object before RemoveCustomerLoginSession.fromJson reads its
          // fields and ends it afterwards, so the outer loop resumes after the whole nested value.
          0 -> _removeCustomerLoginSession = RemoveCustomerLoginSession.obj().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveCustomerLoginSessionMutation.Data(
        removeCustomerLoginSession = _removeCustomerLoginSession
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveCustomerLoginSessionMutation.Data,
    ) {
      writer.name("removeCustomerLoginSession")
      // A null session is written as JSON null. Otherwise the nested fields go inside their own
      // braces, so a session whose message is null is written as {"message":null}.
      RemoveCustomerLoginSession.obj().nullable()
        .toJson(writer, customScalarAdapters, value.removeCustomerLoginSession)
    }
  }

  /**
   * Adapter for [RemoveCustomerLoginSession]
   */
  public object RemoveCustomerLoginSession :
      Adapter<RemoveCustomerLoginSessionMutation.RemoveCustomerLoginSession> {
    /**
     * Only message is recognized here, and index 0 selects the single branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveCustomerLoginSessionMutation.RemoveCustomerLoginSession {
      var _message: String? = null
      // The loop ends once selectName stops returning 0, and a message that never appears leaves
      // _message null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveCustomerLoginSessionMutation.RemoveCustomerLoginSession(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveCustomerLoginSessionMutation.RemoveCustomerLoginSession,
    ) {
      // The key is written even when message is null, so the output always carries it, with JSON
      // null as the value in that case.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
