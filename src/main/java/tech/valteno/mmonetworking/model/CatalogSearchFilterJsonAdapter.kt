/*
 * Reads and writes CatalogSearchFilter as a JSON object with the keys name, attribute_code, items
 * and position, delegating each value to a Moshi adapter. fromJson rejects explicit nulls and
 * clears one mask bit per key found. When all four were seen it calls the constructor directly;
 * otherwise it looks up, caches and calls the mask-taking constructor so that unset parameters get
 * their defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogSearchFilterJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogSearchFilter>() {
  /**
   * The order here must match the branches in fromJson: selectName returns 0 for name through 3
   * for position, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "attribute_code",
      "items",
      "position")

  /**
   * This one String adapter serves both name and attribute_code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfCatalogSearchFilterItemAdapter: JsonAdapter<List<CatalogSearchFilterItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogSearchFilterItem::class.java), emptySet(),
      "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  @Volatile
  private var constructorRef: Constructor<CatalogSearchFilter>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CatalogSearchFilter").append(')') }

  override fun fromJson(reader: JsonReader): CatalogSearchFilter {
    var localConstructorRef = constructorRef
    // Starts at 0 rather than null so that the primitive int parameter of the mask constructor
    // still gets a value when position is absent.
    var position: Int? = 0
    // All bits are set; bits 0 to 3 stand for name, attribute_code, items and position, and each
    // is cleared once its key is read.
    var mask1: Int = -1
    reader.beginObject()
    var name: String? = null
    var attributeCode: String? = null
    var items: List<CatalogSearchFilterItem>? = null
    while (reader.hasNext())  {
      when (reader.selectName(options)) {
        0 -> {
            // @Json(name = "name") name: String
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
            mask1 = mask1 and 1.inv()
        }
        1 -> {
            // @Json(name = "attribute_code") attributeCode: String
            attributeCode = stringAdapter.fromJson(reader)
            if (attributeCode == null) {
                throw Util.unexpectedNull("attributeCode", "attribute_code", reader)
            }
            mask1 = mask1 and 2.inv()
        }
        2 -> {
            // @Json(name = "items") items: List<CatalogSearchFilterItem>
            items = listOfCatalogSearchFilterItemAdapter.fromJson(reader)
            if (items == null) {
                throw Util.unexpectedNull("items", "items", reader)
            }
            mask1 = mask1 and 4.inv()
        }
        3 -> {
            // @Json(name = "position") position: Int
            position = intAdapter.fromJson(reader)
            if (position == null) {
                throw Util.unexpectedNull("position", "position", reader)
            }
            mask1 = mask1 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low four bits cleared is -16, so this holds only when all four keys were
    // present; with only position missing the mask is -8 and the reflective path runs.
    if (mask1 == -16) {
      // All parameters with defaults are provided.
      return CatalogSearchFilter(
          name = name!!,
          attributeCode = attributeCode!!,
          items = items!!,
          position = position!!
      )
    }
    // Reflectively fetch the constructor and bind __constructorMask
    if (localConstructorRef == null) {
      // The parameters are the four fields, the int mask and the default-constructor marker,
      // matching the arguments passed below.
      localConstructorRef = CatalogSearchFilter::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    }
    val result = localConstructorRef.newInstance(
        name,
        attributeCode,
        items,
        position,
        mask1,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CatalogSearchFilter?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attribute_code")
    stringAdapter.toJson(writer, value_.attributeCode)
    writer.name("items")
    listOfCatalogSearchFilterItemAdapter.toJson(writer, value_.items)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
