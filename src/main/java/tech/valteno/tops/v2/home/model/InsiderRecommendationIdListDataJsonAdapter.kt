/*
 * Converts InsiderRecommendationIdListData to and from JSON with Moshi, reading and writing its
 * one key, "topsIosAndroidRecommendationsList". The nested value is handed to a Moshi adapter for
 * InsiderRecommendationIdListDataList. fromJson records in a bit mask whether the key was seen,
 * and uses that mask to choose how the object is built.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsiderRecommendationIdListDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsiderRecommendationIdListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topsIosAndroidRecommendationsList")

  private val nullableInsiderRecommendationIdListDataListAdapter:
      JsonAdapter<InsiderRecommendationIdListDataList?> =
      moshi.adapter<InsiderRecommendationIdListDataList?>(InsiderRecommendationIdListDataList::class.java,
      emptySet(), "InsiderRecommendationIdListDataList")

  @Volatile
  private var constructorRef: Constructor<InsiderRecommendationIdListData>? = null

  override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("InsiderRecommendationIdListData").append(')') }

  override fun fromJson(reader: JsonReader): InsiderRecommendationIdListData {
    var insiderRecommendationIdListDataList: InsiderRecommendationIdListDataList? = null
    // All bits start set, and bit 0 is cleared once the key is read, so 0xfffffffe means present
    // and -1 means absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          insiderRecommendationIdListDataList = nullableInsiderRecommendationIdListDataListAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Keys that are not in options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key was present, every argument is known and the plain constructor is used.
    if (mask0 == 0xfffffffe.toInt()) {
      return InsiderRecommendationIdListData(
          InsiderRecommendationIdListDataList = insiderRecommendationIdListDataList,
      )
    } else {
      // When the key was missing, the Kotlin default constructor is looked up by reflection and
      // cached. It takes the mask so that the property falls back to its declared default of null.
      val localConstructor: Constructor<InsiderRecommendationIdListData> =
          this.constructorRef ?:
          InsiderRecommendationIdListData::class.java.getDeclaredConstructor(InsiderRecommendationIdListDataList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      return localConstructor.newInstance(
          insiderRecommendationIdListDataList,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InsiderRecommendationIdListData?) {
    if (value_ == null) {
      // A null top-level value is rejected here rather than written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topsIosAndroidRecommendationsList")
    nullableInsiderRecommendationIdListDataListAdapter.toJson(writer,
        value_.InsiderRecommendationIdListDataList)
    writer.endObject()
  }
}
