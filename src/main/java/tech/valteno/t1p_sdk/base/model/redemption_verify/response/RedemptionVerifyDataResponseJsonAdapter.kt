/*
 * Converts RedemptionVerifyDataResponse to and from JSON. fromJson reads each known name with its
 * sub-adapter, rejects explicit nulls, skips unknown names and records which properties it saw in
 * a bit mask. It then builds the object through the Kotlin defaults constructor, so a field
 * missing from the JSON takes the data class default. toJson always writes both fields, and the
 * reflective constructor is looked up once and kept in constructorRef.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RedemptionVerifyDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<RedemptionVerifyDataResponse>() {

  /**
   * The position of each name here is the index that selectName returns, so it gives the 0 and 1
   * cases in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("siebelRedeemReceiptNo", "transactions")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "siebelRedeemReceiptNo")

  private val listOfRedemptionVerifyTransactionsResponseAdapter:
      JsonAdapter<List<RedemptionVerifyTransactionsResponse>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, RedemptionVerifyTransactionsResponse::class.java), emptySet(), "transactions")

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RedemptionVerifyDataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RedemptionVerifyDataResponse {
    var siebelRedeemReceiptNo: String? = null
    var transactions: List<RedemptionVerifyTransactionsResponse>? = null
    // Each cleared bit marks a property read from JSON; set bits take the default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the default.
          siebelRedeemReceiptNo = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("siebelRedeemReceiptNo", "siebelRedeemReceiptNo", reader)
          // Clearing bit 0 turns -1 into -2, telling the constructor that siebelRedeemReceiptNo
          // was supplied.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          transactions =
              listOfRedemptionVerifyTransactionsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions",
                  "transactions", reader)
          // Clearing bit 1 means that when both fields arrive the mask ends at -4 and no default
          // is applied.
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The constructor taking the two fields, the int mask and a marker parameter is found once,
    // then reused from the volatile field.
    val localConstructor: Constructor<RedemptionVerifyDataResponse> = this.constructorRef
        ?: RedemptionVerifyDataResponse::class.java.getDeclaredConstructor(
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Unread fields are passed as null but replaced by defaults because their mask bits are still
    // set; the trailing null fills the marker parameter.
    return localConstructor.newInstance(siebelRedeemReceiptNo, transactions, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: RedemptionVerifyDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("siebelRedeemReceiptNo")
    stringAdapter.toJson(writer, value_.siebelRedeemReceiptNo)
    writer.name("transactions")
    listOfRedemptionVerifyTransactionsResponseAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<RedemptionVerifyDataResponse>? = null
}
