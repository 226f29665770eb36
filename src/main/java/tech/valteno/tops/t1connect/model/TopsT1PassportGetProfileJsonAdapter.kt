/*
 * Converts TopsT1PassportGetProfile to and from JSON with Moshi. fromJson walks the object once,
 * matches each key against options by index, reads the value through the shared string or int
 * adapter and clears that key's bit in mask0. When all five keys arrived it calls the plain
 * constructor; otherwise it calls the Kotlin defaults constructor. toJson writes all five keys in
 * a fixed order.
 */
package tech.valteno.tops.t1connect.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsT1PassportGetProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsT1PassportGetProfile>() {
  /**
   * The index order here must match the when branches in fromJson: firstname 0, lastname 1,
   * card_no 2, phone 3, points 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname",
      "card_no", "phone", "points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "points")

  @Volatile
  private var constructorRef: Constructor<TopsT1PassportGetProfile>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "TopsT1PassportGetProfile" + ")"

  override fun fromJson(reader: JsonReader): TopsT1PassportGetProfile {
    var firstName: String? = null
    var lastName: String? = null
    var cardNo: String? = null
    var phone: String? = null
    var points: Int = 0
    // A bit left set marks a property missing from the JSON, which then takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a known key throws instead of falling back to the default.
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstname", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastname", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          cardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNo", "card_no",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // All of bits 0 to 4 cleared means every key was present, so no defaults are needed and the
    // non-null assertions hold.
    return if (mask0 == 0x1f.inv()) {
      TopsT1PassportGetProfile(
          firstName = firstName!!,
          lastName = lastName!!,
          cardNo = cardNo!!,
          phone = phone!!,
          points = points
      )
    } else {
      // Example: with only firstname and points given, mask0 is ~0x11. The defaults constructor
      // gets null for the three missing strings plus that mask, and fills those strings with empty
      // values.
      val localConstructor: Constructor<TopsT1PassportGetProfile> =
          this.constructorRef ?: TopsT1PassportGetProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          firstName,
          lastName,
          cardNo,
          phone,
          points,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsT1PassportGetProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so reading this output back takes the
    // direct-constructor branch.
    writer.beginObject()
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("card_no")
    stringAdapter.toJson(writer, value_.cardNo)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
