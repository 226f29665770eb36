/*
 * Reads and writes PrimeFaqPage as a JSON object with the keys total_count, items, last_update and
 * search_criteria, passing each value to an adapter taken from the Moshi instance once at
 * construction. fromJson records which keys it saw in a bitmask. It then calls either the plain
 * constructor or the Kotlin defaults constructor, which it looks up by reflection and caches.
 * toJson writes all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class PrimeFaqPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrimeFaqPage>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson: 0 total_count, 1 items, 2 last_update, 3 search_criteria.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
      "last_update", "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "totalCount")

  private val listOfPrimeFaqAdapter: JsonAdapter<List<PrimeFaq>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PrimeFaq::class.java), setOf(),
      "items")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(), "lastUpdate")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, setOf(), "searchCriteria")

  /**
   * Filled on the first object with a missing key; if two threads race, the only cost is a
   * repeated reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PrimeFaqPage>? = null

  /**
   * Capacity 34 is exactly the length of "GeneratedJsonAdapter(PrimeFaqPage)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PrimeFaqPage").append(')')
  }

  override fun fromJson(reader: JsonReader): PrimeFaqPage {
    @Suppress("UNCHECKED_CAST")
    var result: PrimeFaqPage? = null
    // Starts with every bit set, and each key read clears its own bit (bit 0 for total_count up to
    // bit 3 for search_criteria), so a bit still set means that key was absent; a repeated key
    // just overwrites the earlier value.
    var mask = -1
    // Zero only fills the primitive slot when the defaults constructor supplies the real value.
    var totalCount: Int? = 0
    var items: List<PrimeFaq>? = null
    var lastUpdate: ZonedDateTime? = null
    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for any of the four keys throws instead of falling back to a
          // default.
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          totalCount = value
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          items = listOfPrimeFaqAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          val value = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastUpdate", "last_update", reader)
          lastUpdate = value
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          val value = searchCriteriaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("searchCriteria", "search_criteria", reader)
          searchCriteria = value
          mask = mask and (0xfffffff7).toInt()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every key was read, so the non-null assertions below cannot
    // fail.
    result = if (mask == 0xfffffff0.toInt()) {
      PrimeFaqPage(
          totalCount = totalCount!!,
          items = items!!,
          lastUpdate = lastUpdate!!,
          searchCriteria = searchCriteria!!
      )
    } else {
      // Otherwise the defaults constructor takes the four values, the mask and a null marker, and
      // uses the declared default for each parameter whose bit is still set; for example, if only
      // items was missing, the mask ends as 0xfffffff2.
      val localConstructor: Constructor<PrimeFaqPage> = this.constructorRef ?:
          PrimeFaqPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, ZonedDateTime::class.java, SearchCriteria::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          totalCount,
          items,
          lastUpdate,
          searchCriteria,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PrimeFaqPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written, including values that were filled from defaults on read.
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfPrimeFaqAdapter.toJson(writer, value_.items)
    writer.name("last_update")
    zonedDateTimeAdapter.toJson(writer, value_.lastUpdate)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
