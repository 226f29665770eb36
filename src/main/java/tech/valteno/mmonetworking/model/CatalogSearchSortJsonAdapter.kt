/*
 * Reads and writes CatalogSearchSort as a JSON object with "code" and "name", using the same mask
 * scheme as CatalogSearchPageJsonAdapter. Bit 0 tracks code and bit 1 tracks name. A missing key
 * falls back to the class default through a cached reflective constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogSearchSortJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogSearchSort>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "name")

  /**
   * One string adapter serves both keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<CatalogSearchSort>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CatalogSearchSort)"

  /**
   * A null value under either key throws; an absent key does not.
   */
  override fun fromJson(reader: JsonReader): CatalogSearchSort {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. Example: {"code":"x"} leaves mask0 at 0xfffffffe, so
    // name takes its default, the empty string.
    if (mask0 == 0xfffffffc.toInt()) {
      return CatalogSearchSort(
          code = code!!,
          name = name!!
      )
    } else {
      // The looked-up signature is two strings, the int mask, and the marker type; the marker
      // argument itself is passed as null.
      val localConstructor: Constructor<CatalogSearchSort> = this.constructorRef ?:
          CatalogSearchSort::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          code,
          name,
          mask0,
          null
      )
    }
  }

  /**
   * Both fields are always written; a null value throws unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CatalogSearchSort?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
