/*
 * Converts Payment objects to and from JSON objects whose snake_case keys map to Payment's
 * properties, using Moshi. fromJson matches each key against one fixed name table and hands the
 * value to a per-type delegate adapter. It then clears that key's bit in one of two Int masks. The
 * masks decide whether Payment is built directly or through a reflective constructor that fills in
 * defaults for absent keys. That constructor is looked up once and cached in a volatile field
 * shared by all calls, and toJson writes every property back under the same names and in the same
 * order as the name table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Its delegate adapters are resolved once, in the property initializers below. The moshi passed in
 * must therefore be able to supply adapters for String, double, int, PaymentExtensionAttributes
 * and List<String>, or construction fails.
 */
class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
  /**
   * A name's position in this list is the index selectName returns, and fromJson's when branches
   * and mask bits are keyed to those indices. Index i uses bit i of mask0 for i below 32, and bit
   * i minus 32 of mask1 otherwise, so the 55 names take 32 bits plus 23. Inserting, removing or
   * reordering a name means renumbering the branches, both masks' constants and the completeness
   * check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("echeck_bank_name", "amount_paid",
      "cc_trans_id", "cc_ss_start_month", "account_status", "amount_ordered", "amount_canceled",
      "address_status", "cc_exp_year", "base_amount_authorized", "cc_debug_response_serialized",
      "cc_owner", "base_amount_refunded_online", "protection_eligibility", "base_shipping_refunded",
      "cc_approval", "method", "cc_debug_response_body", "entity_id", "echeck_account_name",
      "base_shipping_amount", "additional_data", "anet_trans_method", "cc_avs_status", "base_amount_refunded",
      "parent_id", "cc_cid_status", "base_amount_paid_online", "cc_number_enc", "cc_exp_month",
      "shipping_refunded", "cc_secure_verify", "echeck_routing_number", "shipping_captured",
      "cc_ss_start_year", "last_trans_id", "amount_authorized", "amount_refunded", "cc_type", "po_number",
      "cc_ss_issue", "quote_payment_id", "base_shipping_captured", "base_amount_ordered", "echeck_type",
      "echeck_account_type", "cc_debug_request_body", "cc_last4", "cc_status_description", "extension_attributes",
      "base_amount_canceled", "base_amount_paid", "shipping_amount", "additional_information", "cc_status")

  /**
   * Shared by every String-typed key in both directions, not only by echeck_bank_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "echeckBankName")

  /**
   * Looked up for the primitive double type, matching the primitive double parameters in the
   * reflective constructor signature. It is shared by every amount key.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amountPaid")

  /**
   * Shared by the three integer keys entity_id, parent_id and quote_payment_id, on both the read
   * and the write path.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "entityId")

  /**
   * Caches the reflective default-filling constructor after its first lookup, so later partial
   * objects skip getDeclaredConstructor. Volatile makes a stored reference visible to other
   * threads. Two threads racing on the first lookup both store an equivalent constructor, and the
   * last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<Payment>? = null

  /**
   * Delegate for the nested extension_attributes object, used by both fromJson and toJson.
   */
  private val paymentExtensionAttributesAdapter:
      JsonAdapter<PaymentExtensionAttributes> = moshi.adapter(PaymentExtensionAttributes::class.java,
      emptySet(), "extensionAttributes")

  /**
   * The element type is built with Types.newParameterizedType because List::class carries no
   * String argument at runtime. This adapter reads and writes additional_information as a JSON
   * array of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "additionalInformation")

  /**
   * The capacity 29 is exactly the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 7 for "Payment" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')')
  }

  /**
   * Reads one JSON object and returns a non-null Payment. Keys may come in any order, unknown keys
   * are skipped, and a repeated key overwrites the earlier value. An explicit JSON null for any
   * known key throws through Util.unexpectedNull, naming both the property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): Payment {
    // Every bit starts set, meaning "not yet seen", and each key read clears its own bit. mask0
    // tracks keys 0 through 31, and mask1 tracks keys 32 through 54.
    var mask0 = -1
    // Only the low 23 bits of mask1 are ever cleared, so its top 9 bits stay set. That is why the
    // completeness check compares it with 0xff80_0000 rather than with zero.
    var mask1 = -1
    var echeckBankName: String? = null
    // Numeric locals start at 0.0 or 0 rather than null because they may be handed to a
    // constructor whose parameters are primitive doubles and ints, and reflection cannot unbox
    // null into a primitive. When the key is absent, this placeholder is passed, but the still-set
    // mask bit makes the constructor use the declared default instead.
    var amountPaid: Double? = 0.0
    var ccTransId: String? = null
    var ccSsStartMonth: String? = null
    var accountStatus: String? = null
    var amountOrdered: Double? = 0.0
    var amountCanceled: Double? = 0.0
    var addressStatus: String? = null
    var ccExpYear: String? = null
    var baseAmountAuthorized: Double? = 0.0
    var ccDebugResponseSerialized: String? = null
    var ccOwner: String? = null
    var baseAmountRefundedOnline: Double? = 0.0
    var protectionEligibility: String? = null
    var baseShippingRefunded: Double? = 0.0
    var ccApproval: String? = null
    var method: String? = null
    var ccDebugResponseBody: String? = null
    // Same placeholder rule as the Double locals, here for the int-typed entity_id, parent_id and
    // quote_payment_id.
    var entityId: Int? = 0
    var echeckAccountName: String? = null
    var baseShippingAmount: Double? = 0.0
    var additionalData: String? = null
    var anetTransMethod: String? = null
    var ccAvsStatus: String? = null
    var baseAmountRefunded: Double? = 0.0
    var parentId: Int? = 0
    var ccCidStatus: String? = null
    var baseAmountPaidOnline: Double? = 0.0
    var ccNumberEnc: String? = null
    var ccExpMonth: String? = null
    var shippingRefunded: Double? = 0.0
    var ccSecureVerify: String? = null
    var echeckRoutingNumber: String? = null
    var shippingCaptured: Double? = 0.0
    var ccSsStartYear: String? = null
    var lastTransId: String? = null
    var amountAuthorized: Double? = 0.0
    var amountRefunded: Double? = 0.0
    var ccType: String? = null
    var poNumber: String? = null
    var ccSsIssue: String? = null
    var quotePaymentId: Int? = 0
    var baseShippingCaptured: Double? = 0.0
    var baseAmountOrdered: Double? = 0.0
    var echeckType: String? = null
    var echeckAccountType: String? = null
    var ccDebugRequestBody: String? = null
    var ccLast4: String? = null
    var ccStatusDescription: String? = null
    // Reference-typed locals like this one stay null when their key is absent. That null goes to
    // the reflective constructor, which replaces it with the default because the matching mask bit
    // remains set.
    var extensionAttributes: PaymentExtensionAttributes? = null
    var baseAmountCanceled: Double? = 0.0
    var baseAmountPaid: Double? = 0.0
    var shippingAmount: Double? = 0.0
    var additionalInformation: List<String>? = null
    var ccStatus: String? = null
    // Throws if the next token is not the start of an object, so a JSON array or null in this
    // position fails before any field is read.
    reader.beginObject()
    // Runs once per key of this object, and hasNext turns false at the closing brace. For example,
    // an empty object {} skips the loop entirely and leaves both masks at -1, which sends it down
    // the reflective path.
    while (reader.hasNext()) {
      // selectName compares the next key with the prebuilt options table and returns its index, or
      // -1 for a key not in the table. Each branch number must match the key's position in
      // options.
      when (reader.selectName(options)) {
        // Every branch follows the same pattern: read the value with the type's delegate, throw if
        // it was JSON null, then clear the key's bit. Here that is bit 0, and because 0xffff_fffe
        // has only bit 0 zero, ANDing turns mask0 from -1 into -2.
        0 -> {
          echeckBankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("echeckBankName",
              "echeck_bank_name", reader)
          // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long, and toInt() keeps
          // its low 32 bits. Clearing a bit is idempotent, so a duplicate key leaves the mask
          // unchanged.
          mask0 = mask0 and 0xffff_fffe.toInt()
        }
        1 -> {
          amountPaid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPaid",
              "amount_paid", reader)
          mask0 = mask0 and 0xffff_fffd.toInt()
        }
        2 -> {
          ccTransId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccTransId",
              "cc_trans_id", reader)
          mask0 = mask0 and 0xffff_fffb.toInt()
        }
        3 -> {
          ccSsStartMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccSsStartMonth",
              "cc_ss_start_month", reader)
          mask0 = mask0 and 0xffff_fff7.toInt()
        }
        4 -> {
          accountStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountStatus",
              "account_status", reader)
          mask0 = mask0 and 0xffff_ffef.toInt()
        }
        5 -> {
          amountOrdered = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountOrdered",
              "amount_ordered", reader)
          mask0 = mask0 and 0xffff_ffdf.toInt()
        }
        6 -> {
          amountCanceled = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCanceled",
              "amount_canceled", reader)
          mask0 = mask0 and 0xffff_ffbf.toInt()
        }
        7 -> {
          addressStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressStatus",
              "address_status", reader)
          mask0 = mask0 and 0xffff_ff7f.toInt()
        }
        8 -> {
          ccExpYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccExpYear",
              "cc_exp_year", reader)
          mask0 = mask0 and 0xffff_feff.toInt()
        }
        9 -> {
          baseAmountAuthorized = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseAmountAuthorized", "base_amount_authorized", reader)
          mask0 = mask0 and 0xffff_fdff.toInt()
        }
        10 -> {
          ccDebugResponseSerialized = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ccDebugResponseSerialized", "cc_debug_response_serialized",
              reader)
          mask0 = mask0 and 0xffff_fbff.toInt()
        }
        11 -> {
          ccOwner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccOwner", "cc_owner",
              reader)
          mask0 = mask0 and 0xffff_f7ff.toInt()
        }
        12 -> {
          baseAmountRefundedOnline = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseAmountRefundedOnline", "base_amount_refunded_online",
              reader)
          mask0 = mask0 and 0xffff_efff.toInt()
        }
        13 -> {
          protectionEligibility = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("protectionEligibility", "protection_eligibility", reader)
          mask0 = mask0 and 0xffff_dfff.toInt()
        }
        14 -> {
          baseShippingRefunded = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseShippingRefunded", "base_shipping_refunded", reader)
          mask0 = mask0 and 0xffff_bfff.toInt()
        }
        15 -> {
          ccApproval = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccApproval",
              "cc_approval", reader)
          mask0 = mask0 and 0xffff_7fff.toInt()
        }
        16 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and 0xfffe_ffff.toInt()
        }
        17 -> {
          ccDebugResponseBody = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ccDebugResponseBody", "cc_debug_response_body", reader)
          mask0 = mask0 and 0xfffd_ffff.toInt()
        }
        18 -> {
          entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entity_id",
              reader)
          mask0 = mask0 and 0xfffb_ffff.toInt()
        }
        19 -> {
          echeckAccountName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("echeckAccountName", "echeck_account_name", reader)
          mask0 = mask0 and 0xfff7_ffff.toInt()
        }
        20 -> {
          baseShippingAmount = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseShippingAmount", "base_shipping_amount", reader)
          mask0 = mask0 and 0xffef_ffff.toInt()
        }
        21 -> {
          additionalData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalData",
              "additional_data", reader)
          mask0 = mask0 and 0xffdf_ffff.toInt()
        }
        22 -> {
          anetTransMethod = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("anetTransMethod", "anet_trans_method", reader)
          mask0 = mask0 and 0xffbf_ffff.toInt()
        }
        23 -> {
          ccAvsStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccAvsStatus",
              "cc_avs_status", reader)
          mask0 = mask0 and 0xff7f_ffff.toInt()
        }
        24 -> {
          baseAmountRefunded = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseAmountRefunded", "base_amount_refunded", reader)
          mask0 = mask0 and 0xfeff_ffff.toInt()
        }
        25 -> {
          parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parent_id",
              reader)
          mask0 = mask0 and 0xfdff_ffff.toInt()
        }
        26 -> {
          ccCidStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccCidStatus",
              "cc_cid_status", reader)
          mask0 = mask0 and 0xfbff_ffff.toInt()
        }
        27 -> {
          baseAmountPaidOnline = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseAmountPaidOnline", "base_amount_paid_online", reader)
          mask0 = mask0 and 0xf7ff_ffff.toInt()
        }
        28 -> {
          ccNumberEnc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccNumberEnc",
              "cc_number_enc", reader)
          mask0 = mask0 and 0xefff_ffff.toInt()
        }
        29 -> {
          ccExpMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccExpMonth",
              "cc_exp_month", reader)
          mask0 = mask0 and 0xdfff_ffff.toInt()
        }
        30 -> {
          shippingRefunded = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shippingRefunded", "shipping_refunded", reader)
          mask0 = mask0 and 0xbfff_ffff.toInt()
        }
        31 -> {
          ccSecureVerify = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ccSecureVerify", "cc_secure_verify", reader)
          // Bit 31 is the sign bit, and 0x7fff_ffff already fits in an Int, so no toInt() is
          // needed here. Once all 32 of the first keys are read, mask0 becomes 0.
          mask0 = mask0 and 0x7fff_ffff
        }
        32 -> {
          echeckRoutingNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("echeckRoutingNumber", "echeck_routing_number", reader)
          // From index 32 onward the bits move to mask1, restarting at bit 0, because a single Int
          // holds only 32 flags.
          mask1 = mask1 and 0xffff_fffe.toInt()
        }
        33 -> {
          shippingCaptured = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shippingCaptured", "shipping_captured", reader)
          mask1 = mask1 and 0xffff_fffd.toInt()
        }
        34 -> {
          ccSsStartYear = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ccSsStartYear", "cc_ss_start_year", reader)
          mask1 = mask1 and 0xffff_fffb.toInt()
        }
        35 -> {
          lastTransId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastTransId",
              "last_trans_id", reader)
          mask1 = mask1 and 0xffff_fff7.toInt()
        }
        36 -> {
          amountAuthorized = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("amountAuthorized", "amount_authorized", reader)
          mask1 = mask1 and 0xffff_ffef.toInt()
        }
        37 -> {
          amountRefunded = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("amountRefunded", "amount_refunded", reader)
          mask1 = mask1 and 0xffff_ffdf.toInt()
        }
        38 -> {
          ccType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccType", "cc_type",
              reader)
          mask1 = mask1 and 0xffff_ffbf.toInt()
        }
        39 -> {
          poNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poNumber",
              "po_number", reader)
          mask1 = mask1 and 0xffff_ff7f.toInt()
        }
        40 -> {
          ccSsIssue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccSsIssue",
              "cc_ss_issue", reader)
          mask1 = mask1 and 0xffff_feff.toInt()
        }
        41 -> {
          quotePaymentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotePaymentId",
              "quote_payment_id", reader)
          mask1 = mask1 and 0xffff_fdff.toInt()
        }
        42 -> {
          baseShippingCaptured = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseShippingCaptured", "base_shipping_captured", reader)
          mask1 = mask1 and 0xffff_fbff.toInt()
        }
        43 -> {
          baseAmountOrdered = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseAmountOrdered", "base_amount_ordered", reader)
          mask1 = mask1 and 0xffff_f7ff.toInt()
        }
        44 -> {
          echeckType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("echeckType",
              "echeck_type", reader)
          mask1 = mask1 and 0xffff_efff.toInt()
        }
        45 -> {
          echeckAccountType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("echeckAccountType", "echeck_account_type", reader)
          mask1 = mask1 and 0xffff_dfff.toInt()
        }
        46 -> {
          ccDebugRequestBody = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ccDebugRequestBody", "cc_debug_request_body", reader)
          mask1 = mask1 and 0xffff_bfff.toInt()
        }
        47 -> {
          ccLast4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccLast4", "cc_last4",
              reader)
          mask1 = mask1 and 0xffff_7fff.toInt()
        }
        48 -> {
          ccStatusDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ccStatusDescription", "cc_status_description", reader)
          // Index 48 maps to bit 16 of mask1 (48 minus 32), hence 0xfffe_ffff. The constants
          // follow the index exactly, with no gap after bit 15.
          mask1 = mask1 and 0xfffe_ffff.toInt()
        }
        49 -> {
          // The nested object is read in full by its own adapter, so this reader resumes at the
          // next key of the outer object.
          extensionAttributes = paymentExtensionAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask1 = mask1 and 0xfffd_ffff.toInt()
        }
        50 -> {
          baseAmountCanceled = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseAmountCanceled", "base_amount_canceled", reader)
          mask1 = mask1 and 0xfffb_ffff.toInt()
        }
        51 -> {
          baseAmountPaid = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("baseAmountPaid", "base_amount_paid", reader)
          mask1 = mask1 and 0xfff7_ffff.toInt()
        }
        52 -> {
          shippingAmount = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shippingAmount", "shipping_amount", reader)
          mask1 = mask1 and 0xffef_ffff.toInt()
        }
        53 -> {
          // A JSON null here throws, while an empty array [] is accepted and yields an empty list.
          additionalInformation = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("additionalInformation", "additional_information", reader)
          mask1 = mask1 and 0xffdf_ffff.toInt()
        }
        54 -> {
          ccStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccStatus",
              "cc_status", reader)
          // Index 54, the last key, clears bit 22 of mask1. Bits 23 through 31 belong to no key
          // and stay set.
          mask1 = mask1 and 0xffbf_ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested objects or arrays, so the
          // loop continues at the next key. Skipped keys are not kept, and toJson will not write
          // them back.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace and leaves the reader just past this object, so an enclosing
    // array or object can keep reading from the same reader.
    reader.endObject()
    // True only when all 55 keys were read: mask0 == 0 means keys 0 through 31 were all seen, and
    // the mask1 test means its bits 0 through 22 are clear. For example, if cc_status is missing,
    // bit 22 stays set, mask1 is 0xffc0_0000, and the reflective path runs instead.
    if (mask0 == 0 && mask1 == 0xff80_0000.toInt()) {
      // On this path every local was assigned by a branch that throws on null, so none of the !!
      // operators can fail. Calling the constructor directly also avoids reflection.
      return Payment(
          echeckBankName = echeckBankName!!,
          amountPaid = amountPaid!!,
          ccTransId = ccTransId!!,
          ccSsStartMonth = ccSsStartMonth!!,
          accountStatus = accountStatus!!,
          amountOrdered = amountOrdered!!,
          amountCanceled = amountCanceled!!,
          addressStatus = addressStatus!!,
          ccExpYear = ccExpYear!!,
          baseAmountAuthorized = baseAmountAuthorized!!,
          ccDebugResponseSerialized = ccDebugResponseSerialized!!,
          ccOwner = ccOwner!!,
          baseAmountRefundedOnline = baseAmountRefundedOnline!!,
          protectionEligibility = protectionEligibility!!,
          baseShippingRefunded = baseShippingRefunded!!,
          ccApproval = ccApproval!!,
          method = method!!,
          ccDebugResponseBody = ccDebugResponseBody!!,
          entityId = entityId!!,
          echeckAccountName = echeckAccountName!!,
          baseShippingAmount = baseShippingAmount!!,
          additionalData = additionalData!!,
          anetTransMethod = anetTransMethod!!,
          ccAvsStatus = ccAvsStatus!!,
          baseAmountRefunded = baseAmountRefunded!!,
          parentId = parentId!!,
          ccCidStatus = ccCidStatus!!,
          baseAmountPaidOnline = baseAmountPaidOnline!!,
          ccNumberEnc = ccNumberEnc!!,
          ccExpMonth = ccExpMonth!!,
          shippingRefunded = shippingRefunded!!,
          ccSecureVerify = ccSecureVerify!!,
          echeckRoutingNumber = echeckRoutingNumber!!,
          shippingCaptured = shippingCaptured!!,
          ccSsStartYear = ccSsStartYear!!,
          lastTransId = lastTransId!!,
          amountAuthorized = amountAuthorized!!,
          amountRefunded = amountRefunded!!,
          ccType = ccType!!,
          poNumber = poNumber!!,
          ccSsIssue = ccSsIssue!!,
          quotePaymentId = quotePaymentId!!,
          baseShippingCaptured = baseShippingCaptured!!,
          baseAmountOrdered = baseAmountOrdered!!,
          echeckType = echeckType!!,
          echeckAccountType = echeckAccountType!!,
          ccDebugRequestBody = ccDebugRequestBody!!,
          ccLast4 = ccLast4!!,
          ccStatusDescription = ccStatusDescription!!,
          extensionAttributes = extensionAttributes!!,
          baseAmountCanceled = baseAmountCanceled!!,
          baseAmountPaid = baseAmountPaid!!,
          shippingAmount = shippingAmount!!,
          additionalInformation = additionalInformation!!,
          ccStatus = ccStatus!!
      )
    } else {
      // Some fields were absent: use the synthetic constructor that fills in defaults per mask bit.
      val localConstructor: Constructor<Payment>? = constructorRef
      // The parameter types must list Payment's constructor parameters in declaration order with
      // their exact primitive or reference types, followed by two Int masks and the marker type.
      // Any mismatch makes getDeclaredConstructor throw NoSuchMethodException. The also block
      // stores the found constructor in constructorRef, so later calls reuse it.
      val constructorToUse: Constructor<Payment> = localConstructor ?: Payment::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Double::class.javaPrimitiveType, String::class.java, String::class.java, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          PaymentExtensionAttributes::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the same order as the parameter types: the 55 values, then mask0 and
      // mask1, whose set bits mark absent keys, then null for the marker slot. Reflection unboxes
      // the Double and Int locals into the primitive parameters, which is why those locals start
      // non-null.
      return constructorToUse.newInstance(
          echeckBankName,
          amountPaid,
          ccTransId,
          ccSsStartMonth,
          accountStatus,
          amountOrdered,
          amountCanceled,
          addressStatus,
          ccExpYear,
          baseAmountAuthorized,
          ccDebugResponseSerialized,
          ccOwner,
          baseAmountRefundedOnline,
          protectionEligibility,
          baseShippingRefunded,
          ccApproval,
          method,
          ccDebugResponseBody,
          entityId,
          echeckAccountName,
          baseShippingAmount,
          additionalData,
          anetTransMethod,
          ccAvsStatus,
          baseAmountRefunded,
          parentId,
          ccCidStatus,
          baseAmountPaidOnline,
          ccNumberEnc,
          ccExpMonth,
          shippingRefunded,
          ccSecureVerify,
          echeckRoutingNumber,
          shippingCaptured,
          ccSsStartYear,
          lastTransId,
          amountAuthorized,
          amountRefunded,
          ccType,
          poNumber,
          ccSsIssue,
          quotePaymentId,
          baseShippingCaptured,
          baseAmountOrdered,
          echeckType,
          echeckAccountType,
          ccDebugRequestBody,
          ccLast4,
          ccStatusDescription,
          extensionAttributes,
          baseAmountCanceled,
          baseAmountPaid,
          shippingAmount,
          additionalInformation,
          ccStatus,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes one Payment as a JSON object with all 55 keys. Keys always come in options order,
   * whatever order the input had, and keys skipped during a read are not reproduced.
   */
  override fun toJson(writer: JsonWriter, value_: Payment?) {
    // Nullable values are meant to go through Moshi's nullSafe wrapper. Without it, a null Payment
    // stops here before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name call must be followed by exactly one value write. These pairs mirror the options
    // table, so a key added to options also needs a pair here for the value to round-trip.
    writer.name("echeck_bank_name")
    stringAdapter.toJson(writer, value_.echeckBankName)
    writer.name("amount_paid")
    doubleAdapter.toJson(writer, value_.amountPaid)
    writer.name("cc_trans_id")
    stringAdapter.toJson(writer, value_.ccTransId)
    writer.name("cc_ss_start_month")
    stringAdapter.toJson(writer, value_.ccSsStartMonth)
    writer.name("account_status")
    stringAdapter.toJson(writer, value_.accountStatus)
    writer.name("amount_ordered")
    doubleAdapter.toJson(writer, value_.amountOrdered)
    writer.name("amount_canceled")
    doubleAdapter.toJson(writer, value_.amountCanceled)
    writer.name("address_status")
    stringAdapter.toJson(writer, value_.addressStatus)
    writer.name("cc_exp_year")
    stringAdapter.toJson(writer, value_.ccExpYear)
    writer.name("base_amount_authorized")
    doubleAdapter.toJson(writer, value_.baseAmountAuthorized)
    writer.name("cc_debug_response_serialized")
    stringAdapter.toJson(writer, value_.ccDebugResponseSerialized)
    writer.name("cc_owner")
    stringAdapter.toJson(writer, value_.ccOwner)
    writer.name("base_amount_refunded_online")
    doubleAdapter.toJson(writer, value_.baseAmountRefundedOnline)
    writer.name("protection_eligibility")
    stringAdapter.toJson(writer, value_.protectionEligibility)
    writer.name("base_shipping_refunded")
    doubleAdapter.toJson(writer, value_.baseShippingRefunded)
    writer.name("cc_approval")
    stringAdapter.toJson(writer, value_.ccApproval)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("cc_debug_response_body")
    stringAdapter.toJson(writer, value_.ccDebugResponseBody)
    writer.name("entity_id")
    // The three Int-typed properties reuse intAdapter, mirroring the reading side.
    intAdapter.toJson(writer, value_.entityId)
    writer.name("echeck_account_name")
    stringAdapter.toJson(writer, value_.echeckAccountName)
    writer.name("base_shipping_amount")
    doubleAdapter.toJson(writer, value_.baseShippingAmount)
    writer.name("additional_data")
    stringAdapter.toJson(writer, value_.additionalData)
    writer.name("anet_trans_method")
    stringAdapter.toJson(writer, value_.anetTransMethod)
    writer.name("cc_avs_status")
    stringAdapter.toJson(writer, value_.ccAvsStatus)
    writer.name("base_amount_refunded")
    doubleAdapter.toJson(writer, value_.baseAmountRefunded)
    writer.name("parent_id")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("cc_cid_status")
    stringAdapter.toJson(writer, value_.ccCidStatus)
    writer.name("base_amount_paid_online")
    doubleAdapter.toJson(writer, value_.baseAmountPaidOnline)
    writer.name("cc_number_enc")
    stringAdapter.toJson(writer, value_.ccNumberEnc)
    writer.name("cc_exp_month")
    stringAdapter.toJson(writer, value_.ccExpMonth)
    writer.name("shipping_refunded")
    doubleAdapter.toJson(writer, value_.shippingRefunded)
    writer.name("cc_secure_verify")
    stringAdapter.toJson(writer, value_.ccSecureVerify)
    writer.name("echeck_routing_number")
    stringAdapter.toJson(writer, value_.echeckRoutingNumber)
    writer.name("shipping_captured")
    doubleAdapter.toJson(writer, value_.shippingCaptured)
    writer.name("cc_ss_start_year")
    stringAdapter.toJson(writer, value_.ccSsStartYear)
    writer.name("last_trans_id")
    stringAdapter.toJson(writer, value_.lastTransId)
    writer.name("amount_authorized")
    doubleAdapter.toJson(writer, value_.amountAuthorized)
    writer.name("amount_refunded")
    doubleAdapter.toJson(writer, value_.amountRefunded)
    writer.name("cc_type")
    stringAdapter.toJson(writer, value_.ccType)
    writer.name("po_number")
    stringAdapter.toJson(writer, value_.poNumber)
    writer.name("cc_ss_issue")
    stringAdapter.toJson(writer, value_.ccSsIssue)
    writer.name("quote_payment_id")
    intAdapter.toJson(writer, value_.quotePaymentId)
    writer.name("base_shipping_captured")
    doubleAdapter.toJson(writer, value_.baseShippingCaptured)
    writer.name("base_amount_ordered")
    doubleAdapter.toJson(writer, value_.baseAmountOrdered)
    writer.name("echeck_type")
    stringAdapter.toJson(writer, value_.echeckType)
    writer.name("echeck_account_type")
    stringAdapter.toJson(writer, value_.echeckAccountType)
    writer.name("cc_debug_request_body")
    stringAdapter.toJson(writer, value_.ccDebugRequestBody)
    writer.name("cc_last4")
    stringAdapter.toJson(writer, value_.ccLast4)
    writer.name("cc_status_description")
    stringAdapter.toJson(writer, value_.ccStatusDescription)
    writer.name("extension_attributes")
    // The nested object is written by its own adapter, between this name and the next.
    paymentExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("base_amount_canceled")
    doubleAdapter.toJson(writer, value_.baseAmountCanceled)
    writer.name("base_amount_paid")
    doubleAdapter.toJson(writer, value_.baseAmountPaid)
    writer.name("shipping_amount")
    doubleAdapter.toJson(writer, value_.shippingAmount)
    writer.name("additional_information")
    // Written as a JSON array of strings through the parameterized list adapter.
    listOfStringAdapter.toJson(writer, value_.additionalInformation)
    writer.name("cc_status")
    stringAdapter.toJson(writer, value_.ccStatus)
    // Closes the object opened by beginObject above; the two calls must stay paired, or the
    // writer's nesting is left unbalanced for whatever it writes next.
    writer.endObject()
  }
}
