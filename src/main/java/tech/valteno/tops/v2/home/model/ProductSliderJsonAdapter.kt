/*
 * Converts ProductSlider objects to and from JSON objects whose seventeen properties are all read
 * and written through one String adapter. fromJson matches each name against a fixed option table,
 * rejects explicit nulls, skips unknown keys and records in a bitmask which properties appeared.
 * toJson writes all seventeen names in table order. When every property arrives, the primary
 * constructor is called directly; otherwise a second constructor is looked up once by reflection,
 * cached in a volatile field, and given the mask so missing properties take their default values.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductSliderJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSlider>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, and also the
   * mask bit cleared for it, so inserting or reordering names must be matched in the when branches
   * and mask constants; index 6, "id", clears bit 6 with 0xffffffbf.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageRootPath",
      "enableCarouselArrows", "pTitle", "enableAddToCart", "pDescription", "recommendationId",
      "id", "viewAllPath", "insiderUrl", "enableWishList", "pVariantType", "promotionId", "pImage",
      "hideViewAll", "deepLink", "productLabelOverlay", "promotionLabel")

  /**
   * Every property is a string, so this single adapter serves all seventeen; a JSON null read
   * through it comes back as null, which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pageRootPath")

  /**
   * Marked volatile so a constructor found by one thread is visible to the others; if two threads
   * race, each performs the same reflective lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSlider>? = null

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(ProductSlider)", so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductSlider").append(')')
  }

  /**
   * Expects the reader to be at the start of an object; keys may come in any order, and a repeated
   * key overwrites the earlier value while its bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): ProductSlider {
    // A local stays null when its key never appears; the mask, not the null, later decides whether
    // the default is used.
    var pageRootPath: String? = null
    var enableCarouselArrows: String? = null
    var pTitle: String? = null
    var enableAddToCart: String? = null
    var pDescription: String? = null
    var recommendationId: String? = null
    var id: String? = null
    var viewAllPath: String? = null
    var insiderUrl: String? = null
    var enableWishList: String? = null
    var pVariantType: String? = null
    var promotionId: String? = null
    var pImage: String? = null
    var hideViewAll: String? = null
    var deepLink: String? = null
    var productLabelOverlay: String? = null
    var promotionLabel: String? = null
    // Each cleared bit marks a property that was present in the JSON; set bits select defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the option index for a known name, or -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is not treated as absent; it throws an error naming the
            // property and the reader path, which ends the whole read.
            pageRootPath = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("pageRootPath", "pageRootPath", reader)
            // For example, the starting mask of -1 becomes 0xfffffffe, which records that
            // pageRootPath was supplied.
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            enableCarouselArrows = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("enableCarouselArrows", "enableCarouselArrows", reader)
            mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            pTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTitle", "pTitle",
                reader)
            mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            enableAddToCart = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("enableAddToCart", "enableAddToCart", reader)
            mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
            pDescription = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("pDescription", "pDescription", reader)
            mask = mask and 0xffffffef.toInt()
        }
        5 -> {
            recommendationId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("recommendationId", "recommendationId", reader)
            mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
            viewAllPath = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("viewAllPath", "viewAllPath", reader)
            mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
            insiderUrl = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("insiderUrl", "insiderUrl", reader)
            mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
            enableWishList = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("enableWishList", "enableWishList", reader)
            mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
            pVariantType = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("pVariantType", "pVariantType", reader)
            mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
            promotionId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("promotionId", "promotionId", reader)
            mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
            pImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pImage", "pImage",
                reader)
            mask = mask and 0xffffefff.toInt()
        }
        13 -> {
            hideViewAll = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("hideViewAll", "hideViewAll", reader)
            mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
            deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                "deepLink", reader)
            mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
            productLabelOverlay = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("productLabelOverlay", "productLabelOverlay", reader)
            mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
            promotionLabel = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("promotionLabel", "promotionLabel", reader)
            mask = mask and 0xfffeffff.toInt()
        }
        -1 -> {
          // Both the unknown name and its value are consumed so the next hasNext and selectName
          // calls start at the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all 17 low bits are cleared does the mask equal 0xfffe0000, meaning every property
    // was read; the !! assertions below then cannot fail, because each value was null-checked as
    // it was read.
    if (mask == 0xfffe0000.toInt()) {
      return ProductSlider(
          pageRootPath = pageRootPath!!,
          enableCarouselArrows = enableCarouselArrows!!,
          pTitle = pTitle!!,
          enableAddToCart = enableAddToCart!!,
          pDescription = pDescription!!,
          recommendationId = recommendationId!!,
          id = id!!,
          viewAllPath = viewAllPath!!,
          insiderUrl = insiderUrl!!,
          enableWishList = enableWishList!!,
          pVariantType = pVariantType!!,
          promotionId = promotionId!!,
          pImage = pImage!!,
          hideViewAll = hideViewAll!!,
          deepLink = deepLink!!,
          productLabelOverlay = productLabelOverlay!!,
          promotionLabel = promotionLabel!!
      )
    } else {
      // The 17 strings followed by an Int mask and the marker type match the constructor Kotlin
      // generates for a class with default parameter values; storing the result lets later partial
      // objects skip the reflective lookup.
      val localConstructor: Constructor<ProductSlider> = this.constructorRef ?:
          ProductSlider::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null, and their set mask bits make the constructor use the
      // defaults instead; the trailing null fills the marker slot. For example, JSON containing
      // only id leaves the mask at 0xffffffbf, so the other sixteen properties get defaults.
      return localConstructor.newInstance(
          pageRootPath,
          enableCarouselArrows,
          pTitle,
          enableAddToCart,
          pDescription,
          recommendationId,
          id,
          viewAllPath,
          insiderUrl,
          enableWishList,
          pVariantType,
          promotionId,
          pImage,
          hideViewAll,
          deepLink,
          productLabelOverlay,
          promotionLabel,
          mask,
          null
      )
    }
  }

  /**
   * A null value is refused here; callers that need nullable output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductSlider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, none skipped, in the same order as options.
    writer.beginObject()
    writer.name("pageRootPath")
    stringAdapter.toJson(writer, value_.pageRootPath)
    writer.name("enableCarouselArrows")
    stringAdapter.toJson(writer, value_.enableCarouselArrows)
    writer.name("pTitle")
    stringAdapter.toJson(writer, value_.pTitle)
    writer.name("enableAddToCart")
    stringAdapter.toJson(writer, value_.enableAddToCart)
    writer.name("pDescription")
    stringAdapter.toJson(writer, value_.pDescription)
    writer.name("recommendationId")
    stringAdapter.toJson(writer, value_.recommendationId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("viewAllPath")
    stringAdapter.toJson(writer, value_.viewAllPath)
    writer.name("insiderUrl")
    stringAdapter.toJson(writer, value_.insiderUrl)
    writer.name("enableWishList")
    stringAdapter.toJson(writer, value_.enableWishList)
    writer.name("pVariantType")
    stringAdapter.toJson(writer, value_.pVariantType)
    writer.name("promotionId")
    stringAdapter.toJson(writer, value_.promotionId)
    writer.name("pImage")
    stringAdapter.toJson(writer, value_.pImage)
    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value_.hideViewAll)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("productLabelOverlay")
    stringAdapter.toJson(writer, value_.productLabelOverlay)
    writer.name("promotionLabel")
    stringAdapter.toJson(writer, value_.promotionLabel)
    writer.endObject()
  }
}
