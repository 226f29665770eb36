/*
 * Converts RegistrationInitiateRequest to and from JSON that has a nested "on" object and a "type"
 * string. The nested object goes through an adapter looked up from the same Moshi instance, so its
 * parsing rules and errors come from that adapter, while "type" uses a String adapter. fromJson
 * fills nullable locals in one pass, skips unknown keys and checks for absent keys after
 * endObject. toJson writes "on" before "type" and throws on a null instance.
 */
package tech.valteno.t1p_sdk.sign_up.model.initiate.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationInitiateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationInitiateRequest>() {
  /**
   * This order sets the selectName indexes: 0 is "on" and 1 is "type".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("on", "type")

  private val registrationInitiateOnRequestAdapter: JsonAdapter<RegistrationInitiateOnRequest> =
      moshi.adapter<RegistrationInitiateOnRequest>(RegistrationInitiateOnRequest::class.java,
      emptySet(), "registrationInitiateOnRequest")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RegistrationInitiateRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): RegistrationInitiateRequest {
    var registrationInitiateOnRequest: RegistrationInitiateOnRequest? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "on": null throws here; an omitted "on" is caught only after the loop.
          registrationInitiateOnRequest =
              registrationInitiateOnRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("registrationInitiateOnRequest", "on", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because the checks run here, a body like {"type":"x"} is read to its end before it fails
    // with missingProperty for "on".
    return RegistrationInitiateRequest(
        registrationInitiateOnRequest = registrationInitiateOnRequest ?: throw
            Util.missingProperty("registrationInitiateOnRequest", "on", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationInitiateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("on")
    registrationInitiateOnRequestAdapter.toJson(writer, value_.registrationInitiateOnRequest)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
