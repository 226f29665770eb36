/*
 * Converts between a JSON object with snake_case keys and CategoryAttributes, reading parent_id as
 * an Int and the other four keys as strings. fromJson collects values in any order and clears one
 * mask bit for each key it finds. A complete object goes to the plain constructor. A partial one
 * goes to the default-arguments constructor, found by reflection and cached, so absent keys take
 * the data class defaults. toJson writes all five keys whatever their values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryAttributes>() {

  /**
   * Indices 0 to 4 from selectName follow this order, and the when branches and mask bits in
   * fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parent_id", "url_key", "url_path",
      "children", "icon_square")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "parentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "urlKey")

  @Volatile
  private var constructorRef: Constructor<CategoryAttributes>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CategoryAttributes").append(')') }

  override fun fromJson(reader: JsonReader): CategoryAttributes {
    // Starts at 0 instead of null because the reflective call passes it to a primitive int
    // parameter, and reflection rejects null there. When parent_id is absent, its set mask bit
    // makes the constructor ignore this 0.
    var parentId: Int? = 0
    var urlKey: String? = null
    var urlPath: String? = null
    var children: String? = null
    var iconSquare: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for any known key throws a JsonDataException that names both the
            // property and the JSON key.
            parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                "parent_id", reader)

            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            urlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey", "url_key",
                reader)

            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            urlPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlPath",
                "url_path", reader)

            mask0 = mask0 and 0xfffffffb.toInt()
          }
        3 -> {
            children = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("children",
                "children", reader)

            mask0 = mask0 and 0xfffffff7.toInt()
          }
        4 -> {
            iconSquare = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconSquare",
                "icon_square", reader)

            mask0 = mask0 and 0xffffffef.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"parent_id": 5, "url_key": "shoes"} clears bits 0 and 1, leaving 0xfffffffc. The
    // fallback then builds parentId 5, urlKey "shoes", and empty strings for urlPath, children and
    // iconSquare.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CategoryAttributes(
        parentId = parentId!!,
        urlKey = urlKey!!,
        urlPath = urlPath!!,
        children = children!!,
        iconSquare = iconSquare!!
      )
    } else {
      // Cache the synthetic constructor that fills in default values
      val localConstructor = constructorRef ?: CategoryAttributes::class.java.getDeclaredConstructor(
          kotlin.Int::class.javaPrimitiveType,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          parentId,
          urlKey,
          urlPath,
          children,
          iconSquare,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryAttributes?) {
    // Null input throws; wrapping this adapter with nullSafe() writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent_id")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("url_key")
    stringAdapter.toJson(writer, value_.urlKey)
    writer.name("url_path")
    stringAdapter.toJson(writer, value_.urlPath)
    writer.name("children")
    stringAdapter.toJson(writer, value_.children)
    writer.name("icon_square")
    stringAdapter.toJson(writer, value_.iconSquare)
    writer.endObject()
  }
}
