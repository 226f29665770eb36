/*
 * Converts TopsPromotion to and from a JSON object with five keys. Three strings are read through
 * one shared string adapter and the two lists through list adapters from the given Moshi instance.
 * fromJson clears one bit of mask0 for each key it reads. When all five were present it calls the
 * primary constructor; otherwise it hands the nulls and the mask to the Kotlin defaults
 * constructor, which is cached after its first reflective lookup. toJson writes all five keys in
 * the same fixed order.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopsPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<TopsPromotion>() {
  /**
   * selectName returns these positions, from headerTitle at 0 through replacer at 4, and each
   * position matches the mask bit its branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headerTitle", "expireDate",
      "promotionSlug", "promotionProduct", "replacer")

  /**
   * Shared by headerTitle, expireDate and promotionSlug, since all three are plain String values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "headerTitle")

  private val listOfTopsProductPromotionAdapter: JsonAdapter<List<TopsProductPromotion>> =
      moshi.adapter<List<TopsProductPromotion>>(Types.newParameterizedType(List::class.java,
      TopsProductPromotion::class.java), emptySet(), "promotionProduct")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "replacer")

  @Volatile
  private var constructorRef: Constructor<TopsPromotion>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TopsPromotion").append(')')
    }

  public override fun fromJson(reader: JsonReader): TopsPromotion {
    var headerTitle: String? = null
    var expireDate: String? = null
    var promotionSlug: String? = null
    var promotionProduct: List<TopsProductPromotion>? = null
    var replacer: List<String>? = null
    // Bit i stands for the option at index i; -1 means nothing has been read yet, and each branch
    // below clears only its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null value throws rather than falling back to a
          // default.
          headerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerTitle",
              "headerTitle", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expireDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireDate",
              "expireDate", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          promotionSlug = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionSlug", "promotionSlug", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          promotionProduct = listOfTopsProductPromotionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionProduct", "promotionProduct", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          replacer = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("replacer", "replacer", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning all five keys were read, so every cast
    // below is applied to a non-null value.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsPromotion(
          headerTitle = headerTitle as String,
          expireDate = expireDate as String,
          promotionSlug = promotionSlug as String,
          promotionProduct = promotionProduct as List<TopsProductPromotion>,
          replacer = replacer as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TopsPromotion> = this.constructorRef ?:
          TopsPromotion::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON lacking only replacer ends with mask0 at 0xfffffff0; the still-set bit 4
      // tells the constructor to ignore the null passed for replacer and use its declared default.
      val `value` = localConstructor.newInstance(
          headerTitle,
          expireDate,
          promotionSlug,
          promotionProduct,
          replacer,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return `value`
    }
  }

  /**
   * Writes every field unconditionally, and a null value is rejected instead of being written as
   * JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: TopsPromotion?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headerTitle")
    stringAdapter.toJson(writer, value_.headerTitle)
    writer.name("expireDate")
    stringAdapter.toJson(writer, value_.expireDate)
    writer.name("promotionSlug")
    stringAdapter.toJson(writer, value_.promotionSlug)
    writer.name("promotionProduct")
    listOfTopsProductPromotionAdapter.toJson(writer, value_.promotionProduct)
    writer.name("replacer")
    listOfStringAdapter.toJson(writer, value_.replacer)
    writer.endObject()
  }
}
