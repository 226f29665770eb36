/*
 * Converts between JSON and the card fragment. fromJson fills the card number and two integer
 * point counts by matching keys against RESPONSE_NAMES, and toJson writes the three keys back in
 * that order. As with the address adapter, the caller opens and closes the enclosing object.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object T1CardImpl_ResponseAdapter {
  object T1Card : Adapter<tech.valteno.falconnetworking.core.fragment.T1Card> {

    /**
     * A key missing from the object leaves its property null. pointsBalance and
     * pointsExpiryThisYear are read as integers, not strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): tech.valteno.falconnetworking.core.fragment.T1Card {
      var cardNo: String? = null
      var pointsBalance: Int? = null
      var pointsExpiryThisYear: Int? = null

      // Index 0 fills cardNo, 1 pointsBalance and 2 pointsExpiryThisYear; any other result from
      // selectName stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cardNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pointsBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pointsExpiryThisYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.core.fragment.T1Card(
        cardNo = cardNo,
        pointsBalance = pointsBalance,
        pointsExpiryThisYear = pointsExpiryThisYear
      )
    }

    /**
     * Writes all three keys even when a value is null, so the output always has the same shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.core.fragment.T1Card) {
      writer.name("cardNo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNo)
      writer.name("pointsBalance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsBalance)
      writer.name("pointsExpiryThisYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsExpiryThisYear)
    }

    /**
     * The order must match the numbered branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("cardNo", "pointsBalance", "pointsExpiryThisYear")
  }
}
