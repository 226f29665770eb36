/*
 * Reads and writes an APIOrFilter as a JSON object with one key, apiFilters. Reading clears a mask
 * bit when that key is seen. It then calls the direct constructor if the key was present, or a
 * cached reflective constructor that substitutes the default list if it was not.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrFilterJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apiFilters")

  private val listOfAPIFilterAdapter: JsonAdapter<List<APIFilter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, APIFilter::class.java), emptySet(),
      "apiFilters")

  @Volatile
  private var constructorRef: Constructor<APIOrFilter>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("APIOrFilter").append(')') }

  override fun fromJson(reader: JsonReader): APIOrFilter {
    var apiFilters1: List<APIFilter>? = null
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
          // A JSON null here throws instead of yielding the default; if the key appears twice, the
          // last list is kept.
          apiFilters1 = listOfAPIFilterAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("apiFilters", "apiFilters", reader)
          mask0 = mask0 and (1.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 1 cleared, meaning apiFilters was read; an object like {} leaves
    // -1 and takes the else branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIOrFilter(apiFilters1 as List<APIFilter>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: APIOrFilter::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Bit 1 still set in mask0 tells the constructor to use the default empty list in place of
      // the null passed for apiFilters.
      localConstructor.newInstance(apiFilters1, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIOrFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiFilters")
    listOfAPIFilterAdapter.toJson(writer, value_.apiFilters)
    writer.endObject()
  }
}
