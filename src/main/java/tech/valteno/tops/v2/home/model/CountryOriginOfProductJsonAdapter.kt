/*
 * Converts CountryOriginOfProduct to and from JSON for Moshi. fromJson matches keys by index,
 * records in a bit mask which fields appeared, then calls either the plain constructor or the
 * reflective defaults constructor. toJson writes both fields.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CountryOriginOfProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryOriginOfProduct>() {
  /**
   * The key order fixes the indices selectName returns: 0 for country_name, 1 for country_flag.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_name", "country_flag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryName")

  /**
   * Caches the defaults constructor; volatile so other threads see it, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CountryOriginOfProduct>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CountryOriginOfProduct").append(')')
    }

  override fun fromJson(reader: JsonReader): CountryOriginOfProduct {
    var countryName: String? = null
    var countryFlag: String? = null
    // Every bit starts set; clearing bit 0 or bit 1 marks that field as supplied, and the defaults
    // constructor fills only fields whose bit stays set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // countryName
          countryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryName",
              "country_name", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // countryFlag
          countryFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryFlag",
              "country_flag", reader)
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

    // With both keys present the mask is 0xfffffffc. With only country_name it stays 0xfffffffd,
    // so countryFlag takes its empty-string default.
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CountryOriginOfProduct(
          countryName = countryName as String,
          countryFlag = countryFlag as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CountryOriginOfProduct> = this.constructorRef ?:
          CountryOriginOfProduct::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          countryName,
          countryFlag,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CountryOriginOfProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_name")
    stringAdapter.toJson(writer, value_.countryName)
    writer.name("country_flag")
    stringAdapter.toJson(writer, value_.countryFlag)
    writer.endObject()
  }
}
