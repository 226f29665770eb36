/*
 * Converts HomePageRequest to and from a JSON object with keys "mappings" (a string-to-string map)
 * and "page_source" (a string). Reading walks the object's names, hands each known value to a
 * delegate adapter obtained from the Moshi instance, and records in a bit mask which keys arrived.
 * The mask then picks either the plain constructor or a cached reflective constructor that fills
 * in defaults for absent keys. Writing always emits both keys in this order.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HomePageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageRequest>() {
  /**
   * The order here matters: selectName returns 0 for "mappings" and 1 for "page_source", matching
   * the when branches below, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mappings", "page_source")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "mappings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "page_source")

  @Volatile
  private var constructorRef: Constructor<HomePageRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HomePageRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): HomePageRequest {
    var mappings: Map<String, String>? = null
    var pageSource: String? = null
    // Starts with every bit set. Bit 0 is cleared when mappings is read and bit 1 when page_source
    // is read, so a bit still set marks a parameter left to its default; for example, a body with
    // only mappings gives 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws rather than falling back to a default, and a repeated
            // key simply overwrites the earlier value.
            mappings = mapOfStringStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("mappings", "mappings", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            pageSource = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("page_source", "page_source", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both locals are non-null and the non-null
    // assertions cannot fail.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomePageRequest(
          mappings = mappings!!,
          page_source = pageSource!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HomePageRequest> = this.constructorRef ?:
          HomePageRequest::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      return localConstructor.newInstance(
          mappings,
          pageSource,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HomePageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mappings")
    mapOfStringStringAdapter.toJson(writer, value_.mappings)
    writer.name("page_source")
    stringAdapter.toJson(writer, value_.page_source)
    writer.endObject()
  }
}
