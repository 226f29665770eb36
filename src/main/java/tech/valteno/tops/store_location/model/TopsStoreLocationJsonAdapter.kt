/*
 * Reads and writes TopsStoreLocation JSON by hand through Moshi. fromJson stores each known key in
 * a nullable local and clears one bit of a mask per key seen, skipping unknown keys. At the end
 * the mask picks the construction route: a direct constructor call when all five keys were
 * present, otherwise the Kotlin defaults constructor through reflection, so missing fields take
 * the class defaults. toJson writes the same five keys, and viewTypeId is never read or written.
 */
package tech.valteno.tops.store_location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsStoreLocationJsonAdapter(moshi: Moshi) : JsonAdapter<TopsStoreLocation>() {
  /**
   * The order here fixes the indices that selectName returns (Id 0 through Telephone 4), which
   * match the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name", "Latitude", "Longitude", "Telephone")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
  /**
   * One string adapter serves all four string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

  /**
   * Caches the reflective constructor lookup; concurrent first calls may each look it up, and
   * whichever stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<TopsStoreLocation>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("TopsStoreLocation").append(')')
  }

  override fun fromJson(reader: JsonReader): TopsStoreLocation {
    var id: Int? = null
    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var telephone: String? = null
    // Starts as all ones, and reading key i clears bit i; with only Id and Name present, the mask
    // goes -1 to -2 to -4.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default; a repeated key
          // overwrites the earlier value.
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
            id = value
          mask = mask and 0b11111111111111111111111111111110.toInt()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
            name = value
          mask = mask and 0b11111111111111111111111111111101.toInt()
        }
        2 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "Latitude", reader)
            latitude = value
          mask = mask and 0b11111111111111111111111111111011.toInt()
        }
        3 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "Longitude", reader)
            longitude = value
          mask = mask and 0b11111111111111111111111111110111.toInt()
        }
        4 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone", "Telephone", reader)
            telephone = value
          mask = mask and 0b11111111111111111111111111101111.toInt()
        }
      }
    }
    reader.endObject()
    // Bit 5, for viewTypeId, is never cleared, so a complete object leaves exactly the low five
    // bits zero, which is -32.
    if (mask == 0b11111111111111111111111111100000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsStoreLocation(
        id = id ?: -1,
        name = name ?: "",
        latitude = latitude ?: "",
        longitude = longitude ?: "",
        telephone = telephone ?: ""
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
        TopsStoreLocation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // In the -4 example, the id and name read from JSON are kept, while latitude, longitude,
      // telephone and viewTypeId take defaults, so the fallbacks and the 0 passed for them are
      // ignored.
      return localConstructor.newInstance(
        id ?: -1,
        name ?: "",
        latitude ?: "",
        longitude ?: "",
        telephone ?: "",
        0,
        mask,
        null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; the keys match the options list, so written
   * output reads back the same.
   */
  override fun toJson(writer: JsonWriter, value_: TopsStoreLocation?): Unit = value_.let {
    if (it == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, it.id)
    writer.name("Name")
    stringAdapter.toJson(writer, it.name)
    writer.name("Latitude")
    stringAdapter.toJson(writer, it.latitude)
    writer.name("Longitude")
    stringAdapter.toJson(writer, it.longitude)
    writer.name("Telephone")
    stringAdapter.toJson(writer, it.telephone)
    writer.endObject()
  }
}
