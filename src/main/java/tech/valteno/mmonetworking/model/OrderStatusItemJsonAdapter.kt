/*
 * Moshi adapter converting OrderStatusItem to and from a JSON object. fromJson tracks which of the
 * five keys appeared in a bit mask and, if any is missing, hands the mask to the reflected
 * default-arguments constructor so the class defaults apply; toJson writes all five keys in a
 * fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderStatusItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatusItem>() {
  /**
   * selectName returns the index of a key in this list, so the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "state", "status",
      "step", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "step")

  /**
   * Reflective lookup is cached here; concurrent callers may each look it up once, which yields
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderStatusItem>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(OrderStatusItem)"

  public override fun fromJson(reader: JsonReader): OrderStatusItem {
    // Starts at 0 so a primitive int can be passed to the constructor when step is absent and its
    // mask bit tells the constructor to use the default.
    var step: Int? = 0
    reader.beginObject()
    // Each bit of mask is cleared once the matching property has been read
    var mask = -1
    var title: String? = null
    var status: String? = null
    var state: String? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // A JSON null is rejected for non-nullable properties rather than falling back to the
          // default.
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          step = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the low five bits cleared is -32; e.g. if only step is missing, mask is -24, bit 0x8
    // stays set and the default step 0 is used.
    if (mask == -32) {
      // All properties were present, so no defaults are needed
      return OrderStatusItem(
          message = message,
          state = state as String,
          status = status as String,
          step = step as Int,
          title = title as String
      )
    }
    // Some properties were missing: use the default-arguments constructor with the mask
    val localConstructor: Constructor<OrderStatusItem> = this.constructorRef
        ?: OrderStatusItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(message, state, status, step, title, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: OrderStatusItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("step")
    intAdapter.toJson(writer, value_.step)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
