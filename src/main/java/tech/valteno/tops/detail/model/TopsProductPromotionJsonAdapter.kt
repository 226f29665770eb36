/*
 * Converts TopsProductPromotion objects to and from JSON objects keyed by the property names.
 * fromJson requires topsProduct and throws if it is absent or null. It tracks the presence of the
 * two optional keys in an int mask. When both optional keys were seen it calls the primary
 * constructor; otherwise it calls a cached reflective constructor, so the class's own defaults
 * fill what is missing. toJson always writes all three keys.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.threeten.bp.ZonedDateTime

import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.productlist.model.TopsProduct

class TopsProductPromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsProductPromotion>() {

    /**
     * selectName returns the index into this list, which the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topsProduct",
        "topsCartTotalItem",
        "timestamp"
    )

    private val topsProductAdapter: JsonAdapter<TopsProduct> = moshi.adapter(TopsProduct::class.java, emptySet(), "topsProduct")

    /**
     * This adapter may return null, so an explicit JSON null for topsCartTotalItem is accepted and
     * stored as-is.
     */
    private val nullableTopsCartTotalItemAdapter: JsonAdapter<TopsCartTotalItem?> = moshi.adapter(TopsCartTotalItem::class.java, emptySet(), "topsCartTotalItem")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "timestamp")

    /**
     * The reflective constructor is looked up once on the first slow-path read. Later reads reuse
     * it, and volatile publishes the reference across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TopsProductPromotion>? = null

    override fun toString() = "GeneratedJsonAdapter(" + "TopsProductPromotion" + ")"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TopsProductPromotion {
        var topsProduct: TopsProduct? = null
        var topsCartTotalItem: TopsCartTotalItem? = null
        var timestamp: ZonedDateTime? = null
        // Starts as all ones. Bit 1 tracks topsCartTotalItem and bit 2 tracks timestamp. Bit 0
        // belongs to topsProduct, which has no default, so it is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This branch leaves the mask unchanged; a missing topsProduct is caught later by
                // missingProperty instead.
                0 -> topsProduct = topsProductAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topsProduct", "topsProduct", reader)
                1 -> {
                    topsCartTotalItem = nullableTopsCartTotalItemAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was JSON null, because the key
                    // was present.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    timestamp = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were read. If
        // timestamp is absent, bit 2 stays set, the mask is 0xfffffffd, and the slow path lets the
        // constructor default it to the current UTC time.
        if (mask == 0xfffffff9.toInt()) {
            // All parameters, call the primary constructor
            return TopsProductPromotion(
                topsProduct = topsProduct ?: throw Util.missingProperty("topsProduct", "topsProduct", reader),
                topsCartTotalItem = topsCartTotalItem,
                timestamp = timestamp!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor (slow path)
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The argument types must match the three properties in order, plus the Int mask and
            // Moshi's marker. Otherwise getDeclaredConstructor throws.
            constructorRef = TopsProductPromotion::class.java.getDeclaredConstructor(TopsProduct::class.java, TopsCartTotalItem::class.java, ZonedDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // topsProduct is checked again here because the slow path is reached when only optional
        // keys are missing. A null timestamp passed here is replaced by the constructor's default,
        // because its mask bit is still set.
        return constructorRef.newInstance(
            topsProduct ?: throw Util.missingProperty("topsProduct", "topsProduct", reader),
            topsCartTotalItem,
            timestamp,
            mask,
            null
        )
    }

    /**
     * Passing null throws an exception that directs the caller to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TopsProductPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topsProduct")
        topsProductAdapter.toJson(writer, value_.topsProduct)
        writer.name("topsCartTotalItem")
        // A null topsCartTotalItem is written through the nullable adapter rather than being
        // omitted, so the key is always present in the output.
        nullableTopsCartTotalItemAdapter.toJson(writer, value_.topsCartTotalItem)
        writer.name("timestamp")
        zonedDateTimeAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
