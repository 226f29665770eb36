/*
 * Converts RetrievePaymentTokenRequest to and from a JSON object with Moshi, using one delegate
 * adapter per field type. fromJson matches each key to an index in the options table, reads the
 * value through the matching delegate and clears that field's bit in a mask. It then builds the
 * object directly, or through a cached reflective constructor that fills absent fields with their
 * declared defaults. toJson writes every property under the same JSON names, in the options order.
 */
package tech.valteno.paymentnetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetrievePaymentTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RetrievePaymentTokenRequest>() {
  /**
   * The index of each name sets both the when branch in fromJson and the mask bit that branch
   * clears, so any inserted or reordered name must be matched in both places. The key
   * "encryptCardData" feeds the property encryptedCardData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "customerId",
      "encryptCardData", "description", "expiryMonth", "expiryYear", "is3ds", "isStoreCard",
      "orderEntityId", "storeKeyId", "orderIncrementId")

  /**
   * Used for cardId, customerId and encryptCardData, the only keys whose JSON null is stored as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  /**
   * Used for the non-null string fields; fromJson turns a JSON null from this adapter into an
   * unexpectedNull error instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expiryMonth")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is3ds")

  @Volatile
  private var constructorRef: Constructor<RetrievePaymentTokenRequest>? = null

  /**
   * A capacity of 49 equals the finished text length: 21 + 27 + 1 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RetrievePaymentTokenRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): RetrievePaymentTokenRequest {
    var cardId: String? = null
    var customerId: String? = null
    var encryptedCardData: String? = null
    var description: String? = null
    var expiryMonth: Int = 0
    var expiryYear: Int = 0
    var is3ds: Boolean = false
    var isStoreCard: Boolean = false
    var orderEntityId: String? = null
    var storeKeyId: String? = null
    var orderIncrementId: String? = null
    // Starts with all 32 bits set, and each branch clears its own bit, so bit n stays 1 only when
    // option n never appeared. An explicit JSON null for a nullable field still clears its bit and
    // counts as present.
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    // A repeated key overwrites the earlier value; its bit is already clear, so the repeat changes
    // nothing else.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          encryptedCardData = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null for a non-null field throws here rather than falling back to a default.
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "description", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          val temp4 : Int = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryMonth",
              "expiryMonth", reader)
          expiryMonth = temp4.toInt()
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          val temp5 : Int = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryYear",
              "expiryYear", reader)
          expiryYear = temp5.toInt()
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          is3ds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is3ds", "is3ds",
              reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          isStoreCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStoreCard",
              "isStoreCard", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          orderEntityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderEntityId",
              "orderEntityId", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          storeKeyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeKeyId",
              "storeKeyId", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          orderIncrementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderIncrementId",
              "orderIncrementId", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The eleven fields clear bits 0 to 10, which leaves 0xfffff800 only when every key was seen.
    // Example: input without description keeps bit 3 set, giving mask 0xfffff808, so control goes
    // to the reflective path.
    if (mask == 0xfffff800.toInt()) {
      // All parameters were present, so the constructor can be called directly
      return RetrievePaymentTokenRequest(
        cardId = cardId,
        customerId = customerId,
        encryptedCardData = encryptedCardData,
        description = description!!,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        is3ds = is3ds,
        isStoreCard = isStoreCard,
        orderEntityId = orderEntityId!!,
        storeKeyId = storeKeyId!!,
        orderIncrementId = orderIncrementId!!
      )
    }
    // The lookup asks for the eleven field types plus an Int mask and a marker. Kotlin reads set
    // bits of that mask as "use this parameter's declared default" and ignores the passed
    // placeholder, such as 0, false or null.
    val localConstructor: Constructor<RetrievePaymentTokenRequest> = this.constructorRef ?:
        RetrievePaymentTokenRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(cardId, customerId, encryptedCardData, description,
        expiryMonth, expiryYear, is3ds, isStoreCard, orderEntityId, storeKeyId, orderIncrementId,
        mask, null)
  }

  /**
   * Accepts only non-null values; callers that must emit null wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RetrievePaymentTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    // When the writer's serializeNulls is off, a null here drops both the name and the value from
    // the output.
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.customerId)
    // Written under the same key fromJson reads, so this field survives a round trip.
    writer.name("encryptCardData")
    nullableStringAdapter.toJson(writer, value_.encryptedCardData)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("expiryMonth")
    intAdapter.toJson(writer, value_.expiryMonth)
    writer.name("expiryYear")
    intAdapter.toJson(writer, value_.expiryYear)
    writer.name("is3ds")
    booleanAdapter.toJson(writer, value_.is3ds)
    writer.name("isStoreCard")
    booleanAdapter.toJson(writer, value_.isStoreCard)
    writer.name("orderEntityId")
    stringAdapter.toJson(writer, value_.orderEntityId)
    writer.name("storeKeyId")
    stringAdapter.toJson(writer, value_.storeKeyId)
    writer.name("orderIncrementId")
    stringAdapter.toJson(writer, value_.orderIncrementId)
    writer.endObject()
  }
}
