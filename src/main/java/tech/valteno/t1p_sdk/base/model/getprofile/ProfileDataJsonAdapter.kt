/*
 * Converts a ProfileData object to and from a JSON object with Moshi, one field at a time. The
 * constructor asks the given Moshi for one adapter per value type, and both fromJson and toJson
 * hand each field's value to those adapters, so nested names, cards and contact objects are
 * handled by their own adapters. Reading matches each key to an index in the options table and
 * collects the values in locals, then builds ProfileData in a single constructor call. Writing
 * emits the same nineteen keys in the same order, and an absent key on read leaves its field null.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileData>() {
    /**
     * The order of these keys fixes the indexes that selectName returns in fromJson: 0 is
     * "accountType", 15 is "imageProfile" and 18 is "onlineMobile". Inserting or reordering a name
     * shifts every later index, so the when branches must move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "accountType", "dateOfBirth", "firstName", "lastName", "memberLanguagePref", "cards",
            "isStaff", "employeeID", "employeeBUShortCode", "employeeBUGroupShortCode", "status",
            "registeredDate", "consentFlag", "consentVersion", "consentDate", "imageProfile",
            "userAccountID", "onlineEmail", "onlineMobile")
    /**
     * This one String adapter serves every plain text field; the trailing field name only labels
     * errors raised when Moshi looks up the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accountType")
    private val nullableProfileFirstNameAdapter: JsonAdapter<ProfileFirstName> =
            moshi.adapter(ProfileFirstName::class.java, emptySet(), "firstName")
    private val nullableProfileLastNameAdapter: JsonAdapter<ProfileLastName> =
            moshi.adapter(ProfileLastName::class.java, emptySet(), "lastName")
    /**
     * Types.newParameterizedType builds the runtime type List<ProfileCards>, because a class
     * literal alone cannot carry the element type.
     */
    private val nullableListOfProfileCardsAdapter: JsonAdapter<List<ProfileCards>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfileCards::class.java),
            emptySet(), "cards")
    private val nullableProfileOnlineEmailAdapter: JsonAdapter<ProfileOnlineEmail> =
            moshi.adapter(ProfileOnlineEmail::class.java, emptySet(), "onlineEmail")
    private val nullableProfileOnlineMobileAdapter: JsonAdapter<ProfileOnlineMobile> =
            moshi.adapter(ProfileOnlineMobile::class.java, emptySet(), "onlineMobile")

    /**
     * 33 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 11 for
     * "ProfileData" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        val single: Int = 33
        var stringBuilder: StringBuilder = StringBuilder(single)
        stringBuilder = stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder = stringBuilder.append("ProfileData")
        stringBuilder = stringBuilder.append(')')
        val className = stringBuilder.toString()
        return className
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ProfileData {
        var accountType: String? = null
        var dateOfBirth: String? = null
        var firstName: ProfileFirstName? = null
        var lastName: ProfileLastName? = null
        var memberLanguagePref: String? = null
        var cards: List<ProfileCards>? = null
        var isStaff: String? = null
        var employeeID: String? = null
        var employeeBUShortCode: String? = null
        var employeeBUGroupShortCode: String? = null
        var status: String? = null
        var registeredDate: String? = null
        var consentFlag: String? = null
        var consentVersion: String? = null
        var consentDate: String? = null
        // The local is named profileImage, but it holds the "imageProfile" key (index 15) and is
        // passed as the sixteenth constructor argument.
        var profileImage: String? = null
        var userAccountID: String? = null
        var onlineEmail: ProfileOnlineEmail? = null
        var onlineMobile: ProfileOnlineMobile? = null
        // beginObject throws unless the next token opens an object, so a JSON null or an array at
        // this point fails instead of producing an empty profile.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    accountType = nullableStringAdapter.fromJson(reader)
                1 ->
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                2 ->
                    firstName = nullableProfileFirstNameAdapter.fromJson(reader)
                3 ->
                    lastName = nullableProfileLastNameAdapter.fromJson(reader)
                4 ->
                    memberLanguagePref = nullableStringAdapter.fromJson(reader)
                5 ->
                    cards = nullableListOfProfileCardsAdapter.fromJson(reader)
                6 ->
                    isStaff = nullableStringAdapter.fromJson(reader)
                7 ->
                    employeeID = nullableStringAdapter.fromJson(reader)
                8 ->
                    employeeBUShortCode = nullableStringAdapter.fromJson(reader)
                9 ->
                    employeeBUGroupShortCode = nullableStringAdapter.fromJson(reader)
                10 ->
                    status = nullableStringAdapter.fromJson(reader)
                11 ->
                    registeredDate = nullableStringAdapter.fromJson(reader)
                12 ->
                    consentFlag = nullableStringAdapter.fromJson(reader)
                13 ->
                    consentVersion = nullableStringAdapter.fromJson(reader)
                14 ->
                    consentDate = nullableStringAdapter.fromJson(reader)
                15 ->
                    profileImage = nullableStringAdapter.fromJson(reader)
                16 ->
                    userAccountID = nullableStringAdapter.fromJson(reader)
                17 ->
                    onlineEmail = nullableProfileOnlineEmailAdapter.fromJson(reader)
                18 ->
                    onlineMobile = nullableProfileOnlineMobileAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming a name that is not in options, so
                    // both the name and its whole value, however nested, are skipped to keep the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position in options order, so this call must stay in step with
        // the constructor's parameter order.
        return ProfileData(accountType, dateOfBirth, firstName, lastName, memberLanguagePref,
                cards, isStaff, employeeID, employeeBUShortCode, employeeBUGroupShortCode,
                status, registeredDate, consentFlag, consentVersion, consentDate, profileImage,
                userAccountID, onlineEmail, onlineMobile)
    }

    /**
     * A null value throws instead of being written as JSON null; callers who need nulls wrap the
     * adapter with nullSafe(). Every key is written even when its value is null, and whether those
     * entries appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProfileData?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in "
        + ".nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("accountType")
        nullableStringAdapter.toJson(writer, value.accountType)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("firstName")
        nullableProfileFirstNameAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableProfileLastNameAdapter.toJson(writer, value.lastName)
        writer.name("memberLanguagePref")
        nullableStringAdapter.toJson(writer, value.memberLanguagePref)
        writer.name("cards")
        nullableListOfProfileCardsAdapter.toJson(writer, value.cards)
        writer.name("isStaff")
        nullableStringAdapter.toJson(writer, value.isStaff)
        writer.name("employeeID")
        nullableStringAdapter.toJson(writer, value.employeeID)
        writer.name("employeeBUShortCode")
        nullableStringAdapter.toJson(writer, value.employeeBUShortCode)
        writer.name("employeeBUGroupShortCode")
        nullableStringAdapter.toJson(writer, value.employeeBUGroupShortCode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("registeredDate")
        nullableStringAdapter.toJson(writer, value.registeredDate)
        writer.name("consentFlag")
        nullableStringAdapter.toJson(writer, value.consentFlag)
        writer.name("consentVersion")
        nullableStringAdapter.toJson(writer, value.consentVersion)
        writer.name("consentDate")
        nullableStringAdapter.toJson(writer, value.consentDate)
        // Written as "imageProfile" to match index 15 of options, so the output reads back through
        // fromJson into the same field.
        writer.name("imageProfile")
        nullableStringAdapter.toJson(writer, value.imageProfile)
        writer.name("userAccountID")
        nullableStringAdapter.toJson(writer, value.userAccountID)
        writer.name("onlineEmail")
        nullableProfileOnlineEmailAdapter.toJson(writer, value.onlineEmail)
        writer.name("onlineMobile")
        nullableProfileOnlineMobileAdapter.toJson(writer, value.onlineMobile)
        writer.endObject()
    }
}
