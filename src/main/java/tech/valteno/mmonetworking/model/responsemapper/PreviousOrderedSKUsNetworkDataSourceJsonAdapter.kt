/*
 * Reads and writes PreviousOrderedSKUsNetworkDataSource as JSON with Moshi, handing the list
 * itself to Moshi's List<String> adapter.
 */
package tech.valteno.mmonetworking.model.responsemapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreviousOrderedSKUsNetworkDataSourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviousOrderedSKUsNetworkDataSource>() {
  /**
   * selectName returns the index of a matched name in this list, so 0 below stands for "skus".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skus")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skus")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PreviousOrderedSKUsNetworkDataSource").append(')')
  }

  override fun fromJson(reader: JsonReader): PreviousOrderedSKUsNetworkDataSource {
    var skus: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "skus" fails at once; if the key appears more than once, the last
          // value wins.
          skus = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skus",
              "skus", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "skus" key leaves skus null and fails here, so a returned object always holds a
    // list.
    return PreviousOrderedSKUsNetworkDataSource(
        skus = skus ?: throw Util.missingProperty("skus", "skus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreviousOrderedSKUsNetworkDataSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes a single-key object such as {"skus":["A","B"]}.
    writer.beginObject()
    writer.name("skus")
    listOfStringAdapter.toJson(writer, value_.skus)
    writer.endObject()
  }
}
