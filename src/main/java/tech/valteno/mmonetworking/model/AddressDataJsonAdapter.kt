/*
 * Converts AddressData to and from a JSON object with four snake_case keys, handing each value to
 * Moshi's Int or String adapter. While reading, a bit mask records which keys were seen. If all
 * four appear, the plain constructor is used; otherwise a reflective constructor, cached after its
 * first lookup, receives the mask.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * A `@JsonClass`-generated adapter for [AddressData] that uses the synthetic constructor
 * with a mask and `DEFAULT_CONSTRUCTOR_MARKER` so that omitted JSON fields fall back
 * to their Kotlin default values (0 / "") rather than failing on non-nullable primitives.
 */
class AddressDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddressData>() {
  /**
   * Index order here sets the branch numbers in fromJson: 0 region_id, 1 district_id, 2
   * subdistrict_id, 3 postcode.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("region_id", "district_id", "subdistrict_id", "postcode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "regionId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "postcode")

  /**
   * Looked up on the first partial object and reused afterwards; concurrent first calls may each
   * do the lookup, and both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AddressData>? = null

  override fun fromJson(reader: JsonReader): AddressData {
    var regionId = 0
    var districtId = 0
    var subdistrictId = 0
    var postcode: String? = null

    // Starts with every bit set; bits 0 to 3 stand for the four fields in option order, and a bit
    // is cleared when its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default.
          regionId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("regionId", "region_id", reader)
          mask = mask and 0xfffffffe.toInt() // Null-out this bit.
        }
        1 -> {
          districtId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("districtId", "district_id", reader)
          mask = mask and 0xfffffffd.toInt() // Null-out this bit.
        }
        2 -> {
          subdistrictId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subdistrictId", "subdistrict_id", reader)
          mask = mask and 0xfffffffb.toInt() // Null-out this bit.
        }
        3 -> {
          postcode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("postcode", "postcode", reader)
          mask = mask and 0xfffffff7.toInt() // Null-out this bit.
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Matches only when all four keys were present; region_id and postcode alone leave 0xfffffff6,
    // so districtId and subdistrictId keep their defaults.
    return if (mask == 0xfffffff0.toInt()) {
      // The cast holds because clearing bit 3 required a non-null postcode.
      AddressData(regionId, districtId, subdistrictId, postcode as String)
    } else {
      val localConstructor = constructorRef
        ?: AddressData::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
          constructorRef = it
        }
      localConstructor.newInstance(regionId, districtId, subdistrictId, postcode, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("region_id")
    intAdapter.toJson(writer, value_.regionId)
    writer.name("district_id")
    intAdapter.toJson(writer, value_.districtId)
    writer.name("subdistrict_id")
    intAdapter.toJson(writer, value_.subdistrictId)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.endObject()
  }

  override fun toString(): String =
    "GeneratedJsonAdapter(${"AddressData"})"
}
