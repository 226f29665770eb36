/*
 * Converts InSeasonDataModel to and from a JSON object. fromJson accepts the keys in any order and
 * matches each one through options. It stores the value in a local and clears that field's bit in
 * mask0. At the end the mask decides whether the plain constructor can run or whether the Kotlin
 * defaults constructor must fill in the absent fields. toJson always writes all five keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InSeasonDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InSeasonDataModel>() {
  /**
   * The index of each name here is the branch number used in fromJson's when, so the list and the
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "title",
      "subTitle", "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Caches the defaults constructor found by reflection. Volatile makes a stored value visible to
   * other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InSeasonDataModel>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InSeasonDataModel").append(')') }

  override fun fromJson(reader: JsonReader): InSeasonDataModel {
    // id starts at 0 rather than null because newInstance cannot pass null for the primitive int
    // parameter. When id is absent its bit stays set, and the default replaces this 0.
    var id: Int? = 0
    var image: String? = null
    var title: String? = null
    var subTitle: String? = null
    var date: String? = null
    // All 32 bits start set, and a set bit among the low five marks that field as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails with a JsonDataException instead of falling back to the
          // default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "subTitle", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present. For example, if only
    // id and title are present, mask0 ends at 0xfffffffa, and image, subTitle and date take their
    // defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InSeasonDataModel(
          id!!,
          image!!,
          title!!,
          subTitle!!,
          date!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InSeasonDataModel> = this.constructorRef ?:
          InSeasonDataModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing mask0 tells the defaults constructor which arguments to replace, and the null
      // fills its marker parameter.
      localConstructor.newInstance(
          id,
          image,
          title,
          subTitle,
          date,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including ones still at their default, in a fixed key order. Null input
   * is refused, so nullable values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InSeasonDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
