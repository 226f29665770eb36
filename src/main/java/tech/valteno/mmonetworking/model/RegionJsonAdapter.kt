/*
 * Converts Region values to and from JSON with an Int region_id and two string keys. fromJson
 * records which keys appeared in a bit mask. A complete object goes through the normal
 * constructor. A partial one goes through a cached reflective defaults constructor, which fills
 * the missing fields with Region's declared defaults. toJson writes all three keys, even when they
 * hold default values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
  private val options: JsonReader.Options = JsonReader.Options.of("region_id", "region",
      "region_code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "regionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "region")

  @Volatile
  private var constructorRef: Constructor<Region>? = null

  override fun fromJson(reader: JsonReader): Region {
    // Starts at 0 rather than null, so it can fill the primitive int parameter of the defaults
    // constructor when region_id is absent. In that case bit 0 stays set and the default is used
    // anyway.
    var regionId: Int? = 0
    var region: String? = null
    var regionCode: String? = null
    // Bits 0 to 2 map to region_id, region and region_code, in the same order as options.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          regionId = intAdapter.fromJson(reader)
          // An explicit JSON null is an error here, not a request for the default.
          if (regionId == null) {
            throw Util.unexpectedNull("regionId", "region_id", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          region = stringAdapter.fromJson(reader)
          if (region == null) {
            throw Util.unexpectedNull("region", "region", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          regionCode = stringAdapter.fromJson(reader)
          if (regionCode == null) {
            throw Util.unexpectedNull("regionCode", "region_code", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits were cleared. A body holding only region_id leaves
    // 0xfffffffe, so region and region_code become empty strings through the defaults constructor.
    if (mask == 0xfffffff8.toInt()) {
      return Region(
          regionId = regionId!!,
          region = region as String,
          regionCode = regionCode as String
      )
    }
    val localConstructor: Constructor<Region>? = this.constructorRef
    val constructor: Constructor<Region> = localConstructor ?:
        Region::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Arguments follow the primary constructor's order, then the mask, then the marker slot.
    return constructor.newInstance(regionId, region, regionCode, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: Region?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("region_id")
    intAdapter.toJson(writer, value_.regionId)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("region_code")
    stringAdapter.toJson(writer, value_.regionCode)
    writer.endObject()
  }

  /**
   * The capacity of 28 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Region").append(')') }
}
