/*
 * Converts CategoryInfo to and from JSON with Moshi, delegating each field to a type adapter and
 * nesting CategoryInfoExtensionAttributesJsonAdapter's type for extension_attributes. fromJson
 * matches keys by their index in options, skips unknown keys, and clears one mask bit per field it
 * reads. When all fourteen bits are cleared it calls the plain constructor. Otherwise it
 * reflectively calls the synthetic defaults constructor so that missing fields take their declared
 * defaults. toJson writes every field, in options order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

public class CategoryInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the when branches and with the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_active", "level",
      "created_at", "custom_attributes", "path", "updated_at", "children", "parent_id",
      "available_sort_by", "name", "id", "position", "include_in_menu", "extension_attributes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
      emptySet(), "customAttributes")

  /**
   * One adapter serves path, children, parent_id, name and id, and zonedDateTimeAdapter likewise
   * serves both created_at and updated_at.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availableSortBy")

  private val categoryInfoExtensionAttributesAdapter: JsonAdapter<CategoryInfoExtensionAttributes> =
      moshi.adapter(CategoryInfoExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  /**
   * Cached after the first reflective lookup; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryInfo>? = null

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(CategoryInfo)": 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoryInfo").append(')') }

  public override fun fromJson(reader: JsonReader): CategoryInfo {
    // These starting values for primitives never reach the result unless their key is read;
    // otherwise the mask makes the constructor use the declared default.
    var isActive: Boolean = false
    var level: Int = 0
    var createdAt: ZonedDateTime? = null
    var customAttributes: List<CustomAttribute>? = null
    var path: String? = null
    var updatedAt: ZonedDateTime? = null
    var children: String? = null
    var parentId: String? = null
    var availableSortBy: List<String>? = null
    var name: String? = null
    var id: String? = null
    var position: Int = 0
    var includeInMenu: Boolean = false
    var extensionAttributes: CategoryInfoExtensionAttributes? = null
    // Starts with all bits set; branch n clears bit n, so bit 0 belongs to is_active and bit 13 to
    // extension_attributes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any field throws, naming both the property and the JSON key, rather
          // than using a default.
          isActive = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isActive", "is_active", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("createdAt", "created_at", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Reading updated_at clears bit 5: 0xffffffdf is ~(1 shl 5).
          updatedAt = zonedDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("updatedAt", "updated_at", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          children = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("children", "children", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          parentId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("parentId", "parent_id", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          availableSortBy = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableSortBy", "available_sort_by", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          includeInMenu = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("includeInMenu", "include_in_menu", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          extensionAttributes = categoryInfoExtensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, are consumed,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 13 leaves 0xffffc000, so every nullable local has been assigned and each
    // !! is guaranteed to succeed. A duplicate key simply overwrites the earlier value and clears
    // the same bit again.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CategoryInfo(
          isActive = isActive,
          level = level,
          createdAt = createdAt!!,
          customAttributes = customAttributes!!,
          path = path!!,
          updatedAt = updatedAt!!,
          children = children!!,
          parentId = parentId!!,
          availableSortBy = availableSortBy!!,
          name = name!!,
          id = id!!,
          position = position,
          includeInMenu = includeInMenu,
          extensionAttributes = extensionAttributes!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryInfo> = this.constructorRef ?:
          CategoryInfo::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, ZonedDateTime::class.java, List::class.java,
          String::class.java, ZonedDateTime::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, CategoryInfoExtensionAttributes::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The argument order must match the getDeclaredConstructor types above. For example, JSON
      // with only is_active and level gives mask 0xfffffffc, so the twelve other parameters take
      // their defaults even though nulls and zeros are passed for them.
      return localConstructor.newInstance(
          isActive,
          level,
          createdAt,
          customAttributes,
          path,
          updatedAt,
          children,
          parentId,
          availableSortBy,
          name,
          id,
          position,
          includeInMenu,
          extensionAttributes,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, with no omission of defaults, so a round trip through fromJson hits
   * the direct-constructor path.
   */
  public override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)

    writer.name("level")
    intAdapter.toJson(writer, value_.level)

    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)

    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)

    writer.name("path")
    stringAdapter.toJson(writer, value_.path)

    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)

    writer.name("children")
    stringAdapter.toJson(writer, value_.children)

    writer.name("parent_id")
    stringAdapter.toJson(writer, value_.parentId)

    writer.name("available_sort_by")
    listOfStringAdapter.toJson(writer, value_.availableSortBy)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("position")
    intAdapter.toJson(writer, value_.position)

    writer.name("include_in_menu")
    booleanAdapter.toJson(writer, value_.includeInMenu)

    writer.name("extension_attributes")
    // Writes the nested object through its own adapter, so its keys follow that adapter's rules.
    categoryInfoExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)

    writer.endObject()
  }
}
