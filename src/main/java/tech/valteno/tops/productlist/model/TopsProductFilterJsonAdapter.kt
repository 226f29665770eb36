/*
 * Converts TopsProductFilter to and from a JSON object with name, items, attribute_code and
 * isExpanded keys. The items list goes through a List adapter built for TopsProductFilterItem, so
 * each element uses that type's own adapter. fromJson records the keys it reads in a bit mask and
 * either calls the constructor directly or, when a key was missing, calls a cached reflective
 * constructor that takes the mask. toJson emits the four keys in a fixed order that matches what
 * fromJson reads.
 */
package tech.valteno.tops.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsProductFilterJsonAdapter (
  moshi: Moshi
) : JsonAdapter<TopsProductFilter>() {

  @Volatile
  private var constructorRef: Constructor<TopsProductFilter>? = null

  /**
   * The position of each name here is the index selectName returns, and it must stay in step with
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "items", "attribute_code",
      "isExpanded")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Types.newParameterizedType builds List<TopsProductFilterItem> at runtime, because a class
   * literal alone cannot carry the element type.
   */
  private val listOfTopsProductFilterItemAdapter:
    JsonAdapter<List<TopsProductFilterItem>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
      TopsProductFilterItem::class.java),
      emptySet(), "items")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isExpanded")

  /**
   * Capacity 39 matches the result length: a 21-character prefix, a 17-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String {
    return buildString(39) { append("GeneratedJsonAdapter(").append("TopsProductFilter").append(
        ')') }
  }

  override fun fromJson(reader: JsonReader): TopsProductFilter {
    var name: String? = null
    // The items key is held in a local named products and passed on as the items argument.
    var products: List<TopsProductFilterItem>? = null
    var attributeCode: String? = null
    var isExpanded: Boolean? = false
    // Bits 0 to 3 stand for name, items, attribute_code and isExpanded, and each bit is cleared
    // when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so the reader stays positioned
          // on the next key.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0b1.inv()
        }

        1 -> {
          products = listOfTopsProductFilterItemAdapter.fromJson(reader)
          // A JSON null for a key that is present throws here, while an absent key only leaves its
          // mask bit set.
          if (products == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
          mask0 = mask0 and 0b10.inv()
        }

        2 -> {
          attributeCode  = stringAdapter.fromJson(reader)
          if (attributeCode  == null) {
            throw Util.unexpectedNull("attributeCode", "attribute_code", reader)
          }
          mask0 = mask0 and 0b100.inv()
        }

        3 -> {
          isExpanded = booleanAdapter.fromJson(reader)
          if (isExpanded == null) {
            throw Util.unexpectedNull("isExpanded", "isExpanded", reader)
          }
          mask0 = mask0 and 0b1000.inv()
        }

      }
    }
    reader.endObject()
    // The mask equals -16 only when bits 0 to 3 are all clear, so every key was present and no
    // argument needs its default.
    return if (mask0 == 0b1111_1111_1111_1111_1111_1111_1111_0000.toInt()) {
      TopsProductFilter(
          name = name!!,
          items = products!!,
          attributeCode = attributeCode!!,
          isExpanded = isExpanded!!
      )
    } else {
      // For example, an object without isExpanded leaves bit 3 set and mask0 ends as -8, so this
      // path passes that mask and the constructor can tell which arguments were not read.
      @Suppress("LocalVariableName")
      val localConstructorRef = this.constructorRef
        ?: TopsProductFilter::class.java.getDeclaredConstructor(String::class.java,
    List::class.java, String::class.java, Boolean::class.java, Int::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      localConstructorRef.newInstance(
          name,
          products,
          attributeCode,
          isExpanded,
          /* placeholder for the defaulted parameter */ 0,
          mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsProductFilter?) {
    // This adapter cannot write null directly; nullable values need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // Each element of the list is written by the TopsProductFilterItem adapter through the list
    // adapter.
    writer.name("items")
    listOfTopsProductFilterItemAdapter.toJson(writer, value_.items)
    writer.name("attribute_code")
    stringAdapter.toJson(writer, value_.attributeCode)
    writer.name("isExpanded")
    booleanAdapter.toJson(writer, value_.isExpanded)
    writer.endObject()
  }
}
