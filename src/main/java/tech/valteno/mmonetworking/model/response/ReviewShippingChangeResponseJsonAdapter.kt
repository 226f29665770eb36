/*
 * Reads and writes ReviewShippingChangeResponse as a JSON object, passing the string to a String
 * adapter and the list to a List<ProductDiff> adapter. Each key that is present clears one bit of
 * a mask. If both keys are present, the primary constructor runs; otherwise a cached, reflectively
 * found defaults constructor fills in the missing ones.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.ProductDiff

class ReviewShippingChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewShippingChangeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("new_store_code", "changed_items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newStoreCode")

  /**
   * The parameterized type lets Moshi choose an element adapter for ProductDiff rather than
   * treating the list as raw.
   */
  private val listOfProductDiffAdapter: JsonAdapter<List<ProductDiff>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDiff::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<ReviewShippingChangeResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ReviewShippingChangeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ReviewShippingChangeResponse {
    var newStoreCode: String?
    var items: List<ProductDiff>?
    var mask0 = -1
    reader.beginObject()
    newStoreCode = null
    items = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          newStoreCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newStoreCode",
              "new_store_code", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A JSON null for changed_items throws rather than becoming an empty list.
          items = listOfProductDiffAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "changed_items", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffffc.toInt()) {
      return ReviewShippingChangeResponse(
          newStoreCode = newStoreCode as String,
          items = items as List<ProductDiff>
      )
    }
    // MutableList::class.java and List both name java.util.List, matching the defaults constructor
    // signature. Example: only new_store_code present leaves mask 0xfffffffd, so items gets
    // emptyList().
    val localConstructorRef: Constructor<ReviewShippingChangeResponse> = this.constructorRef
        ?: ReviewShippingChangeResponse::class.java.getDeclaredConstructor(String::class.java,
            MutableList::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(newStoreCode, items, mask0, null)
  }

  /**
   * Null values are rejected, and both keys are written even when the list is empty.
   */
  override fun toJson(writer: JsonWriter, value: ReviewShippingChangeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("new_store_code")
    stringAdapter.toJson(writer, value.newStoreCode)
    writer.name("changed_items")
    listOfProductDiffAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
