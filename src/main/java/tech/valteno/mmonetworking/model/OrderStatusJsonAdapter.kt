/*
 * Converts OrderStatus objects to and from JSON objects with the eight snake_case keys listed in
 * options, using Moshi. Reading goes through the object key by key and passes each value to a
 * shared adapter for its type. It also clears one bit of a mask for each key it sees. The mask
 * then decides whether the primary constructor or Kotlin's default-argument constructor builds the
 * result; the latter is looked up by reflection and cached. Writing emits every property in a
 * fixed order through the same adapters, and a JSON null for any key fails the read.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class OrderStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatus>() {
    /**
     * The position of each key here is both its when branch number in fromJson and its bit number
     * in mask0, so reordering keys means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_visible_on_front",
            "entity_name", "parent_id", "created_at", "comment", "is_customer_notified", "entity_id",
            "status")

    /**
     * One Int adapter serves all four integer properties; the name passed is only that of the
     * first one.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "isVisibleOnFront")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "entityName")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "createdAt")

    @Volatile
    private var constructorRef: Constructor<OrderStatus>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderStatus)"
    }

    override fun fromJson(reader: JsonReader): OrderStatus {
        reader.beginObject()
        // Int locals start at 0 rather than null because the defaults constructor takes primitive
        // int parameters, which reflection cannot fill with null. A missing key's placeholder is
        // ignored because its mask bit stays set.
        var isVisibleOnFront: Int? = 0
        var entityName: String? = null
        var parentId: Int? = 0
        var createdAt: ZonedDateTime? = null
        var comment: String? = null
        var isCustomerNotified: Int? = 0
        var entityId: Int? = 0
        var status: String? = null
        // Starts with every bit set, and branch n clears bit n (value 2^n), so a low bit still set
        // marks a key the JSON never gave. A repeated key overwrites the earlier value and clears
        // the same bit again.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails the whole read through Util.unexpectedNull instead of
                    // falling back to a default.
                    isVisibleOnFront = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisibleOnFront",
                            "is_visible_on_front", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    entityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityName",
                            "entity_name", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parent_id",
                            reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                            "created_at", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment",
                            reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    isCustomerNotified = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCustomerNotified",
                            "is_customer_notified", reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entity_id",
                            reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                    mask0 = mask0 and (128.inv())
                }
            }
        }
        reader.endObject()
        // All eight properties present: call the primary constructor; otherwise let the defaults constructor fill the gaps
        if (mask0 == -256) {
            return OrderStatus(isVisibleOnFront!!, entityName!!, parentId!!, createdAt!!, comment!!, isCustomerNotified!!,
                    entityId!!, status!!)
            } else {
                // Example: if entity_id is absent, mask0 ends as -256 or 64 = -192. Bit 6 stays
                // set, so the constructor uses entityId's default and takes the other values as
                // read.
                val localConstructor: Constructor<OrderStatus> = this.constructorRef ?:
                    OrderStatus::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, ZonedDateTime::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // The trailing null fills the marker parameter; reflection wraps any exception
                // thrown inside the constructor in InvocationTargetException.
                return localConstructor.newInstance(isVisibleOnFront, entityName, parentId, createdAt, comment,
                        isCustomerNotified, entityId, status, mask0, null)
            }
    }

    override fun toJson(writer: JsonWriter, value_: OrderStatus?) {
        // Null is refused rather than written as a JSON null; callers that need that wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, so the output always carries all eight keys.
        writer.beginObject()
        writer.name("is_visible_on_front")
        intAdapter.toJson(writer, value_.isVisibleOnFront)
        writer.name("entity_name")
        stringAdapter.toJson(writer, value_.entityName)
        writer.name("parent_id")
        intAdapter.toJson(writer, value_.parentId)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("is_customer_notified")
        intAdapter.toJson(writer, value_.isCustomerNotified)
        writer.name("entity_id")
        intAdapter.toJson(writer, value_.entityId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
