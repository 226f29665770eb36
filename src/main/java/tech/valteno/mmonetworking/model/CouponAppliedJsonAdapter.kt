/*
 * Converts CouponApplied to and from a snake_case JSON object. fromJson reads keys in any order
 * and tracks in a bitmask which of the five fields appeared, then uses the plain constructor or a
 * cached reflective one that fills in defaults. toJson always writes all five keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponAppliedJsonAdapter(moshi: Moshi) : JsonAdapter<CouponApplied>() {
  /**
   * The key order fixes the index that selectName returns, and the when branches 0 to 4 in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sales_rule_id", "quote_id",
      "order_id", "coupon_code", "discount_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "salesRuleId")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CouponApplied").append(')') }

  override fun fromJson(reader: JsonReader): CouponApplied {
    var salesRuleId: String? = null
    var quoteId: String? = null
    var orderId: String? = null
    var couponCode: String? = null
    var discountAmount: String? = null
    // All bits start set and each key read clears its own bit, so bits 0 to 4 mark fields still
    // missing; reading only coupon_code leaves 0xfffffff7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws here instead of falling back to the default, and a repeated key
            // simply overwrites the earlier value.
            salesRuleId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("salesRuleId", "sales_rule_id", reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            quoteId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("quoteId", "quote_id", reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            orderId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("orderId", "order_id", reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            couponCode = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("couponCode", "coupon_code", reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            discountAmount = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all five low bits were cleared, so every field was read as non-null and the
    // !! casts cannot fail.
    if (mask0 == 0xffffffe0.toInt()) {
      return CouponApplied(salesRuleId!!, quoteId!!, orderId!!, couponCode!!, discountAmount!!)
    } else {
      // In the constructor taking an Int mask and a marker, each set bit means use that
      // parameter's default, so missing fields become empty strings; it is looked up once and kept
      // in constructorRef.
      val localConstructor: Constructor<CouponApplied> = this.constructorRef ?:
          CouponApplied::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(salesRuleId, quoteId, orderId, couponCode, discountAmount,
          mask0, null)
    }
  }

  /**
   * Null is rejected, and each field is written under its key even when it holds the empty
   * default.
   */
  override fun toJson(writer: JsonWriter, value_: CouponApplied?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sales_rule_id")
    stringAdapter.toJson(writer, value_.salesRuleId)
    writer.name("quote_id")
    stringAdapter.toJson(writer, value_.quoteId)
    writer.name("order_id")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value_.couponCode)
    writer.name("discount_amount")
    stringAdapter.toJson(writer, value_.discountAmount)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<CouponApplied>? = null
}
