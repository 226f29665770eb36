/*
 * Converts between a JSON object of nine string fields and a RootNavList, following the same
 * pattern as the flag adapter. fromJson matches names by index, records which fields appeared in a
 * nine-bit mask, and uses the plain constructor only when all nine were read. Otherwise it calls
 * the cached defaults constructor, so absent fields take RootNavList's declared defaults. toJson
 * writes all nine strings in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RootNavListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RootNavList>() {
  /**
   * The position of each name is both the index selectName returns and the mask bit its branch
   * clears. The when branches and the constructor argument order both depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryLinkName",
      "iconImage", "quickLinkLabel", "quickLinkLink", "quickLinkName", "linkType",
      "categoryLink", "categoryName", "categoryId")

  /**
   * This one string adapter handles all nine fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryLinkName")

  /**
   * Looked up lazily on the first read that has a missing field, then reused for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<RootNavList>? = null

  /**
   * 33 is the exact length of the returned label.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RootNavList").append(')')
  }

  override fun fromJson(reader: JsonReader): RootNavList {
    // Locals start null, so an absent field reaches the defaults constructor as null. There, its
    // set mask bit makes the constructor use the default instead of that null.
    var categoryLinkName: String? = null
    var iconImage: String? = null
    var quickLinkLabel: String? = null
    var quickLinkLink: String? = null
    var quickLinkName: String? = null
    var linkType: String? = null
    var categoryLink: String? = null
    var categoryName: String? = null
    var categoryId: String? = null
    // Bits 0 to 8 start set and are cleared as each field is read; a name seen twice keeps its
    // later value.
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
          // An explicit JSON null throws rather than being treated as missing, while an empty
          // string is accepted like any other string.
          categoryLinkName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryLinkName", "categoryLinkName", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iconImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iconImage", "iconImage", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          quickLinkLabel = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("quickLinkLabel", "quickLinkLabel", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          quickLinkLink = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("quickLinkLink", "quickLinkLink", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          quickLinkName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("quickLinkName", "quickLinkName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          linkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkType",
              "linkType", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          categoryLink = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryLink", "categoryLink", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          categoryName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryName", "categoryName", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          categoryId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryId", "categoryId", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has bits 0 to 8 clear, so every field was read and each local holds a non-null
    // string, which the casts below rely on. For example, JSON that lacks only categoryId leaves
    // mask0 = 0xffffff00 and takes the else branch.
    if (mask0 == 0xfffffe00.toInt()) {
      return RootNavList(
        categoryLinkName = categoryLinkName as String,
        iconImage = iconImage as String,
        quickLinkLabel = quickLinkLabel as String,
        quickLinkLink = quickLinkLink as String,
        quickLinkName = quickLinkName as String,
        linkType = linkType as String,
        categoryLink = categoryLink as String,
        categoryName = categoryName as String,
        categoryId = categoryId as String
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // Nine String parameters, then the Int mask and the marker type, select the constructor
        // that substitutes a default for each parameter whose bit is set.
        constructorRef = RootNavList::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // The trailing null fills the marker slot. The argument order must match the parameter order
      // above and the options list.
      return constructorRef.newInstance(categoryLinkName, iconImage, quickLinkLabel, quickLinkLink,
          quickLinkName, linkType, categoryLink, categoryName, categoryId, mask0, null)
    }
  }

  /**
   * Writes every field, so a RootNavList written here and read back always takes the direct
   * constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: RootNavList?) {
    // A null RootNavList throws here unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryLinkName")
    stringAdapter.toJson(writer, value_.categoryLinkName)
    writer.name("iconImage")
    stringAdapter.toJson(writer, value_.iconImage)
    writer.name("quickLinkLabel")
    stringAdapter.toJson(writer, value_.quickLinkLabel)
    writer.name("quickLinkLink")
    stringAdapter.toJson(writer, value_.quickLinkLink)
    writer.name("quickLinkName")
    stringAdapter.toJson(writer, value_.quickLinkName)
    writer.name("linkType")
    stringAdapter.toJson(writer, value_.linkType)
    writer.name("categoryLink")
    stringAdapter.toJson(writer, value_.categoryLink)
    writer.name("categoryName")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.endObject()
  }
}
