/*
 * Converts RatingOption values to and from JSON objects whose six keys all hold strings. fromJson
 * accepts the keys in any order and rejects an explicit null. For each key it reads, it clears one
 * bit of mask. When all six keys arrive, it calls the constructor directly. Otherwise it hands the
 * mask to a reflectively found constructor, so the missing keys take their Kotlin defaults. toJson
 * writes all six keys in a fixed order. Every call shares the option table, the string adapter and
 * the cached constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingOptionJsonAdapter(moshi: Moshi) : JsonAdapter<RatingOption>() {
  /**
   * The order of these names fixes the indexes that selectName returns, and the branches in
   * fromJson match those indexes one to one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "rating_id", "option_id",
      "position", "rating_code", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  /**
   * This is filled on the first partial object. Concurrent first calls may each do the lookup and
   * store it, and later calls reuse whichever was stored.
   */
  @Volatile
  private var constructorRef: Constructor<RatingOption>? = null

  override fun fromJson(reader: JsonReader): RatingOption {
    var code: String? = null
    var ratingId: String? = null
    var optionId: String? = null
    var position: String? = null
    var ratingCode: String? = null
    var value: String? = null
    // Starts with every bit set. Bit n is cleared when the key at index n is read, so any bit
    // still set marks a parameter that should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and its bit simply
      // stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          ratingId = stringAdapter.fromJson(reader)
          if (ratingId == null) {
            throw Util.unexpectedNull("ratingId", "rating_id", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          optionId = stringAdapter.fromJson(reader)
          if (optionId == null) {
            throw Util.unexpectedNull("optionId", "option_id", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          position = stringAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          ratingCode = stringAdapter.fromJson(reader)
          if (ratingCode == null) {
            throw Util.unexpectedNull("ratingCode", "rating_code", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 5 all cleared leaves 0xffffffc0. With only code and value present, the mask is
    // 0xffffffde instead, so control falls through to the defaults constructor.
    if (mask == 0xffffffc0.toInt()) {
      return RatingOption(
          code = code as String,
          ratingId = ratingId as String,
          optionId = optionId as String,
          position = position as String,
          ratingCode = ratingCode as String,
          value = value as String
      )
    }
    val localConstructor: Constructor<RatingOption>? = this.constructorRef
    // The extra Int and marker parameters match Kotlin's synthetic defaults constructor. The nulls
    // passed for missing fields are ignored wherever their mask bit is set.
    val constructor: Constructor<RatingOption> = localConstructor ?:
        RatingOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructor.newInstance(code, ratingId, optionId, position, ratingCode, value, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: RatingOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("rating_id")
    stringAdapter.toJson(writer, value_.ratingId)
    writer.name("option_id")
    stringAdapter.toJson(writer, value_.optionId)
    writer.name("position")
    stringAdapter.toJson(writer, value_.position)
    writer.name("rating_code")
    stringAdapter.toJson(writer, value_.ratingCode)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RatingOption").append(')') }
}
