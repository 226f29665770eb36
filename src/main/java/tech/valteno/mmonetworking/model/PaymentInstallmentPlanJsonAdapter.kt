/*
 * Converts the installment plan model to and from a flat JSON object with Moshi, delegating nested
 * and date values to adapters fetched once from the Moshi instance. fromJson walks the object key
 * by key, decodes each recognised value, rejects JSON nulls and clears one bit of a mask per field
 * seen. When all seventeen bits are cleared it calls the constructor directly. Otherwise it uses a
 * reflectively found defaults constructor, cached in constructorRef, and passes the mask so Kotlin
 * applies default values for absent keys. toJson writes the same seventeen keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.model.constant.PaymentInstallmentPlanInterestType

/**
 * [JsonAdapter] to convert between Json string and [PaymentInstallmentPlan] object.
 * This [JsonAdapter] is generated using Moshi [JsonClass] auto generation.
 */
@Suppress("DEPRECATION")
class PaymentInstallmentPlanJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentInstallmentPlan>() {
    /**
     * The position of each name here is the index selectName returns. It is also the when branch
     * and the mask bit for that field, so inserting or reordering a name means renumbering the
     * branches and masks below.
     */
    private val options = JsonReader.Options.of("installmentplan_id",
            "name",
            "bank_id",
            "bank",
            "currency",
            "period",
            "merchant_rate",
            "customer_rate",
            "min_amount",
            "max_amount",
            "valid_from",
            "valid_until",
            "interest_type",
            "active",
            "create",
            "update",
            "extension_attributes")

