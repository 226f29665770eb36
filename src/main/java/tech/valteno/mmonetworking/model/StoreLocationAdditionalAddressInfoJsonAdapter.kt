/*
 * Reads and writes StoreLocationAdditionalAddressInfo as a JSON object through Moshi. fromJson
 * matches keys against a fixed option list and parses each value with one shared String adapter.
 * It records which fields were seen in a bit mask. When all six appear it calls the primary
 * constructor directly. Otherwise it looks up the Kotlin defaults constructor once, caches it, and
 * lets the mask choose which fields take their empty defaults. toJson always writes all six keys
 * in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreLocationAdditionalAddressInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreLocationAdditionalAddressInfo>() {
  /**
   * Index order here must match the when branches in fromJson: position 0 is subdistrict_id,
   * through 5 for district_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subdistrict_id", "subdistrict",
      "district", "region_id", "region_name", "district_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subDistrictId")

  @Volatile
  private var constructorRef: Constructor<StoreLocationAdditionalAddressInfo>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StoreLocationAdditionalAddressInfo")
      append(')') }

  override fun fromJson(reader: JsonReader): StoreLocationAdditionalAddressInfo {
    var subDistrictId: String? = null
    var subDistrict: String? = null
    var district: String? = null
    var regionId: String? = null
    var regionName: String? = null
    var districtId: String? = null
    // Starts with all bits set, and reading field n clears bit n, so a set bit means the field was
    // absent. Example: if only district and region_id are present, bits 2 and 3 are cleared and
    // the mask is -13, so bits 0, 1, 4 and 5 still mark fields that take defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null is rejected here rather than replaced by the default. A repeated key
            // overwrites the earlier value.
            subDistrictId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subDistrictId", "subdistrict_id", reader)
            mask = mask and (1.inv())
        }
        1 -> {
            subDistrict = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subDistrict", "subdistrict", reader)
            mask = mask and (2.inv())
        }
        2 -> {
            district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district", "district", reader)
            mask = mask and (4.inv())
        }
        3 -> {
            regionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId", "region_id", reader)
            mask = mask and (8.inv())
        }
        4 -> {
            regionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionName", "region_name", reader)
            mask = mask and (16.inv())
        }
        5 -> {
            districtId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("districtId", "district_id", reader)
            mask = mask and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its low six bits cleared, meaning every key was read and each local is
    // non-null, so the casts below hold.
    if (mask == -64) {
      return StoreLocationAdditionalAddressInfo(
        subDistrictId as String,
        subDistrict as String,
        district as String,
        regionId as String,
        regionName as String,
        districtId as String
      )
    } else {
      // The lookup happens once and is cached in constructorRef. The trailing null fills the
      // marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          StoreLocationAdditionalAddressInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          subDistrictId,
          subDistrict,
          district,
          regionId,
          regionName,
          districtId,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreLocationAdditionalAddressInfo?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("subdistrict_id")
      stringAdapter.toJson(writer, value_.subDistrictId)
      writer.name("subdistrict")
      stringAdapter.toJson(writer, value_.subDistrict)
      writer.name("district")
      stringAdapter.toJson(writer, value_.district)
      writer.name("region_id")
      stringAdapter.toJson(writer, value_.regionId)
      writer.name("region_name")
      stringAdapter.toJson(writer, value_.regionName)
      writer.name("district_id")
      stringAdapter.toJson(writer, value_.districtId)
      writer.endObject() }
}
