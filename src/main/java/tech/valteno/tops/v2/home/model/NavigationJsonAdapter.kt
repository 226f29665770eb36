/*
 * Converts a JSON object to a Navigation and back with Moshi, covering id, rootNavList and three
 * folder link strings. fromJson reads names in any order through the options table and records in
 * a bit mask which properties arrived. It then calls the primary constructor or, if any property
 * was missing, a cached reflective constructor that receives the mask. toJson writes all five
 * properties in a fixed order, and the cached constructor is the only state kept between calls.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Navigation>() {
  /**
   * selectName returns a name's index in this list, or -1 for an unlisted name, so this order must
   * match the branch numbers and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rootNavList",
      "rootCategoryFolderThLink", "rootCategoryFolderLink", "rootCategoryFolderEnLink")

  /**
   * This one String adapter is reused for every string property, not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfRootNavListAdapter: JsonAdapter<List<RootNavList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RootNavList::class.java),
      emptySet(), "rootNavList")

  /**
   * The constructor is looked up once and reused. Concurrent first calls may each look it up and
   * store an equivalent constructor, and Volatile makes the stored value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<Navigation>? = null

  /**
   * The capacity 32 is the exact length of the text: 21 characters of prefix, 10 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Navigation").append(')') }

  override fun fromJson(reader: JsonReader): Navigation {
    // The mask starts with every bit set, and each property read clears its own bit, from id at
    // bit 0 to rootCategoryFolderEnLink at bit 4. A bit still set afterwards marks a property that
    // was absent from the JSON.
    var mask0 = -1
    var id: String? = null
    var rootNavList: List<RootNavList>? = null
    var rootCategoryFolderThLink: String? = null
    var rootCategoryFolderLink: String? = null
    var rootCategoryFolderEnLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name is read again and overwrites the earlier value. A JSON null for any known
      // name throws rather than being stored.
      when (reader.selectName(options)) {
        0 -> {
            // id was not null.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            // rootNavList was not null.
            rootNavList = listOfRootNavListAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rootNavList", "rootNavList", reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            // rootCategoryFolderThLink was not null.
            rootCategoryFolderThLink = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rootCategoryFolderThLink", "rootCategoryFolderThLink",
                    reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            // rootCategoryFolderLink was not null.
            rootCategoryFolderLink = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rootCategoryFolderLink", "rootCategoryFolderLink",
                    reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            // rootCategoryFolderEnLink was not null.
            rootCategoryFolderEnLink = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rootCategoryFolderEnLink", "rootCategoryFolderEnLink",
                    reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, so every local here is non-null and the
    // casts succeed. For example, JSON with only id and rootNavList leaves 0xfffffffc, with bits 2
    // to 4 set, and takes the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Navigation(
          id = id as String,
          rootNavList = rootNavList as List<RootNavList>,
          rootCategoryFolderThLink = rootCategoryFolderThLink as String,
          rootCategoryFolderLink = rootCategoryFolderLink as String,
          rootCategoryFolderEnLink = rootCategoryFolderEnLink as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Navigation> = this.constructorRef ?:
          Navigation::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Absent properties are passed as null. The set bits in mask0 tell this constructor which
      // arguments to replace with defaults, and the trailing marker argument is null.
      return localConstructor.newInstance(
          id,
          rootNavList,
          rootCategoryFolderThLink,
          rootCategoryFolderLink,
          rootCategoryFolderEnLink,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, so values that came from defaults are serialized too.
   */
  override fun toJson(writer: JsonWriter, value_: Navigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("rootNavList")
    listOfRootNavListAdapter.toJson(writer, value_.rootNavList)

    writer.name("rootCategoryFolderThLink")
    stringAdapter.toJson(writer, value_.rootCategoryFolderThLink)

    writer.name("rootCategoryFolderLink")
    stringAdapter.toJson(writer, value_.rootCategoryFolderLink)

    writer.name("rootCategoryFolderEnLink")
    stringAdapter.toJson(writer, value_.rootCategoryFolderEnLink)

    writer.endObject()
  }
}
