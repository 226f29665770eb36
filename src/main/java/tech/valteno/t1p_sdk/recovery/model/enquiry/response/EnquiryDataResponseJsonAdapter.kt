/*
 * Converts EnquiryDataResponse to and from a JSON object with Moshi. fromJson matches each key
 * against options and reads its value with the adapter for that type. It records in a bitmask
 * which defaulted parameters were present, then builds the object through Kotlin's synthetic
 * defaults constructor, which is found by reflection once and then cached. toJson writes the three
 * keys in a fixed order.
 */
package tech.valteno.t1p_sdk.recovery.model.enquiry.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 *
 * [com.squareup.moshi.JsonAdapter] for [EnquiryDataResponse].
 */
public class EnquiryDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EnquiryDataResponse>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, so reordering them changes which
   * when branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maskingEmail", "email",
      "emailOTP")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "maskingEmail")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "email")

  /**
   * Set on the first fromJson call; Volatile makes the stored constructor visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<EnquiryDataResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EnquiryDataResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): EnquiryDataResponse {
    var maskingEmail: String? = null
    var email: Boolean? = null
    var emailOTP: Boolean? = null
    // All bits set means every defaulted parameter takes its default; reading maskingEmail clears
    // bit 0, which gives -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here instead of falling back to the default.
          maskingEmail = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maskingEmail", "maskingEmail", reader)
          // Clear bit 0 so the constructor keeps the read value instead of the default
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> // If absent, we leave 'email' at its default value
            email = nullableBooleanAdapter.fromJson(reader)
        2 -> // If absent, we leave 'emailOTP' at its default value
            emailOTP = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The extra Int and marker parameters select the constructor Kotlin generates for default
    // arguments; the call below passes null for the marker.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<EnquiryDataResponse> = this.constructorRef ?:
        EnquiryDataResponse::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(maskingEmail, email, emailOTP, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: EnquiryDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maskingEmail")
    stringAdapter.toJson(writer, value_.maskingEmail)
    writer.name("email")
    nullableBooleanAdapter.toJson(writer, value_.email)
    writer.name("emailOTP")
    nullableBooleanAdapter.toJson(writer, value_.emailOTP)
    writer.endObject()
  }
}
