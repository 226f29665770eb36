/*
 * Reads and writes InsiderBrandCarousel as a JSON object, using one shared String adapter for all
 * seven keys. fromJson records in a bitmask which keys it saw. When every key was present, it
 * calls the constructor directly. Otherwise it goes through the Kotlin defaults constructor,
 * cached in constructorRef, so absent keys keep their empty-string defaults.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsiderBrandCarouselJsonAdapter(moshi: Moshi) :
  JsonAdapter<InsiderBrandCarousel>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, from 0 for name to 6 for
   * level. The when branches and the mask bits depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "urlKey", "webLink",
      "mobileDeepLink", "image", "level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This constructor is looked up by reflection the first time an object with missing keys is
   * read, then reused. The field is volatile so other threads see the cached value; if two threads
   * race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<InsiderBrandCarousel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InsiderBrandCarousel").append(')') }

  override fun fromJson(reader: JsonReader): InsiderBrandCarousel {
    var name: String? = null
    var id: String? = null
    var urlKey: String? = null
    var webLink: String? = null
    var mobileDeepLink: String? = null
    var image: String? = null
    var level: String? = null
    // Every bit starts set. Reading a key clears its own bit, from bit 0 for name up to bit 6 for
    // level, so a bit that stays set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default. If a key repeats,
          // the later value overwrites the earlier one.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          urlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey", "urlKey",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          webLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webLink",
              "webLink", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          mobileDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileDeepLink",
              "mobileDeepLink", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
              reader)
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
    // The mask equals 0xffffff80 only when the low seven bits are all cleared, meaning every key
    // was present, so none of the !! assertions can fail.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xffffff80.toInt()) {
      InsiderBrandCarousel(
          name = name!!,
          id = id!!,
          urlKey = urlKey!!,
          webLink = webLink!!,
          mobileDeepLink = mobileDeepLink!!,
          image = image!!,
          level = level!!
      )
    } else {
      // For example, JSON with only name and id leaves the mask at 0xfffffffc. Bits 2 to 6 stay
      // set, so urlKey through level each get "", and the trailing null fills the marker
      // parameter.
      val localConstructor = constructorRef ?:
          InsiderBrandCarousel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          name,
          id,
          urlKey,
          webLink,
          mobileDeepLink,
          image,
          level,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven keys in a fixed order, including empty strings. A null value throws, so
   * callers must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: InsiderBrandCarousel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("urlKey")
    stringAdapter.toJson(writer, value_.urlKey)
    writer.name("webLink")
    stringAdapter.toJson(writer, value_.webLink)
    writer.name("mobileDeepLink")
    stringAdapter.toJson(writer, value_.mobileDeepLink)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("level")
    stringAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
