/*
 * Reads and writes SearchCriteria as a JSON object with the keys filter_groups, current_page and
 * page_size. fromJson records in a bit mask which keys it saw, rejects an explicit null for any of
 * them and skips unknown keys. toJson writes all three keys in a fixed order and refuses a null
 * value. A single Int adapter serves both current_page and page_size.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCriteriaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchCriteria>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this order and pick the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter_groups", "current_page",
      "page_size")

  private val listOfFilterGroupsItemAdapter: JsonAdapter<List<FilterGroupsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterGroupsItem::class.java),
      emptySet(), "filterGroups")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "currentPage")

  /**
   * This is cached after the first reflective lookup, so later partial objects skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<SearchCriteria>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchCriteria").append(')') }

  override fun fromJson(reader: JsonReader): SearchCriteria {
    var filterGroups: List<FilterGroupsItem>? = null
    var currentPage = 0
    var pageSize = 0
    // All bits start set; bits 0, 1 and 2 are cleared as filter_groups, current_page and page_size
    // are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filterGroups = listOfFilterGroupsItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("filterGroups", "filter_groups", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
              "current_page", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "page_size", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with those three bits cleared, so every key was present and no defaults are
    // needed.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor.
      return SearchCriteria(filterGroups!!, currentPage, pageSize)
    }

    // There are non-null parameters with defaults, invoke the default constructor.
    @Suppress("UNCHECKED_CAST")
    val constructorRef = this.constructorRef ?:  SearchCriteria::class.java.getDeclaredConstructor(
        List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The set bits left in the mask tell the constructor which arguments to replace with defaults.
    // For JSON holding only page_size the mask is 0xfffffffb, so the null filterGroups and the 0
    // currentPage both give way to their defaults.
    return constructorRef.newInstance(filterGroups, currentPage, pageSize, mask0, null)
  }

  /**
   * This throws NullPointerException instead of writing JSON null; wrapping the adapter with
   * nullSafe() allows null output.
   */
  override fun toJson(writer: JsonWriter, value_: SearchCriteria?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter_groups")
    listOfFilterGroupsItemAdapter.toJson(writer, value_.filterGroups)
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("page_size")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
