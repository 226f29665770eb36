/*
 * Reads and writes TopsPrime as a JSON object with three snake_case keys, using one Boolean
 * adapter for both flags and an Int adapter for the order id. fromJson tracks which keys appeared
 * in a bitmask. When any key is missing, it calls the Kotlin defaults constructor so that
 * TopsPrime's declared defaults fill the gaps. toJson always writes all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsPrimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsPrime>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "is_tops_prime_renew_fail_message", "tops_prime_order_id", "tops_prime_status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isTopsPrimeRenewFailMessage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "topsPrimeOrderId")

  @Volatile
  private var constructorRef: Constructor<TopsPrime>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TopsPrime)"

  override fun fromJson(reader: JsonReader): TopsPrime {
    var isTopsPrimeRenewFailMessage: Boolean? = false
    // This 0 never reaches the result. If tops_prime_order_id is absent, its mask bit stays set
    // and the defaults constructor substitutes -1.
    var topsPrimeOrderId: Int? = 0
    var topsPrimeState: Boolean? = false
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key throws through Util.unexpectedNull instead of falling back to
          // the default.
          isTopsPrimeRenewFailMessage = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTopsPrimeRenewFailMessage",
              "is_tops_prime_renew_fail_message", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          topsPrimeOrderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "topsPrimeOrderId", "tops_prime_order_id", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          topsPrimeState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "topsPrimeState", "tops_prime_status", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input holding only tops_prime_status leaves the mask at 0xfffffffb, not 0xfffffff8.
    // The reflective branch then runs with bits 0 and 1 set, giving false and -1 for the missing
    // fields.
    return if (mask == 0xfffffff8.toInt()) {
      TopsPrime(
          isTopsPrimeRenewFailMessage = isTopsPrimeRenewFailMessage!!,
          topsPrimeOrderId = topsPrimeOrderId!!,
          topsPrimeState = topsPrimeState!!
      )
    } else {
      val localConstructor = constructorRef ?: TopsPrime::class.java.getDeclaredConstructor(
          Boolean::class.java, Int::class.java, Boolean::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          isTopsPrimeRenewFailMessage,
          topsPrimeOrderId,
          topsPrimeState,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsPrime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_tops_prime_renew_fail_message")
    booleanAdapter.toJson(writer, value_.isTopsPrimeRenewFailMessage)
    writer.name("tops_prime_order_id")
    intAdapter.toJson(writer, value_.topsPrimeOrderId)
    writer.name("tops_prime_status")
    booleanAdapter.toJson(writer, value_.topsPrimeState)
    writer.endObject()
  }
}
