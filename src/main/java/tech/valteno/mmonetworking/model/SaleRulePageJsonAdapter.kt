/*
 * Converts SaleRulePage to and from a JSON object with the keys total_count, items and
 * search_criteria, handing each value to an adapter taken from the Moshi instance at construction.
 * Reading records in a bit mask which keys appeared. When all three appeared it calls the
 * constructor directly; otherwise it uses a reflectively found defaults constructor that fills in
 * the missing fields. Writing emits all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaleRulePageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaleRulePage>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count",
      "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  private val listOfSaleRuleAdapter: JsonAdapter<List<SaleRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SaleRule::class.java), emptySet(),
      "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  @Volatile
  private var constructorRef: Constructor<SaleRulePage>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SaleRulePage").append(')') }

  override fun fromJson(reader: JsonReader): SaleRulePage {
    var totalCount = 0
    var items: List<SaleRule>? = null
    var searchCriteria: SearchCriteria? = null
    // Each set bit marks a parameter not yet read: bit 0 is total_count, bit 1 is items and bit 2
    // is search_criteria. A repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfSaleRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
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
    // Equality holds only when the low three bits are cleared, meaning every key arrived. With
    // only items present the mask is 0xfffffffd, and bits 0 and 2 tell the defaults constructor to
    // default totalCount and searchCriteria.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor.
      return SaleRulePage(totalCount, items!!, searchCriteria!!)
    }

    // There are non-null parameters with defaults, invoke the default constructor.
    @Suppress("UNCHECKED_CAST")
    val constructorRef = this.constructorRef ?:  SaleRulePage::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, List::class.java, SearchCriteria::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return constructorRef.newInstance(totalCount, items, searchCriteria, mask0, null)
  }

  /**
   * A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SaleRulePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfSaleRuleAdapter.toJson(writer, value_.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
