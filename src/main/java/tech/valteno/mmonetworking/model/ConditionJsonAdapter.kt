/*
 * Reads and writes Condition as a JSON object with seven snake_case keys, each tied to a property
 * by its position in the options list. fromJson keeps each value in a local and clears one bit of
 * mask0 per key seen, and it throws if any key carries an explicit JSON null. When all seven keys
 * are present, it calls the primary constructor directly. Otherwise it passes the mask to a cached
 * synthetic constructor, which applies declared defaults for the missing properties. Nested
 * conditions go through a List<Condition> adapter, so a condition tree is read and written
 * recursively. toJson always writes all seven keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING")
class ConditionJsonAdapter(moshi: Moshi) : JsonAdapter<Condition>() {

  /**
   * The position of each name is both the index selectName returns and the mask bit it clears:
   * condition_type is 0 (0x1), through extension_attributes at 6 (0x40).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("condition_type", "conditions",
      "aggregator_type", "operator", "attribute_name", "value", "extension_attributes")

  /**
   * One String adapter serves all four string-valued keys: condition_type, aggregator_type,
   * operator and attribute_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conditionType")

  /**
   * The element type Condition makes this adapter recurse back into Condition deserialization for
   * every nested entry.
   */
  private val listOfConditionAdapter: JsonAdapter<List<Condition>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Condition::class.java), emptySet(),
      "conditions")

  private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> =
      moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

  private val conditionExtensionAttributesAdapter: JsonAdapter<ConditionExtensionAttributes> =
      moshi.adapter(ConditionExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<Condition>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Condition").append(')') }

  override fun fromJson(reader: JsonReader): Condition {
    var conditionType: String? = null
    var conditions: List<Condition>? = null
    var aggregatorType: String? = null
    var operator_: String? = null
    var attributeName: String? = null
    var value_: MultiTypeValue? = null
    var extensionAttributes: ConditionExtensionAttributes? = null
    // Each cleared bit marks a property read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one; clearing its bit again
      // changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          conditionType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("conditionType", "condition_type", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          conditions = listOfConditionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("conditions", "conditions", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          aggregatorType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("aggregatorType", "aggregator_type", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          operator_ = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("operator_", "operator", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          attributeName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attributeName", "attribute_name", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          value_ = multiTypeValueAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extensionAttributes = conditionExtensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits (0x7F) cleared, so every key was present; for example,
    // JSON without "value" leaves bit 0x20 set and mask0 at -96.
    if (mask0 == -128) {
      // Each local was assigned a non-null value on this path, so none of these casts can fail.
      return Condition(
          conditionType as String,
          conditions as List<Condition>,
          aggregatorType as String,
          operator_ as String,
          attributeName as String,
          value_ as MultiTypeValue,
          extensionAttributes as ConditionExtensionAttributes
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<Condition> = this.constructorRef
        ?: Condition::class.java.getDeclaredConstructor(String::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java,
            MultiTypeValue::class.java, ConditionExtensionAttributes::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Locals for absent keys are still null; the set bits in mask0 tell the synthetic constructor
    // to replace them with defaults, and the final null fills the marker parameter.
    return localConstructor.newInstance(conditionType, conditions, aggregatorType, operator_,
        attributeName, value_, extensionAttributes, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Condition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and every property is written even
    // when it holds its default.
    writer.beginObject()
    writer.name("condition_type")
    stringAdapter.toJson(writer, value_.conditionType)
    writer.name("conditions")
    listOfConditionAdapter.toJson(writer, value_.conditions)
    writer.name("aggregator_type")
    stringAdapter.toJson(writer, value_.aggregatorType)
    writer.name("operator")
    stringAdapter.toJson(writer, value_.operator)
    writer.name("attribute_name")
    stringAdapter.toJson(writer, value_.attributeName)
    writer.name("value")
    multiTypeValueAdapter.toJson(writer, value_.value)
    writer.name("extension_attributes")
    conditionExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
