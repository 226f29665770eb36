/*
 * Converts ConfigurableProductOption to and from JSON with Moshi. fromJson accepts keys in any
 * order and clears one bit of a mask for each field it reads. If all six fields were read, it
 * calls the constructor directly. Otherwise it calls the synthetic defaults constructor by
 * reflection and passes the mask, so absent fields get their Kotlin defaults. toJson writes all
 * six keys in declaration order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConfigurableProductOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigurableProductOption>() {
  /**
   * The order of these names must match the when-branch indices in fromJson, because selectName
   * returns a name's position in this list, or -1 for a name not in it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_id", "values",
      "product_id", "id", "label", "position")

  /**
   * Caches the reflective constructor, which is looked up only after the first object that lacks a
   * field. It is marked Volatile so that other threads see the assignment.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigurableProductOption>? = null

  /**
   * This adapter serves both attributeId and label, and intAdapter serves productId, id and
   * position.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "attributeId")

  private val listOfConfigurableProductOptionValueAdapter:
      JsonAdapter<List<ConfigurableProductOptionValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfigurableProductOptionValue::class.java), emptySet(), "values")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productId")

  override fun fromJson(reader: JsonReader): ConfigurableProductOption {
    var attributeId: String? = null
    var values: List<ConfigurableProductOptionValue>? = null
    // These zeros are only placeholders: when a key is absent, its mask bit stays set and the
    // defaults constructor uses the Kotlin default instead.
    var productId: Int? = 0
    var id: Int? = 0
    var label: String? = null
    var position: Int? = 0
    // All bits start set, and reading field n clears bit n. For example, a JSON object with only
    // attribute_id and id clears bits 0 and 3, which leaves the mask at 0xfffffff6.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default, and the same
          // applies in every branch.
          attributeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeId",
              "attribute_id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          values = listOfConfigurableProductOptionValueAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("values", "values", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the low six bits are all cleared, so every field was present. A key that
    // appears twice overwrites the earlier value and clears the same bit again.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ConfigurableProductOption(
          attributeId = attributeId as String,
          values = values as List<ConfigurableProductOptionValue>,
          productId = productId as Int,
          id = id as Int,
          label = label as String,
          position = position as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfigurableProductOption> =
          this.constructorRef ?: ConfigurableProductOption::class.java.getDeclaredConstructor(
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The defaults constructor uses the mask to decide which arguments to replace with defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          attributeId,
          values,
          productId,
          id,
          label,
          position,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigurableProductOption?) {
    // A null value throws here, so nullable values must be written through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_id")
    stringAdapter.toJson(writer, value_.attributeId)
    writer.name("values")
    listOfConfigurableProductOptionValueAdapter.toJson(writer, value_.values)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConfigurableProductOption").append(')') }
}
