/*
 * Reads and writes TopsOrderStatusItem as a JSON object with the keys message, state, status, step
 * and title. Reading matches each key against a precomputed options table and clears one bit of a
 * mask per key seen. It then builds the object through the primary constructor, or through the
 * Kotlin defaults constructor when any key was missing; that constructor is found by reflection
 * and cached. Writing emits all five keys every time, including a null message.
 */
package tech.valteno.tops.order_detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsOrderStatusItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopsOrderStatusItem>() {
  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val stringAdapter: JsonAdapter<String>

  private val intAdapter: JsonAdapter<Int>

  /**
   * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopsOrderStatusItem>? = null

  init {
    // The order of these names fixes the indexes selectName returns, and the when branches in
    // fromJson depend on that order.
    val options: JsonReader.Options =
        JsonReader.Options.of("message", "state", "status", "step", "title")
    this.options = options

    val type = emptySet<Annotation>()

    // Only message accepts JSON null; state, status and title share the non-null string adapter,
    // and fromJson throws when it yields null.
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, type, "message")
    this.nullableStringAdapter = nullableStringAdapter
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, type, "state")
    this.stringAdapter = stringAdapter
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, type, "step")
    this.intAdapter = intAdapter
  }

  override fun toString(): String {
    val result: StringBuilder = StringBuilder(41).append("GeneratedJsonAdapter(").append("TopsOrderStatusItem").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): TopsOrderStatusItem {
    var message: String? = null
    var state: String? = null
    var status: String? = null
    // Starts at 0 rather than null so it can be handed to the primitive int parameter of the
    // defaults constructor when step is absent.
    var step: Int? = 0
    var title: String? = null
    // All bits start set, and each key read clears its own bit (message 1, state 2, status 4, step
    // 8, title 16); a bit still set tells the defaults constructor to use that property's default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // An explicit JSON null throws here instead of falling back to the empty-string default;
          // only an absent key gets the default.
          state = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          step = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 16.inv()
        }
      }
    }
    reader.endObject()
    val localConstructorRef:Constructor<TopsOrderStatusItem>? = this.constructorRef
    // A value of -32 means the low five bits are all clear; for example, a payload lacking only
    // title leaves mask0 at -16 and takes the else branch.
    if (mask0 == -32) {
      // Every property was present, so the primary constructor can be used directly.
      return TopsOrderStatusItem(message,
            state as String,
            status as String,
            step as Int,
            title as String)
    } else {
      // Some properties are missing; the synthetic defaults constructor fills them in from the mask.
      val constructorRef: Constructor<TopsOrderStatusItem> = localConstructorRef ?: TopsOrderStatusItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter; for missing keys the passed values are
      // placeholders that the constructor replaces wherever the mask bit is set.
      return constructorRef.newInstance(message, state, status, step, title, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsOrderStatusItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // Each property is written even when it equals its default, so a round trip always yields
      // all five keys.
      writer.beginObject()
      writer.name("message")
      this.nullableStringAdapter.toJson(writer, value_.message)
      writer.name("state")
      this.stringAdapter.toJson(writer, value_.state)
      writer.name("status")
      this.stringAdapter.toJson(writer, value_.status)
      writer.name("step")
      this.intAdapter.toJson(writer, value_.step)
      writer.name("title")
      this.stringAdapter.toJson(writer, value_.title)
      writer.endObject()
    }
  }
}
