/*
 * Converts ProfileCards to and from JSON with Moshi, using one shared String adapter for all six
 * fields. fromJson reads keys in any order into nullable locals and skips unknown keys. It
 * constructs ProfileCards only once every key has been seen with a non-null value. toJson writes
 * the six keys in declaration order, whatever order they had when read.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileCardsJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileCards>() {
  /**
   * Positions 0 to 5 here must stay in step with the when branches in fromJson. Adding a field
   * means appending its name and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNo", "cardType",
      "parentMemberName", "pointsExpiryThisYear", "pointsBalance", "authorityType")

  /**
   * All six properties are Strings, so this one adapter serves every field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNo")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProfileCards").append(')')
    }

  override fun fromJson(reader: JsonReader): ProfileCards {
    var cardNo: String? = null
    var cardType: String? = null
    var parentMemberName: String? = null
    var pointsExpiryThisYear: String? = null
    var pointsBalance: String? = null
    var authorityType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known key throws unexpectedNull right away. For example,
      // {"cardNo":null,...} fails before any later key is read.
      when (reader.selectName(options)) {
        0 -> cardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNo",
            "cardNo", reader)
        1 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
            "cardType", reader)
        2 -> parentMemberName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("parentMemberName", "parentMemberName", reader)
        3 -> pointsExpiryThisYear = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pointsExpiryThisYear", "pointsExpiryThisYear", reader)
        4 -> pointsBalance = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pointsBalance", "pointsBalance", reader)
        5 -> authorityType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorityType", "authorityType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array whole, so unknown structures leave the
          // loop positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only here, after endObject, and are checked in argument order. If
    // both cardNo and authorityType are absent, the error names cardNo.
    return ProfileCards(
        cardNo = cardNo ?: throw Util.missingProperty("cardNo", "cardNo", reader),
        cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
        parentMemberName =
        parentMemberName ?: throw Util.missingProperty("parentMemberName", "parentMemberName",
            reader),
        pointsExpiryThisYear = pointsExpiryThisYear ?:
        throw Util.missingProperty("pointsExpiryThisYear", "pointsExpiryThisYear", reader),
        pointsBalance = pointsBalance ?: throw Util.missingProperty("pointsBalance",
            "pointsBalance", reader),
        authorityType = authorityType ?: throw Util.missingProperty("authorityType",
            "authorityType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileCards?) {
    // Writing null is refused, so an enclosing adapter must use nullSafe() to emit JSON null for
    // an absent card.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNo")
    stringAdapter.toJson(writer, value.cardNo)
    writer.name("cardType")
    stringAdapter.toJson(writer, value.cardType)
    writer.name("parentMemberName")
    stringAdapter.toJson(writer, value.parentMemberName)
    writer.name("pointsExpiryThisYear")
    stringAdapter.toJson(writer, value.pointsExpiryThisYear)
    writer.name("pointsBalance")
    stringAdapter.toJson(writer, value.pointsBalance)
    writer.name("authorityType")
    stringAdapter.toJson(writer, value.authorityType)
    writer.endObject()
  }
}
