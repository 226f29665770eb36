/*
 * Converts PaymentVaultPaymentToken to and from a JSON object. One options table matches keys, and
 * one delegate adapter per value type does the work. fromJson records each key it meets in a
 * bitmask. If all eleven keys appeared, it calls the primary constructor. Otherwise it looks up
 * Kotlin's defaults constructor by reflection once, caches it, and passes the mask so that absent
 * properties take their declared defaults. toJson writes all eleven keys in a fixed order and
 * never omits one.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class PaymentVaultPaymentTokenJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentVaultPaymentToken>() {
    // Cached defaults constructor, looked up lazily when some fields are absent
    @Volatile
    private var constructorRef: Constructor<PaymentVaultPaymentToken>? = null

    /**
     * The position of each name here is the index that selectName returns, the when branch in
     * fromJson, and the mask bit that the branch clears, so reordering or inserting a name shifts
     * all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "expires_at",
            "is_active",
            "is_visible",
            "payment_method_code",
            "gateway_token",
            "created_at",
            "token_details",
            "entity_id",
            "customer_id",
            "type",
            "public_hash"
    )
    /**
     * A single String adapter serves every String property, not only expiresAt; the same sharing
     * applies to the Boolean and Int adapters below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "expiresAt")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isActive")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "createdAt")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "entityId")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PaymentVaultPaymentToken").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentVaultPaymentToken {
        var expiresAt: String? = null
        var active: Boolean? = false
        var visible: Boolean? = false
        var paymentMethodCode: String? = null
        var gatewayToken: String? = null
        var createdAt: ZonedDateTime? = null
        var tokenDetails: String? = null
        var entityId: Int? = 0
        var customerId: Int? = 0
        var type: String? = null
        var publicHash: String? = null
        // Starts with all 32 bits set; reading the key at options index i clears bit i, so after
        // parsing any bit still set among the low eleven marks an absent key.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index of the next key or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null throws here instead of falling
                    // back to the default, because the default applies only to absent keys.
                    expiresAt = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("expiresAt", "expires_at", reader)
                    // Clears bit 0; each later branch clears the bit at its own index, for example
                    // index 5 (created_at) clears bit 5.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    active = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isActive", "is_active", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    visible = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isVisible", "is_visible", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    paymentMethodCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentMethodCode", "payment_method_code", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    gatewayToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gatewayToken", "gateway_token", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("createdAt", "created_at", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    tokenDetails = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tokenDetails", "token_details", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    entityId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("entityId", "entity_id", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    customerId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customerId", "customer_id", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    publicHash = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("publicHash", "public_hash", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // An unknown key's name and value are both consumed so that the reader sits at
                    // the next key; unknown keys leave the mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffff800 only when bits 0 through 10 are all cleared, meaning every key was
        // read at least once; a repeated key just overwrites the earlier value. In that case each
        // variable was assigned a non-null value, so the !! below cannot fail.
        if (mask == 0xfffff800.toInt()) {
            return PaymentVaultPaymentToken(
                    expiresAt!!,
                    active!!,
                    visible!!,
                    paymentMethodCode!!,
                    gatewayToken!!,
                    createdAt!!,
                    tokenDetails!!,
                    entityId!!,
                    customerId!!,
                    type!!,
                    publicHash!!
            )
        } else {
            // The volatile field is read once into a local so the null check and the use see the
            // same reference.
            val localConstructor: Constructor<PaymentVaultPaymentToken>? = this.constructorRef
            // Two threads may both miss the cache and both reflect; each stores the same
            // constructor, so the last write wins without changing the result.
            val constructor: Constructor<PaymentVaultPaymentToken> = localConstructor ?: kotlin.run {
                // The parameter list is the eleven property types followed by an int mask and the
                // defaults-constructor marker, which is the shape of the synthetic constructor
                // Kotlin generates for a class with default parameter values.
                val constructor = PaymentVaultPaymentToken::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        String::class.java, ZonedDateTime::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Integer::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            }
            // The constructor replaces every argument whose mask bit is set with its default. For
            // example, if only created_at was absent, the mask is 0xfffff820 and the null
            // createdAt becomes ZonedDateTime.now(ZoneOffset.UTC). The trailing null fills the
            // marker slot.
            return constructor.newInstance(
                    expiresAt,
                    active,
                    visible,
                    paymentMethodCode,
                    gatewayToken,
                    createdAt,
                    tokenDetails,
                    entityId,
                    customerId,
                    type,
                    publicHash,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes every property, including ones still at their defaults, so a round trip through
     * fromJson always takes the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentVaultPaymentToken?) {
        // A null top-level value is rejected; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expires_at")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("is_visible")
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.name("payment_method_code")
        stringAdapter.toJson(writer, value_.paymentMethodCode)
        writer.name("gateway_token")
        stringAdapter.toJson(writer, value_.gatewayToken)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("token_details")
        stringAdapter.toJson(writer, value_.tokenDetails)
        writer.name("entity_id")
        intAdapter.toJson(writer, value_.entityId)
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("public_hash")
        stringAdapter.toJson(writer, value_.publicHash)
        writer.endObject()
    }
}
