/*
 * Converts AddCustomerCardResponse to and from JSON objects keyed isSuccess, paymentFailReason and
 * Card, passing each value to a per-type adapter taken from the supplied Moshi. fromJson walks the
 * object and records each key it sees by clearing one bit in an int mask. When all three keys
 * appeared, it calls the plain constructor. Otherwise it calls Kotlin's defaults constructor
 * through reflection, and that constructor is looked up once and cached in a volatile field shared
 * by all calls.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.paymentnetworking.model.SavedCard

class AddCustomerCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCustomerCardResponse>() {

    /**
     * The positions here (0, 1, 2) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isSuccess", "paymentFailReason", "Card")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "paymentFailReason")

    private val savedCardAdapter: JsonAdapter<SavedCard> =
        moshi.adapter(SavedCard::class.java, emptySet(), "card")

    /**
     * Concurrent first calls may each perform the lookup; a race only repeats it, since every
     * result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddCustomerCardResponse>? = null

    override fun toString(): String {
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("AddCustomerCardResponse")
            .append(')')
            .toString()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AddCustomerCardResponse {
        // These two start at their defaults rather than null so that, when a key is absent,
        // reflection can still unbox them into the constructor's primitive boolean and int
        // parameters.
        var isSuccess: Boolean? = false
        var paymentFailReason: Int? = 0
        // Stays null when the key is absent; the still-set mask bit makes the constructor use
        // SavedCard() instead.
        var card: SavedCard? = null
        // All bits start set, and any bit still set at the end marks a property whose default the
        // constructor must apply.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown key unconsumed, so both its name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the property and
                    // key; a repeated key overwrites the earlier value.
                    isSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "isSuccess", reader)

                    mask = mask.and(0x01.inv())
                }

                1 -> {
                    paymentFailReason = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentFailReason", "paymentFailReason", reader)

                    mask = mask.and(0x02.inv())
                }

                2 -> {
                    card = savedCardAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("card", "Card", reader)

                    mask = mask.and(0x04.inv())
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF8 is -1 with the low three bits cleared, meaning all three keys were read.
        // Example: only isSuccess present leaves 0xFFFFFFFE, so the else branch fills
        // paymentFailReason with 0 and card with SavedCard().
        return if (mask == 0xFFFFFFF8.toInt()) {
            AddCustomerCardResponse(
                isSuccess = isSuccess!!,
                paymentFailReason = paymentFailReason!!,
                card = card!!
            )
        } else {
            // The parameter list is the three properties, the int mask, and a trailing marker
            // type.
            val constructorLocal = constructorRef
                ?: AddCustomerCardResponse::class.java
                    .getDeclaredConstructor(
                        Boolean::class.java,
                        Int::class.java,
                        SavedCard::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }

            // The marker argument is null; only the mask decides which arguments are replaced by
            // defaults.
            constructorLocal.newInstance(isSuccess, paymentFailReason, card, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddCustomerCardResponse?) {
        // Callers that need nullable output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value.isSuccess)

        writer.name("paymentFailReason")
        intAdapter.toJson(writer, value.paymentFailReason)

        // The capitalized key matches the Card name that fromJson selects.
        writer.name("Card")
        savedCardAdapter.toJson(writer, value.card)

        writer.endObject()
    }
}
