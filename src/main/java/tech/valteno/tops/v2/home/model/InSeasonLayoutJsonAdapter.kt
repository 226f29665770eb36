/*
 * Converts InSeasonLayout to and from a JSON object. Its inSeasonList array is decoded element by
 * element through the adapter Moshi provides for InSeasonDataModel. fromJson uses the same scheme
 * as the entry adapter: each key that is present clears a bit in mask0. The final mask then
 * chooses between the direct constructor and the defaults constructor, which substitutes values
 * for missing keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InSeasonLayoutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InSeasonLayout>() {
  /**
   * Index 0 must stay header and index 1 inSeasonList to match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "inSeasonList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Built from a parameterized List type so that Moshi resolves an adapter for a list of
   * InSeasonDataModel instead of a raw list.
   */
  private val listOfInSeasonDataModelAdapter: JsonAdapter<List<InSeasonDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InSeasonDataModel::class.java),
      emptySet(), "inSeasonList")

  @Volatile
  private var constructorRef: Constructor<InSeasonLayout>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InSeasonLayout").append(')') }

  override fun fromJson(reader: JsonReader): InSeasonLayout {
    var header_: String? = null
    var inSeasonList: List<InSeasonDataModel>? = null
    // Only bit 0 (header) and bit 1 (inSeasonList) are used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // A JSON null for the list fails here, while an absent key yields the empty default.
          inSeasonList = listOfInSeasonDataModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("inSeasonList", "inSeasonList", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. For example, if only header is present, mask0
    // stays at 0xfffffffe, so the defaults constructor substitutes an empty list.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InSeasonLayout(
          header_!!,
          inSeasonList!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InSeasonLayout> = this.constructorRef ?:
          InSeasonLayout::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          header_,
          inSeasonList,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes both keys, so an empty list still appears as an empty array.
   */
  override fun toJson(writer: JsonWriter, value_: InSeasonLayout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("inSeasonList")
    listOfInSeasonDataModelAdapter.toJson(writer, value_.inSeasonList)
    writer.endObject()
  }
}
