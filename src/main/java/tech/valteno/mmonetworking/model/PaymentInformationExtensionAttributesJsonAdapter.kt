/*
 * Converts PaymentInformationExtensionAttributes to and from a JSON object with fourteen
 * snake_case keys, using Moshi. The per-field adapters are fetched from the Moshi instance once,
 * at construction, and both directions reuse them. fromJson walks the object's keys and decodes
 * each known key with its field adapter. It rejects JSON nulls and clears one bit of a presence
 * mask for each key it sees. That mask decides between calling the primary constructor directly
 * and invoking a defaulting constructor by reflection, which is looked up once and cached in
 * constructorRef. toJson writes all fourteen keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentInformationExtensionAttributesJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaymentInformationExtensionAttributes>() {

    /**
     * Key order here defines the indices that selectName returns below: index 0 is
     * reward_currency_amount and index 13 is company_credit_message. Each index n also maps to bit
     * n of the presence mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reward_currency_amount",
            "reward_points_balance", "base_reward_currency_amount", "p2c2p_payment_options",
            "p2c2p_installment_unavailable_message", "p2c2p_payment_agents",
            "p2c2p_installment_plans", "p2c2p_credit_card_promotions",
            "payment_service_installment_plans", "bank_transfer_instruction", "cart_summary",
            "cart_item_summary", "company_credit_available", "company_credit_message")

    /**
     * Shared by the three integer fields (indices 0 to 2) in both fromJson and toJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "rewardCurrencyAmount")

    private val listOfPaymentOptionAdapter: JsonAdapter<List<PaymentOption>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentOption::class.java), emptySet(),
            "paymentOption")

    /**
     * Shared by the three string fields: the installment-unavailable message, the bank transfer
     * instruction and the company credit message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val listOfPaymentAgentAdapter: JsonAdapter<List<PaymentAgent>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentAgent::class.java), emptySet(),
            "paymentAgent")

    /**
     * Used for both p2c2p_installment_plans and payment_service_installment_plans, since both hold
     * lists of PaymentInstallmentPlan.
     */
    private val listOfPaymentInstallmentPlanAdapter: JsonAdapter<List<PaymentInstallmentPlan>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentInstallmentPlan::class.java),
                    emptySet(), "paymentInstallmentPlan")

    private val listOfCreditCardPromotionAdapter: JsonAdapter<List<CreditCardPromotion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CreditCardPromotion::class.java),
                    emptySet(), "creditCardPromotions")

    /**
     * Decodes the single cart_summary object at index 10; unlike the other nested fields, it is
     * not a list.
     */
    private val cartSummaryAdapter: JsonAdapter<CartSummary> = moshi.adapter(CartSummary::class.java,
            emptySet(), "cartSummary")

    private val listOfCartItemSummaryAdapter: JsonAdapter<List<CartItemSummary>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, CartItemSummary::class.java), emptySet(),
            "cartItemSummary")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCompanyCreditAvailable")

    /**
     * Lazily cached defaulting constructor for the missing-field path. It is volatile so that a
     * reference written by one thread is seen by others, and a race between two first calls can
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentInformationExtensionAttributes>? = null

    override fun toString(): String {
        // Sizes the buffer exactly: 21 characters for the prefix plus 1 for the closing
        // parenthesis make the 22, so this 37-character name gives 59.
        val size = "PaymentInformationExtensionAttributes".length + 22
        return StringBuilder(size).append("GeneratedJsonAdapter(").append("PaymentInformationExtensionAttributes").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PaymentInformationExtensionAttributes {
        // Starts with every bit set, and each key read clears its own bit, so a set bit among the
        // low fourteen marks a field absent from the JSON.
        var mask0 = -1
        // The integer and boolean locals start at 0 and false rather than null because the
        // reflective call passes them to primitive parameters, where null cannot be unboxed. The
        // mask then makes the constructor replace these placeholders with its defaults.
        var rewardCurrencyAmount: Int? = 0
        var rewardPointsBalance: Int? = 0
        var baseRewardCurrencyAmount: Int? = 0
        var paymentOption: List<PaymentOption>? = null
        var message: String? = null
        var paymentAgent: List<PaymentAgent>? = null
        var paymentInstallmentPlan: List<PaymentInstallmentPlan>? = null
        var creditCardPromotions: List<CreditCardPromotion>? = null
        var paymentServicePaymentInstallmentPlan: List<PaymentInstallmentPlan>? = null
        var bankTransferInstruction: String? = null
        var cartSummary: CartSummary? = null
        var cartItemSummary: List<CartItemSummary>? = null
        var isCompanyCreditAvailable: Boolean? = false
        var companyCreditMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key from options, or -1 for any other
            // key. Keys that are not in options are skipped, so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName has to come before skipValue so the reader moves past both the
                    // unknown key and its whole value, including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rewardCurrencyAmount = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than treated as absent, so a
                    // key that is present with a null value fails the whole parse instead of
                    // falling back to the default.
                    if (rewardCurrencyAmount == null) {
                        throw Util.unexpectedNull("rewardCurrencyAmount",
                                "reward_currency_amount", reader)
                    }
                    // Clears bit 0. A repeated key simply overwrites the earlier value and clears
                    // the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rewardPointsBalance = intAdapter.fromJson(reader)
                    if (rewardPointsBalance == null) {
                        throw Util.unexpectedNull("rewardPointsBalance", "reward_points_balance",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    baseRewardCurrencyAmount = intAdapter.fromJson(reader)
                    if (baseRewardCurrencyAmount == null) {
                        throw Util.unexpectedNull("baseRewardCurrencyAmount",
                                "base_reward_currency_amount", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    paymentOption = listOfPaymentOptionAdapter.fromJson(reader)
                    if (paymentOption == null) {
                        throw Util.unexpectedNull("paymentOption", "p2c2p_payment_options", reader)
                    }

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message",
                                "p2c2p_installment_unavailable_message", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    paymentAgent = listOfPaymentAgentAdapter.fromJson(reader)
                    if (paymentAgent == null) {
                        throw Util.unexpectedNull("paymentAgent", "p2c2p_payment_agents", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    paymentInstallmentPlan = listOfPaymentInstallmentPlanAdapter.fromJson(reader)
                    if (paymentInstallmentPlan == null) {
                        throw Util.unexpectedNull("paymentInstallmentPlan",
                                "p2c2p_installment_plans", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    creditCardPromotions = listOfCreditCardPromotionAdapter.fromJson(reader)
                    if (creditCardPromotions == null) {
                        throw Util.unexpectedNull("creditCardPromotions",
                                "p2c2p_credit_card_promotions", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // Reuses the installment plan list adapter, but the result goes to a separate
                    // field and clears bit 8.
                    paymentServicePaymentInstallmentPlan =
                            listOfPaymentInstallmentPlanAdapter.fromJson(reader)
                    if (paymentServicePaymentInstallmentPlan == null) {
                        throw Util.unexpectedNull("paymentServicePaymentInstallmentPlan",
                                "payment_service_installment_plans", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    bankTransferInstruction = stringAdapter.fromJson(reader)
                    if (bankTransferInstruction == null) {
                        throw Util.unexpectedNull("bankTransferInstruction",
                                "bank_transfer_instruction", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    cartSummary = cartSummaryAdapter.fromJson(reader)
                    if (cartSummary == null) {
                        throw Util.unexpectedNull("cartSummary", "cart_summary", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    cartItemSummary = listOfCartItemSummaryAdapter.fromJson(reader)
                    if (cartItemSummary == null) {
                        throw Util.unexpectedNull("cartItemSummary", "cart_item_summary", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isCompanyCreditAvailable = booleanAdapter.fromJson(reader)
                    if (isCompanyCreditAvailable == null) {
                        throw Util.unexpectedNull("isCompanyCreditAvailable",
                                "company_credit_available", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    companyCreditMessage = stringAdapter.fromJson(reader)
                    if (companyCreditMessage == null) {
                        throw Util.unexpectedNull("companyCreditMessage",
                                "company_credit_message", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        // Consumes the closing brace; the presence check below runs only after the whole object
        // has been read.
        reader.endObject()
        // 0xffffc000 has exactly the low fourteen bits cleared, one per field, so equality means
        // every key appeared at least once. For example, seeing only reward_currency_amount and
        // cart_summary leaves the mask at 0xfffffbfe, which takes the reflective branch.
        if (mask0 == 0xffffc000.toInt()) {
            // All parameters present, invoke constructor directly
            return PaymentInformationExtensionAttributes(
                    rewardCurrencyAmount!!,
                    rewardPointsBalance!!,
                    baseRewardCurrencyAmount!!,
                    paymentOption!!,
                    message!!,
                    paymentAgent!!,
                    paymentInstallmentPlan!!,
                    creditCardPromotions!!,
                    paymentServicePaymentInstallmentPlan!!,
                    bankTransferInstruction!!,
                    cartSummary!!,
                    cartItemSummary!!,
                    isCompanyCreditAvailable!!,
                    companyCreditMessage!!
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing
            var localConstructor = this.constructorRef
            // Checks the cache before doing any reflection, so only the first partial object pays
            // for the lookup.
            if (localConstructor == null) {
                // The parameter types must match the defaulting constructor's signature exactly:
                // the fourteen field types, with primitives for the Int and Boolean fields, then
                // an Int mask and the marker class.
                val paramsList = listOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!, List::class.java, String::class.java,
                        List::class.java, List::class.java, List::class.java, List::class.java,
                        String::class.java, CartSummary::class.java, List::class.java,
                        Boolean::class.javaPrimitiveType!!, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                // getDeclaredConstructor throws NoSuchMethodException if no constructor has this
                // exact signature. On success the result is cached, so later partial objects skip
                // the lookup.
                localConstructor = PaymentInformationExtensionAttributes::class.java.getDeclaredConstructor(
                        *paramsList.toTypedArray()).also { this.constructorRef = it }
            }
            // The mask goes in the argument after the fields, and null fills the marker slot. Each
            // set bit makes the constructor use its own default for that parameter instead of the
            // placeholder passed in.
            return localConstructor.newInstance(
                    rewardCurrencyAmount,
                    rewardPointsBalance,
                    baseRewardCurrencyAmount,
                    paymentOption,
                    message,
                    paymentAgent,
                    paymentInstallmentPlan,
                    creditCardPromotions,
                    paymentServicePaymentInstallmentPlan,
                    bankTransferInstruction,
                    cartSummary,
                    cartItemSummary,
                    isCompanyCreditAvailable,
                    companyCreditMessage,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentInformationExtensionAttributes?) {
        // Only non-null values are written; a caller that needs nullable output must wrap this
        // adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options, and no field is left
        // out.
        writer.beginObject()
        writer.name("reward_currency_amount")
        intAdapter.toJson(writer, value_.rewardCurrencyAmount)
        writer.name("reward_points_balance")
        intAdapter.toJson(writer, value_.rewardPointsBalance)
        writer.name("base_reward_currency_amount")
        intAdapter.toJson(writer, value_.baseRewardCurrencyAmount)
        writer.name("p2c2p_payment_options")
        listOfPaymentOptionAdapter.toJson(writer, value_.paymentOption)
        writer.name("p2c2p_installment_unavailable_message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("p2c2p_payment_agents")
        listOfPaymentAgentAdapter.toJson(writer, value_.paymentAgent)
        writer.name("p2c2p_installment_plans")
        listOfPaymentInstallmentPlanAdapter.toJson(writer, value_.paymentInstallmentPlan)
        writer.name("p2c2p_credit_card_promotions")
        listOfCreditCardPromotionAdapter.toJson(writer, value_.creditCardPromotions)
        writer.name("payment_service_installment_plans")
        listOfPaymentInstallmentPlanAdapter.toJson(writer, value_.paymentServicePaymentInstallmentPlan)
        writer.name("bank_transfer_instruction")
        stringAdapter.toJson(writer, value_.bankTransferInstruction)
        writer.name("cart_summary")
        cartSummaryAdapter.toJson(writer, value_.cartSummary)
        writer.name("cart_item_summary")
        listOfCartItemSummaryAdapter.toJson(writer, value_.cartItemSummary)
        writer.name("company_credit_available")
        booleanAdapter.toJson(writer, value_.isCompanyCreditAvailable)
        writer.name("company_credit_message")
        stringAdapter.toJson(writer, value_.companyCreditMessage)
        writer.endObject()
    }
}
