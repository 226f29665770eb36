/*
 * Converts T1RedeemPointsVerification to and from a JSON object with the keys next_process,
 * request_id and verification_id. fromJson reads the keys in any order and records in a bit mask
 * which optional keys appeared. If both appeared, it calls the constructor directly; otherwise it
 * uses a cached reflective constructor. toJson writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class T1RedeemPointsVerificationJsonAdapter(moshi: Moshi) : JsonAdapter<T1RedeemPointsVerification>() {
  /**
   * The indexes in this list match the when branches in fromJson: 0 is next_process, 1 is
   * request_id and 2 is verification_id. Reordering the list would send values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("next_process", "request_id",
      "verification_id")

  /**
   * Accepts JSON null, so next_process and request_id may each be null or missing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextProcess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "verificationId")

  /**
   * Filled by the first fromJson call that needs the constructor taking the mask. Concurrent first
   * calls may each look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<T1RedeemPointsVerification>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("T1RedeemPointsVerification").append(')')
  }

  override fun fromJson(reader: JsonReader): T1RedeemPointsVerification {
    var nextProcess: String? = null
    var requestId: String? = null
    var verificationId: String? = null
    // A set bit means that parameter was not seen, so the mask starts as all ones. Bit 0 is
    // next_process and bit 1 is request_id. verification_id has no bit because it is required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextProcess = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null for verification_id throws at once instead of waiting for the
          // end of the object.
          verificationId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("verificationId", "verification_id", reader)
        }
        -1 -> {
          // Unknown keys are consumed together with their values so the reader stays aligned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional keys were seen: -1 with bits 0 and 1 cleared is 0xFFFFFFFC, so the plain
    // constructor gets every value.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return T1RedeemPointsVerification(
        nextProcess = nextProcess,
        requestId = requestId,
        verificationId = verificationId ?: throw Util.missingProperty("verificationId",
          "verification_id", reader)
      )
    } else {
      // At least one optional key was absent. For example, with only request_id the mask is
      // 0xFFFFFFFD, and bit 0 tells this constructor to use the default for next_process.
      val localConstructor: Constructor<T1RedeemPointsVerification> = this.constructorRef ?:
          T1RedeemPointsVerification::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          nextProcess,
          requestId,
          verificationId ?: throw Util.missingProperty("verificationId", "verification_id", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Refuses null values; callers who want null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: T1RedeemPointsVerification?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_process")
    nullableStringAdapter.toJson(writer, value.nextProcess)
    writer.name("request_id")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.name("verification_id")
    stringAdapter.toJson(writer, value.verificationId)
    writer.endObject()
  }
}
