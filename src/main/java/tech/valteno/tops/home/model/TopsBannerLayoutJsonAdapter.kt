/*
 * Converts TopsBannerLayout to and from a JSON object by handing each of its five keys to an
 * adapter obtained from the given Moshi instance. fromJson accepts the keys in any order and
 * records which ones were present in a bitmask. If every key was present it calls the normal
 * constructor; otherwise it calls Kotlin's defaults constructor, which it finds by reflection once
 * and then caches. toJson always writes all five keys in a fixed order.
 */
package tech.valteno.tops.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class can be used to convert JSON Strings to instances of
 * `TopsBannerLayout` and vice versa using Moshi.
 */
public class TopsBannerLayoutJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopsBannerLayout>() {
  /**
   * selectName returns a key's position in this list, so the values 0 to 4 in fromJson stand for
   * these keys in this order, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "displayBullets", "pauseTimeBetweenTransitions", "isRandomOrderImage", "bannerList")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "displayBullets")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pauseTimeBetweenTransitions")

  private val listOfTopsBannerAdapter: JsonAdapter<List<TopsBanner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsBanner::class.java), emptySet(),
      "bannerList")

  @Volatile
  private var constructorRef: Constructor<TopsBannerLayout>? = null

  /**
   * 38 is the exact length of the result: 21 characters for the prefix, 16 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("TopsBannerLayout")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TopsBannerLayout {
    var name: String? = null
    // Primitive fields start at false or 0 instead of null because the reflective call cannot pass
    // null into a primitive parameter. Where the mask marks a field as defaulted, these
    // placeholder values are ignored.
    var displayBullets: Boolean? = false
    var pauseTimeBetweenTransitions: Int? = 0
    var isRandomOrderImage: Boolean? = false
    var bannerList: List<TopsBanner>? = null
    // All bits start set, and reading a key clears that key's bit. Any of the low five bits that
    // is still set means that property takes its default.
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
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            // An explicit JSON null is rejected with a JsonDataException that names the property
            // and the reader path; a missing key is handled through the mask instead.
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          displayBullets = booleanAdapter.fromJson(reader)
          if (displayBullets == null) {
            throw Util.unexpectedNull("displayBullets", "displayBullets", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          pauseTimeBetweenTransitions = intAdapter.fromJson(reader)
          if (pauseTimeBetweenTransitions == null) {
            throw Util.unexpectedNull("pauseTimeBetweenTransitions",
                "pauseTimeBetweenTransitions", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isRandomOrderImage = booleanAdapter.fromJson(reader)
          if (isRandomOrderImage == null) {
            throw Util.unexpectedNull("isRandomOrderImage", "isRandomOrderImage", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          bannerList = listOfTopsBannerAdapter.fromJson(reader)
          if (bannerList == null) {
            throw Util.unexpectedNull("bannerList", "bannerList", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 has only the low five bits clear, which means every key was read. Example: a
    // payload with only name and bannerList leaves mask0 at 0xFFFFFFEE, so bits 1 to 3 make
    // displayBullets, pauseTimeBetweenTransitions and isRandomOrderImage use their defaults.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsBannerLayout(
          name = name!!,
          displayBullets = displayBullets!!,
          pauseTimeBetweenTransitions = pauseTimeBetweenTransitions!!,
          isRandomOrderImage = isRandomOrderImage!!,
          bannerList = bannerList!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor: Constructor<TopsBannerLayout> =
          this.constructorRef ?: TopsBannerLayout::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments must follow the getDeclaredConstructor lookup exactly: the five fields, then
      // 0 for the first Int slot, then mask0, then null for the marker.
      return constructor.newInstance(
          name,
          displayBullets,
          pauseTimeBetweenTransitions,
          isRandomOrderImage,
          bannerList,
          0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsBannerLayout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("displayBullets")
    booleanAdapter.toJson(writer, value_.displayBullets)
    writer.name("pauseTimeBetweenTransitions")
    intAdapter.toJson(writer, value_.pauseTimeBetweenTransitions)
    writer.name("isRandomOrderImage")
    booleanAdapter.toJson(writer, value_.isRandomOrderImage)
    writer.name("bannerList")
    listOfTopsBannerAdapter.toJson(writer, value_.bannerList)
    writer.endObject()
  }
}
