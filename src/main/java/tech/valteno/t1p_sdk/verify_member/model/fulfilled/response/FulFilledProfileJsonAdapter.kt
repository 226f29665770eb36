/*
 * Turns FulFilledProfile to and from JSON with Moshi. fromJson reads each key, matches it against
 * options by index, decodes the value with a shared String or Int adapter into a nullable local,
 * and builds the profile only once all six have been seen. toJson writes the same six keys in a
 * fixed order.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FulFilledProfileJsonAdapter(moshi: Moshi) : JsonAdapter<FulFilledProfile>() {
  /**
   * The position of each name here is the number selectName returns, so reordering this list means
   * reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNo",
      "points", "memberFirstNameEng", "memberLastNameEng", "memberFirstNameThai",
      "memberLastNameThai")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "points")

  override fun toString(): String = "GeneratedJsonAdapter(FulFilledProfile)"

  /**
   * Each local stays null until its key appears, which is how missing keys are detected after the
   * loop; if a key is repeated, the last value wins.
   */
  override fun fromJson(reader: JsonReader): FulFilledProfile {
    reader.beginObject()
    var cardNo: String? = null
    var points: Int? = null
    var memberFirstNameEng: String? = null
    var memberLastNameEng: String? = null
    var memberFirstNameThai: String? = null
    var memberLastNameThai: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, instead of being treated later as a missing
        // key.
        0 -> cardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNo", "cardNo",
            reader)
        1 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
            reader)
        2 -> memberFirstNameEng = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberFirstNameEng", "memberFirstNameEng", reader)
        3 -> memberLastNameEng = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberLastNameEng", "memberLastNameEng", reader)
        4 -> memberFirstNameThai = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberFirstNameThai", "memberFirstNameThai", reader)
        5 -> memberLastNameThai = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberLastNameThai", "memberLastNameThai", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader at the next key, so extra server
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so the first absent key is reported: {"cardNo":"1","points":5}
    // fails on memberFirstNameEng.
    return FulFilledProfile(
        cardNo = cardNo ?: throw Util.missingProperty("cardNo", "cardNo", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader),
        memberFirstNameEng = memberFirstNameEng ?: throw
            Util.missingProperty("memberFirstNameEng", "memberFirstNameEng", reader),
        memberLastNameEng = memberLastNameEng ?: throw
            Util.missingProperty("memberLastNameEng", "memberLastNameEng", reader),
        memberFirstNameThai = memberFirstNameThai ?: throw
            Util.missingProperty("memberFirstNameThai", "memberFirstNameThai", reader),
        memberLastNameThai = memberLastNameThai ?: throw
            Util.missingProperty("memberLastNameThai", "memberLastNameThai", reader)
    )
  }

  /**
   * Every field is always written, with keys in constructor order whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value_: FulFilledProfile?) {
    // A null profile is refused here; nullable values need this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNo")
    stringAdapter.toJson(writer, value_.cardNo)
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.name("memberFirstNameEng")
    stringAdapter.toJson(writer, value_.memberFirstNameEng)
    writer.name("memberLastNameEng")
    stringAdapter.toJson(writer, value_.memberLastNameEng)
    writer.name("memberFirstNameThai")
    stringAdapter.toJson(writer, value_.memberFirstNameThai)
    writer.name("memberLastNameThai")
    stringAdapter.toJson(writer, value_.memberLastNameThai)
    writer.endObject()
  }
}
