/*
 * Converts FlashDeal objects to and from a JSON object with twelve snake_case keys, using Moshi
 * adapters for strings, ZonedDateTime values and the nested product list. fromJson matches each
 * key by its index in the options table and parses it with the matching adapter, then clears that
 * key's bit in a mask. The finished mask picks between the plain constructor and a reflective
 * constructor that applies defaults. toJson writes all twelve properties back in the same fixed
 * key order, so the options order, the when branches and the bit positions must stay aligned.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class FlashDealJsonAdapter(moshi: Moshi) : JsonAdapter<FlashDeal>() {

    /**
     * Key order here fixes the indexes selectName returns: index n is handled by branch n of
     * fromJson and owns bit 1 shl n of the mask, so adding or reordering a key means changing all
     * three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
            "start_date",
            "end_date",
            "is_active",
            "banner_identifier_web",
            "banner_identifier_responsive",
            "banner_identifier_ios",
            "banner_identifier_android",
            "name",
            "created_at",
            "updated_at",
            "products")

    /**
     * One String adapter serves all eight String properties; the field name passed is only the
     * first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "entityId")

    /**
     * All four date properties share this adapter, so how a date string is parsed depends on the
     * ZonedDateTime adapter registered in the Moshi instance.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "startDate")

    /**
     * Built for the type MutableList<FlashDealProduct>, so Moshi's collection adapter reads a JSON
     * array and hands each element to the adapter Moshi has for FlashDealProduct.
     */
    private val listOfFlashDealProductAdapter: JsonAdapter<List<FlashDealProduct>> =
            moshi.adapter<List<FlashDealProduct>>(Types.newParameterizedType(MutableList::class.java,
                    FlashDealProduct::class.java), emptySet(), "products")

    /**
     * Caches the reflective defaults constructor the first time it is needed; volatile so other
     * threads see the stored reference, and a race only means more than one thread looks it up
     * once.
     */
    @Volatile
    private var constructorRef: Constructor<FlashDeal>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlashDeal)"

    /**
     * Expects the reader to be positioned at a JSON object and consumes it whole; an explicit null
     * for any known key throws, while a missing key just leaves its variable null and its bit set.
     */
    override fun fromJson(reader: JsonReader): FlashDeal {
        reader.beginObject()
        // Bits stay set for properties missing from the JSON; those take the constructor defaults.
        var mask0 = -1
        var entityId: String? = null
        var startDate: ZonedDateTime? = null
        var endDate: ZonedDateTime? = null
        var `active`: String? = null
        var bannerIdentifierWeb: String? = null
        var bannerIdentifierResponsive: String? = null
        var bannerIdentifierIos: String? = null
        var bannerIdentifierAndroid: String? = null
        var name: String? = null
        var createdAt: ZonedDateTime? = null
        var updateAt: ZonedDateTime? = null
        var products: List<FlashDealProduct>? = null
        // A key that appears twice is parsed twice and the last value wins; its bit is already
        // clear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entityId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("entityId", "entity_id", reader)
                    // Clearing the bit records that entity_id was present, so the constructor must
                    // not replace it with a default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    startDate = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    endDate = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    `active` = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    bannerIdentifierWeb = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerIdentifierWeb", "banner_identifier_web",
                                    reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    bannerIdentifierResponsive = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerIdentifierResponsive",
                                    "banner_identifier_responsive", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    bannerIdentifierIos = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerIdentifierIos",
                                    "banner_identifier_ios", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    bannerIdentifierAndroid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerIdentifierAndroid",
                                    "banner_identifier_android", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    updateAt = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updateAt", "updated_at", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // A null products value throws, but an empty array gives an empty list and
                    // still counts as present.
                    products = listOfFlashDealProductAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("products", "products", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 11 of -1 gives 0xFFF.inv(), which is -4096 (0xFFFFF000); only then
        // has every variable been assigned a non-null value, so the casts below cannot fail and
        // the ordinary constructor is used.
        if (mask0 == -4096) {
            return FlashDeal(entityId = entityId as String, startDate = startDate as ZonedDateTime,
                    endDate = endDate as ZonedDateTime, isActive = `active` as String,
                    bannerIdentifierWeb = bannerIdentifierWeb as String,
                    bannerIdentifierResponsive = bannerIdentifierResponsive as String,
                    bannerIdentifierIos = bannerIdentifierIos as String,
                    bannerIdentifierAndroid = bannerIdentifierAndroid as String,
                    name = name as String, createdAt = createdAt as ZonedDateTime,
                    updateAt = updateAt as ZonedDateTime, products = products as List<FlashDealProduct>)
        }
        // Reached when any key was missing, e.g. no products key leaves bit 11 set and the mask is
        // -2048. The looked-up constructor takes the twelve properties, then the mask and a
        // marker, and Kotlin fills each property whose bit is set with its declared default,
        // ignoring the null passed for it.
        val localConstructor: Constructor<FlashDeal> = this.constructorRef
                ?: FlashDeal::class.java.getDeclaredConstructor(String::class.java,
                        ZonedDateTime::class.java, ZonedDateTime::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, ZonedDateTime::class.java, ZonedDateTime::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only tells this constructor apart
        // from the ordinary one.
        return localConstructor.newInstance(entityId, startDate, endDate, `active`,
                bannerIdentifierWeb, bannerIdentifierResponsive, bannerIdentifierIos,
                bannerIdentifierAndroid, name, createdAt, updateAt, products, mask0, null)
    }

    /**
     * Writes every property under the same keys fromJson reads, so every key is present when the
     * output is read back.
     */
    override fun toJson(writer: JsonWriter, value: FlashDeal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        stringAdapter.toJson(writer, value.entityId)
        writer.name("start_date")
        zonedDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        zonedDateTimeAdapter.toJson(writer, value.endDate)
        writer.name("is_active")
        stringAdapter.toJson(writer, value.isActive)
        writer.name("banner_identifier_web")
        stringAdapter.toJson(writer, value.bannerIdentifierWeb)
        writer.name("banner_identifier_responsive")
        stringAdapter.toJson(writer, value.bannerIdentifierResponsive)
        writer.name("banner_identifier_ios")
        stringAdapter.toJson(writer, value.bannerIdentifierIos)
        writer.name("banner_identifier_android")
        stringAdapter.toJson(writer, value.bannerIdentifierAndroid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value.updateAt)
        writer.name("products")
        listOfFlashDealProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
