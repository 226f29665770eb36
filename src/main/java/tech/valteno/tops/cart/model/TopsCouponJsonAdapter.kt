/*
 * Converts TopsCoupon to and from JSON objects keyed by the snake_case names in options. It shares
 * one String, one Double and one Boolean adapter from the given Moshi across the fields. fromJson
 * accepts keys in any order, rejects explicit JSON nulls and records in a bit mask which of the
 * eight fields appeared. A complete object goes straight to the primary constructor, while a
 * partial one goes through a cached reflective constructor that fills the gaps with the data class
 * defaults. toJson writes all eight fields.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsCouponJsonAdapter(moshi: Moshi) : JsonAdapter<TopsCoupon>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for coupon_code
   * through 7 for discount_amount, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code", "coupon_amount",
      "coupon_amount_base", "t1_flag", "salesrule_id", "rule_id", "discount_type",
      "discount_amount")

  /**
   * Shared by all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "couponCode")

  /**
   * Shared by couponAmount and couponAmountBase.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "couponAmount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isT1Flagged")

  @Volatile
  private var constructorRef: Constructor<TopsCoupon>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopsCoupon").append(')')
  }

  override fun fromJson(reader: JsonReader): TopsCoupon {
    // Strings start null, but the numbers and the flag start non-null because they go to primitive
    // constructor parameters, which cannot take null through reflection. For an absent field, the
    // starting value is ignored anyway because its mask bit stays set.
    var couponCode: String? = null
    var couponAmount: Double? = 0.0
    var couponAmountBase: Double? = 0.0
    var isT1Flagged: Boolean? = false
    var salesRuleId: String? = null
    var ruleId: String? = null
    var discountType: String? = null
    var discountAmount: String? = null
    // Starts with all bits set; bit n is cleared once the field at options index n is read, so
    // bits 0 to 7 track the eight fields.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped together with its whole value, so extra keys do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          couponCode = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected even though the property has a default; only an
          // absent key falls back to the default.
          if (couponCode == null) {
            throw Util.unexpectedNull("couponCode", "coupon_code", reader)
          }
          // Clears bit 0 for couponCode; each branch below clears its own bit, e.g. discountAmount
          // at index 7 uses 0xffffff7f to clear bit 7.
          mask0 = mask0 and (0xfffffffe.toInt())
        }
        1 -> {
          couponAmount = doubleAdapter.fromJson(reader)
          if (couponAmount == null) {
            throw Util.unexpectedNull("couponAmount", "coupon_amount", reader)
          }
          mask0 = mask0 and (0xfffffffd.toInt())
        }
        2 -> {
          couponAmountBase = doubleAdapter.fromJson(reader)
          if (couponAmountBase == null) {
            throw Util.unexpectedNull("couponAmountBase", "coupon_amount_base", reader)
          }
          mask0 = mask0 and (0xfffffffb.toInt())
        }
        3 -> {
          isT1Flagged = booleanAdapter.fromJson(reader)
          if (isT1Flagged == null) {
            throw Util.unexpectedNull("isT1Flagged", "t1_flag", reader)
          }
          mask0 = mask0 and (0xfffffff7.toInt())
        }
        4 -> {
          salesRuleId = stringAdapter.fromJson(reader)
          if (salesRuleId == null) {
            throw Util.unexpectedNull("salesRuleId", "salesrule_id", reader)
          }
          mask0 = mask0 and (0xffffffef.toInt())
        }
        5 -> {
          ruleId = stringAdapter.fromJson(reader)
          if (ruleId == null) {
            throw Util.unexpectedNull("ruleId", "rule_id", reader)
          }
          mask0 = mask0 and (0xffffffdf.toInt())
        }
        6 -> {
          discountType = stringAdapter.fromJson(reader)
          if (discountType == null) {
            throw Util.unexpectedNull("discountType", "discount_type", reader)
          }
          mask0 = mask0 and (0xffffffbf.toInt())
        }
        7 -> {
          discountAmount = stringAdapter.fromJson(reader)
          if (discountAmount == null) {
            throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
          }
          mask0 = mask0 and (0xffffff7f.toInt())
        }
      }
    }
    reader.endObject()
    // Only when all eight low bits are cleared, leaving exactly 0xffffff00, was every field read,
    // so the !! casts below cannot fail.
    if (mask0 == 0xffffff00.toInt()) {
      return TopsCoupon(
          couponCode = couponCode!!,
          couponAmount = couponAmount!!,
          couponAmountBase = couponAmountBase!!,
          isT1Flagged = isT1Flagged!!,
          salesRuleId = salesRuleId!!,
          ruleId = ruleId!!,
          discountType = discountType!!,
          discountAmount = discountAmount!!
      )
    } else {
      // At least one field was absent. For example, JSON with only coupon_code and t1_flag clears
      // bits 0 and 3, giving mask0 = 0xfffffff6. The bits still set tell the constructor which
      // parameters take their defaults.
      @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // Looks up the Kotlin default-arguments constructor, whose parameters are the eight
        // property types followed by the int mask and the marker type.
        constructorRef = TopsCoupon::class.java.getDeclaredConstructor(String::class.java,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Passes mask0 and a null marker. The nulls held for absent strings are replaced by the
      // defaults their set bits select.
      return constructorRef!!.newInstance(couponCode, couponAmount, couponAmountBase, isT1Flagged,
          salesRuleId, ruleId, discountType, discountAmount, mask0, null)
    }
  }

  /**
   * Writes all eight keys in options order, including fields that still hold their defaults, so
   * the output never omits a key.
   */
  override fun toJson(writer: JsonWriter, value_: TopsCoupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value_.couponCode)
    writer.name("coupon_amount")
    doubleAdapter.toJson(writer, value_.couponAmount)
    writer.name("coupon_amount_base")
    doubleAdapter.toJson(writer, value_.couponAmountBase)
    writer.name("t1_flag")
    booleanAdapter.toJson(writer, value_.isT1Flagged)
    writer.name("salesrule_id")
    stringAdapter.toJson(writer, value_.salesRuleId)
    writer.name("rule_id")
    stringAdapter.toJson(writer, value_.ruleId)
    writer.name("discount_type")
    stringAdapter.toJson(writer, value_.discountType)
    writer.name("discount_amount")
    stringAdapter.toJson(writer, value_.discountAmount)
    writer.endObject()
  }
}
