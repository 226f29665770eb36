/*
 * Reads and writes a FilterItem as a JSON object with the string keys field, condition_type and
 * value, all through one shared string adapter. fromJson collects the three values and records in
 * a bit mask which keys it saw. It then builds the object with the plain constructor, or, when any
 * key was absent, through a cached reflective constructor that also takes the mask. toJson writes
 * all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterItem>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * cases 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field",
  "condition_type",
  "value")

  /**
   * Looked up on first need and reused afterwards; volatile so that a value stored by one thread
   * is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<FilterItem>? = null

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "field")

  /**
   * A capacity of 32 fits the result exactly: 21 characters for the prefix and opening
   * parenthesis, 10 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FilterItem").append(')')
    }

  override fun fromJson(reader: JsonReader): FilterItem {
    var field_: String? = null
    var conditionType: String? = null
    var value__: String? = null

    // Starts with every bit set, and each key read clears its own bit: field is bit 0,
    // condition_type bit 1 and value bit 2. A bit still set after the loop means that key never
    // appeared. A repeated key overwrites the earlier value and leaves the mask unchanged.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              field_ = stringAdapter.fromJson(reader)
              if (field_ == null) {
                  // An explicit JSON null fails here rather than being treated like a missing key.
                  throw Util.unexpectedNull("field_", "field", reader)
              } else {
                  mask = mask and 0xfffffffe.toInt()
              }
          }
        1 -> {
              conditionType = stringAdapter.fromJson(reader)
              if (conditionType == null) {
                  throw Util.unexpectedNull("conditionType", "condition_type", reader)
              } else {
                  mask = mask and 0xfffffffd.toInt()
              }
          }
        2 -> {
              value__ = stringAdapter.fromJson(reader)
              if (value__ == null) {
                  throw Util.unexpectedNull("value__", "value", reader)
              } else {
                  mask = mask and 0xfffffffb.toInt()
              }
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Reading all three keys clears only the low three bits, which gives 0xfffffff8. If
    // condition_type is missing, the mask ends at 0xfffffffa, and bit 1 stays set to mark that
    // parameter as absent when the mask is passed on below.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters have defaults and values, construct directly.
      return FilterItem(
        field = field_!!,
        conditionType = conditionType!!,
        value = value__!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<FilterItem>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            FilterItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Absent values go in as null alongside the mask, and the constructor uses the set bits to
      // choose which arguments to replace.
      return localConstructor.newInstance(
          field_,
          conditionType,
          value__,
          mask, /* DefaultConstructorMarker */null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FilterItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    stringAdapter.toJson(writer, value.field)
    writer.name("condition_type")
    stringAdapter.toJson(writer, value.conditionType)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
