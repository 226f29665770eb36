/*
 * Converts CouponInfoPage to and from JSON, delegating each list element to the CouponInfo adapter
 * and the criteria object to the SearchCriteria adapter. fromJson tracks which of the three keys
 * appeared in a bit mask. When any key is missing, it calls the defaults constructor through a
 * cached reflective lookup, so totalCount becomes 0, items becomes an empty list, or
 * searchCriteria becomes a new SearchCriteria.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponInfoPageJsonAdapter(moshi: Moshi) : JsonAdapter<CouponInfoPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  /**
   * Types.newParameterizedType keeps CouponInfo as the element type, so Moshi returns a list
   * adapter that reads each element with the CouponInfo adapter.
   */
  private val listOfCouponInfoAdapter: JsonAdapter<List<CouponInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponInfo::class.java),
      emptySet(), "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  @Volatile
  private var constructorRef: Constructor<CouponInfoPage>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CouponInfoPage").append(')') }

  override fun fromJson(reader: JsonReader): CouponInfoPage = reader.run {
    var totalCount: Int? = 0
    var items: List<CouponInfo>? = null
    var searchCriteria: SearchCriteria? = null
    // Bits 0 to 2 stand for total_count, items and search_criteria, matching their indices in
    // options.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          totalCount = intAdapter.fromJson(this)
          if (totalCount == null) {
              throw Util.unexpectedNull("totalCount", "total_count", this)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfCouponInfoAdapter.fromJson(this)
          // A JSON null for items throws here, whereas a missing items key yields the empty-list
          // default.
          if (items == null) {
              throw Util.unexpectedNull("items", "items", this)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(this)
          if (searchCriteria == null) {
              throw Util.unexpectedNull("searchCriteria", "search_criteria", this)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // For example, {"items": []} clears only bit 1, leaving 0xfffffffd, so bits 0 and 2 remain set
    // and the defaults constructor sets totalCount to 0 and builds a new SearchCriteria.
    if (mask0 == 0xfffffff8.toInt()) {
        // Every field was read, so the primary constructor can be called directly.
        CouponInfoPage(
            totalCount!!,
            items as List<CouponInfo>,
            searchCriteria as SearchCriteria
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        (this@CouponInfoPageJsonAdapter.constructorRef ?: CouponInfoPage::class.java.getDeclaredConstructor(
            Int::class.java, List::class.java, SearchCriteria::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@CouponInfoPageJsonAdapter.constructorRef = it }).newInstance(
            totalCount,
            items,
            searchCriteria,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponInfoPage?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes all three keys in a fixed order, with each nested value handled by its own adapter.
    beginObject()
    name("total_count")
    intAdapter.toJson(this, value_.totalCount)
    name("items")
    listOfCouponInfoAdapter.toJson(this, value_.items)
    name("search_criteria")
    searchCriteriaAdapter.toJson(this, value_.searchCriteria)
    endObject()
  }
}
