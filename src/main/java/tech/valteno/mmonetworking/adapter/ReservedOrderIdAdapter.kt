/*
 * Moshi qualifier adapter for @ReservedOrderId that passes both directions to its own
 * MultiTypeValueAdapter. A string or numeric id keeps its tagged kind.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import tech.valteno.mmonetworking.adapter.qualifier.ReservedOrderId
import tech.valteno.mmonetworking.model.MultiTypeValue

internal class ReservedOrderIdAdapter {
    /**
     * The delegate is created here and called directly, not looked up through Moshi.
     */
    private val multiTypeValueAdapter = MultiTypeValueAdapter()

    /**
     * reserved_order_id is null until an order is placed, then a string or a number.
     */
    @FromJson
    @ReservedOrderId
    fun fromJson(reader: JsonReader): MultiTypeValue = multiTypeValueAdapter.fromJson(reader)

    @ToJson
    fun toJson(writer: JsonWriter, @ReservedOrderId value: MultiTypeValue?) {
        // Null or EMPTY is written back as JSON null, matching how an absent id was read.
        multiTypeValueAdapter.toJson(writer, value)
    }
}
