/*
 * Converts YouMayAlsoLikeCarousel to and from a JSON object through Moshi. fromJson reads keys in
 * any order and records which defaulted fields appeared in a bitmask. If all of them appeared, it
 * calls the constructor directly. Otherwise it finds the Kotlin defaults constructor by
 * reflection, caches it in constructorRef, and passes it the mask so absent fields get their
 * defaults. toJson always writes all seven keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class YouMayAlsoLikeCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<YouMayAlsoLikeCarousel>() {
  /**
   * The order here sets the indices that selectName returns, so the when branches in fromJson must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "variant", "id",
      "title", "description", "bgColor", "expiryTime")

  private val listOfProductDetailsAdapter: JsonAdapter<List<ProductDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetails::class.java),
      emptySet(), "products")

  /**
   * One String adapter serves all six string fields, even though it is looked up under "variant".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "variant")

  /**
   * Filled on the first read that lacks a defaulted field, then reused; concurrent first reads may
   * each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<YouMayAlsoLikeCarousel>? = null

  /**
   * The 44 characters are exactly the length of "GeneratedJsonAdapter(YouMayAlsoLikeCarousel)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("YouMayAlsoLikeCarousel").append(')')
  }

  override fun fromJson(reader: JsonReader): YouMayAlsoLikeCarousel {
    var products: List<ProductDetails>? = null
    var variant: String? = null
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var bgColor: String? = null
    var expiryTime: String? = null
    // Starts with every bit set; reading field i clears bit i, and bit 0 (products) is never
    // cleared because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // products
          products = listOfProductDetailsAdapter.fromJson(reader)
          // An explicit JSON null fails here instead of falling back to a default, just as for
          // every string field below.
          if (products == null) {
            throw Util.unexpectedNull("products", "products", reader)
          }
        }
        1 -> {
          // variant
          variant = stringAdapter.fromJson(reader)
          if (variant == null) {
            throw Util.unexpectedNull("variant", "variant", reader)
          }
          // Clears bit 1; for example, after reading only variant and id, mask0 is 0xfffffff9.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // id
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // title
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // description
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // bgColor
          bgColor = stringAdapter.fromJson(reader)
          if (bgColor == null) {
            throw Util.unexpectedNull("bgColor", "bgColor", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // expiryTime
          expiryTime = stringAdapter.fromJson(reader)
          if (expiryTime == null) {
            throw Util.unexpectedNull("expiryTime", "expiryTime", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested values included, so extra server fields are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 1 through 6 are all cleared, meaning every defaulted field was present,
    // so the `!!` calls below cannot fail.
    if (mask0 == 0xffffff81.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return YouMayAlsoLikeCarousel(
        products = products ?: throw Util.missingProperty("products", "products", reader),
        variant = variant!!,
        id = id!!,
        title = title!!,
        description = description!!,
        bgColor = bgColor!!,
        expiryTime = expiryTime!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<YouMayAlsoLikeCarousel> =
        this.constructorRef ?: YouMayAlsoLikeCarousel::class.java.getDeclaredConstructor(
        List::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Null arguments are placeholders; the constructor uses the default for any field whose mask
    // bit is still set. The trailing null fills the marker parameter, and a missing products still
    // throws before the call.
    val `localInstance`: YouMayAlsoLikeCarousel = localConstructor.newInstance(
        products ?: throw Util.missingProperty("products", "products", reader),
        variant,
        id,
        title,
        description,
        bgColor,
        expiryTime,
        mask0,
        null
    )
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value_: YouMayAlsoLikeCarousel?) {
    if (value_ == null) {
      // Nullable values must go through nullSafe(), which writes JSON null instead of reaching
      // here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Fields that hold their empty-string defaults are still written, so reading the output back
    // takes the direct constructor path.
    writer.beginObject()
    writer.name("products")
    listOfProductDetailsAdapter.toJson(writer, value_.products)
    writer.name("variant")
    stringAdapter.toJson(writer, value_.variant)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("bgColor")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.name("expiryTime")
    stringAdapter.toJson(writer, value_.expiryTime)
    writer.endObject()
  }
}
