/*
 * Reads and writes OpeningHour as a JSON object with keys from, to and day, using one shared
 * string adapter for all three. fromJson clears one mask bit per key it reads. When any key is
 * missing, it calls the synthetic defaults constructor through cached reflection, so absent fields
 * take OpeningHour's empty-string defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpeningHourJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpeningHour>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "day")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "from")

  @Volatile
  private var constructorRef: Constructor<OpeningHour>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OpeningHour)"

  override fun fromJson(reader: JsonReader): OpeningHour {
    var from: String? = null
    var to: String? = null
    var day: String? = null
    // Bits 0, 1 and 2 track from, to and day, matching the order of the options.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws, naming both property and key; it does not fall back to the empty
          // default.
          from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
              reader)
          mask = mask and (1.inv())
        }
        1 -> {
          to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
          mask = mask and (4.inv())
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8. With only "day" present the mask is -5, so from and to
    // keep their bits set and become "" through the defaults constructor.
    if (mask == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      return OpeningHour(
          from!!,
          to!!,
          day!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OpeningHour::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The placeholder nulls for unread strings are accepted here because their set mask bits
      // make the constructor replace them with defaults.
      return localConstructor.newInstance(
          from,
          to,
          day,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpeningHour?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    stringAdapter.toJson(writer, value_.from)
    writer.name("to")
    stringAdapter.toJson(writer, value_.to)
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.endObject()
  }
}
