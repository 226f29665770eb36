/*
 * Converts the outer JSON object with a nullable "data" member to and from
 * InsiderRecommendationIdList. The nested value is handed to Moshi's adapter for
 * InsiderRecommendationIdListData. A bitmask records whether "data" was present, which chooses
 * between the plain constructor and a cached reflective one that applies the class default.
 * Unknown keys are skipped, so extra fields do not break parsing.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [InsiderRecommendationIdList]
 */
public class InsiderRecommendationIdListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsiderRecommendationIdList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableInsiderRecommendationIdListDataAdapter:
        JsonAdapter<InsiderRecommendationIdListData?> =
        moshi.adapter<InsiderRecommendationIdListData?>(InsiderRecommendationIdListData::class.java,
        emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<InsiderRecommendationIdList>? = null

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InsiderRecommendationIdList").append(')')
    	}

    public override fun fromJson(reader: JsonReader): InsiderRecommendationIdList {
      var data: InsiderRecommendationIdListData? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null is kept as null and still marks the member present. Only a missing key
            // triggers the constructor default.
            data = nullableInsiderRecommendationIdListDataAdapter.fromJson(reader)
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
      // Equal to 0xfffffffe only when bit 0 was cleared by reading "data".
      if (mask0 == 0xfffffffe.toInt()) {
        return InsiderRecommendationIdList(
          data = data
        )
      } else {
        val localConstructor: Constructor<InsiderRecommendationIdList> = this.constructorRef ?:
            InsiderRecommendationIdList::class.java.getDeclaredConstructor(InsiderRecommendationIdListData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        return localConstructor.newInstance(
          data,
          mask0,
          null
        )
      }
    }

    public override fun toJson(writer: JsonWriter, value_: InsiderRecommendationIdList?) {
      if (value_ == null) {
        // A null root object is refused rather than written as JSON null. Callers that need null
        // output must use nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      nullableInsiderRecommendationIdListDataAdapter.toJson(writer, value_.data)
      writer.endObject()
    }
}
