/*
 * Reads and writes CatalogCategory as a JSON object with seven snake_case keys, sharing one
 * string, one int and one boolean adapter from Moshi across the properties of each type. fromJson
 * matches each key by its index in options, keeps the value in a local and clears that key's bit
 * in a mask, while unknown keys are skipped. After the object ends, a mask with all seven bits
 * cleared selects the plain constructor, and any other mask goes to a cached reflective defaults
 * constructor. toJson always writes all seven keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogCategory>() {
  /**
   * The order matters because selectName returns the position in this list, and the branches in
   * fromJson depend on it: category_uid is 0 and url_path is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_uid", "level",
      "parent_uid", "name", "is_parent", "url_key", "url_path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryUid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isParent")

  @Volatile
  private var constructorRef: Constructor<CatalogCategory>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CatalogCategory").append(')') }

  override fun fromJson(reader: JsonReader): CatalogCategory {
    // The primitives start at 0 and false so they can be passed to either constructor. When their
    // key is absent, the mask bit makes the defaults constructor ignore the passed value.
    var level: Int = 0
    var isParent: Boolean = false
    var categoryUid: String? = null
    var parentUid: String? = null
    var name: String? = null
    var urlKey: String? = null
    var urlPath: String? = null
    // Bit n is cleared when key n is read. For example, JSON with only "level" and "name" leaves
    // 0xfffffff5, so the defaults constructor fills in the other five properties.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws an error naming both the property and the JSON key,
          // because every branch rejects null from its adapter instead of falling back to the
          // default.
          categoryUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryUid",
              "category_uid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          parentUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentUid",
              "parent_uid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isParent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isParent",
              "is_parent", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          urlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey", "url_key",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          urlPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlPath",
              "url_path", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all cleared, so every key appeared at least once. The
    // String casts are then valid because each of those locals was assigned.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CatalogCategory(
          categoryUid = categoryUid as String,
          level = level,
          parentUid = parentUid as String,
          name = name as String,
          isParent = isParent,
          urlKey = urlKey as String,
          urlPath = urlPath as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CatalogCategory> = this.constructorRef
          ?: CatalogCategory::class.java.getDeclaredConstructor(String::class.java,
            Int::class.java, String::class.java, String::class.java, Boolean::class.java,
            String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      localConstructor.newInstance(
          categoryUid,
          level,
          parentUid,
          name,
          isParent,
          urlKey,
          urlPath,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CatalogCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_uid")
    stringAdapter.toJson(writer, value_.categoryUid)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("parent_uid")
    stringAdapter.toJson(writer, value_.parentUid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("is_parent")
    booleanAdapter.toJson(writer, value_.isParent)
    writer.name("url_key")
    stringAdapter.toJson(writer, value_.urlKey)
    writer.name("url_path")
    stringAdapter.toJson(writer, value_.urlPath)
    writer.endObject()
  }
}
