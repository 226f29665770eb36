/*
 * Converts HomePageFlagDataModel to and from a JSON object with the keys id, segment_url,
 * experiment_id and flag, using Moshi's String and Boolean adapters for the values. Reading
 * records which keys appeared in a bitmask, and that mask decides whether the plain constructor or
 * Kotlin's synthetic defaults constructor builds the model. Writing emits all four keys in a fixed
 * order and rejects a null model.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HomePageFlagDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomePageFlagDataModel>() {
  /**
   * The order matters because selectName returns the index into this list, and the when branches
   * in fromJson match on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "segment_url",
      "experiment_id", "flag")

  /**
   * This one String adapter serves id, segment_url and experiment_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "flag")

  /**
   * Filled by the first read that lacks a key, so later such reads skip the reflective constructor
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HomePageFlagDataModel>? = null

  /**
   * The capacity 43 is exactly the length of the fixed text built here.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HomePageFlagDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): HomePageFlagDataModel {
    reader.beginObject()

    var id: String? = null
    var segmentUrl: String? = null
    var experimentId: String? = null
    var flag: Boolean? = false
    // All bits start set; reading option n clears bit n, so bits 0 to 3 track id, segment_url,
    // experiment_id and flag.
    var mask0: Int = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the reader is left at the next name.
          reader.skipValue()
        }

        0 -> {
          // id won't be null
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1.inv())
        }

        1 -> {
          // segment_url won't be null
          segmentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segmentUrl",
              "segment_url", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          // experiment_id won't be null
          experimentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experimentId",
              "experiment_id", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          // flag won't be null
          flag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }

    reader.endObject()
    // Bits 0 to 3 are clear, giving 0xfffffff0, only when all four keys were read. For example, a
    // missing flag leaves bit 3 set (0xfffffff8), so the defaults constructor runs and receives
    // mask0 to know which parameters to default.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      HomePageFlagDataModel(
        id = id!!,
        segmentUrl = segmentUrl!!,
        experimentId = experimentId!!,
        flag = flag!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: HomePageFlagDataModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          id,
          segmentUrl,
          experimentId,
          flag,
          mask0,
          null)
    }
  }

  /**
   * A null model throws here, so callers that need null output must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: HomePageFlagDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("segment_url")
    stringAdapter.toJson(writer, value_.segmentUrl)
    writer.name("experiment_id")
    stringAdapter.toJson(writer, value_.experimentId)
    writer.name("flag")
    booleanAdapter.toJson(writer, value_.flag)
    writer.endObject()
  }
}
