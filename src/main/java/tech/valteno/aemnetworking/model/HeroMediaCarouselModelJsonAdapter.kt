/*
 * Converts HeroMediaCarouselModel to and from JSON for Moshi. fromJson matches each object key
 * against the options table, hands the value to the adapter for its type, and records in a bit
 * mask which keys appeared. When every key was seen, the model is built with its normal
 * constructor. Otherwise a reflected defaults constructor is used and cached, so the data class
 * defaults fill the missing keys. toJson writes each property back under its JSON name.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeroMediaCarouselModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeroMediaCarouselModel>() {
  /**
   * Option indices 0 to 8 are both the branch numbers in fromJson and the bit positions in mask,
   * so this order must match the when branches and the constructor arguments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slides",
      "enableArrowsDesktop", "componentId", "enableInfiniteScroll", "autoPlay", "noOfItems", "id",
      "enableAdaptiveHeight", "expiryDate")

  private val listOfSlideAdapter: JsonAdapter<List<Slide>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Slide::class.java), emptySet(),
      "slides")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "enableArrowsDesktop")

  /**
   * Serves the two nullable properties; unlike the stringAdapter call sites, a null result here is
   * kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "enableInfiniteScrollNetwork")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "noOfItems")

  /**
   * Caches the reflected defaults constructor; two threads racing on a null value each look up the
   * same constructor, so the second assignment changes nothing.
   */
  @Volatile
  private var constructorRef: Constructor<HeroMediaCarouselModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HeroMediaCarouselModel").append(')') }

  override fun fromJson(reader: JsonReader): HeroMediaCarouselModel {
    var slides: List<Slide>? = null
    var enableArrowsDesktop: String? = null
    var componentId: String? = null
    var enableInfiniteScrollNetwork: String? = null
    var autoPlayNetwork: String? = null
    var noOfItems: Int? = 0
    var carouselId: String? = null
    var enableAdaptiveHeight: String? = null
    var expiryDate: String? = null
    // All bits start set, and each recognised key clears its own bit, so a bit still set means
    // that parameter takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property throws here rather than falling back to the
          // property's default.
          slides = listOfSlideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slides", "slides", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          enableArrowsDesktop = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
              "componentId", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          // An explicit JSON null is stored and still clears the bit, so it counts as present.
          enableInfiniteScrollNetwork = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          autoPlayNetwork = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          noOfItems = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noOfItems",
              "noOfItems", reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          carouselId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          enableAdaptiveHeight = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enableAdaptiveHeight", "enableAdaptiveHeight", reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate",
              "expiryDate", reader)
          mask = mask and (1 shl 8).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has only the low nine bits clear, which happens once every one of the nine keys
    // has been read at least once. Each non-null slot then holds a non-null value, because its
    // branch throws on null. A repeated key just overwrites the earlier value.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HeroMediaCarouselModel(
        slides!!,
        enableArrowsDesktop!!,
        componentId!!,
        enableInfiniteScrollNetwork,
        autoPlayNetwork,
        noOfItems!!,
        carouselId!!,
        enableAdaptiveHeight!!,
        expiryDate!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HeroMediaCarouselModel::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The synthetic constructor uses the default for each parameter whose mask bit is still set
      // and ignores the value passed for it. For example, if only slides and id were read, bits 0
      // and 6 are clear. The other seven properties then take their defaults.
      return localConstructor.newInstance(
          slides,
          enableArrowsDesktop,
          componentId,
          enableInfiniteScrollNetwork,
          autoPlayNetwork,
          noOfItems,
          carouselId,
          enableAdaptiveHeight,
          expiryDate,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HeroMediaCarouselModel?) {
    // Only non-null values are accepted; callers needing null output must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written every time in option order, so the output carries each key even
    // when its value is a default.
    writer.beginObject()
    writer.name("slides")
    listOfSlideAdapter.toJson(writer, value.slides)
    writer.name("enableArrowsDesktop")
    stringAdapter.toJson(writer, value.enableArrowsDesktop)
    writer.name("componentId")
    stringAdapter.toJson(writer, value.componentId)
    writer.name("enableInfiniteScroll")
    nullableStringAdapter.toJson(writer, value.enableInfiniteScrollNetwork)
    writer.name("autoPlay")
    nullableStringAdapter.toJson(writer, value.isAutoPlayNetwork)
    writer.name("noOfItems")
    intAdapter.toJson(writer, value.noOfItems)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("enableAdaptiveHeight")
    stringAdapter.toJson(writer, value.enableAdaptiveHeight)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.endObject()
  }
}
