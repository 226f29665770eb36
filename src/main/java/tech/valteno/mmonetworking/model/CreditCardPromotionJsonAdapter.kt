/*
 * Converts CreditCardPromotion to and from a JSON object with ten string keys, mapping each
 * snake_case key to its property. fromJson reads keys in any order into local nullable variables
 * and records which ones arrived in a bitmask. It then calls the primary constructor directly when
 * all ten arrived, or else a cached reflective default-arguments constructor that fills the
 * missing ones from the class defaults. toJson writes all ten keys in a fixed order, and the
 * lazily cached constructor is the only mutable state.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardPromotionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditCardPromotion>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 9
   * must keep the same order as this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotion_id", "bank",
      "description", "card_image", "card_type", "card_name", "banner", "promotion_code",
      "payment_method", "ipp_plan")

  /**
   * This single String adapter serves all ten properties, and each branch rejects a null result
   * from it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promotionId")

  @Volatile
  private var constructorRef: Constructor<CreditCardPromotion>? = null

  /**
   * 41 is the exact length of the result: 21 characters for the prefix, 19 for the class name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreditCardPromotion").append(')')
  }

  /**
   * If a key appears twice, its last value is kept; a JSON null for any known key throws a data
   * exception that names both the property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): CreditCardPromotion {
    var promotionId: String? = null
    var bank: String? = null
    var description: String? = null
    var cardImage: String? = null
    var cardType: String? = null
    var cardName: String? = null
    var banner: String? = null
    var promotionCode: String? = null
    var paymentMethod: String? = null
    var ippPlan: String? = null
    // A cleared bit marks a property that was read; set bits fall back to the default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // For a name not in options, selectName returns -1 and the name is left unread, which is why
      // that branch skips the name before its value.
      when (reader.selectName(options)) {
        0 -> {
          promotionId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionId", "promotion_id", reader)
          // Bit n stands for option n, so bits 0 to 9 are used: 0x1 for promotion_id up to 0x200
          // for ipp_plan.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          bank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          cardImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cardImage", "card_image", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          cardType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cardType", "card_type", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          cardName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cardName", "card_name", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          banner = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("banner", "banner", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          promotionCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotionCode", "promotion_code", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          paymentMethod = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethod", "payment_method", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          ippPlan = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ippPlan", "ipp_plan", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC00 has only the low ten bits cleared, so this matches just when every key was read,
    // and the non-null assertions below cannot fail.
    if (mask0 == 0xFFFFFC00.toInt()) {
      return CreditCardPromotion(
          promotionId = promotionId!!,
          bank = bank!!,
          description = description!!,
          cardImage = cardImage!!,
          cardType = cardType!!,
          cardName = cardName!!,
          banner = banner!!,
          promotionCode = promotionCode!!,
          paymentMethod = paymentMethod!!,
          ippPlan = ippPlan!!
      )
    }
    // If, say, only promotion_id and bank arrive, mask0 is 0xFFFFFFFC. The Kotlin synthetic
    // constructor takes the ten values, this mask and a marker, and it uses the declared default
    // for each argument whose bit is still set, so the nulls passed for unread properties are
    // replaced.
    val localConstructor = constructorRef
        ?: CreditCardPromotion::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    // The final null fills the marker parameter, which only sets this constructor's signature
    // apart from the primary one.
    return localConstructor.newInstance(
        promotionId,
        bank,
        description,
        cardImage,
        cardType,
        cardName,
        banner,
        promotionCode,
        paymentMethod,
        ippPlan,
        mask0,
        null
    )
  }

  /**
   * All ten keys are written even when a value is an empty string, so output always has the full
   * set in this order.
   */
  override fun toJson(writer: JsonWriter, value_: CreditCardPromotion?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotion_id")
    stringAdapter.toJson(writer, value_.promotionId)
    writer.name("bank")
    stringAdapter.toJson(writer, value_.bank)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("card_image")
    stringAdapter.toJson(writer, value_.cardImage)
    writer.name("card_type")
    stringAdapter.toJson(writer, value_.cardType)
    writer.name("card_name")
    stringAdapter.toJson(writer, value_.cardName)
    writer.name("banner")
    stringAdapter.toJson(writer, value_.banner)
    writer.name("promotion_code")
    stringAdapter.toJson(writer, value_.promotionCode)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("ipp_plan")
    stringAdapter.toJson(writer, value_.ippPlan)
    writer.endObject()
  }
}
