/*
 * Converts between JSON objects and SubDistrict values with Moshi. fromJson reads ten snake_case
 * keys, each as a non-null string, and records in a bit mask which ones appeared. If all appeared
 * it calls the plain constructor; otherwise it calls a reflected defaults constructor. toJson
 * writes the same keys back in a fixed order. One String adapter serves every field, and the
 * reflected constructor is looked up once and cached in a volatile field shared across calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubDistrictJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubDistrict>() {
  /**
   * Order matters: selectName returns the index in this list, and both the when branches and the
   * mask bits (index 0 → 0x1, index 9 → 0x200) depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subdistrict_id", "default_name",
      "code", "district_code", "name", "district_id", "entity_id", "country_id", "zip_code", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subdistrictId")

  /**
   * Volatile so a constructor cached by one thread is visible to others; a race at most repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubDistrict>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SubDistrict").append(')') }

  override fun fromJson(reader: JsonReader): SubDistrict {
    var subdistrictId: String? = null
    var defaultName: String? = null
    var code: String? = null
    var districtCode: String? = null
    var name: String? = null
    var districtId: String? = null
    var entityId: String? = null
    var countryId: String? = null
    var zipCode: String? = null
    var status: String? = null
    // Starts with all 32 bits set; each key read clears its own bit, so a bit left set among the
    // low ten marks a missing key.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a present key throws rather than falling back to a default; a repeated
          // key overwrites the earlier value.
          subdistrictId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subdistrictId", "subdistrict_id", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          defaultName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("defaultName", "default_name", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          code = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          districtCode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("districtCode", "district_code", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          districtId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("districtId", "district_id", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          entityId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("entityId", "entity_id", reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          countryId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("countryId", "country_id", reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          zipCode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("zipCode", "zip_code", reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          status = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
          mask = mask and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, meaning every key was present, so the !!
    // casts below cannot fail.
    return if (mask == 0xfffffc00.toInt()) {
      SubDistrict(
          subdistrictId = subdistrictId!!,
          defaultName = defaultName!!,
          code = code!!,
          districtCode = districtCode!!,
          name = name!!,
          districtId = districtId!!,
          entityId = entityId!!,
          countryId = countryId!!,
          zipCode = zipCode!!,
          status = status!!
      )
    } else {
      // The synthetic constructor takes the ten values, the mask and a marker. For example, if
      // only zip_code is absent, mask is 0xfffffd00, and bit 0x100 makes it use zipCode's declared
      // default.
      val localConstructor = constructorRef ?: SubDistrict::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
       localConstructor.newInstance(
           subdistrictId,
           defaultName,
           code,
           districtCode,
           name,
           districtId,
           entityId,
           countryId,
           zipCode,
           status,
           mask,
           null
             )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubDistrict?) {
    if (value_ == null) {
      // Null is rejected here; callers that need to write nulls wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is written, default values included, in the same order as options.
    writer.name("subdistrict_id")
    stringAdapter.toJson(writer, value_.subdistrictId)
    writer.name("default_name")
    stringAdapter.toJson(writer, value_.defaultName)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("district_code")
    stringAdapter.toJson(writer, value_.districtCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("district_id")
    stringAdapter.toJson(writer, value_.districtId)
    writer.name("entity_id")
    stringAdapter.toJson(writer, value_.entityId)
    writer.name("country_id")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("zip_code")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
