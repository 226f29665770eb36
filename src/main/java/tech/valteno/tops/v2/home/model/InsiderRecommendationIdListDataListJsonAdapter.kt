/*
 * Converts JSON objects holding an "items" array to and from InsiderRecommendationIdListDataList.
 * Each array element is read and written by the adapter that Moshi supplies for
 * InsiderRecommendationIdListDataListData. fromJson tracks with a one-bit mask whether "items" was
 * seen. It picks the plain constructor when it was, or a cached reflective constructor that
 * supplies the default list when it was not.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [InsiderRecommendationIdListDataList]
 */
public class InsiderRecommendationIdListDataListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsiderRecommendationIdListDataList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Types.newParameterizedType builds the List<InsiderRecommendationIdListDataListData> type, so
     * Moshi returns a list adapter that delegates each element to the element adapter.
     */
    private val listOfInsiderRecommendationIdListDataListDataAdapter:
        JsonAdapter<List<InsiderRecommendationIdListDataListData>> =
        moshi.adapter<List<InsiderRecommendationIdListDataListData>>(Types.newParameterizedType(List::class.java,
        InsiderRecommendationIdListDataListData::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<InsiderRecommendationIdListDataList>? = null

    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("InsiderRecommendationIdListDataList").append(')')
    	}

    public override fun fromJson(reader: JsonReader): InsiderRecommendationIdListDataList {
      var items: List<InsiderRecommendationIdListDataListData>? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // "items": null fails through Util.unexpectedNull, while an absent key is allowed and
            // leads to the default.
            items = listOfInsiderRecommendationIdListDataListDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("items", "items", reader)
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
      // After "items" has been read the mask is 0xfffffffe, and the cast cannot fail because a
      // null never reaches this point.
      if (mask0 == 0xfffffffe.toInt()) {
        return InsiderRecommendationIdListDataList(
          items = items as List<InsiderRecommendationIdListDataListData>
        )
      } else {
        // The lookup uses the raw List class, the int mask and the marker. It runs only on the
        // first object that lacks "items".
        val localConstructor: Constructor<InsiderRecommendationIdListDataList> = this.constructorRef
            ?:
            InsiderRecommendationIdListDataList::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
            it }
        return localConstructor.newInstance(
          items,
          mask0,
          null
        )
      }
    }

    public override fun toJson(writer: JsonWriter, value_: InsiderRecommendationIdListDataList?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("items")
      listOfInsiderRecommendationIdListDataListDataAdapter.toJson(writer, value_.items)
      writer.endObject()
    }
}
