/*
 * Converts SellerInfo objects to and from a flat JSON object with 23 snake_case keys, using
 * Moshi's streaming reader and writer. fromJson accepts keys in any order, matches each against a
 * fixed option list, hands the value to one of three shared child adapters for Int, String or
 * ZonedDateTime, and clears one bit of a mask for each key it sees. If every key was seen it calls
 * the normal constructor. Otherwise it reflects a constructor that also takes the mask, so that
 * absent properties get their defaults, and caches that constructor in a volatile field. toJson
 * writes all 23 keys back in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

/**
 * The child adapters are looked up once, when this adapter is built, so every fromJson and toJson
 * call reuses the same three instances from the given Moshi.
 */
class SellerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SellerInfo>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson and the mask bit each branch clears. Position n clears bit n, giving 23
     * positions, 0 through 22.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entity_id", "name", "mirakl_seller_id",
        "created_at", "updated_at", "delivery_type",
        "marketplace_type", "carrier", "mobile_phone_number",
        "billing_address", "insurance", "contact_information_city",
        "contact_information_civility", "contact_information_country", "contact_information_email",
        "contact_information_firstname", "contact_information_lastname", "contact_information_phone",
        "contact_information_state", "contact_information_street1", "contact_information_street2",
        "contact_information_zip_code", "bdonboard"
    )
    /**
     * The same Int adapter serves only entity_id. The string passed last is the property name
     * handed to Moshi's lookup.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "entityId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * A single ZonedDateTime adapter is shared by created_at and updated_at.
     */
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "createdAt")

    /**
     * This holds the reflected defaults constructor after the first lookup. Two threads that miss
     * it at the same moment may each look it up; the last write wins, and both get an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SellerInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SellerInfo)"

    /**
     * A JSON null for any known key throws through unexpectedNull instead of storing null. A
     * missing key only leaves its bit set, so absence and explicit null are handled differently.
     */
    override fun fromJson(reader: JsonReader): SellerInfo {
        // entityId starts at 0 rather than null because it is a primitive Int. If entity_id never
        // arrives, bit 0 stays set and the defaults constructor ignores this 0.
        var entityId = 0
        var name: String? = null
        var miraklSellerId: String? = null
        var createdAt: ZonedDateTime? = null
        var updatedAt: ZonedDateTime? = null
        var deliveryType: String? = null
        var marketplaceType: String? = null
        var carrier: String? = null
        var mobilePhoneNumber: String? = null
        var billingAddress: String? = null
        var insurance: String? = null
        var contactInformationCity: String? = null
        var contactInformationCivility: String? = null
        var contactInformationCountry: String? = null
        var contactInformationEmail: String? = null
        var contactInformationFirstname: String? = null
        var contactInformationLastname: String? = null
        var contactInformationPhone: String? = null
        var contactInformationState: String? = null
        var contactInformationStreet1: String? = null
        var contactInformationStreet2: String? = null
        var contactInformationZipCode: String? = null
        var bdonboard: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        // beginObject fails on input that is not a JSON object, so arrays or bare values are
        // rejected before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key runs its branch again: the later value overwrites the earlier one,
            // and clearing an already cleared bit changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key not in the list, the name and then its value are both consumed, so
                    // the reader stays aligned on the next key and unknown fields are dropped
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // intAdapter returns a nullable boxed Int. The elvis turns a JSON null into a
                    // descriptive exception that names both the Kotlin property and the JSON key.
                    entityId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "entityId", "entity_id", reader
                    )
                    // Clearing bit 0 records that entity_id was seen. For example, -1 and
                    // 0xFFFFFFFE gives 0xFFFFFFFE, with only the lowest bit off.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name", "name", reader
                    )
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    miraklSellerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "miraklSellerId", "mirakl_seller_id", reader
                    )
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // created_at is parsed by whatever ZonedDateTime adapter Moshi supplies. A
                    // malformed timestamp fails inside that adapter, not here.
                    createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "createdAt",
                        "created_at", reader
                    )
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "updatedAt",
                        "updated_at", reader
                    )
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    deliveryType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "deliveryType", "delivery_type",
                        reader
                    )
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    marketplaceType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "marketplaceType",
                        "marketplace_type", reader
                    )
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    carrier = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "carrier", "carrier", reader
                    )
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    mobilePhoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "mobilePhoneNumber",
                        "mobile_phone_number", reader
                    )
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    billingAddress = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "billingAddress",
                        "billing_address", reader
                    )
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    insurance = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "insurance", "insurance",
                        reader
                    )
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    contactInformationCity = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationCity", "contact_information_city", reader
                    )
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    contactInformationCivility = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationCivility", "contact_information_civility", reader
                    )
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    contactInformationCountry = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationCountry", "contact_information_country", reader
                    )
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    contactInformationEmail = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationEmail", "contact_information_email", reader
                    )
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    contactInformationFirstname = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationFirstname", "contact_information_firstname", reader
                    )
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    contactInformationLastname = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationLastname", "contact_information_lastname", reader
                    )
                    mask = mask and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    contactInformationPhone = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationPhone", "contact_information_phone", reader
                    )
                    mask = mask and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    contactInformationState = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationState", "contact_information_state", reader
                    )
                    mask = mask and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    contactInformationStreet1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationStreet1", "contact_information_street1", reader
                    )
                    mask = mask and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    contactInformationStreet2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationStreet2", "contact_information_street2", reader
                    )
                    mask = mask and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    contactInformationZipCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contactInformationZipCode", "contact_information_zip_code", reader
                    )
                    mask = mask and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    // bdonboard is the last option, position 22, so it clears the highest bit this
                    // adapter tracks.
                    bdonboard = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "bdonboard", "bdonboard", reader
                    )
                    // After all 23 keys have been seen, bits 0 to 22 are clear and bits 23 to 31
                    // are still set from the starting -1. That leaves exactly 0xFF800000, the
                    // value tested below.
                    mask = mask and 0xFFBFFFFF.toInt()
                }
            }
        }
        // endObject checks that the object closed cleanly. It runs before construction, so a
        // truncated object never produces a SellerInfo.
        reader.endObject()
        // All properties present: use the primary constructor, else the synthetic defaults one
        if (mask == 0xFF800000.toInt()) {

            // The not-null assertions hold on this path because a cleared bit means the matching
            // branch ran and stored a non-null value. Here the normal constructor applies no
            // defaults.
            return SellerInfo(
                entityId = entityId,
                name = name!!,
                miraklSellerId = miraklSellerId!!,
                createdAt = createdAt!!,
                updatedAt = updatedAt!!,
                deliveryType = deliveryType!!,
                marketplaceType = marketplaceType!!,
                carrier = carrier!!,
                mobilePhoneNumber = mobilePhoneNumber!!,
                billingAddress = billingAddress!!,
                insurance = insurance!!,
                contactInformationCity = contactInformationCity!!,
                contactInformationCivility = contactInformationCivility!!,
                contactInformationCountry = contactInformationCountry!!,
                contactInformationEmail = contactInformationEmail!!,
                contactInformationFirstname = contactInformationFirstname!!,
                contactInformationLastname = contactInformationLastname!!,
                contactInformationPhone = contactInformationPhone!!,
                contactInformationState = contactInformationState!!,
                contactInformationStreet1 = contactInformationStreet1!!,
                contactInformationStreet2 = contactInformationStreet2!!,
                contactInformationZipCode = contactInformationZipCode!!,
                bdonboard = bdonboard!!,
            )
        } else {
            // The lookup asks for the 23 property types in declaration order, then an Int mask,
            // then the marker type. This follows Kotlin's convention for constructors that fill in
            // default arguments. Reordering properties in SellerInfo would require changing this
            // list and the argument list below to match.
            val localConstructor: Constructor<SellerInfo> = constructorRef
                ?: SellerInfo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    ZonedDateTime::class.java, ZonedDateTime::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask passed here keeps a bit set for each property that was missing. For
            // example, JSON with only entity_id and name gives a mask of 0xFFFFFFFC, so properties
            // 2 through 22 fall back to their defaults and their null locals are ignored. The
            // final null fills the marker slot.
            return localConstructor.newInstance(
                entityId, name, miraklSellerId, createdAt, updatedAt, deliveryType,
                marketplaceType, carrier, mobilePhoneNumber, billingAddress,
                insurance, contactInformationCity, contactInformationCivility,
                contactInformationCountry, contactInformationEmail, contactInformationFirstname,
                contactInformationLastname, contactInformationPhone, contactInformationState,
                contactInformationStreet1, contactInformationStreet2, contactInformationZipCode,
                bdonboard, mask, null
            )
        }
    }

    /**
     * The value_ parameter is non-null in practice. The check below throws rather than writing a
     * JSON null, as its message says.
     */
    override fun toJson(writer: JsonWriter, value_: SellerInfo?) {
        // To write a nullable SellerInfo, callers must use the nullSafe wrapper named in the
        // message. Without it a null reaches here and fails.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on every call, and none is skipped, so the output always
        // carries all 23 keys that fromJson can read back through its primary constructor path.
        writer.beginObject()
        writer.name("entity_id")
        intAdapter.toJson(writer, value_.entityId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("mirakl_seller_id")
        stringAdapter.toJson(writer, value_.miraklSellerId)
        writer.name("created_at")
        // Both timestamps go through the same ZonedDateTime adapter used for reading, so their
        // text format on write matches what fromJson accepts.
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("delivery_type")
        stringAdapter.toJson(writer, value_.deliveryType)
        writer.name("marketplace_type")
        stringAdapter.toJson(writer, value_.marketplaceType)
        writer.name("carrier")
        stringAdapter.toJson(writer, value_.carrier)
        writer.name("mobile_phone_number")
        stringAdapter.toJson(writer, value_.mobilePhoneNumber)
        writer.name("billing_address")
        stringAdapter.toJson(writer, value_.billingAddress)
        writer.name("insurance")
        stringAdapter.toJson(writer, value_.insurance)
        writer.name("contact_information_city")
        stringAdapter.toJson(writer, value_.contactInformationCity)
        writer.name("contact_information_civility")
        stringAdapter.toJson(writer, value_.contactInformationCivility)
        writer.name("contact_information_country")
        stringAdapter.toJson(writer, value_.contactInformationCountry)
        writer.name("contact_information_email")
        stringAdapter.toJson(writer, value_.contactInformationEmail)
        writer.name("contact_information_firstname")
        stringAdapter.toJson(writer, value_.contactInformationFirstname)
        writer.name("contact_information_lastname")
        stringAdapter.toJson(writer, value_.contactInformationLastname)
        writer.name("contact_information_phone")
        stringAdapter.toJson(writer, value_.contactInformationPhone)
        writer.name("contact_information_state")
        stringAdapter.toJson(writer, value_.contactInformationState)
        writer.name("contact_information_street1")
        stringAdapter.toJson(writer, value_.contactInformationStreet1)
        writer.name("contact_information_street2")
        stringAdapter.toJson(writer, value_.contactInformationStreet2)
        writer.name("contact_information_zip_code")
        stringAdapter.toJson(writer, value_.contactInformationZipCode)
        // The key names here are written as literal strings. A rename must change both this
        // literal and the matching entry in the options list, or reading and writing will
        // disagree.
        writer.name("bdonboard")
        stringAdapter.toJson(writer, value_.bdonboard)
        // endObject closes the object opened above. If it were left out, the writer would reject
        // later output or produce unbalanced JSON.
        writer.endObject()
    }
}
