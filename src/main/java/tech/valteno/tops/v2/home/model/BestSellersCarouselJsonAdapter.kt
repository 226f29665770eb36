/*
 * Moshi adapter that reads and writes BestSellersCarousel JSON. fromJson walks the object's keys,
 * hands products to a list adapter and the six string fields to one shared string adapter, and
 * records in a bit mask which defaulted fields were present. After the object is read, it calls
 * the primary constructor when all six strings were found, or a cached reflective defaults
 * constructor otherwise. toJson always writes all seven keys in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BestSellersCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<BestSellersCarousel>() {

  /**
   * selectName returns a key's position in this list, so the order must match the when branches 0
   * to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "variant", "id", "title", "description",
      "bgColor", "expiryTime")

  private val listOfProductDetailsAdapter: JsonAdapter<List<ProductDetails>> =
      moshi.adapter<List<ProductDetails>>(Types.newParameterizedType(List::class.java,
      ProductDetails::class.java), emptySet(), "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "variant")

  /**
   * The first fallback parse fills this cache so that later parses skip the reflective lookup, and
   * Volatile makes that write visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<BestSellersCarousel>? = null

  override fun toString(): String {
    val sb = StringBuilder(41)
    sb.append("GeneratedJsonAdapter(").append("BestSellersCarousel").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): BestSellersCarousel {
    var products: List<ProductDetails>? = null
    var variant: String? = null
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var bgColor: String? = null
    var expiryTime: String? = null
    // All bits start set, and each defaulted field that is read clears its own bit: variant clears
    // 2, id 4, up to expiryTime 64. Products has no default and is not tracked.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for products throws at once, while a missing key is only caught after the
        // loop.
        0 -> {
            products = listOfProductDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products",
                reader)
        }
        1 -> {
            variant = stringAdapter.fromJson(reader)
            if (variant == null) {
              throw Util.unexpectedNull("variant", "variant", reader)
            }
            mask = mask and (2.inv())
        }
        2 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
            }
            mask = mask and (4.inv())
        }
        3 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
            }
            mask = mask and (8.inv())
        }
        4 -> {
            description = stringAdapter.fromJson(reader)
            if (description == null) {
              throw Util.unexpectedNull("description", "description", reader)
            }
            mask = mask and (16.inv())
        }
        5 -> {
            bgColor = stringAdapter.fromJson(reader)
            if (bgColor == null) {
              throw Util.unexpectedNull("bgColor", "bgColor", reader)
            }
            mask = mask and (32.inv())
        }
        6 -> {
            expiryTime = stringAdapter.fromJson(reader)
            if (expiryTime == null) {
              throw Util.unexpectedNull("expiryTime", "expiryTime", reader)
            }
            mask = mask and (64.inv())
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the name and the value of an unknown key are consumed so the reader stays
            // aligned on the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The bits 2+4+8+16+32+64 add up to 126, and -1 with those cleared is -127, so this branch
    // runs only when every string key appeared. The casts hold because each branch has already
    // rejected null.
    if (mask == -127) {
      if (products == null) throw Util.missingProperty("products", "products", reader)
      return BestSellersCarousel(
          products,
          variant as String,
          id as String,
          title as String,
          description as String,
          bgColor as String,
          expiryTime as String
      )
    } else {
      // The extra Int parameter receives the mask, and each bit still set makes Kotlin use that
      // parameter's default. For example, if only products and id are present, the mask is -5, so
      // variant, title, description, bgColor and expiryTime become empty strings.
      val localConstructor = this.constructorRef ?: BestSellersCarousel::class.java.getDeclaredConstructor(
          List::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // A missing products key fails here even when all the other fields parsed.
      if (products == null) throw Util.missingProperty("products", "products", reader)
      return localConstructor.newInstance(
          products,
          variant,
          id,
          title,
          description,
          bgColor,
          expiryTime,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BestSellersCarousel?) {
    // Nullable values need the nullSafe wrapper, because a bare null is rejected.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Empty strings are written too, so a round trip always yields all seven keys.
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
