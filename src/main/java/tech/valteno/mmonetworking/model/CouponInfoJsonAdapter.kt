/*
 * Converts CouponInfo to and from a JSON object whose snake_case keys map to its seven properties,
 * using Moshi adapters for Int, String and nullable Boolean values. fromJson accepts keys in any
 * order and records each key it reads by clearing one bit of a mask. It then builds the object
 * with the primary constructor when all seven keys were present, or otherwise with Kotlin's
 * defaults constructor, which it finds once by reflection and caches. toJson writes all seven keys
 * back in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponInfo>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so
   * reordering these strings means renumbering the cases and their mask bits as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rule_id", "usage_limit",
      "code", "coupon_id", "is_primary", "times_used", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ruleId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrimary")

  /**
   * Caches the reflectively found defaults constructor so that later calls skip
   * getDeclaredConstructor; concurrent first calls may each look it up and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CouponInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CouponInfo").append(')') }

  override fun fromJson(reader: JsonReader): CouponInfo = reader.run {
    var ruleId: Int? = 0
    var usageLimit: Int? = 0
    var code: String? = null
    var couponId: Int? = 0
    var isPrimary: Boolean? = null
    var timesUsed: Int? = 0
    var type: Int? = 0
    // Starts with every bit set, and bit n is cleared when the key at index n in options is read,
    // so a bit still set afterwards means that property was absent.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          ruleId = intAdapter.fromJson(this)
          // An explicit JSON null for a non-null Int fails here instead of falling back to a
          // default, unlike a key that is simply missing.
          if (ruleId == null) {
              throw Util.unexpectedNull("ruleId", "rule_id", this)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          usageLimit = intAdapter.fromJson(this)
          if (usageLimit == null) {
              throw Util.unexpectedNull("usageLimit", "usage_limit", this)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = stringAdapter.fromJson(this)
          if (code == null) {
              throw Util.unexpectedNull("code", "code", this)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          couponId = intAdapter.fromJson(this)
          if (couponId == null) {
              throw Util.unexpectedNull("couponId", "coupon_id", this)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // This adapter can yield null, and the bit is cleared anyway, so an explicit null
          // replaces whatever default the class gives isPrimary.
          isPrimary = nullableBooleanAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          timesUsed = intAdapter.fromJson(this)
          if (timesUsed == null) {
              throw Util.unexpectedNull("timesUsed", "times_used", this)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          type = intAdapter.fromJson(this)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", this)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // For example, a body with only rule_id and code leaves mask0 at 0xfffffffa, with bits 1 and 3
    // to 6 still set, so the else branch runs and those five parameters take their declared
    // defaults while the placeholder values passed for them are ignored.
    if (mask0 == 0xffffff80.toInt()) {
        // Every field was read, so the primary constructor can be called directly.
        CouponInfo(
            ruleId!!,
            usageLimit!!,
            code as String,
            couponId!!,
            isPrimary,
            timesUsed!!,
            type!!
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        (this@CouponInfoJsonAdapter.constructorRef ?: CouponInfo::class.java.getDeclaredConstructor(Int::class.java,
            Int::class.java, String::class.java, Int::class.java, Boolean::class.javaObjectType,
            Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@CouponInfoJsonAdapter.constructorRef = it }).newInstance(
            ruleId,
            usageLimit,
            code,
            couponId,
            isPrimary,
            timesUsed,
            type,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponInfo?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, including ones that were filled from defaults when the object was
    // read.
    beginObject()
    name("rule_id")
    intAdapter.toJson(this, value_.ruleId)
    name("usage_limit")
    intAdapter.toJson(this, value_.usageLimit)
    name("code")
    stringAdapter.toJson(this, value_.code)
    name("coupon_id")
    intAdapter.toJson(this, value_.couponId)
    name("is_primary")
    nullableBooleanAdapter.toJson(this, value_.isPrimary)
    name("times_used")
    intAdapter.toJson(this, value_.timesUsed)
    name("type")
    intAdapter.toJson(this, value_.type)
    endObject()
  }
}
