/*
 * Converts TopsPromotionDetailPlaceholderSection to and from a JSON object with the keys
 * promotionType and topsCartTotalItemList, handing each value to an adapter obtained from the
 * Moshi instance given at construction. fromJson accepts the fields in any order and records in a
 * bit mask whether the list was present. It then builds the object either directly or through the
 * Kotlin defaults constructor, so a missing list becomes empty. toJson always writes both keys.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.cart.model.TopsCartTotalItem

public class TopsPromotionDetailPlaceholderSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopsPromotionDetailPlaceholderSection>() {
  /**
   * selectName returns these positions, so 0 is promotionType and 1 is topsCartTotalItemList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotionType",
      "topsCartTotalItemList")

  private val topsPromotionTypeAdapter: JsonAdapter<TopsPromotionType> =
      moshi.adapter<TopsPromotionType>(TopsPromotionType::class.java, emptySet(), "promotionType")

  private val listOfTopsCartTotalItemAdapter: JsonAdapter<List<TopsCartTotalItem>> =
      moshi.adapter<List<TopsCartTotalItem>>(Types.newParameterizedType(List::class.java,
      TopsCartTotalItem::class.java), emptySet(), "topsCartTotalItemList")

  /**
   * The defaults constructor is looked up reflectively on the first read that lacks the list, then
   * kept here for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<TopsPromotionDetailPlaceholderSection>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("TopsPromotionDetailPlaceholderSection").append(')')
    }

  public override fun fromJson(reader: JsonReader): TopsPromotionDetailPlaceholderSection {
    var promotionType: TopsPromotionType? = null
    var topsCartTotalItemList: List<TopsCartTotalItem>? = null
    // Starts with every bit set; bit 1 (value 2) is cleared once the list is read, so 0xfffffffd
    // means the list was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra JSON fields do not
          // fail the read.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here, while a key that is absent altogether is reported
        // later as a missing property.
        0 -> promotionType = topsPromotionTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promotionType", "promotionType", reader)
        1 -> {
          topsCartTotalItemList = listOfTopsCartTotalItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("topsCartTotalItemList", "topsCartTotalItemList", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only promotionType leaves mask0 at -1, so the else branch passes
    // null for the list and the still-set bit makes the constructor use emptyList().
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsPromotionDetailPlaceholderSection(
          promotionType = promotionType ?: throw Util.missingProperty("promotionType",
              "promotionType", reader),
          topsCartTotalItemList = topsCartTotalItemList as List<TopsCartTotalItem>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TopsPromotionDetailPlaceholderSection> =
          this.constructorRef ?:
          TopsPromotionDetailPlaceholderSection::class.java.getDeclaredConstructor(TopsPromotionType::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      val `value` = localConstructor.newInstance(
          promotionType ?: throw Util.missingProperty("promotionType", "promotionType", reader),
          topsCartTotalItemList,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return `value`
    }
  }

  /**
   * Both keys are written on every call, including when the list is empty.
   */
  public override fun toJson(writer: JsonWriter, value_: TopsPromotionDetailPlaceholderSection?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotionType")
    topsPromotionTypeAdapter.toJson(writer, value_.promotionType)
    writer.name("topsCartTotalItemList")
    listOfTopsCartTotalItemAdapter.toJson(writer, value_.topsCartTotalItemList)
    writer.endObject()
  }
}
