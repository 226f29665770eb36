/*
 * Converts CheckoutPaymentMethodExtensionAttributes to and from a JSON object with twenty
 * snake_case keys, using Moshi. fromJson matches each key against a fixed options table and reads
 * the value with a shared String, Boolean, Int or Affiliate adapter. It records every key it has
 * seen by clearing one bit in an Int mask. When all twenty keys arrived, it calls the constructor
 * directly. Otherwise it passes the mask to the Kotlin defaults constructor, found by reflection
 * and cached in constructorRef, so that missing properties take their declared defaults. toJson
 * always writes all twenty keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutPaymentMethodExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutPaymentMethodExtensionAttributes>() {
  /**
   * The position of each key here is the index that selectName returns, and it must match the when
   * branch and the mask bit in fromJson. Key 0 is bit 1, key 19 is bit 524288, so reordering this
   * list means reordering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encrypted_card_info",
      "customer_email", "customer_name", "customer_phone", "store_card", "store_card_id",
      "installmentplan_id", "apm_agent_code", "apm_channel_code", "payment_option", "promotion_id",
      "t1c_earn_card_number", "ofm_po_no", "ofm_po_filename", "company_id", "ofm_need_callback",
      "request_tax_invoice", "order_guest_owner", "card_code", "affiliate")

  /**
   * One adapter instance serves every String property, although it is requested under the first
   * property's name only.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encryptedCardInfo")

  /**
   * Shared by store_card and request_tax_invoice.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shouldStoreCard")

  /**
   * Shared by company_id and ofm_need_callback.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "companyId")

  private val affiliateAdapter: JsonAdapter<Affiliate> = moshi.adapter(Affiliate::class.java,
      emptySet(), "affiliate")

  /**
   * Caches the reflective constructor after its first lookup, and Volatile makes the cached value
   * visible to other threads. Two threads that race may each look it up and store it, and either
   * result points at the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutPaymentMethodExtensionAttributes>? = null

  /**
   * The capacity of 62 is the exact length: 21 characters of prefix, 40 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CheckoutPaymentMethodExtensionAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutPaymentMethodExtensionAttributes {
    // All 32 bits start set; each key read clears its own bit, so a set bit among the low 20 means
    // that property never appeared.
    var mask0 = -1
    reader.beginObject()
    var encryptedCardInfo: String? = null
    var customerEmail: String? = null
    var customerName: String? = null
    var customerPhone: String? = null
    // These starting values are only placeholders: a property whose mask bit stays set is replaced
    // by its declared default in the reflective call.
    var shouldStoreCard = false
    var storeCardId: String? = null
    var installmentPlanId: String? = null
    var agentCode: String? = null
    var channelCode: String? = null
    var paymentOption: String? = null
    var promotionId: String? = null
    var t1cEarnCardNumber: String? = null
    var poNumber: String? = null
    var poFileName: String? = null
    var companyId = 0
    var needCallBack = 0
    var requestTaxInvoice = false
    var orderGuestOwner: String? = null
    var cardCode: String? = null
    var affiliate: Affiliate? = null
    while (reader.hasNext()) {
      // Returns the index of the key in options, or -1 for any key not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, nested objects and arrays included,
          // so extra server fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws, naming both the property and the JSON key; only an
          // absent key falls back to a default. A repeated key overwrites the earlier value
          // without error.
          encryptedCardInfo = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("encryptedCardInfo", "encrypted_card_info", reader)
          // Example: after encrypted_card_info and customer_email are read, mask0 is -1 and ~1 and
          // ~2, which is 0xfffffffc.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          customerEmail = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerEmail", "customer_email", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          customerName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerName", "customer_name", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          customerPhone = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerPhone", "customer_phone", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          shouldStoreCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shouldStoreCard", "store_card", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          storeCardId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("storeCardId", "store_card_id", reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          installmentPlanId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("installmentPlanId", "installmentplan_id", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          agentCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agentCode", "apm_agent_code", reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          channelCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("channelCode", "apm_channel_code", reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          paymentOption = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentOption", "payment_option", reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          promotionId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionId", "promotion_id", reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          t1cEarnCardNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("t1cEarnCardNumber", "t1c_earn_card_number", reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          poNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poNumber",
              "ofm_po_no", reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          poFileName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("poFileName", "ofm_po_filename", reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "company_id", reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          needCallBack = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needCallBack",
              "ofm_need_callback", reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          requestTaxInvoice = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestTaxInvoice", "request_tax_invoice", reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          orderGuestOwner = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderGuestOwner", "order_guest_owner", reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          cardCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardCode",
              "card_code", reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          // The nested object is parsed by whatever adapter Moshi supplies for Affiliate.
          affiliate = affiliateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("affiliate",
              "affiliate", reader)
          mask0 = mask0 and (524288.inv())
        }
      }
    }
    reader.endObject()
    // Clearing all 20 low bits from -1 leaves only the top 12 bits set, which is 0xfff00000. Only
    // then is every local known to be non-null, so the casts below cannot fail.
    if (mask0 == 0xfff00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutPaymentMethodExtensionAttributes(
          encryptedCardInfo = encryptedCardInfo as String,
          customerEmail = customerEmail as String,
          customerName = customerName as String,
          customerPhone = customerPhone as String,
          shouldStoreCard = shouldStoreCard,
          storeCardId = storeCardId as String,
          installmentPlanId = installmentPlanId as String,
          agentCode = agentCode as String,
          channelCode = channelCode as String,
          paymentOption = paymentOption as String,
          promotionId = promotionId as String,
          t1cEarnCardNumber = t1cEarnCardNumber as String,
          poNumber = poNumber as String,
          poFileName = poFileName as String,
          companyId = companyId,
          needCallBack = needCallBack,
          requestTaxInvoice = requestTaxInvoice,
          orderGuestOwner = orderGuestOwner as String,
          cardCode = cardCode as String,
          affiliate = affiliate as Affiliate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The lookup happens only on the first partial object and is reused afterwards.
      if (localConstructor == null) {
        // The parameter types follow the declaration order of the twenty properties, then an Int
        // for the mask and the marker type that Kotlin adds to constructors with default
        // arguments.
        localConstructor =
            CheckoutPaymentMethodExtensionAttributes::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Affiliate::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 is passed as it stands. With only encrypted_card_info and customer_email read
      // (0xfffffffc), bits 4 through 524288 stay set, so those eighteen properties take their
      // defaults and the placeholders are ignored.
      return localConstructor.newInstance(
          encryptedCardInfo,
          customerEmail,
          customerName,
          customerPhone,
          shouldStoreCard,
          storeCardId,
          installmentPlanId,
          agentCode,
          channelCode,
          paymentOption,
          promotionId,
          t1cEarnCardNumber,
          poNumber,
          poFileName,
          companyId,
          needCallBack,
          requestTaxInvoice,
          orderGuestOwner,
          cardCode,
          affiliate,
          mask0,
          /*DefaultConstructorMarker*/ null)
    }
  }

  /**
   * Writes every property under its JSON key in options order and never leaves a key out, even one
   * that was missing when the object was read.
   */
  override fun toJson(writer: JsonWriter, value_: CheckoutPaymentMethodExtensionAttributes?) {
    if (value_ == null) {
      // This adapter rejects a null value itself; callers that need to write null must wrap it
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encrypted_card_info")
    stringAdapter.toJson(writer, value_.encryptedCardInfo)
    writer.name("customer_email")
    stringAdapter.toJson(writer, value_.customerEmail)
    writer.name("customer_name")
    stringAdapter.toJson(writer, value_.customerName)
    writer.name("customer_phone")
    stringAdapter.toJson(writer, value_.customerPhone)
    writer.name("store_card")
    booleanAdapter.toJson(writer, value_.shouldStoreCard)
    writer.name("store_card_id")
    stringAdapter.toJson(writer, value_.storeCardId)
    writer.name("installmentplan_id")
    stringAdapter.toJson(writer, value_.installmentPlanId)
    writer.name("apm_agent_code")
    stringAdapter.toJson(writer, value_.agentCode)
    writer.name("apm_channel_code")
    stringAdapter.toJson(writer, value_.channelCode)
    writer.name("payment_option")
    stringAdapter.toJson(writer, value_.paymentOption)
    writer.name("promotion_id")
    stringAdapter.toJson(writer, value_.promotionId)
    writer.name("t1c_earn_card_number")
    stringAdapter.toJson(writer, value_.t1cEarnCardNumber)
    writer.name("ofm_po_no")
    stringAdapter.toJson(writer, value_.poNumber)
    writer.name("ofm_po_filename")
    stringAdapter.toJson(writer, value_.poFileName)
    writer.name("company_id")
    intAdapter.toJson(writer, value_.companyId)
    writer.name("ofm_need_callback")
    intAdapter.toJson(writer, value_.needCallBack)
    writer.name("request_tax_invoice")
    booleanAdapter.toJson(writer, value_.requestTaxInvoice)
    writer.name("order_guest_owner")
    stringAdapter.toJson(writer, value_.orderGuestOwner)
    writer.name("card_code")
    stringAdapter.toJson(writer, value_.cardCode)
    writer.name("affiliate")
    // The Affiliate value is written by the adapter that Moshi supplies for it, which produces a
    // nested JSON object.
    affiliateAdapter.toJson(writer, value_.affiliate)
    writer.endObject()
  }
}
