/*
 * Reads and writes the customer prime data object as a four-field JSON object. fromJson accepts
 * fields in any order and clears one mask bit for each field it sees. If all four were seen it
 * calls the normal constructor; otherwise it calls a defaults constructor, found by reflection and
 * cached in constructorRef, which fills in the missing fields. toJson writes all four fields in a
 * fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCustomerPrimeData_CustomerPrimeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCustomerPrimeData.CustomerPrimeData>() {
  /**
   * Positions here are the indexes that selectName returns, and they must match the when branches
   * in fromJson; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer_id",
      "tops_prime_status", "tops_prime_auto_renew", "is_tops_prime_renew_fail_message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerId")

  /**
   * Boxed Boolean type, so the three status fields can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<UpdateCustomerPrimeData.CustomerPrimeData>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("UpdateCustomerPrimeData.CustomerPrimeData").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateCustomerPrimeData.CustomerPrimeData {
    // 0 is only a placeholder; the direct constructor path runs only after customer_id has been
    // read.
    var customerId: Int? = 0
    var status: Boolean? = null
    var autoRenewal: Boolean? = null
    var topsPrimeRenewFailMessage: Boolean? = null

    reader.beginObject()
    // All bits start set, meaning use the default; reading a field clears its bit, from bit 0 for
    // customer_id to bit 3 for the fail message.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("customerId", "customer_id", reader)

          // $mask = $mask and 0x-2
          mask = mask and 1.inv()
        }
        1 -> {
          status = nullableBooleanAdapter.fromJson(reader)

          // $mask = $mask and 0x-3
          mask = mask and 2.inv()
        }
        2 -> {
          autoRenewal = nullableBooleanAdapter.fromJson(reader)

          // $mask = $mask and 0x-5
          mask = mask and 4.inv()
        }
        3 -> {
          topsPrimeRenewFailMessage = nullableBooleanAdapter.fromJson(reader)

          // $mask = $mask and 0x-9
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: JSON with only customer_id leaves mask 0xfffffffe, so the else branch runs and bits
    // 1 to 3 make the three Booleans take their declared defaults. A field sent as JSON null still
    // clears its bit and is passed as null.
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdateCustomerPrimeData.CustomerPrimeData(
          customerId = customerId as Int,
          status = status,
          isAutoRenewal = autoRenewal,
          isTopsPrimeRenewFailMessage = topsPrimeRenewFailMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UpdateCustomerPrimeData.CustomerPrimeData> = this.constructorRef
          ?: UpdateCustomerPrimeData.CustomerPrimeData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          customerId,
          status,
          autoRenewal,
          topsPrimeRenewFailMessage,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCustomerPrimeData.CustomerPrimeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_id")
    intAdapter.toJson(writer, value_.customerId)

    writer.name("tops_prime_status")
    nullableBooleanAdapter.toJson(writer, value_.status)

    writer.name("tops_prime_auto_renew")
    nullableBooleanAdapter.toJson(writer, value_.isAutoRenewal)

    writer.name("is_tops_prime_renew_fail_message")
    nullableBooleanAdapter.toJson(writer, value_.isTopsPrimeRenewFailMessage)

    writer.endObject()
  }
}
