/*
 * Converts JSON objects with integer "similar" and "youmaylike" members to and from
 * InsiderRecommendationIdListDataListDataRecommendationsIdPdpData. fromJson reads the members in
 * any order and records in a bitmask which ones appeared. It then builds the object through the
 * plain constructor, or through a reflective constructor that applies the class defaults when a
 * member is missing. That constructor is looked up once and cached in constructorRef.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [InsiderRecommendationIdListDataListDataRecommendationsIdPdpData]
 */
public class InsiderRecommendationIdListDataListDataRecommendationsIdPdpDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsiderRecommendationIdListDataListDataRecommendationsIdPdpData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("similar", "youmaylike")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "similar")

    @Volatile
    private var constructorRef: Constructor<InsiderRecommendationIdListDataListDataRecommendationsIdPdpData>? =
        null

    /**
     * The capacity 85 is the exact length: 21 characters for "GeneratedJsonAdapter(", 63 for the
     * class name and 1 for ')'.
     */
    public override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(").append("InsiderRecommendationIdListDataListDataRecommendationsIdPdpData").append(')')
    	}

    public override fun fromJson(reader: JsonReader):
        InsiderRecommendationIdListDataListDataRecommendationsIdPdpData {
      var similar: Int? = 0
      var youmaylike: Int? = 0
      // Every bit starts set, and reading a member clears its bit: bit 0 for similar, bit 1 for
      // youmaylike. A bit still set after the loop means the member was absent.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null is rejected through Util.unexpectedNull instead of being stored. A
            // repeated key overwrites the earlier value.
            similar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("similar",
              "similar", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            youmaylike = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("youmaylike",
              "youmaylike", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // When both bits are cleared the mask is 0xfffffffc. If only "similar" appears, mask0 ends
      // as 0xfffffffe, so the else branch runs with bit 1 set and youmaylike takes its declared
      // default.
      if (mask0 == 0xfffffffc.toInt()) {
        return InsiderRecommendationIdListDataListDataRecommendationsIdPdpData(
          similar = similar as Int,
          youmaylike = youmaylike as Int
        )
      } else {
        // The lookup matches the two ints, the mask and the marker. Concurrent first calls may
        // each look it up and store it.
        val localConstructor: Constructor<InsiderRecommendationIdListDataListDataRecommendationsIdPdpData> =
            this.constructorRef ?:
            InsiderRecommendationIdListDataListDataRecommendationsIdPdpData::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
          similar,
          youmaylike,
          mask0,
          null
        )
      }
    }

    public override fun
        toJson(writer: JsonWriter, value_: InsiderRecommendationIdListDataListDataRecommendationsIdPdpData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("similar")
      intAdapter.toJson(writer, value_.similar)
      writer.name("youmaylike")
      intAdapter.toJson(writer, value_.youmaylike)
      writer.endObject()
    }
}
