/*
 * Converts Province objects to and from JSON objects through Moshi, handing strings and the two
 * list types to delegate adapters. fromJson matches keys against a fixed option list and records
 * in a bit mask which of the eight keys it saw. It then builds the Province directly when every
 * key appeared, or else through Kotlin's default-argument constructor so that missing keys take
 * their declared defaults. That constructor is found by reflection once and cached. toJson writes
 * all eight keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProvinceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Province>() {
  /**
   * selectName returns the index in this list, and fromJson relies on it: index n selects a when
   * branch and clears bit 1 shl n of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default_name", "code",
      "region_id", "name", "sort_order", "country_id", "district", "regions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "defaultName")

  private val listOfDistrictAdapter: JsonAdapter<List<District>> =
      moshi.adapter<List<District>>(Types.newParameterizedType(List::class.java,
      District::class.java), emptySet(), "districts")

  private val nullableListOfPostcodeRegionAdapter: JsonAdapter<List<PostcodeRegion>?> =
      moshi.adapter<List<PostcodeRegion>?>(Types.newParameterizedType(List::class.java,
      PostcodeRegion::class.java), emptySet(), "regions")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Province").append(')') }

  override fun fromJson(reader: JsonReader): Province {
    var defaultName: String? = null
    var code: String? = null
    var regionId: String? = null
    var name: String? = null
    var sortOrder: String? = null
    var countryId: String? = null
    var districts: List<District>? = null
    var regions: List<PostcodeRegion>? = null
    // All bits start set, and each recognised key clears its own bit, so a bit still set later
    // means that property takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          defaultName = stringAdapter.fromJson(reader)
          // A non-null property rejects an explicit JSON null with an error naming both the
          // property and the key.
          if (defaultName == null) {
            throw Util.unexpectedNull("defaultName", "default_name", reader)
          }
          mask = mask and 0x1.inv()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
          mask = mask and 0x2.inv()
        }
        2 -> {
          regionId = stringAdapter.fromJson(reader)
          if (regionId == null) {
            throw Util.unexpectedNull("regionId", "region_id", reader)
          }
          mask = mask and 0x4.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask = mask and 0x8.inv()
        }
        4 -> {
          sortOrder = stringAdapter.fromJson(reader)
          if (sortOrder == null) {
            throw Util.unexpectedNull("sortOrder", "sort_order", reader)
          }
          mask = mask and 0x10.inv()
        }
        5 -> {
          countryId = stringAdapter.fromJson(reader)
          if (countryId == null) {
            throw Util.unexpectedNull("countryId", "country_id", reader)
          }
          mask = mask and 0x20.inv()
        }
        6 -> {
          districts = listOfDistrictAdapter.fromJson(reader)
          if (districts == null) {
            throw Util.unexpectedNull("districts", "district", reader)
          }
          mask = mask and 0x40.inv()
        }
        7 -> {
          // There is no null check here, so an explicit null keeps regions null and still clears
          // its bit, while an absent key leaves the default empty list.
          regions = nullableListOfPostcodeRegionAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every key appeared and the plain
    // constructor is used; the casts hold because each non-null value was checked when read.
    return if (mask == 0xffffff00.toInt()) {
      Province(
          defaultName = defaultName as String,
          code = code as String,
          regionId = regionId as String,
          name = name as String,
          sortOrder = sortOrder as String,
          countryId = countryId as String,
          districts = districts as List<District>,
          regions = regions
      )
    } else {
      // The default-argument constructor takes the eight values plus the mask and a marker
      // argument, and it is looked up only on first need.
      val constructorRef = this.constructorRef
                ?: Province::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only code and name present, the mask is -1 and not 0x2 and not 0x8 =
      // 0xfffffff5, so defaultName, regionId, sortOrder and countryId become empty strings and
      // both lists become empty, because their bits stay set.
      constructorRef.newInstance(
          defaultName,
          code,
          regionId,
          name,
          sortOrder,
          countryId,
          districts,
          regions,
          mask,
          null
      )
    }
  }

  /**
   * Volatile so that a constructor cached by one thread is visible to others; concurrent first
   * calls may each look it up before one is stored.
   */
  @Volatile
  private var constructorRef: Constructor<Province>? = null

  override fun toJson(writer: JsonWriter, value_: Province?) {
    // Null is refused here, so callers that need to write null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the same order as the options list.
    writer.beginObject()
    writer.name("default_name")
    stringAdapter.toJson(writer, value_.defaultName)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("region_id")
    stringAdapter.toJson(writer, value_.regionId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sort_order")
    stringAdapter.toJson(writer, value_.sortOrder)
    writer.name("country_id")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("district")
    listOfDistrictAdapter.toJson(writer, value_.districts)
    writer.name("regions")
    nullableListOfPostcodeRegionAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }
}
