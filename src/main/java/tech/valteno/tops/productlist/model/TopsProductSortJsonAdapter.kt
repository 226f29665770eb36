/*
 * Converts TopsProductSort to and from a JSON object with keys code, name, direction and
 * isSelected. fromJson accepts the keys in any order and marks each one read in a bit mask. It
 * calls the constructor directly only when all four keys appeared; otherwise it calls the Kotlin
 * defaults constructor by reflection so the class's own defaults fill the gaps. toJson writes all
 * four keys in a fixed order.
 */
package tech.valteno.tops.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.tops.productlist.model.contant.ProductSortDirection
import java.lang.reflect.Constructor

public class TopsProductSortJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsProductSort>() {
  /**
   * selectName yields an index into this list, so its order must match the when branches in
   * fromJson; any other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "direction",
      "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val productSortDirectionAdapter: JsonAdapter<ProductSortDirection> =
      moshi.adapter(ProductSortDirection::class.java, emptySet(), "direction")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  /**
   * Defaults constructor, looked up the first time it is needed and then cached; concurrent first
   * calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<TopsProductSort>? = null

  /**
   * 37 is the length of GeneratedJsonAdapter(TopsProductSort): 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TopsProductSort").append(')') }

  override fun fromJson(reader: JsonReader): TopsProductSort {
    var code: String? = null
    var name: String? = null
    var direction: ProductSortDirection? = null
    var isSelected: Boolean = false
    // Starts with all bits set; bits 0 to 3 are cleared as code, name, direction and isSelected
    // are read, and a repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          code = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          direction = this.productSortDirectionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("direction", "direction", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isSelected = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all four keys clears exactly the low four bits; code and name alone leave 0xfffffffc
    // and take the reflective path.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TopsProductSort(
          code = code!!,
          name = name!!,
          direction = direction!!,
          isSelected = isSelected
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor: There is at least one
      // parameter with a default value absent.
      val localConstructor: Constructor<TopsProductSort> = this.constructorRef ?:
          TopsProductSort::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ProductSortDirection::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits make the constructor apply defaults in place of the null direction and false
      // isSelected; bit 0x10, for the fifth int parameter, is never cleared, so that parameter is
      // marked as not supplied.
      localConstructor.newInstance(
          code,
          name,
          direction,
          isSelected,
          0, // placeholder for the parameter that is not read from JSON
          mask0,
          null
      )
    }
  }

  /**
   * Throws rather than writing a JSON null; wrapping this adapter with nullSafe() allows null
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: TopsProductSort?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("direction")
    this.productSortDirectionAdapter.toJson(writer, value_.direction)
    writer.name("isSelected")
    this.booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
