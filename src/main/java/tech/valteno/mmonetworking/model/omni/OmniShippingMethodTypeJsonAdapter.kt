/*
 * Converts OmniShippingMethodType to and from a JSON object with the keys method, method_caption
 * and shipping_method, using a String adapter and a list adapter obtained from the given Moshi
 * instance. Reading stores each known key in a local, skips unknown keys, rejects explicit nulls
 * and records in a bit mask which keys appeared. That mask decides between calling the constructor
 * directly and using a reflective constructor that is cached across calls. Writing always emits
 * all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OmniShippingMethodTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OmniShippingMethodType>() {
  /**
   * selectName returns indexes in this order, so 0, 1 and 2 in fromJson stand for method,
   * method_caption and shipping_method, and reordering these names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "method_caption",
      "shipping_method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  private val listOfOmniShippingMethodAdapter: JsonAdapter<List<OmniShippingMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OmniShippingMethod::class.java),
      emptySet(), "shippingMethod")

  /**
   * Two threads may both look the constructor up on first use; that only repeats the lookup, and
   * the last one stored wins.
   */
  @Volatile
  private var constructorRef: Constructor<OmniShippingMethodType>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OmniShippingMethodType").append(')') }

  override fun fromJson(reader: JsonReader): OmniShippingMethodType {
    var method: String? = null
    var methodCaption: String? = null
    var shippingMethod: List<OmniShippingMethod>? = null
    // All bits start set, and each known key clears its own bit: bit 0 for method, bit 1 for
    // caption, bit 2 for the list. A repeated key clears the bit again, and its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of leaving the field unset.
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          methodCaption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodCaption",
              "method_caption", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          shippingMethod = listOfOmniShippingMethodAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shippingMethod", "shipping_method", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are clear. For example, an object with only method and
    // shipping_method leaves the mask at 0xfffffffa, so it takes the reflective branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present, invoke the constructor directly.
      OmniShippingMethodType(
        method = method as String,
        methodCaption = methodCaption as String,
        shippingMethod = shippingMethod as List<OmniShippingMethod>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OmniShippingMethodType> = this.constructorRef ?:
          OmniShippingMethodType::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The remaining set bits tell this constructor which arguments were absent, and those
      // arguments are passed as null here.
      localConstructor.newInstance(
        /* method */ method,
        /* methodCaption */ methodCaption,
        /* shippingMethod */ shippingMethod,
        /* mask0 */ mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OmniShippingMethodType?) {
    // Null input is rejected here, so nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("method_caption")
    stringAdapter.toJson(writer, value_.methodCaption)
    writer.name("shipping_method")
    listOfOmniShippingMethodAdapter.toJson(writer, value_.shippingMethod)
    writer.endObject()
  }
}
