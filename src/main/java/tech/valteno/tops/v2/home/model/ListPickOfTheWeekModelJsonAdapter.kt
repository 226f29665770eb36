/*
 * Converts ListPickOfTheWeekModel to and from a JSON object with the keys deepLink, title and
 * data. It hands string values to a String adapter and the list to a List<PickOfTheWeekModel>
 * adapter, both taken from the same Moshi instance. While reading, a bit mask records which keys
 * appeared: when all three are present the primary constructor is used, otherwise Kotlin's
 * defaults constructor fills in the missing fields. Writing always emits all three keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ListPickOfTheWeekModelJsonAdapter(moshi: Moshi) : JsonAdapter<ListPickOfTheWeekModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deepLink", "title", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deepLink")

  private val listOfPickOfTheWeekModelAdapter: JsonAdapter<List<tech.valteno.tops.v2.home.model.PickOfTheWeekModel>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      tech.valteno.tops.v2.home.model.PickOfTheWeekModel::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ListPickOfTheWeekModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ListPickOfTheWeekModel").append(')') }

  override fun fromJson(reader: JsonReader): ListPickOfTheWeekModel {
    var deepLink: String? = null
    var title: String? = null
    var data: List<tech.valteno.tops.v2.home.model.PickOfTheWeekModel>? = null
    // A set bit means the field is still absent, and reading a key clears its bit (deepLink bit 0,
    // title bit 1, data bit 2); a repeated key overwrites the value and leaves the mask as it was.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = listOfPickOfTheWeekModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all three bits were cleared the mask is -1 and ~1 and ~2 and ~4, which is 0xfffffff8, so
    // every local is non-null.
    if (mask0 == 0xfffffff8.toInt()) {
      return ListPickOfTheWeekModel(
          deepLink = deepLink!!,
          title = title!!,
          data = data!!
      )
    }
    // With only title present, mask0 is 0xfffffffd: bits 0 and 2 stay set, so deepLink and data
    // take their defaults and their null locals are ignored. The reflected constructor is cached
    // in constructorRef and reused by later calls.
    var localConstructor: Constructor<ListPickOfTheWeekModel>? = constructorRef
    if (localConstructor == null) {
      localConstructor = ListPickOfTheWeekModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(
        deepLink,
        title,
        data,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListPickOfTheWeekModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("data")
    listOfPickOfTheWeekModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
