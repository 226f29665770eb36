/*
 * Converts between a JSON object and an AuthenticationData, handing each nested field to an
 * adapter taken from the Moshi instance once, when this adapter is built. fromJson walks the
 * object's names against a prebuilt options table, stores each recognized value in a local and
 * skips unknown names. After the object closes it builds the result, throwing if any of the five
 * required fields never appeared. toJson writes all six names in a fixed order, and identity is
 * the only field that may be null or absent.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationDataJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationData>() {
  /**
   * The position of each name here is what selectName returns, so the when-branches 0 to 5 in
   * fromJson depend on this order; for example "status" yields 2, and reordering only this list
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authenticate", "type", "status",
      "username", "otp", "identity")

  private val authenticationAuthenticateAdapter: JsonAdapter<AuthenticationAuthenticate> =
      moshi.adapter<AuthenticationAuthenticate>(AuthenticationAuthenticate::class.java, emptySet(),
      "authenticationAuthenticate")

  /**
   * One string adapter serves both type and status; the final argument only labels the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val authenticationUsernameAdapter: JsonAdapter<AuthenticationUsername> =
      moshi.adapter<AuthenticationUsername>(AuthenticationUsername::class.java, emptySet(),
      "authenticationUsername")

  private val authenticationOtpAdapter: JsonAdapter<AuthenticationOtp> =
      moshi.adapter<AuthenticationOtp>(AuthenticationOtp::class.java, emptySet(),
      "authenticationOtp")

  /**
   * Declared nullable so that a JSON null for identity is accepted rather than rejected.
   */
  private val nullableAuthenticationIdentityAdapter: JsonAdapter<AuthenticationIdentity?> =
      moshi.adapter<AuthenticationIdentity?>(AuthenticationIdentity::class.java, emptySet(),
      "authenticationIdentity")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AuthenticationData").append(')') }

  /**
   * Each local starts as null, meaning "not seen yet"; if a name appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AuthenticationData {
    var authenticationAuthenticate: AuthenticationAuthenticate? = null
    var type: String? = null
    var status: String? = null
    var authenticationUsername: AuthenticationUsername? = null
    var authenticationOtp: AuthenticationOtp? = null
    var authenticationIdentity: AuthenticationIdentity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value throws here at once, which is separate from the
        // missing-property error raised at construction.
        0 -> {
            authenticationAuthenticate =
                authenticationAuthenticateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticationAuthenticate",
                "authenticate", reader)
        }
        1 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        2 -> {
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
        }
        3 -> {
            authenticationUsername =
                authenticationUsernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticationUsername",
                "username", reader)
        }
        4 -> {
            authenticationOtp =
                authenticationOtpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticationOtp",
                "otp", reader)
        }
        // There is no null check, so both an explicit null and an absent key leave identity null.
        5 -> {
            authenticationIdentity =
                nullableAuthenticationIdentityAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before the result is built, so the reader ends up
    // positioned after this object.
    reader.endObject()
    // Required fields are checked in argument order, so if both type and status are missing, the
    // error names type.
    return AuthenticationData(
        authenticationAuthenticate = authenticationAuthenticate ?: throw Util.missingProperty("authenticationAuthenticate",
            "authenticate", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        authenticationUsername = authenticationUsername ?: throw
            Util.missingProperty("authenticationUsername", "username", reader),
        authenticationOtp = authenticationOtp ?: throw Util.missingProperty("authenticationOtp", "otp", reader),
        authenticationIdentity = authenticationIdentity
        )
  }

  /**
   * A null value is rejected; callers that need null output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AuthenticationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authenticate")
    authenticationAuthenticateAdapter.toJson(writer, value_.authenticationAuthenticate)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("username")
    authenticationUsernameAdapter.toJson(writer, value_.authenticationUsername)
    writer.name("otp")
    authenticationOtpAdapter.toJson(writer, value_.authenticationOtp)
    writer.name("identity")
    // A null identity is still passed to the nullable adapter here rather than being skipped.
    nullableAuthenticationIdentityAdapter.toJson(writer, value_.authenticationIdentity)
    writer.endObject()
  }
}
