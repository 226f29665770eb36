/*
 * Converts TopsProductFilterItem to and from a JSON object with six keys, passing each value to a
 * per-type adapter taken from the Moshi instance at construction. fromJson matches each key
 * against a fixed options table and clears one bit in a mask for every key it reads. It then calls
 * the constructor directly when all six keys were read, or a cached reflective constructor when
 * any were absent. toJson writes the same six JSON keys in a fixed order, so fromJson can read its
 * output back.
 */
package tech.valteno.tops.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.CatalogSearchCustomAttribute

class TopsProductFilterItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsProductFilterItem>() {

  @Volatile
  private var constructorRef: Constructor<TopsProductFilterItem>? = null

  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson; these are JSON key names, not Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "item_count", "label", "value", "parentAttributeCode", "isSelected",
    "custom_attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "itemCount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

  private val catalogSearchCustomAttributeAdapter: JsonAdapter<CatalogSearchCustomAttribute> =
      moshi.adapter(CatalogSearchCustomAttribute::class.java, emptySet(),
      "catalogSearchCustomAttribute")

  /**
   * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String {
    return buildString(43) { append("GeneratedJsonAdapter(").append("TopsProductFilterItem").append(
        ')') }
  }

  override fun fromJson(reader: JsonReader): TopsProductFilterItem {
    var itemCount: Int? = 0
    var label: String? = null
    var value: String? = null
    var parentAttributeCode: String? = null
    var isSelected: Boolean? = false
    var catalogSearchCustomAttribute: CatalogSearchCustomAttribute? = null
    // All 32 bits start set, and each key read clears its own bit (item_count is bit 0 through
    // custom_attributes at bit 5), so a low bit still set means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are consumed together with their values, so extra fields in the
          // payload do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          itemCount = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, with the Kotlin and JSON names in the message;
          // only a key that is missing altogether reaches the reflective path below.
          if (itemCount == null) {
            throw Util.unexpectedNull("itemCount", "item_count", reader)
          }
          mask0 = mask0 and 0b1.inv()
        }

        1 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
          mask0 = mask0 and 0b10.inv()
        }

        2 -> {
          value  = stringAdapter.fromJson(reader)
          if (value  == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
          mask0 = mask0 and 0b100.inv()
        }

        3 -> {
          parentAttributeCode  = stringAdapter.fromJson(reader)
          if (parentAttributeCode  == null) {
            throw Util.unexpectedNull("parentAttributeCode", "parentAttributeCode", reader)
          }
          mask0 = mask0 and 0b1000.inv()
        }

        4 -> {
          isSelected = booleanAdapter.fromJson(reader)
          if (isSelected == null) {
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
          }
          mask0 = mask0 and 0b10000.inv()
        }

        5 -> {
          catalogSearchCustomAttribute  = catalogSearchCustomAttributeAdapter.fromJson(reader)
          if (catalogSearchCustomAttribute  == null) {
            throw Util.unexpectedNull("catalogSearchCustomAttribute", "custom_attributes", reader)
          }
          mask0 = mask0 and 0b100000.inv()
        }

      }
    }
    reader.endObject()
    // The mask equals -64 only when bits 0 to 5 are all cleared, meaning every key was read at
    // least once; a repeated key clears the same bit again and its last value wins.
    return if (mask0 == 0b1111_1111_1111_1111_1111_1111_1100_0000.toInt()) {
      TopsProductFilterItem(
          itemCount = itemCount!!,
          label = label!!,
          value = value!!,
          parentAttributeCode = parentAttributeCode!!,
          isSelected = isSelected!!,
          catalogSearchCustomAttribute = catalogSearchCustomAttribute!!
      )
    } else {
      // For example, with isSelected absent, bit 4 stays set and mask0 ends as -48, so this branch
      // runs and hands mask0 to the constructor to mark which arguments were not read, with the
      // initial null, 0 or false filling those slots.
      @Suppress("LocalVariableName")
      val localConstructorRef = this.constructorRef
        ?: TopsProductFilterItem::class.java.getDeclaredConstructor(Int::class.java,
    String::class.java, String::class.java, String::class.java, Boolean::class.java,
    CatalogSearchCustomAttribute::class.java, Int::class.java, Int::class.java,
    Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      localConstructorRef.newInstance(
          itemCount,
          label,
          value,
          parentAttributeCode,
          isSelected,
          catalogSearchCustomAttribute,
          /* placeholder for the defaulted parameter */ 0,
          mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsProductFilterItem?) {
    // This adapter cannot write a null object; callers that need null output must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order and spelling as options, so the count goes out under
    // item_count rather than its property name.
    writer.name("item_count")
    intAdapter.toJson(writer, value_.itemCount)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("parentAttributeCode")
    stringAdapter.toJson(writer, value_.parentAttributeCode)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("custom_attributes")
    catalogSearchCustomAttributeAdapter.toJson(writer, value_.catalogSearchCustomAttribute)
    writer.endObject()
  }
}
