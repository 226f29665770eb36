/*
 * Converts Discount objects to and from JSON objects with snake_case keys. fromJson walks the
 * object's keys and matches each one against options by index. It reads each value with the
 * double, int or string adapter and records in a bitmask which of the seven keys appeared. When
 * all seven appeared it builds the Discount directly; otherwise it uses Kotlin's default-argument
 * constructor, so absent fields keep their declared defaults. toJson writes all seven keys in a
 * fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Discount>() {
  /**
   * selectName returns the position of the matched key in this list, so the order here must stay
   * in step with branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discount",
      "sales_rules_id",
      "sales_rules_desc",
      "sales_rules_action",
      "sales_rules_coupon_type",
      "sales_rules_coupon",
      "sales_rules_label")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "discount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "salesRulesId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "salesRulesDesc")

  /**
   * Filled on the first partial object and reused afterwards. Concurrent first calls may each look
   * up the constructor, and whichever store lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Discount>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Discount").append(')')
  }

  override fun fromJson(reader: JsonReader): Discount {
    // These start as primitive values, not null, so the reflective call below can unbox them when
    // their keys are missing.
    var discount: Double? = 0.0
    var salesRulesId: Int? = 0
    var salesRulesDesc: String? = null
    var salesRulesAction: String? = null
    var salesRulesCouponType: String? = null
    var salesRulesCoupon: String? = null
    var salesRulesLabel: String? = null
    // Starts with every bit set. Reading key n clears bit n, so any bits still set mark properties
    // absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          discount = doubleAdapter.fromJson(reader)
          // A JSON null for any key fails here instead of falling back to the default. A repeated
          // key simply overwrites the earlier value.
          if (discount == null) {
            throw Util.unexpectedNull("discount", "discount", reader)
          }
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          salesRulesId = intAdapter.fromJson(reader)
          if (salesRulesId == null) {
            throw Util.unexpectedNull("salesRulesId", "sales_rules_id", reader)
          }
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          salesRulesDesc = stringAdapter.fromJson(reader)
          if (salesRulesDesc == null) {
            throw Util.unexpectedNull("salesRulesDesc", "sales_rules_desc", reader)
          }
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          salesRulesAction = stringAdapter.fromJson(reader)
          if (salesRulesAction == null) {
            throw Util.unexpectedNull("salesRulesAction", "sales_rules_action", reader)
          }
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          salesRulesCouponType = stringAdapter.fromJson(reader)
          if (salesRulesCouponType == null) {
            throw Util.unexpectedNull("salesRulesCouponType", "sales_rules_coupon_type", reader)
          }
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          salesRulesCoupon = stringAdapter.fromJson(reader)
          if (salesRulesCoupon == null) {
            throw Util.unexpectedNull("salesRulesCoupon", "sales_rules_coupon", reader)
          }
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          salesRulesLabel = stringAdapter.fromJson(reader)
          if (salesRulesLabel == null) {
            throw Util.unexpectedNull("salesRulesLabel", "sales_rules_label", reader)
          }
          mask0 = mask0 and (0x40.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, nested or not, are discarded, so extra fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven properties were present in the JSON.
    if (mask0 == 0xffffff80.toInt()) {
      // The casts cannot fail here, because each branch threw on null before clearing its bit.
      return Discount(
          discount = discount!!,
          salesRulesId = salesRulesId!!,
          salesRulesDesc = salesRulesDesc as String,
          salesRulesAction = salesRulesAction as String,
          salesRulesCouponType = salesRulesCouponType as String,
          salesRulesCoupon = salesRulesCoupon as String,
          salesRulesLabel = salesRulesLabel as String
      )
    } else {
      // The default-argument constructor takes the seven values, the mask and a marker, and each
      // set bit selects the declared default. For example, JSON with only discount and
      // sales_rules_id gives mask 0xfffffffc, so bits 2 to 6 default the five strings.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<Discount> = this.constructorRef ?:
          Discount::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          discount,
          salesRulesId,
          salesRulesDesc,
          salesRulesAction,
          salesRulesCouponType,
          salesRulesCoupon,
          salesRulesLabel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Discount?) {
    // A null Discount is rejected; callers who want null output must use the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is always written, even when it holds its default, so the output read back
    // through fromJson takes the direct path.
    writer.beginObject()
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("sales_rules_id")
    intAdapter.toJson(writer, value_.salesRulesId)
    writer.name("sales_rules_desc")
    stringAdapter.toJson(writer, value_.salesRulesDesc)
    writer.name("sales_rules_action")
    stringAdapter.toJson(writer, value_.salesRulesAction)
    writer.name("sales_rules_coupon_type")
    stringAdapter.toJson(writer, value_.salesRulesCouponType)
    writer.name("sales_rules_coupon")
    stringAdapter.toJson(writer, value_.salesRulesCoupon)
    writer.name("sales_rules_label")
    stringAdapter.toJson(writer, value_.salesRulesLabel)
    writer.endObject()
  }
}
