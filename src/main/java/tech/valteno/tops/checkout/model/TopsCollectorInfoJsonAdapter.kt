/*
 * Reads and writes TopsCollectorInfo as JSON, passing both fields through one String adapter.
 * While reading, a bit mask records which keys appeared. If both appeared, the primary constructor
 * is called directly. Otherwise the Kotlin defaults constructor is used, so each missing field
 * keeps its declared default.
 */
package tech.valteno.tops.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsCollectorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TopsCollectorInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "mobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<TopsCollectorInfo>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TopsCollectorInfo").append(')') }

  override fun fromJson(reader: JsonReader): TopsCollectorInfo {
    var name: String? = null
    var mobile: String? = null
    // Starts with every bit set; reading name clears bit 0 and reading mobile clears bit 1, so
    // both give -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for either field throws rather than falling back to the default.
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Any other key is skipped along with its value instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields present: call the primary constructor directly
    if (mask0 == -4) {
      return TopsCollectorInfo(name!!, mobile!!)
    } else {
      // Found by reflection once and then cached. For example, reading only name leaves mask0 at
      // -2, so set bit 1 tells the constructor to use mobile's default empty string.
      val localConstructor = this.constructorRef ?: TopsCollectorInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(name, mobile, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsCollectorInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}
