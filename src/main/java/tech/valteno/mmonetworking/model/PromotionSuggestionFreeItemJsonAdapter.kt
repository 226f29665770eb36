/*
 * Converts PromotionSuggestionFreeItem to and from a JSON object with twelve snake_case keys,
 * handing each value to a Moshi adapter built once in the constructor. Reading walks the object's
 * keys and matches each against options by index. It stores each decoded value in a local and
 * clears that key's bit in a mask. The mask then decides between the direct constructor and a
 * default-arguments constructor found by reflection. Writing emits all twelve keys in the same
 * order as options through the same adapters, so its output, read back, clears every bit.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class PromotionSuggestionFreeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionSuggestionFreeItem>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 11
   * and the mask bits (1 shl index) depend on this order staying fixed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("freebies",
      "rule_id", "rule_name", "simple_action", "coupon_code", "is_active", "from_date", "to_date",
      "label", "discount_amount", "discount_qty", "discount_step")

  private val listOfPromotionFreebiesAdapter: JsonAdapter<List<PromotionFreebies>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionFreebies::class.java),
      emptySet(), "freebies")

  /**
   * One Int adapter serves rule_id, discount_qty and discount_step, and the String adapter serves
   * four keys; the last argument is the field name Moshi uses when reporting problems.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ruleId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "fromDate")

  /**
   * to_date is read and written through whatever adapter Moshi resolves for ZonedDateTime with the
   * EndDateTime qualifier, so it may be handled differently from from_date.
   */
  private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(EndDateTime()), "toDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "discountAmount")

  @Volatile
  private var constructorRef: Constructor<PromotionSuggestionFreeItem>? = null

  /**
   * Capacity 49 is the exact length: 21 characters of prefix, 27 of the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PromotionSuggestionFreeItem").append(')')
  }

  override fun fromJson(reader: JsonReader): PromotionSuggestionFreeItem {
    var freebies: List<PromotionFreebies>? = null
    var ruleId: Int = 0
    var ruleName: String? = null
    var simpleAction: String? = null
    var couponCode: String? = null
    var isActive: Boolean = false
    var fromDate: ZonedDateTime? = null
    var toDate: ZonedDateTime? = null
    var label: String? = null
    var discountAmount: Double = 0.0
    var discountQty: Int = 0
    var discountStep: Int = 0
    // Every bit starts set, and reading option n clears bit n, so any bit still set at the end
    // marks a key that never appeared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order; a repeated key overwrites the earlier value and clears the
      // same bit again.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any key throws via Util.unexpectedNull instead of counting
          // as absent, so only a missing key can fall back to a default.
          freebies =
              listOfPromotionFreebiesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("freebies", "freebies", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          ruleId =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "rule_id", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          ruleName =
              stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ruleName", "rule_name", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          simpleAction = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("simpleAction", "simple_action", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          couponCode =
              stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("couponCode", "coupon_code", reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          isActive =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active",
                      reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          fromDate =
              zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromDate", "from_date",
                      reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          toDate =
              zonedDateTimeAtEndDateTimeAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("toDate", "to_date", reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          label =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          discountAmount =
              doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount",
                      "discount_amount", reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          discountQty =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountQty", "discount_qty",
                      reader)
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          discountStep =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountStep", "discount_step",
                      reader)
          mask = mask and 0x00000800.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has bits 0 to 11 all clear, meaning all twelve keys were present; every local
    // then holds a non-null value, so the casts below succeed and the plain constructor is called.
    return if (mask == 0xfffff000.toInt()) {
        PromotionSuggestionFreeItem(
            freebies as List<PromotionFreebies>,
            ruleId,
            ruleName as String,
            simpleAction as String,
            couponCode as String,
            isActive,
            fromDate as ZonedDateTime,
            toDate as ZonedDateTime,
            label as String,
            discountAmount,
            discountQty,
            discountStep)
    }
     else {
      // Otherwise the Kotlin synthetic constructor receives the twelve values, the mask and a null
      // marker, and it uses a parameter's default wherever its mask bit is still set. Example: if
      // only discount_step is missing, the mask is 0xfffff800, so bit 11 is set and discountStep
      // takes the constructor's default rather than the local 0.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromotionSuggestionFreeItem> = this.constructorRef
          ?: PromotionSuggestionFreeItem::class.java.getDeclaredConstructor(
          List::class.java, Int::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.java, ZonedDateTime::class.java,
              ZonedDateTime::class.java, String::class.java, Double::class.java,
              Int::class.java, Int::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(freebies, ruleId, ruleName, simpleAction, couponCode, isActive,
              fromDate, toDate, label, discountAmount, discountQty, discountStep, mask, null)
    }
  }

  /**
   * Writes every property unconditionally, in the order of options; a null value_ throws, and the
   * message points to nullSafe() for nullable use.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionSuggestionFreeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("freebies")
    listOfPromotionFreebiesAdapter.toJson(writer, value_.freebies)
    writer.name("rule_id")
    intAdapter.toJson(writer, value_.ruleId)
    writer.name("rule_name")
    stringAdapter.toJson(writer, value_.ruleName)
    writer.name("simple_action")
    stringAdapter.toJson(writer, value_.simpleAction)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value_.couponCode)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("from_date")
    zonedDateTimeAdapter.toJson(writer, value_.fromDate)
    writer.name("to_date")
    zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value_.toDate)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("discount_qty")
    intAdapter.toJson(writer, value_.discountQty)
    writer.name("discount_step")
    intAdapter.toJson(writer, value_.discountStep)
    writer.endObject()
  }
}
