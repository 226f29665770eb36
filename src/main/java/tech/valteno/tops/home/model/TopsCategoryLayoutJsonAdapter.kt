/*
 * Converts TopsCategoryLayout to and from a JSON object with the single key topsCategoryList,
 * passing the list to a Moshi adapter for List<TopsCategoriesIconType>. fromJson records in one
 * mask bit whether the key was present. If it was, fromJson calls the constructor directly; if
 * not, it calls the defaults constructor, which is found by reflection and cached, so the list
 * falls back to its empty default.
 */
package tech.valteno.tops.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType

/**
 * This class can be used to convert JSON Strings to instances of
 * `TopsCategoryLayout` and vice versa using Moshi.
 */
public class TopsCategoryLayoutJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopsCategoryLayout>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topsCategoryList")

  private val listOfTopsCategoriesIconTypeAdapter: JsonAdapter<List<TopsCategoriesIconType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TopsCategoriesIconType::class.java), emptySet(), "topsCategoryList")

  @Volatile
  private var constructorRef: Constructor<TopsCategoryLayout>? = null

  /**
   * 40 is the exact length of the result: 21 characters for the prefix, 18 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("TopsCategoryLayout")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TopsCategoryLayout {
    var topsCategoryList: List<TopsCategoriesIconType>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          topsCategoryList = listOfTopsCategoriesIconTypeAdapter.fromJson(reader)
          if (topsCategoryList == null) {
            // A JSON null for this key is rejected instead of defaulted; only a missing key
            // produces the empty list.
            throw Util.unexpectedNull("topsCategoryList", "topsCategoryList", reader)
          }
          // Clears bit 0, which marks topsCategoryList as supplied; mask0 then equals 0xFFFFFFFE.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // For an empty object {}, mask0 stays -1, so the reflective path runs with bit 0 still set and
    // the constructor fills in emptyList().
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsCategoryLayout(
          topsCategoryList = topsCategoryList!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor: Constructor<TopsCategoryLayout> =
          this.constructorRef ?: TopsCategoryLayout::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructor.newInstance(
          topsCategoryList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsCategoryLayout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topsCategoryList")
    listOfTopsCategoriesIconTypeAdapter.toJson(writer, value_.topsCategoryList)
    writer.endObject()
  }
}
