/*
 * Reads and writes StoreCoordinates as a JSON object with latitude and longitude keys. fromJson
 * clears one mask bit for each key it finds. When both keys were present it calls the plain
 * constructor; otherwise it calls the cached mask-taking constructor, which fills in defaults.
 * toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreCoordinatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreCoordinates>() {
  /**
   * Index 0 is latitude and index 1 is longitude, and these indexes pick the branch and the mask
   * bit below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  @Volatile
  private var constructorRef: Constructor<StoreCoordinates>? = null

  /**
   * 38 is the length of GeneratedJsonAdapter(StoreCoordinates), which is 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StoreCoordinates").append(')') }

  override fun fromJson(reader: JsonReader): StoreCoordinates {
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    // Bit 0 tracks latitude and bit 1 tracks longitude; clearing both gives 0xfffffffc.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           latitude = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("latitude", "latitude", reader)
           mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
           longitude = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("longitude", "longitude", reader)
           mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
           // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffc.toInt()) {
      return StoreCoordinates(
        latitude = latitude as Double,
        longitude = longitude as Double
      )
    }
    // For example, JSON with only latitude leaves mask at 0xfffffffd with bit 1 set, so this path
    // runs and the constructor swaps the passed longitude of 0.0 for its declared default, which
    // is also 0.0.
    val localConstructor: Constructor<StoreCoordinates> = constructorRef ?:
        StoreCoordinates::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        latitude,
        longitude,
        mask,
        null
    )
  }

  /**
   * Rejects null instead of writing a JSON null; wrap this adapter with nullSafe() for nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value: StoreCoordinates?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
