/*
 * Converts ShipmentPage to and from a JSON object with the keys total_count, items and
 * search_criteria, using one Moshi adapter per value, each fetched once in the constructor.
 * fromJson accepts keys in any order, records which ones it saw in a bitmask, and then builds the
 * object. It uses the primary constructor when all keys are present; otherwise it uses a cached
 * reflective constructor that fills in defaults. toJson always writes all three keys in a fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShipmentPage>() {
  /**
   * The order of names here sets the indexes that selectName returns: 0 for total_count, 1 for
   * items and 2 for search_criteria.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count",
      "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  private val listOfShipmentAdapter: JsonAdapter<List<Shipment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Shipment::class.java), emptySet(),
      "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  /**
   * This is set on the first object that lacks a key; it is volatile so other threads see the
   * cached value, and if two threads race they just look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ShipmentPage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ShipmentPage)"

  override fun fromJson(reader: JsonReader): ShipmentPage {
    // This starts at 0 because the constructor takes a primitive int, so it needs a value even
    // when total_count is absent and its default is used.
    var totalCount: Int? = 0
    var items: List<Shipment>? = null
    var searchCriteria: SearchCriteria? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here rather than being treated as a missing key.
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          items = listOfShipmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -8) {
      // All properties were present, so the primary constructor can be called directly.
      return ShipmentPage(
          totalCount = totalCount as Int,
          items = items as List<Shipment>,
          searchCriteria = searchCriteria as SearchCriteria
      )
    }
    // Some properties were missing; use the synthetic constructor that applies their defaults.
    val constructor: Constructor<ShipmentPage> = this.constructorRef
        ?: ShipmentPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            List::class.java, SearchCriteria::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, if only items is present, the mask is -1 and ~2 = -3, which leaves bits 0 and 2
    // set, so the defaults for totalCount and searchCriteria are applied; the final null fills the
    // marker parameter.
    return constructor.newInstance(totalCount, items, searchCriteria, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ShipmentPage?) {
    if (value_ == null) {
      // Null values are only written when the adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfShipmentAdapter.toJson(writer, value_.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
