/*
 * Converts DolfinAttached to and from a JSON object keyed entity_id, increment_id and customer_id,
 * with all three values going through one shared String adapter. fromJson records in a bit mask
 * which keys it has seen. When all three were present it calls the primary constructor. Otherwise
 * it uses Kotlin's synthetic defaults constructor, so absent fields keep their empty-string
 * defaults. toJson always writes all three keys in this order.
 */
package tech.valteno.paymentnetworking.model.contant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DolfinAttachedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DolfinAttached>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns map to the when branches in fromJson, so this
   * order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity_id",
      "increment_id", "customer_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "orderEntityId")

  @Volatile
  private var constructorRef: Constructor<DolfinAttached>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DolfinAttached").append(')') }

  override fun fromJson(reader: JsonReader): DolfinAttached {
    var orderEntityId: String? = null
    var orderIncrementId: String? = null
    var customerId: String? = null
    // Bits 0 to 2 start set and are cleared as each key is read: only entity_id and customer_id
    // gives -1 and -2 and -5 = -6, and all three give -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the default.
          orderEntityId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderEntityId", "entity_id", reader)
          mask0 = mask0 and -2 
        }
        1 -> {
          orderIncrementId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderIncrementId", "increment_id", reader)
          mask0 = mask0 and -3 
        }
        2 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerId", "customer_id", reader)
          mask0 = mask0 and -5 
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST") return DolfinAttached(
          orderEntityId = orderEntityId!!,
          orderIncrementId = orderIncrementId!!,
          customerId = customerId!!
      )
    }
    // The constructor is looked up once and kept in the volatile field, and the mask tells it
    // which arguments to replace with their defaults.
    val localConstructor: Constructor<DolfinAttached> = constructorRef ?:
        DolfinAttached::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
    return localConstructor.newInstance(
        orderEntityId,
        orderIncrementId,
        customerId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DolfinAttached?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entity_id")
    stringAdapter.toJson(writer, value_.orderEntityId)
    writer.name("increment_id")
    stringAdapter.toJson(writer, value_.orderIncrementId)
    writer.name("customer_id")
    stringAdapter.toJson(writer, value_.customerId)
    writer.endObject()
  }
}
