/*
 * Converts TopsCatalogPromotion to and from a JSON object with the keys headerTitle, expireDate
 * and promotionSlug, using delegate adapters obtained from the Moshi instance. While reading,
 * fromJson records in a bit mask which keys appeared, rejects explicit nulls and skips unknown
 * keys. If all three keys are present, it calls the primary constructor. Otherwise it calls the
 * Kotlin defaults constructor by reflection and caches that constructor, so later reads skip the
 * lookup.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class TopsCatalogPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<TopsCatalogPromotion>() {
    public override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("TopsCatalogPromotion").append(')').toString()
    }

    /**
     * The index order here matches the when branches below (0, 1, 2), and selectName returns -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerTitle", "expireDate", "promotionSlug")

    /**
     * One adapter serves both headerTitle and promotionSlug.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headerTitle")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
        emptySet(), "expireDate")

    public override fun fromJson(reader: JsonReader): TopsCatalogPromotion {
        var headerTitle: String? = null
        var expireDate: ZonedDateTime? = null
        var promotionSlug: String? = null
        // All bits start set, and each key read clears its own bit (1, 2 or 4), so a bit still set
        // marks a field that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    headerTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerTitle",
                            "headerTitle", reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    expireDate = this.zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireDate",
                            "expireDate", reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    promotionSlug = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionSlug",
                            "promotionSlug", reader)
                    mask0 = mask0 and (4.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three fields were read; otherwise the defaults constructor fills the missing ones
        if (mask0 == -8) {
            return TopsCatalogPromotion(headerTitle = headerTitle!!, expireDate = expireDate!!, promotionSlug =
                promotionSlug!!)
        } else {
            // The parameters are the three fields, the mask and the marker; the mask tells which
            // arguments to replace with defaults, e.g. mask -5 (only the slug read) keeps the slug
            // and defaults the title and expiry.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopsCatalogPromotion> = this.constructorRef ?: TopsCatalogPromotion::class.java.getDeclaredConstructor(String::class.java,
                    ZonedDateTime::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(headerTitle, expireDate, promotionSlug,
                    mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TopsCatalogPromotion?) {
        // Nulls are never written here, and callers must wrap the adapter with nullSafe to allow
        // them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerTitle")
        this.stringAdapter.toJson(writer, value_.headerTitle)
        writer.name("expireDate")
        this.zonedDateTimeAdapter.toJson(writer, value_.expireDate)
        writer.name("promotionSlug")
        this.stringAdapter.toJson(writer, value_.promotionSlug)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; concurrent first
     * reads just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TopsCatalogPromotion>? = null
}
