/*
 * Converts NegotiableQuote objects to and from JSON objects with Moshi, mapping snake_case keys to
 * the model's properties. Reading matches each key against a precomputed options table, decodes
 * its value through one of three shared delegate adapters, and clears one bit of a mask for each
 * key seen. The mask then decides whether the primary constructor can be called directly or
 * whether a reflective defaults constructor must fill in the properties that were absent. That
 * reflective constructor is looked up once and cached in a volatile field shared by later calls.
 * Writing emits all 22 keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the delegate adapters when the adapter is built; it is
 * not stored.
 */
class NegotiableQuoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NegotiableQuote>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson and also the
   * bit index cleared in mask0, so reordering this list means reordering the when branches and
   * their bit constants together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quote_name", "base_negotiated_total_price", "shipping_price", "has_unconfirmed_changes", "is_customer_price_changed", "email_notification_status", "negotiated_price_value", "creator_type", "negotiated_price_type", "quote_id", "is_shipping_tax_changed", "deleted_sku", "is_address_draft", "base_original_total_price", "applied_rule_ids", "expiration_period", "creator_id", "original_total_price", "is_regular_quote", "notifications", "status", "negotiated_total_price")

  /**
   * A single String delegate serves all five string properties; the third argument is only the
   * property name Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "quoteName")

  /**
   * Requested for the primitive int type and shared by all twelve integer properties, prices
   * included.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "baseNegotiatedTotalPrice")

  /**
   * Shared by all five Boolean properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasUnconfirmedChanges")

  @Volatile
  private var constructorRef: Constructor<NegotiableQuote>? = null

  /**
   * The capacity 37 is the exact length of "GeneratedJsonAdapter(NegotiableQuote)": 21 characters
   * of prefix, 15 of type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NegotiableQuote").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): NegotiableQuote {
    var quoteName: String? = null
    // These zero, false and null starting values only reach a constructor when their key was
    // absent, and in that case the key's mask bit is still set, so the defaults constructor
    // replaces them with the property's declared default.
    var baseNegotiatedTotalPrice: Int? = 0
    var shippingPrice: Int? = 0
    var hasUnconfirmedChanges: Boolean? = false
    var customerPriceChanged: Boolean? = false
    var emailNotificationStatus: Int? = 0
    var negotiatedPriceValue: Int? = 0
    var creatorType: Int? = 0
    var negotiatedPriceType: Int? = 0
    var quoteId: Int? = 0
    var shippingTaxChanged: Boolean? = false
    var deletedSku: String? = null
    var addressDraft: Boolean? = false
    var baseOriginalTotalPrice: Int? = 0
    var appliedRuleIds: String? = null
    var expirationPeriod: String? = null
    var creatorId: Int? = 0
    var originalTotalPrice: Int? = 0
    var regularQuote: Boolean? = false
    var notifications: Int? = 0
    var status: String? = null
    var negotiatedTotalPrice: Int? = 0
    // Starts with all 32 bits set; reading the key at options index i clears bit i, so a bit still
    // set at the end means that property was missing. Bits 22 to 31 are never cleared.
    var mask0 = -1
    reader.beginObject()
    // A key that appears twice is decoded twice; the later value overwrites the earlier one and
    // clearing an already cleared bit changes nothing.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is not treated as absent: it throws a JsonDataException naming
          // the property, the JSON key and the reader's path.
          quoteName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteName",
              "quote_name", reader)
          // 1.inv() clears bit 0; each following branch clears the next bit, for example case 9
          // clears 512, which is 1 shl 9.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          baseNegotiatedTotalPrice = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseNegotiatedTotalPrice", "base_negotiated_total_price",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          shippingPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingPrice",
              "shipping_price", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          hasUnconfirmedChanges = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasUnconfirmedChanges", "has_unconfirmed_changes", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          customerPriceChanged = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCustomerPriceChanged", "is_customer_price_changed",
              reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          emailNotificationStatus = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("emailNotificationStatus", "email_notification_status",
              reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          negotiatedPriceValue = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("negotiatedPriceValue", "negotiated_price_value", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          creatorType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorType",
              "creator_type", reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          negotiatedPriceType = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("negotiatedPriceType", "negotiated_price_type", reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          quoteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteId", "quote_id",
              reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          shippingTaxChanged = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isShippingTaxChanged", "is_shipping_tax_changed", reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          deletedSku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedSku",
              "deleted_sku", reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          addressDraft = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAddressDraft", "is_address_draft", reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          baseOriginalTotalPrice = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseOriginalTotalPrice", "base_original_total_price",
              reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          appliedRuleIds = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appliedRuleIds", "applied_rule_ids", reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          expirationPeriod = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expirationPeriod", "expiration_period", reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          creatorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorId",
              "creator_id", reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          originalTotalPrice = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("originalTotalPrice", "original_total_price", reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          regularQuote = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isRegularQuote", "is_regular_quote", reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          notifications = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notifications", "notifications", reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          negotiatedTotalPrice = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("negotiatedTotalPrice", "negotiated_total_price", reader)
          mask0 = mask0 and (2097152.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name lets unknown keys carry nested objects or
          // arrays without disturbing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 has only bits 22 to 31 set, so equality means bits 0 to 21 were all cleared, that
    // is, every key appeared, and each value was already checked for null, so the !! assertions
    // below hold. If only "status" is missing, bit 20 stays set, mask0 is 0xffd00000 and the
    // reflective path below is used instead.
    if (mask0 == 0xffc00000.toInt()) {
      return NegotiableQuote(
          quoteName = quoteName!!,
          baseNegotiatedTotalPrice = baseNegotiatedTotalPrice!!,
          shippingPrice = shippingPrice!!,
          hasUnconfirmedChanges = hasUnconfirmedChanges!!,
          isCustomerPriceChanged = customerPriceChanged!!,
          emailNotificationStatus = emailNotificationStatus!!,
          negotiatedPriceValue = negotiatedPriceValue!!,
          creatorType = creatorType!!,
          negotiatedPriceType = negotiatedPriceType!!,
          quoteId = quoteId!!,
          isShippingTaxChanged = shippingTaxChanged!!,
          deletedSku = deletedSku!!,
          isAddressDraft = addressDraft!!,
          baseOriginalTotalPrice = baseOriginalTotalPrice!!,
          appliedRuleIds = appliedRuleIds!!,
          expirationPeriod = expirationPeriod!!,
          creatorId = creatorId!!,
          originalTotalPrice = originalTotalPrice!!,
          isRegularQuote = regularQuote!!,
          notifications = notifications!!,
          status = status!!,
          negotiatedTotalPrice = negotiatedTotalPrice!!
      )
    }
    // The parameter list is the 22 property types in declaration order, then an int for the mask
    // and the marker type, matching the extra constructor Kotlin emits for classes with default
    // arguments; a mismatch here fails with NoSuchMethodException on first use.
    @Suppress("UNCHECKED_CAST")
    val constructor = constructorRef ?: NegotiableQuote::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    // The placeholder values of absent properties are passed but ignored wherever their mask bit
    // is set, and the trailing null fills the marker slot; an exception thrown inside the
    // constructor arrives wrapped in InvocationTargetException.
    return constructor.newInstance(
        quoteName,
        baseNegotiatedTotalPrice,
        shippingPrice,
        hasUnconfirmedChanges,
        customerPriceChanged,
        emailNotificationStatus,
        negotiatedPriceValue,
        creatorType,
        negotiatedPriceType,
        quoteId,
        shippingTaxChanged,
        deletedSku,
        addressDraft,
        baseOriginalTotalPrice,
        appliedRuleIds,
        expirationPeriod,
        creatorId,
        originalTotalPrice,
        regularQuote,
        notifications,
        status,
        negotiatedTotalPrice,
        mask0,
        /*DefaultConstructorMarker*/null
    )
  }

  /**
   * Null is rejected instead of written as JSON null; callers wanting null output must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NegotiableQuote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and every property is written even
    // when it holds its default value.
    writer.beginObject()
    writer.name("quote_name")
    stringAdapter.toJson(writer, value_.quoteName)
    writer.name("base_negotiated_total_price")
    intAdapter.toJson(writer, value_.baseNegotiatedTotalPrice)
    writer.name("shipping_price")
    intAdapter.toJson(writer, value_.shippingPrice)
    writer.name("has_unconfirmed_changes")
    booleanAdapter.toJson(writer, value_.hasUnconfirmedChanges)
    writer.name("is_customer_price_changed")
    booleanAdapter.toJson(writer, value_.isCustomerPriceChanged)
    writer.name("email_notification_status")
    intAdapter.toJson(writer, value_.emailNotificationStatus)
    writer.name("negotiated_price_value")
    intAdapter.toJson(writer, value_.negotiatedPriceValue)
    writer.name("creator_type")
    intAdapter.toJson(writer, value_.creatorType)
    writer.name("negotiated_price_type")
    intAdapter.toJson(writer, value_.negotiatedPriceType)
    writer.name("quote_id")
    intAdapter.toJson(writer, value_.quoteId)
    writer.name("is_shipping_tax_changed")
    booleanAdapter.toJson(writer, value_.isShippingTaxChanged)
    writer.name("deleted_sku")
    stringAdapter.toJson(writer, value_.deletedSku)
    writer.name("is_address_draft")
    booleanAdapter.toJson(writer, value_.isAddressDraft)
    writer.name("base_original_total_price")
    intAdapter.toJson(writer, value_.baseOriginalTotalPrice)
    writer.name("applied_rule_ids")
    stringAdapter.toJson(writer, value_.appliedRuleIds)
    writer.name("expiration_period")
    stringAdapter.toJson(writer, value_.expirationPeriod)
    writer.name("creator_id")
    intAdapter.toJson(writer, value_.creatorId)
    writer.name("original_total_price")
    intAdapter.toJson(writer, value_.originalTotalPrice)
    writer.name("is_regular_quote")
    booleanAdapter.toJson(writer, value_.isRegularQuote)
    writer.name("notifications")
    intAdapter.toJson(writer, value_.notifications)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("negotiated_total_price")
    intAdapter.toJson(writer, value_.negotiatedTotalPrice)
    writer.endObject()
  }
}
