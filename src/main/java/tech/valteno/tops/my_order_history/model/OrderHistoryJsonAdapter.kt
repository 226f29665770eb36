/*
 * Converts the order history envelope JSON, made of the orders list, the search criteria and the
 * total count, to OrderHistory and back. Each value is delegated to an adapter obtained from
 * Moshi, so element and criteria decoding follow whatever adapters Moshi provides for
 * OrderHistoryItem and OrderHistorySearchCriteria. Decoding records which of the three keys
 * appeared in a bit mask. It then builds through the plain constructor when all three did, or
 * through a cached reflective defaults constructor otherwise.
 */
package tech.valteno.tops.my_order_history.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [OrderHistory].
 *
 * @see [OrderHistory]
 */
class OrderHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orders", "search_criteria",
        "total_orders")

  /**
   * Built from a parameterized List type, so Moshi returns an adapter that decodes each element as
   * OrderHistoryItem.
   */
  private val listOfOrderHistoryItemAdapter: JsonAdapter<List<OrderHistoryItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderHistoryItem::class.java),
      emptySet(), "orders")

  private val orderHistorySearchCriteriaAdapter: JsonAdapter<OrderHistorySearchCriteria>
      = moshi.adapter(OrderHistorySearchCriteria::class.java, emptySet(), "searchCriteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalOrders")

  @Volatile
  private var constructorRef: Constructor<OrderHistory>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderHistory").append(')') }

  override fun fromJson(reader: JsonReader): OrderHistory {
    var orders: List<OrderHistoryItem>? = null
    var searchCriteria: OrderHistorySearchCriteria? = null
    // Starts at 0 rather than null because the reflective constructor's third parameter is a
    // primitive int and cannot receive null when total_orders is absent.
    var totalOrders: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            orders = listOfOrderHistoryItemAdapter.fromJson(reader)
            // A null orders array, null search_criteria or null total_orders each stop decoding
            // with an exception naming the key; an empty array is accepted.
            if (orders == null) {
                throw Util.unexpectedNull("orders", "orders", reader)
            }
            mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
            searchCriteria = orderHistorySearchCriteriaAdapter.fromJson(reader)
            if (searchCriteria == null) {
                throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
            }
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            totalOrders = intAdapter.fromJson(reader)
            if (totalOrders == null) {
                throw Util.unexpectedNull("totalOrders", "total_orders", reader)
            }
            mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 3 fields were read: use the primary constructor instead of the defaults one.
    if (mask0 == 0xfffffff8.toInt()) {
      return OrderHistory(
          orders = orders!!,
          searchCriteria = searchCriteria!!,
          totalOrders = totalOrders!!
      )
    } else {
      // Cached after first use; the parameter list is the three properties, the int mask and the
      // marker, matched by exact types.
      val localConstructor: Constructor<OrderHistory> = this.constructorRef ?:
          OrderHistory::class.java.getDeclaredConstructor(List::class.java,
          OrderHistorySearchCriteria::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          orders,
          searchCriteria,
          totalOrders,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all three keys every time; a null OrderHistory is refused unless the adapter is wrapped
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: OrderHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    listOfOrderHistoryItemAdapter.toJson(writer, value_.orders)
    writer.name("search_criteria")
    orderHistorySearchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.name("total_orders")
    intAdapter.toJson(writer, value_.totalOrders)
    writer.endObject()
  }
}
