/*
 * Converts APIErrorParameter to and from JSON using the snake_case names declared on its
 * properties. fromJson places each recognized key into a nullable local, skips any other key, and
 * clears the matching bit of a four-bit mask. Once the object ends, a mask with all four bits
 * cleared leads to a direct call of the primary constructor. Any other mask goes to a reflective
 * constructor that receives the mask and applies the declared defaults, and this constructor is
 * cached after the first lookup. toJson always writes all four keys, so serializing a value and
 * reading it back takes the direct path.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.tops.cart.model.TopsAvailableProducts

class APIErrorParameterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIErrorParameter>() {
  /**
   * Index positions here match the when cases and mask bits in fromJson: 0 is bit 1, 1 is bit 2, 2
   * is bit 4 and 3 is bit 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_message_error",
      "delivery_slot_message_error", "product_group_error", "available_products")
  /**
   * A single adapter serves all three string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "couponMessageError")
  /**
   * Building the List type with TopsAvailableProducts as its element type makes Moshi decode each
   * element into that class instead of into untyped maps.
   */
  private val listOfTopsAvailableProductsAdapter: JsonAdapter<List<TopsAvailableProducts>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsAvailableProducts::class.java),
      emptySet(), "availableProducts")


  @Volatile
  private var constructorRef: Constructor<APIErrorParameter>? = null

  override fun toString(): String {
    return StringBuilder(39).append("GeneratedJsonAdapter(").append("APIErrorParameter").append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): APIErrorParameter {
    var couponMessageError: String? = null
    var deliverySlotMessageError: String? = null
    var productGroupError: String? = null
    var availableProducts: List<TopsAvailableProducts>? = null

    reader.beginObject()
    // Each bit still set marks a field that was not present and takes its default
    var mask = -1
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName();reader.skipValue()
        }
        0 -> {
          // An explicit null throws even though the property has a default; only an absent key
          // takes the default.
          couponMessageError = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponMessageError",
              "coupon_message_error", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          deliverySlotMessageError = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliverySlotMessageError",
              "delivery_slot_message_error", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          productGroupError = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productGroupError",
             "product_group_error", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          availableProducts = listOfTopsAvailableProductsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableProducts",
             "available_products", reader)
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // For {"coupon_message_error":"Expired"}, the mask becomes -1 and 1.inv(), which is
    // 0xfffffffe, so this check fails. The other three properties then come from their defaults:
    // "" for the strings and emptyList for the list.
    if (mask == 0xfffffff0.toInt()) return APIErrorParameter(couponMessageError!!,
        deliverySlotMessageError!!,productGroupError!!,availableProducts!!)
    // The parameter list is the four property types, followed by the int mask and the marker type.
    // List::class.java stands in for the parameterized list because reflection sees only the
    // erased type.
    val constructorRef  = this.constructorRef?:APIErrorParameter::class.java.getDeclaredConstructor(String::class.java,
        String::class.java,String::class.java,List::class.java,
        Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Locals for absent keys are still null here. The constructor ignores them because their bits
    // remain set in mask, and null fills the marker slot.
    return constructorRef.newInstance(couponMessageError,deliverySlotMessageError,productGroupError,
        availableProducts,mask,null)
  }

  override fun toJson(writer: JsonWriter, value_: APIErrorParameter?) {
    // A null value throws instead of writing JSON null, so callers that need nullable output must
    // use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_message_error")
    stringAdapter.toJson(writer, value_.couponMessageError)
    writer.name("delivery_slot_message_error")
    stringAdapter.toJson(writer, value_.deliverySlotMessageError)
    writer.name("product_group_error")
    stringAdapter.toJson(writer, value_.productGroupError)
    writer.name("available_products")
    listOfTopsAvailableProductsAdapter.toJson(writer, value_.availableProducts)
    writer.endObject()
  }
}
