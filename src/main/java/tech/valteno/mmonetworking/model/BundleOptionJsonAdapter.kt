/*
 * Converts BundleOption to and from JSON objects keyed option_selections, option_qty, option_id
 * and option_uid, with one Int adapter shared by the quantity and the id. Reading tracks the keys
 * it has seen in a bitmask. With all four keys present it calls the constructor directly;
 * otherwise a reflectively found constructor applies the class defaults to the missing ones.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BundleOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundleOption>() {
  /**
   * Must list the keys in the same order as the when branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("option_selections", "option_qty",
      "option_id", "option_uid")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "optionSelections")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "optionQty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionUid")

  @Volatile
  private var constructorRef: Constructor<BundleOption>? = null

  /**
   * 34 is the result's length: 21 for the prefix, 12 for BundleOption and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BundleOption").append(')') }

  override fun fromJson(reader: JsonReader): BundleOption {
    var optionSelections: List<Int>? = null
    // These values are placeholders only; absent keys keep their mask bit set, so the constructor
    // substitutes defaults.
    var optionQty: Int? = 0
    var optionId: Int? = 0
    var optionUid: String? = null
    // Bits 0 to 3 stand for option_selections, option_qty, option_id and option_uid in turn.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null under a present key throws here instead of using the default.
          optionSelections = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("optionSelections", "option_selections", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          optionQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionQty",
              "option_qty", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          optionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
              "option_id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          optionUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionUid",
              "option_uid", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // All four keys present gives 0xfffffff0. If only option_qty and option_uid arrive, the mask
    // is 0xfffffff5, so the reflective path runs and optionSelections becomes an empty list and
    // optionId 0.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BundleOption(
          optionSelections as List<Int>,
          optionQty as Int,
          optionId as Int,
          optionUid as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: BundleOption::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set selects that parameter's default; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          optionSelections,
          optionQty,
          optionId,
          optionUid,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BundleOption?) {
    // Null values are rejected; callers must wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("option_selections")
    listOfIntAdapter.toJson(writer, value_.optionSelections)
    writer.name("option_qty")
    intAdapter.toJson(writer, value_.optionQty)
    writer.name("option_id")
    intAdapter.toJson(writer, value_.optionId)
    writer.name("option_uid")
    stringAdapter.toJson(writer, value_.optionUid)
    writer.endObject()
  }
}
