/*
 * Converts between JSON objects and ProductsCarousel using Moshi. fromJson matches each key to an
 * index through options and hands the value to the list adapter or the shared string adapter. It
 * tracks in mask0 which defaulted fields were read, then builds the object either through the
 * plain constructor or through a reflected default-filling constructor. That reflected constructor
 * is cached in constructorRef across calls. toJson writes all fifteen fields in the same fixed
 * order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductsCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductsCarousel>() {
  /**
   * The position of each name here is the index selectName returns, and index i is also bit i in
   * mask0, so reordering names breaks both the when branches and the mask check.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products",
      "variant", "id", "title", "description", "bgColor", "expiryTime", "pImage", "viewAllPath",
      "enableWishList", "hideViewAll", "enableAddToCart", "deepLink", "productLabelOverlay",
      "promotionLabel")

  /**
   * Reads and writes the products array, element by element through the ProductDetails adapter
   * that Moshi resolves.
   */
  private val listOfProductDetailsAdapter: JsonAdapter<List<ProductDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetails::class.java),
      emptySet(), "products")

  /**
   * This single adapter serves all fourteen String fields, in both fromJson and toJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "variant")

  @Volatile
  private var constructorRef: Constructor<ProductsCarousel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductsCarousel").append(')') }

  override fun fromJson(reader: JsonReader): ProductsCarousel {
    var products: List<ProductDetails>? = null
    var variant: String? = null
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var bgColor: String? = null
    var expiryTime: String? = null
    var pImage: String? = null
    var viewAllPath: String? = null
    var enableWishList: String? = null
    var hideViewAll: String? = null
    var enableAddToCart: String? = null
    var deepLink: String? = null
    var productLabelOverlay: String? = null
    var promotionLabel: String? = null
    // Each cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // products has no default, so its bit 0 is never cleared; an explicit JSON null throws
            // here, while an absent key throws later through missingProperty.
            products = listOfProductDetailsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("products", "products", reader)
        }
        1 -> {
            // A JSON null for any String field throws instead of falling back to the default, so
            // only a missing key gets the default.
            variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
                "variant", reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor",
                "bgColor", reader)
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            expiryTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryTime",
                "expiryTime", reader)
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            pImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pImage", "pImage",
                reader)
            mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
            viewAllPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAllPath",
                "viewAllPath", reader)
            mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
            enableWishList = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("enableWishList", "enableWishList", reader)
            mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
            hideViewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll",
                "hideViewAll", reader)
            mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
            enableAddToCart = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("enableAddToCart", "enableAddToCart", reader)
            mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
            deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                "deepLink", reader)
            mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
            productLabelOverlay = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("productLabelOverlay", "productLabelOverlay", reader)
            mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
            promotionLabel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("promotionLabel", "promotionLabel", reader)
            mask0 = mask0 and (1 shl 14).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value unread; skipValue must follow so the next
          // hasNext/selectName starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the reader must be at the object's end, so it is only called
    // after hasNext returns false.
    reader.endObject()
    // 0xffff8001 is -1 with bits 1 to 14 cleared, meaning every defaulted String was read.
    // Example: JSON without "title" leaves bit 3 set, giving 0xffff8009, so the
    // synthetic-constructor branch is taken.
    if (mask0 == 0xffff8001.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      return ProductsCarousel(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          variant = variant as String,
          id = id as String,
          title = title as String,
          description = description as String,
          bgColor = bgColor as String,
          expiryTime = expiryTime as String,
          pImage = pImage as String,
          viewAllPath = viewAllPath as String,
          enableWishList = enableWishList as String,
          hideViewAll = hideViewAll as String,
          enableAddToCart = enableAddToCart as String,
          deepLink = deepLink as String,
          productLabelOverlay = productLabelOverlay as String,
          promotionLabel = promotionLabel as String
      )
    } else {
      // Otherwise go through the synthetic constructor that fills in the defaults.
      val localConstructor: Constructor<ProductsCarousel> = this.constructorRef ?:
          ProductsCarousel::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Unread fields are passed as null and replaced by defaults because their mask bits remain
      // set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          products ?: throw Util.missingProperty("products", "products", reader),
          variant,
          id,
          title,
          description,
          bgColor,
          expiryTime,
          pImage,
          viewAllPath,
          enableWishList,
          hideViewAll,
          enableAddToCart,
          deepLink,
          productLabelOverlay,
          promotionLabel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductsCarousel?) {
    // Non-null only; a null carousel is written only when the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written unconditionally, even when it equals its default, so the output
    // always holds all fifteen keys.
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
    writer.name("pImage")
    stringAdapter.toJson(writer, value_.pImage)
    writer.name("viewAllPath")
    stringAdapter.toJson(writer, value_.viewAllPath)
    writer.name("enableWishList")
    stringAdapter.toJson(writer, value_.enableWishList)
    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value_.hideViewAll)
    writer.name("enableAddToCart")
    stringAdapter.toJson(writer, value_.enableAddToCart)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("productLabelOverlay")
    stringAdapter.toJson(writer, value_.productLabelOverlay)
    writer.name("promotionLabel")
    stringAdapter.toJson(writer, value_.promotionLabel)
    writer.endObject()
  }
}
