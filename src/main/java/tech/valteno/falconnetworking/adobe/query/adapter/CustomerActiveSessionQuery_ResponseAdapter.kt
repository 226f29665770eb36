/*
 * Converts the CustomerActiveSessionQuery response between JSON and Kotlin models through three
 * nested adapters. Data reads the customerActiveSession object, CustomerActiveSession reads its
 * id, its message and a list of session entries, and Customer_session_datum reads the eleven
 * string fields of each entry. Control passes downward through obj(), list() and nullable()
 * wrappers, which handle object braces, arrays and JSON nulls, so each adapter deals only with the
 * keys of one object. Every field is optional: a key absent from the response leaves its property
 * null. Writing mirrors reading and emits keys in the order each RESPONSE_NAMES list gives.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.query.CustomerActiveSessionQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CustomerActiveSessionQuery_ResponseAdapter {
  object Data : Adapter<CustomerActiveSessionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customerActiveSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerActiveSessionQuery.Data {
      // Starts as null, so a response without customerActiveSession still yields a Data instance.
      var customerActiveSession: CustomerActiveSessionQuery.CustomerActiveSession? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Parses the nested object inline without buffering; a JSON null here gives a null
          // customerActiveSession.
          0 -> customerActiveSession =
              CustomerActiveSession.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CustomerActiveSessionQuery.Data(
        customerActiveSession = customerActiveSession
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerActiveSessionQuery.Data,
    ) {
      // Writes one field into an object the caller has opened, so this adapter emits no braces of
      // its own.
      writer.name("customerActiveSession")
      CustomerActiveSession.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.customerActiveSession)
    }
  }

  object CustomerActiveSession : Adapter<CustomerActiveSessionQuery.CustomerActiveSession> {
    /**
     * Each position in this list is the index matched by the when branches below, so reordering
     * the list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer_id", "message",
        "customer_session_data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerActiveSessionQuery.CustomerActiveSession {
      var customer_id: String? = null
      var message: String? = null
      // Both the list and each of its elements may be null, matching the two nullable() calls in
      // the adapter chain.
      var customer_session_data: List<CustomerActiveSessionQuery.Customer_session_datum?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> customer_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: each element is a non-buffered object that may be
          // null, the elements are gathered into a list, and that list may itself be null. For
          // example, [null, {"ip":"a"}] gives a two-element list whose first entry is null and
          // whose second has only ip set.
          2 -> customer_session_data =
              Customer_session_datum.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerActiveSessionQuery.CustomerActiveSession(
        customer_id = customer_id,
        message = message,
        customer_session_data = customer_session_data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerActiveSessionQuery.CustomerActiveSession,
    ) {
      writer.name("customer_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_id)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("customer_session_data")
      // Uses the same wrapper chain as fromJson, so the written output has the shape that reading
      // accepts.
      Customer_session_datum.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.customer_session_data)
    }
  }

  /**
   * Turns one entry of the customer_session_data array into a Customer_session_datum and treats
   * every field as a nullable string.
   */
  object Customer_session_datum : Adapter<CustomerActiveSessionQuery.Customer_session_datum> {
    /**
     * Eleven keys, indexed 0 through 10. Each must match the response key exactly as spelled,
     * because selectName compares by name, and its index must agree with the branch that stores
     * it.
     */
    val RESPONSE_NAMES: List<String> = listOf("ip", "region", "agent", "browser_details",
        "bu_details", "datetime", "device_details", "lattitude", "longitude", "timezone", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerActiveSessionQuery.Customer_session_datum {
      var ip: String? = null
      var region: String? = null
      var agent: String? = null
      var browser_details: String? = null
      var bu_details: String? = null
      var datetime: String? = null
      var device_details: String? = null
      var lattitude: String? = null
      var longitude: String? = null
      var timezone: String? = null
      var token: String? = null
      // Keys can arrive in any order. Each matching branch overwrites its variable, and the loop
      // stops at the first result that has no branch.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> ip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> agent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> browser_details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> bu_details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> datetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> device_details = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> lattitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments send each variable to its own property whatever order the constructor
      // declares its parameters in.
      return CustomerActiveSessionQuery.Customer_session_datum(
        ip = ip,
        region = region,
        agent = agent,
        browser_details = browser_details,
        bu_details = bu_details,
        datetime = datetime,
        device_details = device_details,
        lattitude = lattitude,
        longitude = longitude,
        timezone = timezone,
        token = token
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerActiveSessionQuery.Customer_session_datum,
    ) {
      // Writes all eleven keys, including those whose value is null, in the same order as
      // RESPONSE_NAMES.
      writer.name("ip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ip)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("agent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agent)
      writer.name("browser_details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.browser_details)
      writer.name("bu_details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bu_details)
      writer.name("datetime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.datetime)
      writer.name("device_details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.device_details)
      writer.name("lattitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lattitude)
      writer.name("longitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
