/*
 * Converts FlashSaleCalenderCarousel to and from a JSON object with Moshi. Reading matches each
 * key against a fixed option list, hands the value to a per-type child adapter, and clears one bit
 * in a mask for each key seen. If every key arrived, the primary constructor is called directly;
 * otherwise Kotlin's default-argument constructor is looked up once by reflection, cached, and
 * given the mask so absent fields take their declared defaults. Writing always emits all seven
 * keys in declaration order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashSaleCalenderCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlashSaleCalenderCarousel>() {
  /**
   * Positions here are the indexes selectName returns, so they must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "coupons",
      "variant",
      "id",
      "title",
      "bgColor",
      "subTitle")

  private val listOfComingThisMonthItemDataModelAdapter:
      JsonAdapter<List<ComingThisMonthItemDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComingThisMonthItemDataModel::class.java),
      emptySet(), "items")

  private val listOfCouponCarouselCouponAdapter: JsonAdapter<List<CouponCarouselCoupon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponCarouselCoupon::class.java),
      emptySet(), "coupons")

  /**
   * One String adapter serves all five string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "variant")

  @Volatile
  private var constructorRef: Constructor<FlashSaleCalenderCarousel>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FlashSaleCalenderCarousel").append(')') }

  override fun fromJson(reader: JsonReader): FlashSaleCalenderCarousel {
    var items: List<ComingThisMonthItemDataModel>? = null
    var coupons: List<CouponCarouselCoupon>? = null
    var variant: String? = null
    var id: String? = null
    var title: String? = null
    var bgColor: String? = null
    var subTitle: String? = null
    // Starts with every bit set; bit n stands for the nth property and is cleared when that key is
    // read, so a bit still set means use the default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key whose value is JSON null throws instead of falling back to the default.
          items = listOfComingThisMonthItemDataModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          coupons = listOfCouponCarouselCouponAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coupons", "coupons", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant", "variant",
              reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor", "bgColor",
              reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle", "subTitle",
              reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven fields were present, so no defaults are needed.
    if (mask == 0xffffff80.toInt()) {
      return FlashSaleCalenderCarousel(
        items = items!!,
        coupons = coupons!!,
        variant = variant!!,
        id = id!!,
        title = title!!,
        bgColor = bgColor!!,
        subTitle = subTitle!!
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
        // The trailing Int and marker parameters select Kotlin's default-argument constructor,
        // which fills in each field whose mask bit is still set.
        constructorRef = FlashSaleCalenderCarousel::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
    }
    // The final null fills the marker slot; unread fields are null here but are replaced by
    // defaults because their mask bits are set.
    return constructorRef!!.newInstance(
        items,
        coupons,
        variant,
        id,
        title,
        bgColor,
        subTitle,
        mask,
        null
    )
  }

  /**
   * Writes every property even when it equals its default, so output read back by fromJson takes
   * the all-present path.
   */
  override fun toJson(writer: JsonWriter, value_: FlashSaleCalenderCarousel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfComingThisMonthItemDataModelAdapter.toJson(writer, value_.items)
    writer.name("coupons")
    listOfCouponCarouselCouponAdapter.toJson(writer, value_.coupons)
    writer.name("variant")
    stringAdapter.toJson(writer, value_.variant)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("bgColor")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.endObject()
  }
}
