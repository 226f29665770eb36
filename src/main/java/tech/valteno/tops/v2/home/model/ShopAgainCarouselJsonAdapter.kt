/*
 * Reads and writes a ShopAgainCarousel as a JSON object with seven fixed keys. The product list
 * goes through a list adapter, and the six string fields share one string adapter. fromJson
 * collects each field into a local and records in a bit mask which of the six defaulted fields it
 * has seen. It then calls the plain constructor if all six were present, or otherwise a cached
 * reflective constructor that uses the mask to apply defaults. toJson writes all seven keys in a
 * fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopAgainCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopAgainCarousel>() {
  /**
   * Position in this list is the index selectName returns, so entry i drives when-branch i and
   * mask bit i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "variant", "id",
      "title", "description", "bgColor", "expiryTime")

  private val listOfProductDetailsAdapter: JsonAdapter<List<ProductDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetails::class.java),
      emptySet(), "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "variant")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
   * both look it up and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<ShopAgainCarousel>? = null

  /**
   * 39 is only a capacity hint for the builder and does not limit the result.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShopAgainCarousel").append(')')
  }

  override fun fromJson(reader: JsonReader): ShopAgainCarousel {
    reader.beginObject()
    // A set bit i means parameter i was not read. Bit 0 (products) is never cleared because
    // products has no default and must appear.
    var mask = -1
    var products: List<ProductDetails>? = null
    var variant: String? = null
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var bgColor: String? = null
    var expiryTime: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while an absent key throws later through
          // missingProperty.
          products = listOfProductDetailsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("products", "products", reader)
        }
        1 -> {
          variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
              "variant", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor", "bgColor",
              reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          expiryTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expiryTime", "expiryTime", reader)
          mask = mask and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // The constant has bits 1 to 6 clear, with bit 0 and all higher bits set. If only expiryTime
    // is absent, bit 6 stays set, giving 0xffffffc1, so the reflective branch runs.
    if (mask == 0xffffff81.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShopAgainCarousel(
        products = products ?: throw Util.missingProperty("products", "products", reader),
        variant = variant!!,
        id = id!!,
        title = title!!,
        description = description!!,
        bgColor = bgColor!!,
        expiryTime = expiryTime!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (preferred to resolve default values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShopAgainCarousel> = this.constructorRef ?:
          ShopAgainCarousel::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask fills the synthetic Int parameter, so any field whose bit is still set gets its
      // default instead of the null passed here.
      return localConstructor.newInstance(
          products ?: throw Util.missingProperty("products", "products", reader),
          variant,
          id,
          title,
          description,
          bgColor,
          expiryTime,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShopAgainCarousel?) {
    // This adapter never writes JSON null; callers must wrap it with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including defaulted ones, so output always carries all seven
    // keys.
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
