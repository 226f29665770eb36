/*
 * Converts JSON objects with a single nullable "pdp" member to and from
 * InsiderRecommendationIdListDataListDataRecommendationsIdPdp. The nested object is handed to the
 * adapter for InsiderRecommendationIdListDataListDataRecommendationsIdPdpData. A one-bit mask
 * tells fromJson whether "pdp" was present, and that decides between the plain constructor and a
 * cached reflective one that applies the class default. toJson always writes the "pdp" name, even
 * when the value is null.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [InsiderRecommendationIdListDataListDataRecommendationsIdPdp]
 */
public class InsiderRecommendationIdListDataListDataRecommendationsIdPdpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsiderRecommendationIdListDataListDataRecommendationsIdPdp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pdp")

    private val
        nullableInsiderRecommendationIdListDataListDataRecommendationsIdPdpDataAdapter:
        JsonAdapter<InsiderRecommendationIdListDataListDataRecommendationsIdPdpData?> =
        moshi.adapter<InsiderRecommendationIdListDataListDataRecommendationsIdPdpData?>(
        InsiderRecommendationIdListDataListDataRecommendationsIdPdpData::class.java, emptySet(),
        "pdp")

    @Volatile
    private var constructorRef: Constructor<InsiderRecommendationIdListDataListDataRecommendationsIdPdp>? =
        null

    /**
     * 81 is the exact result length: 21 for the prefix, 59 for the class name and 1 for ')'.
     */
    public override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("InsiderRecommendationIdListDataListDataRecommendationsIdPdp").append(')')
    	}

    public override fun fromJson(reader: JsonReader):
        InsiderRecommendationIdListDataListDataRecommendationsIdPdp {
      var pdp: InsiderRecommendationIdListDataListDataRecommendationsIdPdpData? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null is accepted here and still clears bit 0. So "pdp": null yields
            // a null pdp, while a missing key leaves the bit set and lets the constructor default
            // apply.
            pdp = nullableInsiderRecommendationIdListDataListDataRecommendationsIdPdpDataAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffe means bit 0 was cleared, which happens only after a "pdp" key was read.
      if (mask0 == 0xfffffffe.toInt()) {
        return InsiderRecommendationIdListDataListDataRecommendationsIdPdp(
          pdp = pdp
        )
      } else {
        // The lookup matches the nested data class, the int mask and the default-constructor
        // marker. The result is cached for later calls that lack "pdp".
        val localConstructor: Constructor<InsiderRecommendationIdListDataListDataRecommendationsIdPdp> =
            this.constructorRef ?:
            InsiderRecommendationIdListDataListDataRecommendationsIdPdp::class.java.getDeclaredConstructor(
            InsiderRecommendationIdListDataListDataRecommendationsIdPdpData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
            it }
        return localConstructor.newInstance(
          pdp,
          mask0,
          null
        )
      }
    }

    public override fun
        toJson(writer: JsonWriter, value_: InsiderRecommendationIdListDataListDataRecommendationsIdPdp?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("pdp")
      // A null pdp is passed to the nullable adapter instead of being skipped here. Whether the
      // name/null pair appears in the output is up to the writer.
      nullableInsiderRecommendationIdListDataListDataRecommendationsIdPdpDataAdapter.toJson(writer, value_.pdp)
      writer.endObject()
    }
}
