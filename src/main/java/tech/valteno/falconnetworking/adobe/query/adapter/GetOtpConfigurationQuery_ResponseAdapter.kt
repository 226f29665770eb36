/*
 * Decodes and encodes a storeConfig response that carries six optional integer settings. Data
 * reads the storeConfig object through the StoreConfig adapter. StoreConfig fills one local
 * variable per setting and builds the model when the key loop ends. A setting that is absent or
 * JSON null stays null, so no field in this response is required.
 */
package tech.valteno.falconnetworking.adobe.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.GetOtpConfigurationQuery

object GetOtpConfigurationQuery_ResponseAdapter {
  object Data : Adapter<GetOtpConfigurationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOtpConfigurationQuery.Data {
      // Stays null when the response has no storeConfig key.
      var _storeConfig: GetOtpConfigurationQuery.StoreConfig? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for storeConfig yields a null StoreConfig instead of an error.
          0 -> _storeConfig = StoreConfig.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetOtpConfigurationQuery.Data(
        storeConfig = _storeConfig
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOtpConfigurationQuery.Data) {
      writer.name("storeConfig")
      StoreConfig.obj().nullable().toJson(writer, customScalarAdapters,
          value.storeConfig)
    }

    val RESPONSE_NAMES: List<String> = listOf("storeConfig")
  }

  object StoreConfig : Adapter<GetOtpConfigurationQuery.StoreConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOtpConfigurationQuery.StoreConfig {
      // Each of the six settings starts null and is set only if its key is matched before the loop
      // ends.
      var _max_try: Int? = null
      var _otp_expired_time: Int? = null
      var _otp_validation_time: Int? = null
      var _otp_locking_period: Int? = null
      var _interval_reminder: Int? = null
      var _resend_otp: Int? = null
      while (true) {
        // The returned index picks the variable. For example, otp_locking_period sits at index 3
        // in RESPONSE_NAMES, so branch 3 stores it.
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter returns null for a JSON null value, so an explicit null and a
          // missing key both leave the field null.
          0 -> _max_try = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _otp_expired_time = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _otp_validation_time = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _otp_locking_period = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _interval_reminder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _resend_otp = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is used here, so a response holding none of the six keys still builds a StoreConfig
      // with every field null.
      return GetOtpConfigurationQuery.StoreConfig(
        max_try = _max_try,
        otp_expired_time = _otp_expired_time,
        otp_validation_time = _otp_validation_time,
        otp_locking_period = _otp_locking_period,
        interval_reminder = _interval_reminder,
        resend_otp = _resend_otp
      )
    }

    /**
     * Writes all six names in RESPONSE_NAMES order, including fields whose value is null, which
     * NullableIntAdapter emits as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOtpConfigurationQuery.StoreConfig) {
      writer.name("max_try")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max_try)
      writer.name("otp_expired_time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.otp_expired_time)
      writer.name("otp_validation_time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.otp_validation_time)
      writer.name("otp_locking_period")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.otp_locking_period)
      writer.name("interval_reminder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.interval_reminder)
      writer.name("resend_otp")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resend_otp)
    }

    /**
     * The branch numbers 0 to 5 in fromJson depend on this order. Adding a setting needs a new
     * entry here, a new branch in fromJson and a new write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("max_try", "otp_expired_time",
        "otp_validation_time", "otp_locking_period", "interval_reminder", "resend_otp")
  }
}
