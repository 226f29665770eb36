/*
 * Converts TopsPayment objects to and from JSON objects with 55 named fields. Each value is passed
 * to a Moshi adapter for String, Double, Int, List<String> or PaymentExtensionAttributes. Reading
 * fills one local per field and clears one bit in a pair of int masks for each field it sees. If
 * every bit ends cleared, the primary constructor is called directly. Otherwise a constructor that
 * also takes the masks is found by reflection, kept in a volatile field shared by all later calls,
 * and fills absent fields with TopsPayment's defaults. Writing always emits all 55 fields in the
 * same order as the reading table.
 */
package tech.valteno.tops.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.PaymentExtensionAttributes

/**
 * The Moshi instance is used only during construction, to obtain the delegate adapters below, and
 * is not stored.
 */
public class TopsPaymentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopsPayment>() {
  /**
   * Name table for selectName. A name's position here is its branch number in fromJson. That
   * position also decides which bit is cleared: mask0 for positions 0 to 31, mask1 for 32 to 54.
   * It matches the parameter order used for the reflective constructor and the write order in
   * toJson. Adding, removing or reordering a name means changing the when branches, the mask bits,
   * the reflective parameter list, the newInstance arguments and toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("echeckBankName", "amountPaid",
      "ccTransId", "ccSsStartMonth", "accountStatus", "amountOrdered", "amountCanceled",
      "addressStatus", "ccExpYear", "baseAmountAuthorized", "ccDebugResponseSerialized", "ccOwner",
      "baseAmountRefundedOnline", "protectionEligibility", "baseShippingRefunded", "ccApproval",
      "method", "ccDebugResponseBody", "entityId", "echeckAccountName", "baseShippingAmount",
      "additionalData", "anetTransMethod", "ccAvsStatus", "baseAmountRefunded", "parentId",
      "ccCidStatus", "baseAmountPaidOnline", "ccNumberEnc", "ccExpMonth", "shippingRefunded",
      "ccSecureVerify", "echeckRoutingNumber", "shippingCaptured", "ccSsStartYear", "lastTransId",
      "amountAuthorized", "amountRefunded", "ccType", "poNumber", "ccSsIssue", "quotePaymentId",
      "baseShippingCaptured", "baseAmountOrdered", "echeckType", "echeckAccountType",
      "ccDebugRequestBody", "ccLast4", "ccStatusDescription", "extensionAttributes",
      "baseAmountCanceled", "baseAmountPaid", "shippingAmount", "additionalInformation", "ccStatus")

  /**
   * One String adapter serves all 32 string fields, not only the field named in the third
   * argument, which just labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "echeckBankName")

  /**
   * Shared by all 18 Double fields, which reach the TopsPayment constructor as the primitive
   * double type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amountPaid")

  /**
   * Serves the three int fields entityId, parentId and quotePaymentId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "entityId")

  /**
   * Reads and writes the nested extensionAttributes object; its JSON shape is decided entirely by
   * the adapter Moshi returns for PaymentExtensionAttributes.
   */
  private val paymentExtensionAttributesAdapter: JsonAdapter<PaymentExtensionAttributes> =
      moshi.adapter(PaymentExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  /**
   * Requested through a parameterized List<String> type so that Moshi resolves an adapter that
   * also decodes the element type, not one for a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "additionalInformation")

  /**
   * Cache for the constructor that accepts default masks, filled on the first read that lacks any
   * field. It is volatile so that a value stored by one thread is seen by the others. If two
   * threads miss at once, each performs the lookup and either stored result works, since both
   * refer to the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TopsPayment>? = null

  /**
   * The builder is sized to 33, the exact length of the result: 21 characters of prefix, 11 for
   * the type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TopsPayment").append(')')
  }

  /**
   * Reads one JSON object into a TopsPayment. Field order in the input does not matter. A repeated
   * name is decoded again and overwrites the earlier value. An explicit JSON null for any known
   * field throws through Util.unexpectedNull instead of being stored. Type mismatches surface from
   * the reader or the delegate adapters.
   */
  public override fun fromJson(reader: JsonReader): TopsPayment {
    // The volatile cache is read once into a local, so the whole method works with one consistent
    // value.
    var localConstructorRef = constructorRef
    // String, list and object locals start at null. When such a field is absent, that null still
    // reaches newInstance, but its mask bit stays set, so the constructor uses the declared
    // default instead.
    var echeckBankName: String? = null
    // Numeric locals start at 0.0 or 0 rather than null because, when such a field is absent, the
    // value is still passed to newInstance. There it must be unboxed into a primitive double or
    // int parameter, and reflection rejects null for a primitive.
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
    var extensionAttributes: PaymentExtensionAttributes? = null
    var baseAmountCanceled: Double? = 0.0
    var baseAmountPaid: Double? = 0.0
    var shippingAmount: Double? = 0.0
    var additionalInformation: List<String>? = null
    var ccStatus: String? = null
    // Both masks start with every bit set, one bit per field. Bit i of mask0 stands for field i (i
    // from 0 to 31), and bit i of mask1 for field 32 + i (i from 0 to 22). Each field read clears
    // its bit, so a bit still set after the loop marks a field missing from the input.
    var mask0 = -1
    var mask1 = -1
    // Throws if the next token does not start an object, so a JSON null for the whole payment is
    // rejected here.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options. It returns -1 for a name not
      // in the table and leaves that name unconsumed, which is why the -1 branch must skip it
      // explicitly.
      when (reader.selectName(options)) {
        0 -> {
          // Every branch follows this pattern: decode with the type's delegate adapter, throw on
          // an explicit null, then clear the field's bit. Because the bit is cleared only after
          // the null check, a rejected field never counts as present.
          echeckBankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("echeckBankName", "echeckBankName", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // amountPaid was resolved to be nullable because it has a non-null default value.
          amountPaid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPaid", "amountPaid", reader)
          // Example: 0x2.inv() is all ones except bit 1, so a fresh mask0 of -1 becomes -3 once
          // amountPaid has been read.
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ccTransId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccTransId",
              "ccTransId", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          ccSsStartMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccSsStartMonth", "ccSsStartMonth", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          accountStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountStatus", "accountStatus", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // amountOrdered was resolved to be nullable because it has a non-null default value.
          amountOrdered = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountOrdered", "amountOrdered", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // amountCanceled was resolved to be nullable because it has a non-null default value.
          amountCanceled = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCanceled", "amountCanceled", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          addressStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressStatus", "addressStatus", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          ccExpYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccExpYear",
              "ccExpYear", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // baseAmountAuthorized was resolved to be nullable because it has a non-null default
          // value.
          baseAmountAuthorized = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmountAuthorized", "baseAmountAuthorized", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          ccDebugResponseSerialized = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccDebugResponseSerialized", "ccDebugResponseSerialized", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          ccOwner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccOwner",
              "ccOwner", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          // baseAmountRefundedOnline was resolved to be nullable because it has a non-null default
          // value.
          baseAmountRefundedOnline = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmountRefundedOnline", "baseAmountRefundedOnline", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          protectionEligibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protectionEligibility", "protectionEligibility", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          // baseShippingRefunded was resolved to be nullable because it has a non-null default
          // value.
          baseShippingRefunded = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingRefunded", "baseShippingRefunded", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          ccApproval = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccApproval",
              "ccApproval", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          ccDebugResponseBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccDebugResponseBody", "ccDebugResponseBody", reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          // entityId was resolved to be nullable because it has a non-null default value.
          entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entityId", reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          echeckAccountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("echeckAccountName", "echeckAccountName", reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          // baseShippingAmount was resolved to be nullable because it has a non-null default value.
          baseShippingAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingAmount", "baseShippingAmount", reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          additionalData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalData", "additionalData", reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          anetTransMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anetTransMethod", "anetTransMethod", reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          ccAvsStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccAvsStatus",
              "ccAvsStatus", reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          // baseAmountRefunded was resolved to be nullable because it has a non-null default value.
          baseAmountRefunded = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmountRefunded", "baseAmountRefunded", reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          // parentId was resolved to be nullable because it has a non-null default value.
          parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          ccCidStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccCidStatus",
              "ccCidStatus", reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          // baseAmountPaidOnline was resolved to be nullable because it has a non-null default
          // value.
          baseAmountPaidOnline = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmountPaidOnline", "baseAmountPaidOnline", reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          ccNumberEnc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccNumberEnc",
              "ccNumberEnc", reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          ccExpMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccExpMonth",
              "ccExpMonth", reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          // shippingRefunded was resolved to be nullable because it has a non-null default value.
          shippingRefunded = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingRefunded", "shippingRefunded", reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          ccSecureVerify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccSecureVerify", "ccSecureVerify", reader)
          // 0x80000000 does not fit in an Int, so Kotlin types the literal as Long. toInt() turns
          // it into the sign bit, and inv() gives 0x7FFFFFFF, which clears bit 31, the last bit of
          // mask0.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> {
          echeckRoutingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("echeckRoutingNumber", "echeckRoutingNumber", reader)
          // From field 32 onward the bit positions restart at 0, this time in mask1.
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          // shippingCaptured was resolved to be nullable because it has a non-null default value.
          shippingCaptured = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingCaptured", "shippingCaptured", reader)
          mask1 = mask1 and 0x2.inv()
        }
        34 -> {
          ccSsStartYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccSsStartYear", "ccSsStartYear", reader)
          mask1 = mask1 and 0x4.inv()
        }
        35 -> {
          lastTransId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastTransId",
              "lastTransId", reader)
          mask1 = mask1 and 0x8.inv()
        }
        36 -> {
          // amountAuthorized was resolved to be nullable because it has a non-null default value.
          amountAuthorized = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountAuthorized", "amountAuthorized", reader)
          mask1 = mask1 and 0x10.inv()
        }
        37 -> {
          // amountRefunded was resolved to be nullable because it has a non-null default value.
          amountRefunded = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountRefunded", "amountRefunded", reader)
          mask1 = mask1 and 0x20.inv()
        }
        38 -> {
          ccType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccType", "ccType",
              reader)
          mask1 = mask1 and 0x40.inv()
        }
        39 -> {
          poNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poNumber",
              "poNumber", reader)
          mask1 = mask1 and 0x80.inv()
        }
        40 -> {
          ccSsIssue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccSsIssue",
              "ccSsIssue", reader)
          mask1 = mask1 and 0x100.inv()
        }
        41 -> {
          // quotePaymentId was resolved to be nullable because it has a non-null default value.
          quotePaymentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotePaymentId", "quotePaymentId", reader)
          mask1 = mask1 and 0x200.inv()
        }
        42 -> {
          // baseShippingCaptured was resolved to be nullable because it has a non-null default
          // value.
          baseShippingCaptured = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseShippingCaptured", "baseShippingCaptured", reader)
          mask1 = mask1 and 0x400.inv()
        }
        43 -> {
          // baseAmountOrdered was resolved to be nullable because it has a non-null default value.
          baseAmountOrdered = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmountOrdered", "baseAmountOrdered", reader)
          mask1 = mask1 and 0x800.inv()
        }
        44 -> {
          echeckType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("echeckType",
              "echeckType", reader)
          mask1 = mask1 and 0x1000.inv()
        }
        45 -> {
          echeckAccountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("echeckAccountType", "echeckAccountType", reader)
          mask1 = mask1 and 0x2000.inv()
        }
        46 -> {
          ccDebugRequestBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccDebugRequestBody", "ccDebugRequestBody", reader)
          mask1 = mask1 and 0x4000.inv()
        }
        47 -> {
          ccLast4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccLast4", "ccLast4",
              reader)
          mask1 = mask1 and 0x8000.inv()
        }
        48 -> {
          ccStatusDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccStatusDescription", "ccStatusDescription", reader)
          mask1 = mask1 and 0x10000.inv()
        }
        49 -> {
          extensionAttributes = paymentExtensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes", "extensionAttributes", reader)
          mask1 = mask1 and 0x20000.inv()
        }
        50 -> {
          // baseAmountCanceled was resolved to be nullable because it has a non-null default value.
          baseAmountCanceled = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmountCanceled", "baseAmountCanceled", reader)
          mask1 = mask1 and 0x40000.inv()
        }
        51 -> {
          // baseAmountPaid was resolved to be nullable because it has a non-null default value.
          baseAmountPaid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmountPaid", "baseAmountPaid", reader)
          mask1 = mask1 and 0x80000.inv()
        }
        52 -> {
          // shippingAmount was resolved to be nullable because it has a non-null default value.
          shippingAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAmount", "shippingAmount", reader)
          mask1 = mask1 and 0x100000.inv()
        }
        53 -> {
          additionalInformation = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInformation", "additionalInformation", reader)
          mask1 = mask1 and 0x200000.inv()
        }
        54 -> {
          ccStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccStatus",
              "ccStatus", reader)
          // 0x400000 is bit 22, the last bit used in mask1. Bits 23 to 31 of mask1 are never
          // cleared, which is why the completeness check compares mask1 with -8388608 rather than
          // 0.
          mask1 = mask1 and 0x400000.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // skipName alone would leave the value as the next token. skipValue discards it,
          // including any nested object or array, so the loop resumes at the next name. If the
          // reader was configured to fail on unknown names, skipName throws instead.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the loop only exits once hasNext reports that no names remain.
    reader.endObject()
    // All 55 fields are present exactly when mask0 is 0 and mask1 has its 23 low bits cleared.
    // -8388608 is 0xFF800000, which is -1 with bits 0 to 22 cleared. Any missing field leaves a
    // bit set and sends the read to the reflective branch.
    if (mask0 == 0 && mask1 == -8388608) {
      // This path uses no reflection. Every local here was assigned a non-null adapter result,
      // since null results throw above, so each !! holds.
      return TopsPayment(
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
        ccStatus = ccStatus!!,
      )
    } else {
      // The set bits of these masks tell the constructor which parameters to replace with
      // TopsPayment's declared defaults. Example: input {"amountPaid": 5.0} ends with mask0 = -3
      // and mask1 = -1. Only amountPaid then takes the read value, and the other 54 parameters
      // take their defaults.
      val localMask0 = mask0
      val localMask1 = mask1
      @Suppress("UNCHECKED_CAST")
      if (localConstructorRef == null) {
        // The lookup matches exact parameter types. First come the 55 field types in options
        // order, where Double and Int mean the primitive double and int. Then follow two int masks
        // and the DefaultConstructorMarker class. If any TopsPayment parameter type or position
        // changes, this throws NoSuchMethodException on the first read with a missing field.
        localConstructorRef = TopsPayment::class.java.getDeclaredConstructor(String::class.java,
            Double::class.java, String::class.java, String::class.java, String::class.java,
            Double::class.java, Double::class.java, String::class.java, String::class.java,
            Double::class.java, String::class.java, String::class.java, Double::class.java,
            String::class.java, Double::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.java, String::class.java, Double::class.java,
            String::class.java, String::class.java, String::class.java, Double::class.java,
            Int::class.java, String::class.java, Double::class.java, String::class.java,
            String::class.java, Double::class.java, String::class.java, String::class.java,
            Double::class.java, String::class.java, String::class.java, Double::class.java,
            Double::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.java, Double::class.java, Double::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            PaymentExtensionAttributes::class.java, Double::class.java, Double::class.java,
            Double::class.java, List::class.java, String::class.java, Int::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The cache is written only after a successful lookup, so a failed lookup is tried again
        // on the next call.
        this.constructorRef = localConstructorRef
      }
      // Arguments follow the same order as the lookup. The masks come after the 55 fields, and the
      // trailing null fills the marker parameter. An exception thrown inside the constructor
      // arrives wrapped in InvocationTargetException, as java.lang.reflect does for every
      // reflective call.
      return localConstructorRef.newInstance(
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
      localMask0,
      localMask1,
      null)
    }
  }

  /**
   * Writes each field of value_ through the same delegate adapter used for reading, with the same
   * names fromJson matches, in options order.
   */
  public override fun toJson(writer: JsonWriter, value_: TopsPayment?) {
    // Refuses null outright instead of writing a JSON null; the message names the wrapper that
    // handles null payments.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when it equals its default, so the output always holds all 55
    // names.
    writer.beginObject()
    writer.name("echeckBankName")
    stringAdapter.toJson(writer, value_.echeckBankName)
    writer.name("amountPaid")
    doubleAdapter.toJson(writer, value_.amountPaid)
    writer.name("ccTransId")
    stringAdapter.toJson(writer, value_.ccTransId)
    writer.name("ccSsStartMonth")
    stringAdapter.toJson(writer, value_.ccSsStartMonth)
    writer.name("accountStatus")
    stringAdapter.toJson(writer, value_.accountStatus)
    writer.name("amountOrdered")
    doubleAdapter.toJson(writer, value_.amountOrdered)
    writer.name("amountCanceled")
    doubleAdapter.toJson(writer, value_.amountCanceled)
    writer.name("addressStatus")
    stringAdapter.toJson(writer, value_.addressStatus)
    writer.name("ccExpYear")
    stringAdapter.toJson(writer, value_.ccExpYear)
    writer.name("baseAmountAuthorized")
    doubleAdapter.toJson(writer, value_.baseAmountAuthorized)
    writer.name("ccDebugResponseSerialized")
    stringAdapter.toJson(writer, value_.ccDebugResponseSerialized)
    writer.name("ccOwner")
    stringAdapter.toJson(writer, value_.ccOwner)
    writer.name("baseAmountRefundedOnline")
    doubleAdapter.toJson(writer, value_.baseAmountRefundedOnline)
    writer.name("protectionEligibility")
    stringAdapter.toJson(writer, value_.protectionEligibility)
    writer.name("baseShippingRefunded")
    doubleAdapter.toJson(writer, value_.baseShippingRefunded)
    writer.name("ccApproval")
    stringAdapter.toJson(writer, value_.ccApproval)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("ccDebugResponseBody")
    stringAdapter.toJson(writer, value_.ccDebugResponseBody)
    writer.name("entityId")
    intAdapter.toJson(writer, value_.entityId)
    writer.name("echeckAccountName")
    stringAdapter.toJson(writer, value_.echeckAccountName)
    writer.name("baseShippingAmount")
    doubleAdapter.toJson(writer, value_.baseShippingAmount)
    writer.name("additionalData")
    stringAdapter.toJson(writer, value_.additionalData)
    writer.name("anetTransMethod")
    stringAdapter.toJson(writer, value_.anetTransMethod)
    writer.name("ccAvsStatus")
    stringAdapter.toJson(writer, value_.ccAvsStatus)
    writer.name("baseAmountRefunded")
    doubleAdapter.toJson(writer, value_.baseAmountRefunded)
    writer.name("parentId")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("ccCidStatus")
    stringAdapter.toJson(writer, value_.ccCidStatus)
    writer.name("baseAmountPaidOnline")
    doubleAdapter.toJson(writer, value_.baseAmountPaidOnline)
    writer.name("ccNumberEnc")
    stringAdapter.toJson(writer, value_.ccNumberEnc)
    writer.name("ccExpMonth")
    stringAdapter.toJson(writer, value_.ccExpMonth)
    writer.name("shippingRefunded")
    doubleAdapter.toJson(writer, value_.shippingRefunded)
    writer.name("ccSecureVerify")
    stringAdapter.toJson(writer, value_.ccSecureVerify)
    writer.name("echeckRoutingNumber")
    stringAdapter.toJson(writer, value_.echeckRoutingNumber)
    writer.name("shippingCaptured")
    doubleAdapter.toJson(writer, value_.shippingCaptured)
    writer.name("ccSsStartYear")
    stringAdapter.toJson(writer, value_.ccSsStartYear)
    writer.name("lastTransId")
    stringAdapter.toJson(writer, value_.lastTransId)
    writer.name("amountAuthorized")
    doubleAdapter.toJson(writer, value_.amountAuthorized)
    writer.name("amountRefunded")
    doubleAdapter.toJson(writer, value_.amountRefunded)
    writer.name("ccType")
    stringAdapter.toJson(writer, value_.ccType)
    writer.name("poNumber")
    stringAdapter.toJson(writer, value_.poNumber)
    writer.name("ccSsIssue")
    stringAdapter.toJson(writer, value_.ccSsIssue)
    writer.name("quotePaymentId")
    intAdapter.toJson(writer, value_.quotePaymentId)
    writer.name("baseShippingCaptured")
    doubleAdapter.toJson(writer, value_.baseShippingCaptured)
    writer.name("baseAmountOrdered")
    doubleAdapter.toJson(writer, value_.baseAmountOrdered)
    writer.name("echeckType")
    stringAdapter.toJson(writer, value_.echeckType)
    writer.name("echeckAccountType")
    stringAdapter.toJson(writer, value_.echeckAccountType)
    writer.name("ccDebugRequestBody")
    stringAdapter.toJson(writer, value_.ccDebugRequestBody)
    writer.name("ccLast4")
    stringAdapter.toJson(writer, value_.ccLast4)
    writer.name("ccStatusDescription")
    stringAdapter.toJson(writer, value_.ccStatusDescription)
    writer.name("extensionAttributes")
    // The nested object's own fields are written by its adapter, as a JSON object inside this one.
    paymentExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("baseAmountCanceled")
    doubleAdapter.toJson(writer, value_.baseAmountCanceled)
    writer.name("baseAmountPaid")
    doubleAdapter.toJson(writer, value_.baseAmountPaid)
    writer.name("shippingAmount")
    doubleAdapter.toJson(writer, value_.shippingAmount)
    writer.name("additionalInformation")
    // The list is written as a JSON array by the parameterized adapter, one element at a time.
    listOfStringAdapter.toJson(writer, value_.additionalInformation)
    writer.name("ccStatus")
    stringAdapter.toJson(writer, value_.ccStatus)
    // Closes the object opened by beginObject, so that the writer's object nesting is balanced.
    writer.endObject()
  }
}
