/*
 * Converts PrivilegeModel to and from JSON with Moshi, which finds this class by its name because
 * the model carries @JsonClass(generateAdapter = true). Reading matches each key against a fixed
 * options table, parses the value with the string or tile-list adapter, and records in a bit mask
 * which properties were seen. When all ten were seen, the primary constructor is called directly;
 * otherwise a cached reflective constructor fills the missing ones with the data class defaults.
 * Writing emits all ten properties in one fixed order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PrivilegeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivilegeModel>() {
  /**
   * The index of each name here is both its case number in fromJson and the bit it clears in
   * mask0, so these three orders must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autoPlay", "componentId",
      "enableArrowsDesktop", "enableInfiniteScroll", "id", "label", "loop", "tiles", "deepLink",
      "hideViewAll")

  /**
   * One String adapter serves all nine string properties; the last argument only names the field
   * in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "autoPlay")

  private val listOfTileAdapter: JsonAdapter<List<Tile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tile::class.java), emptySet(),
      "tiles")

  @Volatile
  private var constructorRef: Constructor<PrivilegeModel>? = null

  public override fun toString(): String = buildString{
          append("GeneratedJsonAdapter(").append("PrivilegeModel").append(')')
        }

  /**
   * A key given twice keeps its last value, and a JSON null for any key throws rather than falling
   * back to the default.
   */
  public override fun fromJson(reader: JsonReader): PrivilegeModel {
    var autoPlay: String? = null
    var componentId: String? = null
    var enableArrowsDesktop: String? = null
    var enableInfiniteScroll: String? = null
    var id: String? = null
    var label: String? = null
    var loop: String? = null
    var tiles: List<Tile>? = null
    var deepLink:String? = null
    var hideViewAll:String? = null
    // Each bit still set marks a property that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          autoPlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPlay",
              "autoPlay", reader)
          // Index 0 clears bit 0; each later case clears the next bit, up to bit 9 (0xFFFFFDFF)
          // for hideViewAll.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
              "componentId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          enableArrowsDesktop = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          enableInfiniteScroll = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          loop = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loop", "loop", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          tiles = listOfTileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles", "tiles",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

          8 -> {
              deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink",reader)

              mask0 = mask0 and 0xFFFFFEFF.toInt()
          }


          9->{
              hideViewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll", "hideViewAll",
                  reader)
              mask0 = mask0 and 0xFFFFFDFF.toInt()
          }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the value in the stream and misalign the next
          // selectName call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has exactly the low ten bits clear, which happens only when all ten keys were
    // read, so every local is set and none of the !! calls can fail.
    if (mask0 == 0xfffffc00.toInt()) {
      return PrivilegeModel(
        autoPlay = autoPlay!!,
        componentId = componentId!!,
        enableArrowsDesktop = enableArrowsDesktop!!,
        enableInfiniteScroll = enableInfiniteScroll!!,
        id = id!!,
        label = label!!,
        loop = loop!!,
        tiles = tiles!!,
        deepLink = deepLink!!,
          hideViewAll=hideViewAll!!
      )
    } else {
      // This constructor takes the ten properties, the mask and a marker, and each bit still set
      // makes it use that property's default instead of the null passed in. Example: a body with
      // only id and tiles leaves mask0 = 0xffffff6f, so the other eight properties get "".
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PrivilegeModel> = this.constructorRef ?:
          PrivilegeModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only serves to tell this constructor
      // apart from the primary one.
      return localConstructor.newInstance(
        autoPlay,
        componentId,
        enableArrowsDesktop,
        enableInfiniteScroll,
        id,
        label,
        loop,
        tiles,
          deepLink,
          hideViewAll,
        mask0,
        null
      )
    }
  }

  /**
   * Default values are written like any others, so a key that was absent when reading comes back
   * out as "" or an empty list.
   */
  public override fun toJson(writer: JsonWriter, value_: PrivilegeModel?) {
    if (value_ == null) {
      // Callers with a nullable model must wrap this adapter in nullSafe() to write a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoPlay")
    stringAdapter.toJson(writer, value_.autoPlay)
    writer.name("componentId")
    stringAdapter.toJson(writer, value_.componentId)
    writer.name("enableArrowsDesktop")
    stringAdapter.toJson(writer, value_.enableArrowsDesktop)
    writer.name("enableInfiniteScroll")
    stringAdapter.toJson(writer, value_.enableInfiniteScroll)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("loop")
    stringAdapter.toJson(writer, value_.loop)
    writer.name("tiles")
    listOfTileAdapter.toJson(writer, value_.tiles)
      writer.name("deepLink")
      stringAdapter.toJson(writer, value_.deepLink)
      writer.name("hideViewAll")
      stringAdapter.toJson(writer,value_.hideViewAll)
    writer.endObject()
  }
}