    /**
     * One String adapter is shared by all ten String fields. The name argument only labels it for
     * Moshi's error reporting.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "installmentPlanId")

    private val bankAdapter = moshi.adapter<Bank>(Bank::class.java,
            emptySet(), "bank")

    /**
     * Used for valid_from, create and update.
     */
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            emptySet(), "validFrom")

    /**
     * Asking Moshi for ZonedDateTime with the EndDateTime qualifier returns whichever adapter is
     * registered for that qualifier. Only valid_until uses it, so its format can differ from the
     * other three date fields.
     */
    private val zonedDateTimeAtEndDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            kotlin.collections.setOf(EndDateTime()), "validUntil")

    private val paymentInstallmentPlanInterestTypeAdapter = moshi.adapter<PaymentInstallmentPlanInterestType>(PaymentInstallmentPlanInterestType::class.java,
            emptySet(), "interestType")

    private val paymentInstallmentPlanExtensionAttributesAdapter = moshi.adapter<PaymentInstallmentPlanExtensionAttributes>(PaymentInstallmentPlanExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    @Volatile
    private var constructorRef: Constructor<PaymentInstallmentPlan>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentInstallmentPlan)"
    }


    /**
     * Unknown keys are skipped, and a JSON null for any known key throws. A repeated key replaces
     * the earlier value while its bit stays cleared, because AND is idempotent. Missing keys do
     * not throw here; they only leave their bit set for the constructor choice below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PaymentInstallmentPlan {
        reader.beginObject()
        var installmentPlanId: String? = null
        var name: String? = null
        var bankId: String? = null
        var bank: Bank? = null
        var currency: String? = null
        var period: String? = null
        var merchantRate: String? = null
        var customerRate: String? = null
        var minAmount: String? = null
        var maxAmount: String? = null
        var validFrom: ZonedDateTime? = null
        var validUntil: ZonedDateTime? = null
        var interestType: PaymentInstallmentPlanInterestType? = null
        var active: String? = null
        var create: ZonedDateTime? = null
        var update: ZonedDateTime? = null
        var extensionAttributes: PaymentInstallmentPlanExtensionAttributes? = null

        // Bit n belongs to options index n. For example, reading installmentplan_id and name
        // clears bits 0 and 1, giving 0xfffffffc.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    installmentPlanId = this.stringAdapter.fromJson(reader)
                    // Util.unexpectedNull builds an exception naming the Kotlin property, the JSON
                    // key and the reader's current path.
                    if (installmentPlanId == null) throw Util.unexpectedNull("installmentPlanId", "installmentplan_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bankId = this.stringAdapter.fromJson(reader)
                    if (bankId == null) throw Util.unexpectedNull("bankId", "bank_id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bank = this.bankAdapter.fromJson(reader)
                    if (bank == null) throw Util.unexpectedNull("bank", "bank", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    currency = this.stringAdapter.fromJson(reader)
                    if (currency == null) throw Util.unexpectedNull("currency", "currency", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    period = this.stringAdapter.fromJson(reader)
                    if (period == null) throw Util.unexpectedNull("period", "period", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    merchantRate = this.stringAdapter.fromJson(reader)
                    if (merchantRate == null) throw Util.unexpectedNull("merchantRate", "merchant_rate", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    customerRate = this.stringAdapter.fromJson(reader)
                    if (customerRate == null) throw Util.unexpectedNull("customerRate", "customer_rate", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    minAmount = this.stringAdapter.fromJson(reader)
                    if (minAmount == null) throw Util.unexpectedNull("minAmount", "min_amount", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    maxAmount = this.stringAdapter.fromJson(reader)
                    if (maxAmount == null) throw Util.unexpectedNull("maxAmount", "max_amount", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    validFrom = this.zonedDateTimeAdapter.fromJson(reader)
                    if (validFrom == null) throw Util.unexpectedNull("validFrom", "valid_from", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    validUntil = this.zonedDateTimeAtEndDateTimeAdapter.fromJson(reader)
                    if (validUntil == null) throw Util.unexpectedNull("validUntil", "valid_until", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    interestType = this.paymentInstallmentPlanInterestTypeAdapter.fromJson(reader)
                    if (interestType == null) throw Util.unexpectedNull("interestType", "interest_type", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    active = this.stringAdapter.fromJson(reader)
                    if (active == null) throw Util.unexpectedNull("active", "active", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    create = this.zonedDateTimeAdapter.fromJson(reader)
                    if (create == null) throw Util.unexpectedNull("create", "create", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    update = this.zonedDateTimeAdapter.fromJson(reader)
                    if (update == null) throw Util.unexpectedNull("update", "update", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    extensionAttributes = this.paymentInstallmentPlanExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                    // Bit 16 is the highest field bit. If extension_attributes never appears, the
                    // final mask is 0xffff0000 and the reflective path is taken.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value (object, array or scalar) must be skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffe0000 has exactly bits 0–16 clear, meaning every key was present and non-null. In
        // that case the !! casts below cannot fail.
        return if (mask0 == 0xfffe0000.toInt()) {
            PaymentInstallmentPlan(installmentPlanId!!,
                    name!!,
                    bankId!!,
                    bank!!,
                    currency!!,
                    period!!,
                    merchantRate!!,
                    customerRate!!,
                    minAmount!!,
                    maxAmount!!,
                    validFrom!!,
                    validUntil!!,
                    interestType!!,
                    active!!,
                    create!!,
                    update!!,
                    extensionAttributes!!)
        } else {
            // The parameter types must match the model's constructor in order, followed by the Int
            // mask and the marker. Any change to the model's constructor must be mirrored here and
            // in newInstance, or the lookup fails with NoSuchMethodException.
            val localConstructor = this.constructorRef ?: PaymentInstallmentPlan::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Bank::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
            String::class.java,
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    PaymentInstallmentPlanInterestType::class.java,
                    String::class.java,
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    PaymentInstallmentPlanExtensionAttributes::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            // Absent fields are passed as null with their mask bits still set. The marker argument
            // is null by Kotlin convention.
            localConstructor.newInstance(installmentPlanId, name, bankId, bank, currency, period,
                    merchantRate, customerRate, minAmount, maxAmount, validFrom, validUntil,
                    interestType, active, create, update, extensionAttributes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentInstallmentPlan?) {

        // A null plan must be handled by a nullSafe() wrapper; this adapter never writes JSON null
        // itself.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written on each call, using the same names as options, so the output can be
        // read back by fromJson.
        writer.beginObject()
        writer.name("installmentplan_id")
        stringAdapter.toJson(writer, value_.installmentPlanId)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("bank_id")
        stringAdapter.toJson(writer, value_.bankId)

        writer.name("bank")
        bankAdapter.toJson(writer, value_.bank)

        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)

        writer.name("period")
        stringAdapter.toJson(writer, value_.period)

        writer.name("merchant_rate")
        stringAdapter.toJson(writer, value_.merchantRate)

        writer.name("customer_rate")
        stringAdapter.toJson(writer, value_.customerRate)

        writer.name("min_amount")
        stringAdapter.toJson(writer, value_.minAmount)

        writer.name("max_amount")
        stringAdapter.toJson(writer, value_.maxAmount)

        writer.name("valid_from")
        zonedDateTimeAdapter.toJson(writer, value_.validFrom)

        writer.name("valid_until")
        // Writes through the EndDateTime-qualified adapter to mirror how valid_until is read.
        zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value_.validUntil)

        writer.name("interest_type")
        paymentInstallmentPlanInterestTypeAdapter.toJson(writer, value_.interestType)

        writer.name("active")
        stringAdapter.toJson(writer, value_.active)

        writer.name("create")
        zonedDateTimeAdapter.toJson(writer, value_.create)

        writer.name("update")
        zonedDateTimeAdapter.toJson(writer, value_.update)

        writer.name("extension_attributes")
        paymentInstallmentPlanExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)

        writer.endObject()
    }

}
