/*
 * Reads and writes UpdateCustomerPrimeData as a JSON object with a single topsPrime key. The
 * nested object is handed to the CustomerPrimeData adapter obtained from Moshi.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCustomerPrimeDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCustomerPrimeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topsPrime")

  private val customerPrimeDataAdapter: JsonAdapter<UpdateCustomerPrimeData.CustomerPrimeData> =
      moshi.adapter(UpdateCustomerPrimeData.CustomerPrimeData::class.java, emptySet(),
      "customerPrimeData")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateCustomerPrimeData)"

  /**
   * topsPrime is required: a missing key throws missingProperty after the object ends, and a null
   * value throws unexpectedNull at once. Other keys are skipped, and if topsPrime repeats, the
   * last value is kept.
   */
  override fun fromJson(reader: JsonReader): UpdateCustomerPrimeData {
    reader.beginObject()
    var customerPrimeData: UpdateCustomerPrimeData.CustomerPrimeData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerPrimeData = customerPrimeDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customerPrimeData", "topsPrime", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCustomerPrimeData(
        customerPrimeData = customerPrimeData ?: throw Util.missingProperty("customerPrimeData",
            "topsPrime", reader)
    )
  }

  /**
   * Always emits exactly one key; a null value throws, so nullable uses need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpdateCustomerPrimeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topsPrime")
    customerPrimeDataAdapter.toJson(writer, value_.customerPrimeData)
    writer.endObject()
  }
}
