/*
 * Converts SaleRuleExtensionAttributes to and from JSON objects with seven fixed keys. fromJson
 * matches each key against the options table, reads its value with a per-type adapter and records
 * in a bit mask which properties arrived. When all seven arrived it calls the primary constructor.
 * Otherwise it calls the Kotlin default-argument constructor, which is found by reflection once
 * and cached, so missing properties take their declared defaults. toJson writes every property
 * back under the same keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaleRuleExtensionAttributesJsonAdapter(
  moshi: Moshi
): JsonAdapter<SaleRuleExtensionAttributes>() {
  /**
   * The key order here sets the index that selectName returns, and the when branches and mask bits
   * depend on it: index n clears the bit of value 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "expire_date",
    "reward_points_delta",
    "products",
    "amrules",
    "type_name",
    "label_en",
    "label_th"
  )
  /**
   * This one adapter serves all four string properties.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "expireDate")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType
      ?: Int::class.java,
      emptySet(), "rewardPointsDelta")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "products")
  private val amRuleAdapter: JsonAdapter<AmRule> = moshi.adapter(AmRule::class.java, emptySet(),
      "amRule")

  /**
   * Filled when the first object with a missing key is built, then reused; volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SaleRuleExtensionAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SaleRuleExtensionAttributes"})"
  override fun fromJson(reader: JsonReader): SaleRuleExtensionAttributes {
    var expireDate: String? = null
    // Starts at 0 rather than null so that a missing key still passes a valid value to the
    // reflective constructor's primitive int parameter.
    var rewardPointsDelta: Int? = 0
    var products: List<String>? = null
    var amRule: AmRule? = null
    var typeName: String? = null
    var labelEN: String? = null
    var labelTH: String? = null
    // All bits set means nothing has been read yet. Each key present clears its bit, so a bit
    // still set tells the default constructor to use that property's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected with an error instead of falling back to the default, and a
          // repeated key overwrites the earlier value.
          expireDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expireDate", "expire_date", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          rewardPointsDelta = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rewardPointsDelta", "reward_points_delta", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          products = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "products", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          amRule = amRuleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amRule", "amrules", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          typeName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("typeName", "type_name", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          labelEN = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("labelEN", "label_en", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          labelTH = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("labelTH", "label_th", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Keys not in options are skipped along with their values, so extra fields in the JSON
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven fields were read, so the primary constructor can be used directly.
    if (mask0 == -128) {
      return SaleRuleExtensionAttributes(expireDate!!,
          rewardPointsDelta!!,
          products!!,
          amRule!!,
          typeName!!,
          labelEN!!,
          labelTH!!)
    } else {
      // Example: if only expire_date and products are present, the bits of value 1 and 4 are
      // cleared, giving mask -6, so the other five parameters take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SaleRuleExtensionAttributes> = 
          this.constructorRef ?: SaleRuleExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, List::class.java, AmRule::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the default-constructor marker parameter. The nulls passed for
      // absent properties are ignored because their mask bits are set.
      return localConstructor.newInstance(expireDate,
          rewardPointsDelta,
          products,
          amRule,
          typeName,
          labelEN,
          labelTH,
          mask0, null)
    }
  }

  /**
   * Writes all seven keys in a fixed order, even when values equal their defaults. Writing a null
   * object requires wrapping the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SaleRuleExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
    }
    writer.beginObject()
    writer.name("expire_date")
    stringAdapter.toJson(writer, value_.expireDate)
    writer.name("reward_points_delta")
    intAdapter.toJson(writer, value_.rewardPointsDelta)
    writer.name("products")
    listOfStringAdapter.toJson(writer, value_.products)
    writer.name("amrules")
    amRuleAdapter.toJson(writer, value_.amRule)
    writer.name("type_name")
    stringAdapter.toJson(writer, value_.typeName)
    writer.name("label_en")
    stringAdapter.toJson(writer, value_.labelEN)
    writer.name("label_th")
    stringAdapter.toJson(writer, value_.labelTH)
    writer.endObject()
  }
}
