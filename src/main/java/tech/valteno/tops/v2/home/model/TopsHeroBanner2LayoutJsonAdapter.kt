/*
 * Converts TopsHeroBanner2Layout to and from a JSON object holding one "items" array, and hands
 * the array elements to a list adapter obtained from Moshi. fromJson records in a bit mask whether
 * "items" was read. It then calls the constructor directly, or, when "items" was absent, a cached
 * reflective constructor that supplies the default.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopsHeroBanner2LayoutJsonAdapter(moshi: Moshi) : JsonAdapter<TopsHeroBanner2Layout>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("items")


  private val listOfTopsHeroBanner2Adapter: JsonAdapter<List<TopsHeroBanner2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsHeroBanner2::class.java),
      emptySet(), "items")


  /**
   * Looked up on the first object that lacks "items" and reused afterward; volatile so other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<TopsHeroBanner2Layout>? = null


  /**
   * Capacity 43 matches the length of "GeneratedJsonAdapter(TopsHeroBanner2Layout)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TopsHeroBanner2Layout").append(')')
    }


  override fun fromJson(reader: JsonReader): TopsHeroBanner2Layout {
    var items_: List<TopsHeroBanner2>? = null
    // A set bit 0 means "use the default for items"; reading the key clears it.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to emptyList().
          items_ = listOfTopsHeroBanner2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsHeroBanner2Layout(
          items = items_ as List<TopsHeroBanner2>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopsHeroBanner2Layout> = this.constructorRef ?:
          (TopsHeroBanner2Layout::class.java.getDeclaredConstructor(List::class.java, Int::
          class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      // On this path mask0 is still -1, so the null items_ is ignored and items becomes
      // emptyList().
      return localConstructor.newInstance(
          items_,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }


  override fun toJson(writer: JsonWriter, value_: TopsHeroBanner2Layout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfTopsHeroBanner2Adapter.toJson(writer, value_.items)

    writer.endObject()
  }
}
