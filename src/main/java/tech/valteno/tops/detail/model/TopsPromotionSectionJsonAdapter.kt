/*
 * Reads and writes a TopsPromotionSection as a JSON object with the single key promotionList, and
 * hands the list contents to a Moshi adapter for List<TopsPromotion>. fromJson records in a
 * bitmask whether that key was seen. If it was, it calls the ordinary constructor. If not, it
 * looks up the synthetic defaults constructor by reflection once, caches it, and lets that
 * constructor supply the default list. toJson always writes the key.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsPromotionSectionJsonAdapter(moshi: Moshi) : JsonAdapter<TopsPromotionSection>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "promotionList"
    )

    private val listOfTopsPromotionAdapter: JsonAdapter<List<TopsPromotion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopsPromotion::class.java), emptySet(),
                    "promotionList")

    // Synthetic constructor that applies the class defaults, used when promotionList is absent
    @Volatile
    private var constructorRef: Constructor<TopsPromotionSection>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TopsPromotionSection").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsPromotionSection {
        reader.beginObject()
        var promotionList: List<TopsPromotion>? = null
        // Starts with every bit set, and bit 0 set means promotionList still needs its default
        // value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    promotionList = listOfTopsPromotionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("promotionList", "promotionList", reader)
                    // Clear the default bit for promotionList
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only once bit 0 has been cleared, which means the key
        // appeared and promotionList is non-null, so the cast holds.
        if (mask0 == 0xfffffffe.toInt()) {
            return TopsPromotionSection(
                    promotionList as List<TopsPromotion>
            )
        }
        // Two threads may both do the lookup, which only repeats work, and @Volatile publishes the
        // cached constructor.
        val localConstructor: Constructor<TopsPromotionSection> = this.constructorRef
                ?: TopsPromotionSection::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and bit 0 still set in mask0 tells the
        // constructor to use the default list.
        return localConstructor.newInstance(promotionList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: TopsPromotionSection?) {
        // A null value is rejected here, so callers that need to write null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotionList")
        listOfTopsPromotionAdapter.toJson(writer, value_.promotionList)
        writer.endObject()
    }
}
