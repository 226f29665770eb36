/*
 * Maps JSON objects to StrippedBanner values and back for Moshi, giving the slides array to a list
 * adapter and the five String fields to one shared String adapter. fromJson records each known
 * member and clears that field's bit in mask0. It then calls the primary constructor if all six
 * were seen, or else the Kotlin default-argument constructor, which is looked up once and kept in
 * constructorRef. toJson always writes all six fields.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [StrippedBanner].
 */
public class StrippedBannerJsonAdapter(moshi: Moshi) : JsonAdapter<StrippedBanner>() {
  /**
   * Each name's position is the index selectName returns, so it must match the when branches and
   * the bit that each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "slides",
      "enableArrowsDesktop",
      "componentId",
      "enableInfiniteScroll",
      "id",
      "autoPlay")

  /**
   * Element adapters come from the same Moshi instance, so slide objects go through the
   * StrippedBannerSlide adapter.
   */
  private val listOfStrippedBannerSlideAdapter:
      JsonAdapter<List<StrippedBannerSlide>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StrippedBannerSlide::class.java),
      emptySet(), "slides")

  /**
   * All five String fields share this adapter, and a JSON null read through it becomes an
   * unexpectedNull error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "enableArrowsDesktop")

  /**
   * Cached after the first defaults call, and volatile so other threads see it; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StrippedBanner>? = null

  /**
   * The capacity of 36 is the exact result length: 21 characters for the prefix with its open
   * parenthesis, 14 for the class name and 1 for the close.
   */
  override public fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StrippedBanner").append(')') }

  override public fun fromJson(reader: JsonReader): StrippedBanner {
    // All bits start set, and reading the field at options index n clears bit n, so any bit still
    // set marks an absent parameter.
    var mask0 = -1
    var slides: List<StrippedBannerSlide>? = null
    var enableArrowsDesktop: String? = null
    var componentId: String? = null
    var enableInfiniteScroll: String? = null
    var id: String? = null
    var autoPlay: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // slides
          slides = listOfStrippedBannerSlideAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("slides", "slides", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // enableArrowsDesktop
          enableArrowsDesktop = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop",
              reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          // componentId
          componentId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("componentId", "componentId", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          // enableInfiniteScroll
          enableInfiniteScroll = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll",
              reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          // id
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          // autoPlay
          autoPlay = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("autoPlay", "autoPlay", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value are dropped, so extra members are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has exactly the low six bits clear. If only slides and id arrived, mask0 is
    // 0xffffffee and the else branch runs with bits 1, 2, 3 and 5 set.
    if (mask0 == 0xffffffc0.toInt()) {
      // Non-null value for all parameters up to autoPlay
      @Suppress("UNCHECKED_CAST")
      return StrippedBanner(
          slides = slides!!,
          enableArrowsDesktop = enableArrowsDesktop!!,
          componentId = componentId!!,
          enableInfiniteScroll = enableInfiniteScroll!!,
          id = id!!,
          autoPlay = autoPlay!!
      )
    } else {
      @Suppress("DEPRECATION")
      var localConstructor: Constructor<StrippedBanner>? = this.constructorRef
      if (localConstructor == null) {
        // Matches the six fields, the int mask and Kotlin's default-constructor marker, and the
        // lookup throws if StrippedBanner's parameters change.
        localConstructor = StrippedBanner::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Absent fields go in as null, the constructor uses defaults wherever the mask bit is set,
      // and the trailing null fills the marker slot.
      return localConstructor.newInstance(slides, enableArrowsDesktop, componentId,
          enableInfiniteScroll, id, autoPlay, mask0, null)
    }
  }

  override public fun toJson(writer: JsonWriter, value_: StrippedBanner?) {
    // Nullable banners need this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slides")
    listOfStrippedBannerSlideAdapter.toJson(writer, value_.slides)
    writer.name("enableArrowsDesktop")
    stringAdapter.toJson(writer, value_.enableArrowsDesktop)
    writer.name("componentId")
    stringAdapter.toJson(writer, value_.componentId)
    writer.name("enableInfiniteScroll")
    stringAdapter.toJson(writer, value_.enableInfiniteScroll)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("autoPlay")
    stringAdapter.toJson(writer, value_.autoPlay)
    writer.endObject()
  }
}
