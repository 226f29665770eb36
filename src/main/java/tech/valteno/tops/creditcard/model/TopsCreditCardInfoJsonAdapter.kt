/*
 * Converts TopsCreditCardInfo to and from a JSON object with eleven named keys, handing each value
 * to a Moshi adapter obtained once in the constructor. Reading matches keys against a fixed
 * options table and records in a bitmask which keys appeared. When every key is present the object
 * is built through its normal constructor; otherwise a cached reflective constructor fills the
 * missing properties with their declared defaults. Writing always emits all eleven keys, in the
 * same order as the options table.
 */
package tech.valteno.tops.creditcard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodAdditionalData
import tech.valteno.tops.checkout.model.TopsStoreCard

class TopsCreditCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TopsCreditCardInfo>() {
  @Volatile
  private var constructorRef: Constructor<TopsCreditCardInfo>? = null

  /**
   * The position of each name here is the index selectName returns in fromJson, so the when
   * branches and their mask bits must stay aligned with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber",
      "expireDate", "cardHolderName", "cvv", "additionalData", "encryptedCardInfo",
      "shouldStoreCard", "isStoreCard", "isDefault", "isComplete", "topsStoreCard")

  /**
   * One adapter serves all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  private val checkoutPaymentMethodAdditionalDataAdapter:
      JsonAdapter<CheckoutPaymentMethodAdditionalData> =
      moshi.adapter(CheckoutPaymentMethodAdditionalData::class.java, emptySet(), "additionalData")

  /**
   * One adapter serves all four Boolean properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "shouldStoreCard")

  private val topsStoreCardAdapter: JsonAdapter<TopsStoreCard> =
      moshi.adapter(TopsStoreCard::class.java, emptySet(), "topsStoreCard")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TopsCreditCardInfo").append(')') }

  /**
   * A key that appears with an explicit JSON null throws through Util.unexpectedNull, while an
   * absent key leaves its property to the class default; if a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): TopsCreditCardInfo {
    var cardNumber: String? = null
    var expireDate: String? = null
    var cardHolderName: String? = null
    var cvv: String? = null
    var additionalData: CheckoutPaymentMethodAdditionalData? = null
    var encryptedCardInfo: String? = null
    // These false starting values reach the reflective constructor only for absent keys, whose set
    // mask bits make it use the declared defaults instead.
    var shouldStoreCard: Boolean? = false
    var isStoreCard: Boolean? = false
    var isDefault: Boolean? = false
    var isComplete: Boolean? = false
    var topsStoreCard: TopsStoreCard? = null
    // All bits start set and each key read clears its own bit, cardNumber bit 0 through
    // topsStoreCard bit 10, so any set bit among the low eleven marks a missing property.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          cardNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          expireDate = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expireDate", "expireDate", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          cardHolderName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardHolderName", "cardHolderName", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          cvv = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cvv", "cvv", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          additionalData = checkoutPaymentMethodAdditionalDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("additionalData", "additionalData", reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          encryptedCardInfo = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("encryptedCardInfo", "encryptedCardInfo", reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          shouldStoreCard = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shouldStoreCard", "shouldStoreCard", reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          isStoreCard = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isStoreCard", "isStoreCard", reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          isDefault = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          isComplete = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isComplete", "isComplete", reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          topsStoreCard = topsStoreCardAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("topsStoreCard", "topsStoreCard", reader)
          mask = mask and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven properties were present: use the primary constructor directly.
    return if (mask == 0xfffff800.toInt()) {
      // The casts hold because a cleared bit means its variable was assigned a non-null value.
      TopsCreditCardInfo(
          cardNumber = cardNumber as String,
          expireDate = expireDate as String,
          cardHolderName = cardHolderName as String,
          cvv = cvv as String,
          additionalData = additionalData as CheckoutPaymentMethodAdditionalData,
          encryptedCardInfo = encryptedCardInfo as String,
          shouldStoreCard = shouldStoreCard as Boolean,
          isStoreCard = isStoreCard as Boolean,
          isDefault = isDefault as Boolean,
          isComplete = isComplete as Boolean,
          topsStoreCard = topsStoreCard as TopsStoreCard
      )
    } else {
      // The lookup asks for the eleven property types plus an Int mask and Moshi's
      // default-constructor marker, and happens only until constructorRef is set.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<TopsCreditCardInfo> = this.constructorRef ?:
          TopsCreditCardInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, CheckoutPaymentMethodAdditionalData::class.java, String::class.java,
          Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
          TopsStoreCard::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // For each set bit in mask the constructor ignores the passed value and uses that property's
      // default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          cardNumber, expireDate, cardHolderName, cvv, additionalData, encryptedCardInfo,
          shouldStoreCard, isStoreCard, isDefault, isComplete, topsStoreCard, mask, null
      )
    }
  }

  /**
   * A null value throws here, so callers must wrap the adapter with nullSafe to write nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: TopsCreditCardInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("expireDate")
    stringAdapter.toJson(writer, value_.expireDate)
    writer.name("cardHolderName")
    stringAdapter.toJson(writer, value_.cardHolderName)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("additionalData")
    checkoutPaymentMethodAdditionalDataAdapter.toJson(writer, value_.additionalData)
    writer.name("encryptedCardInfo")
    stringAdapter.toJson(writer, value_.encryptedCardInfo)
    writer.name("shouldStoreCard")
    booleanAdapter.toJson(writer, value_.shouldStoreCard)
    writer.name("isStoreCard")
    booleanAdapter.toJson(writer, value_.isStoreCard)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("isComplete")
    booleanAdapter.toJson(writer, value_.isComplete)
    writer.name("topsStoreCard")
    topsStoreCardAdapter.toJson(writer, value_.topsStoreCard)
    writer.endObject()
  }
}
