/*
 * Maps a FulFilledRequest to and from a flat JSON object of sixteen string properties using Moshi.
 * Reading matches each name against a fixed option list by index and keeps the values in locals.
 * It builds the object only after the whole JSON object has been read. Writing emits every
 * property in the same fixed order. Two shared adapters are used: stringAdapter for requestID and
 * tc, which must end up non-null, and nullableStringAdapter for the other fourteen.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FulFilledRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FulFilledRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a name means renumbering those
     * branches.
     */
    private val options = JsonReader.Options.of(
        "requestID",
        "citizenID",
        "firstNameEN",
        "firstNameTH",
        "lastNameEN",
        "lastNameTH",
        "dateOfBirth",
        "nationalityID",
        "tc",
        "passportID",
        "passportCountryCode",
        "email",
        "mobile",
        "mobileCountry",
        "consentFlag",
        "consentVersion"
    )

    /**
     * Serves requestID and tc; when it yields null for either, the checks in fromJson turn that
     * into an error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "requestID")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "citizenID")

    /**
     * The capacity of 38 is the exact length of the result,
     * GeneratedJsonAdapter(FulFilledRequest).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FulFilledRequest").append(')')
    }

    /**
     * Every field starts as null, so a property absent from the input stays null, and a repeated
     * name keeps its last value. For example, {"requestID":"r1","tc":"t","x":1} yields requestID
     * r1 and tc t, skips x, and leaves the other fourteen fields null.
     */
    override fun fromJson(reader: JsonReader): FulFilledRequest {
        reader.beginObject()
        var requestID: String? = null
        var citizenID: String? = null
        var firstNameEN: String? = null
        var firstNameTH: String? = null
        var lastNameEN: String? = null
        var lastNameTH: String? = null
        var dateOfBirth: String? = null
        var nationalityID: String? = null
        var tc: String? = null
        var passportID: String? = null
        var passportCountryCode: String? = null
        var email: String? = null
        var mobile: String? = null
        var mobileCountry: String? = null
        var consentFlag: String? = null
        var consentVersion: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name must be consumed together with its value, or the next
                    // selectName would land on the value instead of a name; this is what lets
                    // unknown properties pass without failing the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    requestID = stringAdapter.fromJson(reader)
                    // An explicit null for a required property fails at once with a
                    // JsonDataException naming it, rather than waiting for the end of the object.
                    if (requestID == null) {
                        throw Util.unexpectedNull("requestID", "requestID", reader)
                    }
                }

                1 -> citizenID = nullableStringAdapter.fromJson(reader)
                2 -> firstNameEN = nullableStringAdapter.fromJson(reader)
                3 -> firstNameTH = nullableStringAdapter.fromJson(reader)
                4 -> lastNameEN = nullableStringAdapter.fromJson(reader)
                5 -> lastNameTH = nullableStringAdapter.fromJson(reader)
                6 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                7 -> nationalityID = nullableStringAdapter.fromJson(reader)
                8 -> {
                    tc = stringAdapter.fromJson(reader)
                    if (tc == null) {
                        throw Util.unexpectedNull("tc", "tc", reader)
                    }
                }

                9 -> passportID = nullableStringAdapter.fromJson(reader)
                10 -> passportCountryCode = nullableStringAdapter.fromJson(reader)
                11 -> email = nullableStringAdapter.fromJson(reader)
                12 -> mobile = nullableStringAdapter.fromJson(reader)
                13 -> mobileCountry = nullableStringAdapter.fromJson(reader)
                14 -> consentFlag = nullableStringAdapter.fromJson(reader)
                15 -> consentVersion = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A required property that never appeared is reported separately from one that appeared as
        // null; this check runs after endObject, so the whole object has been consumed first.
        if (requestID == null) {
            throw Util.missingProperty("requestID", "requestID", reader)
        }
        if (tc == null) {
            throw Util.missingProperty("tc", "tc", reader)
        }

        return FulFilledRequest(
            requestID = requestID,
            citizenID = citizenID,
            firstNameEN = firstNameEN,
            firstNameTH = firstNameTH,
            lastNameEN = lastNameEN,
            lastNameTH = lastNameTH,
            dateOfBirth = dateOfBirth,
            nationalityID = nationalityID,
            tc = tc,
            passportID = passportID,
            passportCountryCode = passportCountryCode,
            email = email,
            mobile = mobile,
            mobileCountry = mobileCountry,
            consentFlag = consentFlag,
            consentVersion = consentVersion
        )
    }

    /**
     * Writes all sixteen names in option order whether or not a value is null; for nullable
     * fields, what appears in the output is left to nullableStringAdapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value: FulFilledRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestID")
        stringAdapter.toJson(writer, value.requestID)
        writer.name("citizenID")
        nullableStringAdapter.toJson(writer, value.citizenID)
        writer.name("firstNameEN")
        nullableStringAdapter.toJson(writer, value.firstNameEN)
        writer.name("firstNameTH")
        nullableStringAdapter.toJson(writer, value.firstNameTH)
        writer.name("lastNameEN")
        nullableStringAdapter.toJson(writer, value.lastNameEN)
        writer.name("lastNameTH")
        nullableStringAdapter.toJson(writer, value.lastNameTH)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("nationalityID")
        nullableStringAdapter.toJson(writer, value.nationalityID)
        writer.name("tc")
        stringAdapter.toJson(writer, value.tc)
        writer.name("passportID")
        nullableStringAdapter.toJson(writer, value.passportID)
        writer.name("passportCountryCode")
        nullableStringAdapter.toJson(writer, value.passportCountryCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("mobileCountry")
        nullableStringAdapter.toJson(writer, value.mobileCountry)
        writer.name("consentFlag")
        nullableStringAdapter.toJson(writer, value.consentFlag)
        writer.name("consentVersion")
        nullableStringAdapter.toJson(writer, value.consentVersion)
        writer.endObject()
    }
}
