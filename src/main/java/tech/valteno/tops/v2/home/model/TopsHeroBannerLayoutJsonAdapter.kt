/*
 * Converts TopsHeroBannerLayout to and from JSON using three delegate adapters: one for the banner
 * list, one for strings and one for booleans. fromJson walks the object's keys, stores each known
 * value in a local, and clears that parameter's bit in mask0. When all six keys are present it
 * calls the constructor directly. Otherwise it passes the mask to a cached reflective constructor
 * so that the missing properties take their declared defaults. toJson writes the six properties
 * back under the same names.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopsHeroBannerLayoutJsonAdapter(moshi: Moshi) : JsonAdapter<TopsHeroBannerLayout>()
    {
  /**
   * selectName returns a key's position in this list, 0 to 5, and -1 for unlisted keys; the when
   * branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "id",
      "enableInfiniteScroll", "autoPlay", "enableAdaptiveHeight", "expiryDate")


  private val listOfTopsHeroBannerAdapter: JsonAdapter<List<TopsHeroBanner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsHeroBanner::class.java),
      emptySet(), "items")


  /**
   * Shared by "id" and "expiryDate", just as booleanAdapter below is shared by all three flags.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enableInfiniteScroll")


  /**
   * Cached after the first object that omits any key; volatile so the cached value is visible
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<TopsHeroBannerLayout>? = null


  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TopsHeroBannerLayout").append(')')
    }


  override fun fromJson(reader: JsonReader): TopsHeroBannerLayout {
    var items_: List<TopsHeroBanner>? = null
    var id: String? = null
    // Missing flags keep false here, but their mask bits stay set, so the constructor substitutes
    // the declared defaults; for example, an absent "autoPlay" yields isAutoPlay true, not false.
    var enableInfiniteScroll: Boolean? = false
    var autoPlay: Boolean? = false
    var enableAdaptiveHeight: Boolean? = false
    var expiryDate: String? = null
    // Bits 0 to 5 match the six constructor parameters in order, and each branch clears its own
    // bit; for example, 0xfffffffb clears bit 2 for enableInfiniteScroll.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items_ = listOfTopsHeroBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          enableInfiniteScroll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "enableInfiniteScroll", "enableInfiniteScroll", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A null here is reported under the property name isAutoPlay with the JSON name
          // autoPlay.
          autoPlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutoPlay",
              "autoPlay", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          enableAdaptiveHeight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "enableAdaptiveHeight", "enableAdaptiveHeight", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate",
              "expiryDate", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xffffffc0 has only bits 0 to 5 clear, so the direct call happens only when all six keys
    // were present; a repeated key just overwrites the earlier value.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsHeroBannerLayout(
          items = items_ as List<TopsHeroBanner>,
          id = id as String,
          enableInfiniteScroll = enableInfiniteScroll!!,
          isAutoPlay = autoPlay!!,
          enableAdaptiveHeight = enableAdaptiveHeight!!,
          expiryDate = expiryDate as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopsHeroBannerLayout> = this.constructorRef ?:
          (TopsHeroBannerLayout::class.java.getDeclaredConstructor(List::class.java, String::
          class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::
          class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      // Example: JSON with only "items" and "id" leaves mask0 at 0xfffffffc, so the other four
      // parameters take their defaults: true, true, false and "".
      return localConstructor.newInstance(
          items_,
          id,
          enableInfiniteScroll,
          autoPlay,
          enableAdaptiveHeight,
          expiryDate,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }


  /**
   * Writes every property, defaults included, in constructor order; a null value throws, so
   * nullable targets need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TopsHeroBannerLayout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfTopsHeroBannerAdapter.toJson(writer, value_.items)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("enableInfiniteScroll")
    booleanAdapter.toJson(writer, value_.enableInfiniteScroll)

    writer.name("autoPlay")
    booleanAdapter.toJson(writer, value_.isAutoPlay)

    writer.name("enableAdaptiveHeight")
    booleanAdapter.toJson(writer, value_.enableAdaptiveHeight)

    writer.name("expiryDate")
    stringAdapter.toJson(writer, value_.expiryDate)

    writer.endObject()
  }
}
