/*
 * Reads and writes an AuthenticateProfile as a JSON object with six required keys. fromJson stores
 * each recognised key in a nullable local as it arrives, in any order, and skips unknown keys. A
 * JSON null for a key fails as soon as that key is read. A missing key fails only after the object
 * is closed. One String adapter handles the card number and the four names, and an Int adapter
 * handles points. toJson writes all six keys in a fixed order.
 */
package tech.valteno.t1p_sdk.base.model.authenticate.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthenticateProfileJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticateProfile>() {
  /**
   * Indices 0 to 5 of these names are the branch numbers in fromJson, so the order here must match
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNo", "points",
      "memberFirstNameEng", "memberLastNameEng", "memberFirstNameThai", "memberLastNameThai")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNo")

  /**
   * The points value is read and written through the primitive int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "points")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AuthenticateProfile").append(')') }

  public override fun fromJson(reader: JsonReader): AuthenticateProfile {
    var cardNo: String? = null
    // Nullable so that an absent points key can be told apart from a real 0.
    var points: Int? = null
    var memberFirstNameEng: String? = null
    var memberLastNameEng: String? = null
    var memberFirstNameThai: String? = null
    var memberLastNameThai: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> cardNo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardNo", "cardNo", reader)
        1 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
            reader)
        2 -> memberFirstNameEng = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberFirstNameEng", "memberFirstNameEng", reader)
        3 -> memberLastNameEng = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberLastNameEng", "memberLastNameEng", reader)
        4 -> memberFirstNameThai = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberFirstNameThai", "memberFirstNameThai", reader)
        5 -> memberLastNameThai = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberLastNameThai", "memberLastNameThai", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in parameter order, so only the first missing one is reported; for
    // example, an object lacking both points and cardNo fails on cardNo.
    return AuthenticateProfile(
        cardNo = cardNo ?: throw Util.missingProperty("cardNo", "cardNo", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader),
        memberFirstNameEng = memberFirstNameEng ?: throw Util.missingProperty("memberFirstNameEng",
            "memberFirstNameEng", reader),
        memberLastNameEng = memberLastNameEng ?: throw Util.missingProperty("memberLastNameEng",
            "memberLastNameEng", reader),
        memberFirstNameThai = memberFirstNameThai ?:
            throw Util.missingProperty("memberFirstNameThai", "memberFirstNameThai", reader),
        memberLastNameThai = memberLastNameThai ?: throw Util.missingProperty("memberLastNameThai",
            "memberLastNameThai", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthenticateProfile?) {
    // Only non-null profiles can be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key names written here match the options above, so a profile written by toJson can be
    // read back by fromJson.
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
