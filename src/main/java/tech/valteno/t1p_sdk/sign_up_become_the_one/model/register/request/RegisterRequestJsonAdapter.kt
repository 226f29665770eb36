/*
 * Converts RegisterRequest objects to and from JSON objects using Moshi. fromJson accepts
 * properties in any order: it matches each name against the options table by index, keeps each
 * value in a local, and builds the RegisterRequest only after the object closes. It throws when a
 * required property is absent or explicitly null. toJson writes all eighteen names in a fixed
 * order. Both directions share the adapters that are resolved once from the Moshi instance at
 * construction, and unknown input keys are skipped.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterRequest>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so "mobile"
   * is 7 and "languagePreference" is 17. Inserting or reordering a name means renumbering the when
   * branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "firstName",
      "lastName", "citizenID", "passportNo", "nationalityID", "dateOfBirth", "mobile", "mobileCountry",
      "documentCountryCode", "email", "tc", "pin", "consentFlag", "consentVersion", "deviceID",
      "transactionChannel", "languagePreference")

  /**
   * One non-null string adapter serves every required string field. The "requestID" argument only
   * names the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  /**
   * The nested name types get their own adapters, and a JSON null from them is rejected in
   * fromJson just like a required string.
   */
  private val registerFirstNameRequestAdapter: JsonAdapter<RegisterFirstNameRequest> =
      moshi.adapter(RegisterFirstNameRequest::class.java, emptySet(), "firstName")

  private val registerLastNameRequestAdapter: JsonAdapter<RegisterLastNameRequest> =
      moshi.adapter(RegisterLastNameRequest::class.java, emptySet(), "lastName")

  /**
   * Used for the five optional fields (citizenID, passportNo, nationalityID, dateOfBirth,
   * documentCountryCode), so a JSON null there yields null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "citizenID")

  /**
   * 37 presizes the builder for the fixed text "GeneratedJsonAdapter(RegisterRequest)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RegisterRequest").append(')') }

  override fun fromJson(reader: JsonReader): RegisterRequest {
    // Every local starts as null, so a required one still null after the loop means its key never
    // appeared. A repeated key simply overwrites, so {"pin":"1","pin":"2"} yields "2".
    var requestID: String? = null
    var firstName: RegisterFirstNameRequest? = null
    var lastName: RegisterLastNameRequest? = null
    var citizenID: String? = null
    var passportNo: String? = null
    var nationalityID: String? = null
    var dateOfBirth: String? = null
    var mobile: String? = null
    var mobileCountry: String? = null
    var documentCountryCode: String? = null
    var email: String? = null
    var tc: String? = null
    var pin: String? = null
    var consentFlag: String? = null
    var consentVersion: String? = null
    var deviceID: String? = null
    var transactionChannel: String? = null
    var languagePreference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull. That is
        // distinct from a missing key, which fails later with missingProperty.
        0 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
            "requestID", reader)
        1 -> firstName = registerFirstNameRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstName", "firstName", reader)
        2 -> lastName = registerLastNameRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastName", "lastName", reader)
        // Optional fields take null as is. An absent key leaves the same null, so the two cases
        // cannot be told apart afterwards.
        3 -> citizenID = nullableStringAdapter.fromJson(reader)
        4 -> passportNo = nullableStringAdapter.fromJson(reader)
        5 -> nationalityID = nullableStringAdapter.fromJson(reader)
        6 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        7 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
            "mobile", reader)
        8 -> mobileCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mobileCountry", "mobileCountry", reader)
        9 -> documentCountryCode = nullableStringAdapter.fromJson(reader)
        10 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        11 -> tc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tc", "tc", reader)
        12 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
            reader)
        13 -> consentFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "consentFlag", "consentFlag", reader)
        14 -> consentVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "consentVersion", "consentVersion", reader)
        15 -> deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID",
            "deviceID", reader)
        16 -> transactionChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionChannel", "transactionChannel", reader)
        17 -> languagePreference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "languagePreference", "languagePreference", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed; otherwise the reader would sit on a
          // dangling value and the next selectName would fail.
          reader.skipValue()
        }
      }
    }
    // Closing the object before construction means the reader is past the whole object even when a
    // missingProperty error follows.
    reader.endObject()
    // Required fields are checked in argument order, so with both requestID and email absent the
    // error reports requestID.
    return RegisterRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        citizenID = citizenID,
        passportNo = passportNo,
        nationalityID = nationalityID,
        dateOfBirth = dateOfBirth,
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        mobileCountry = mobileCountry ?: throw Util.missingProperty("mobileCountry",
            "mobileCountry", reader),
        documentCountryCode = documentCountryCode,
        email = email ?: throw Util.missingProperty("email", "email", reader),
        tc = tc ?: throw Util.missingProperty("tc", "tc", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        consentFlag = consentFlag ?: throw Util.missingProperty("consentFlag", "consentFlag",
            reader),
        consentVersion = consentVersion ?: throw Util.missingProperty("consentVersion",
            "consentVersion", reader),
        deviceID = deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader),
        transactionChannel = transactionChannel ?: throw Util.missingProperty("transactionChannel",
            "transactionChannel", reader),
        languagePreference = languagePreference ?: throw Util.missingProperty("languagePreference",
            "languagePreference", reader)
    )
  }

  /**
   * This adapter does not accept a null root value itself; callers that may pass null need the
   * nullSafe() wrapper, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: RegisterRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Field order in the output is fixed by these calls, not by the input order fromJson accepted.
    // A null optional field is written through nullableStringAdapter, and whether it appears as
    // null or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("firstName")
    registerFirstNameRequestAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    registerLastNameRequestAdapter.toJson(writer, value_.lastName)
    writer.name("citizenID")
    nullableStringAdapter.toJson(writer, value_.citizenID)
    writer.name("passportNo")
    nullableStringAdapter.toJson(writer, value_.passportNo)
    writer.name("nationalityID")
    nullableStringAdapter.toJson(writer, value_.nationalityID)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("mobileCountry")
    stringAdapter.toJson(writer, value_.mobileCountry)
    writer.name("documentCountryCode")
    nullableStringAdapter.toJson(writer, value_.documentCountryCode)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("tc")
    stringAdapter.toJson(writer, value_.tc)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("consentFlag")
    stringAdapter.toJson(writer, value_.consentFlag)
    writer.name("consentVersion")
    stringAdapter.toJson(writer, value_.consentVersion)
    writer.name("deviceID")
    stringAdapter.toJson(writer, value_.deviceID)
    writer.name("transactionChannel")
    stringAdapter.toJson(writer, value_.transactionChannel)
    writer.name("languagePreference")
    stringAdapter.toJson(writer, value_.languagePreference)
    // endObject must pair with the beginObject above. If any delegate adapter throws midway, the
    // writer is left inside an open object.
    writer.endObject()
  }
}
