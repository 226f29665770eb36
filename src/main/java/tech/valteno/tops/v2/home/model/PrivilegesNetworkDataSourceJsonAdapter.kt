/*
 * Converts a JSON object to a PrivilegesNetworkDataSource and back with Moshi, covering nine
 * string properties and a tiles list. fromJson matches each name against the options table and
 * reads it with the string or list adapter. It clears one bit of a mask per property read, then
 * builds the object directly when all ten arrived, or else through a reflective constructor that
 * receives the mask. toJson writes the ten properties in a fixed order, and the constructor cache
 * is the only state shared between calls.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrivilegesNetworkDataSourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivilegesNetworkDataSource>() {
  /**
   * selectName gives a name's position in this list, or -1 if unlisted. Positions 0 to 9 are the
   * when branches in fromJson and also the bit numbers in mask0, so reordering here requires
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autoPlay", "componentId",
      "enableArrowsDesktop", "enableInfiniteScroll", "id", "label", "loop", "tiles", "deepLink",
      "hideViewAll")

  /**
   * This single String adapter reads and writes all nine string properties. The name passed is
   * only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "autoPlay")

  /**
   * Only tiles uses this adapter, which delegates each element to whatever adapter the Moshi
   * instance provides for PrivilegesTilesNetworkDataSource.
   */
  private val listOfPrivilegesTilesNetworkDataSourceAdapter:
      JsonAdapter<List<PrivilegesTilesNetworkDataSource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PrivilegesTilesNetworkDataSource::class.java), emptySet(), "tiles")

  /**
   * The constructor is filled on the first call that needs defaults and reused afterwards. Racing
   * first calls may each do the lookup, and any of their results is an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PrivilegesNetworkDataSource>? = null

  /**
   * The capacity 49 is the exact output length: 21 for the prefix, 27 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PrivilegesNetworkDataSource").append(')') }

  override fun fromJson(reader: JsonReader): PrivilegesNetworkDataSource {
    // All bits start set. Reading a property clears bit n, where n is its options index, such as
    // autoPlay at 0x001 and hideViewAll at 0x200.
    var mask0 = -1
    var autoPlay: String? = null
    var componentId: String? = null
    var enableArrowsDesktop: String? = null
    var enableInfiniteScroll: String? = null
    var id: String? = null
    var label: String? = null
    var loop: String? = null
    var tiles: List<PrivilegesTilesNetworkDataSource>? = null
    var deepLink: String? = null
    var hideViewAll: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names may come in any order. A repeated name overwrites the earlier value, and its bit is
      // simply cleared again.
      when (reader.selectName(options)) {
        0 -> {
            // autoPlay was not null.
            autoPlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPlay",
                "autoPlay", reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            // componentId was not null.
            componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
                "componentId", reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            // enableArrowsDesktop was not null.
            enableArrowsDesktop = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop", reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            // enableInfiniteScroll was not null.
            enableInfiniteScroll = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll", reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            // id was not null.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            // label was not null.
            label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                reader)
            mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
            // loop was not null.
            loop = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loop", "loop",
                reader)
            mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
            // tiles was not null.
            tiles = listOfPrivilegesTilesNetworkDataSourceAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("tiles", "tiles", reader)
            mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
            // deepLink was not null.
            deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                "deepLink", reader)
            mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
            // hideViewAll was not null.
            hideViewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll",
                "hideViewAll", reader)
            mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with bits 0 to 9 cleared, meaning every property was read and no local is
    // null. If tiles was missing, mask0 stays 0xfffffc80 because bit 7 is still set, and the
    // reflective branch runs instead.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PrivilegesNetworkDataSource(
          autoPlay = autoPlay as String,
          componentId = componentId as String,
          enableArrowsDesktop = enableArrowsDesktop as String,
          enableInfiniteScroll = enableInfiniteScroll as String,
          id = id as String,
          label = label as String,
          loop = loop as String,
          tiles = tiles as List<PrivilegesTilesNetworkDataSource>,
          deepLink = deepLink as String,
          hideViewAll = hideViewAll as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PrivilegesNetworkDataSource> = this.constructorRef ?:
          PrivilegesNetworkDataSource::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Missing properties are passed as null alongside mask0. The constructor uses the set bits
      // to choose which arguments get defaults, and the final null fills the marker parameter.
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
   * A null value throws. Wrapping the adapter with nullSafe() makes it write a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: PrivilegesNetworkDataSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All ten names are written in declaration order whether or not they were present when the
    // object was parsed.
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
    listOfPrivilegesTilesNetworkDataSourceAdapter.toJson(writer, value_.tiles)

    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)

    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value_.hideViewAll)

    writer.endObject()
  }
}
