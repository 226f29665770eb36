/*
 * Converts AttributePage to and from JSON with Moshi, using adapters obtained once at construction
 * for the count, the item list and the search criteria. fromJson clears one mask bit per property
 * it reads and uses the result to choose the plain constructor or the defaults constructor. toJson
 * writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttributePageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  private val listOfAttributeInfoAdapter: JsonAdapter<List<AttributeInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttributeInfo::class.java),
      emptySet(), "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  @Volatile
  private var constructorRef: Constructor<AttributePage>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AttributePage").append(')') }

  override fun fromJson(reader: JsonReader): AttributePage {
    // Starting at 0 does no harm: if total_count is absent, its bit stays set and the
    // constructor's default is used anyway.
    var totalCount: Int? = 0
    var items: List<AttributeInfo>? = null
    var searchCriteria: SearchCriteria? = null
    // Bits 0, 1 and 2 track total_count, items and search_criteria; each bit still set marks a
    // property that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any property throws rather than using its default, and a repeated key
          // overwrites the earlier value.
          totalCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalCount", "total_count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfAttributeInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits are cleared. For example, JSON with only total_count
    // leaves mask0 at 0xfffffffe, so the defaults constructor runs and items and searchCriteria
    // take their declared defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      AttributePage(
        totalCount = totalCount!!,
        items = items!!,
        searchCriteria = searchCriteria!!
      )
    } else {
      // The reflective lookup is cached in the volatile field; concurrent first calls may each
      // perform the lookup.
      val localConstructor = constructorRef ?:
          AttributePage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              List::class.java, SearchCriteria::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          totalCount,
          items,
          searchCriteria,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttributePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfAttributeInfoAdapter.toJson(writer, value_.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
