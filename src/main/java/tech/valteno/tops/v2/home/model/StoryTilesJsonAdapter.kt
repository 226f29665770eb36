/*
 * Reads and writes StoryTiles as a JSON object through Moshi. The "tiles" key uses a list adapter,
 * and the other fourteen keys share one string adapter. fromJson gathers each key into a nullable
 * local and records the keys it saw in the bitmask mask0. When every key is present, it calls the
 * StoryTiles constructor directly. Otherwise it passes the locals and mask0 to Kotlin's defaults
 * constructor, which it finds by reflection once and caches in constructorRef. toJson writes all
 * the keys back in the order of the options list.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are looked up once, in init, so a Moshi instance that cannot supply List<Tiles>
 * or String adapters fails when this adapter is built, not on the first parse.
 */
class StoryTilesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryTiles>() {
  /**
   * Order matters: selectName returns the position in this list, and position i in fromJson clears
   * bit i + 1 of mask0 (strainerId, last here, clears bit 0, its constructor position). Reordering
   * names needs the branches and bits changed in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tiles", "componentId",
      "enableInfiniteScroll", "label", "subLabel", "description", "id", "loop", "autoPlay",
      "viewAllPath", "deepLink", "pageRootPath", "variant", "hideViewAll", "strainerId")

  /**
   * Used only by branch 0 of fromJson and by the first write in toJson.
   */
  private val listOfTilesAdapter: JsonAdapter<List<Tiles>>

  private val stringAdapter: JsonAdapter<String>

  @Volatile
  private var constructorRef: Constructor<StoryTiles>? = null

  init {
    // Moshi uses the third argument only to name the property in its lookup error messages.
    listOfTilesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Tiles::class.java), emptySet(), "tiles")

    // The "componentId" here is only that message name; this one adapter reads and writes every
    // string key.
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "componentId")
  }

  /**
   * 32 is the initial capacity of the builder and exactly the length of the text built,
   * "GeneratedJsonAdapter(StoryTiles)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StoryTiles").append(')') }

  /**
   * The reader must be at the start of a JSON object, and it is left just past that object's end.
   * For an empty object no branch runs, mask0 stays -1, and the reflective path receives all
   * nulls, so every parameter takes its default.
   */
  override fun fromJson(reader: JsonReader): StoryTiles {
    var strainerId: String? = null
    var tiles: List<Tiles>? = null
    var componentId: String? = null
    var enableInfiniteScroll: String? = null
    var label: String? = null
    var subLabel: String? = null
    var description: String? = null
    var id: String? = null
    var loop: String? = null
    var autoPlay: String? = null
    var viewAllPath: String? = null
    var deepLink: String? = null
    var pageRootPath: String? = null
    var variant: String? = null
    var hideViewAll: String? = null
    // All bits start set, and each key read clears its bit. A bit still set among the low 15 marks
    // a property left to its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the last value wins. Clearing a bit that is
      // already clear changes nothing.
      when (reader.selectName(options)) {
        // A JSON null is not treated as absent: if the child adapter yields null, the elvis
        // throws, so the parse fails instead of using the default.
        0 -> {
          tiles = listOfTilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles",
              "tiles", reader)

          // Key position 0 clears bit 1 (0x2) because tiles is the second constructor parameter.
          mask0 = mask0 and 0x00000002.inv()
        }
        1 -> {
          componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
              "componentId", reader)

          mask0 = mask0 and 0x00000004.inv()
        }
        2 -> {
          enableInfiniteScroll = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll", reader)

          mask0 = mask0 and 0x00000008.inv()
        }
        3 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)

          mask0 = mask0 and 0x00000010.inv()
        }
        4 -> {
          subLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subLabel",
              "subLabel", reader)

          mask0 = mask0 and 0x00000020.inv()
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)

          mask0 = mask0 and 0x00000040.inv()
        }
        6 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

          mask0 = mask0 and 0x00000080.inv()
        }
        7 -> {
          loop = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loop", "loop",
              reader)

          mask0 = mask0 and 0x00000100.inv()
        }
        8 -> {
          autoPlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPlay",
              "autoPlay", reader)

          mask0 = mask0 and 0x00000200.inv()
        }
        9 -> {
          viewAllPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAllPath",
              "viewAllPath", reader)

          mask0 = mask0 and 0x00000400.inv()
        }
        10 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)

          mask0 = mask0 and 0x00000800.inv()
        }
        11 -> {
          pageRootPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageRootPath",
              "pageRootPath", reader)

          mask0 = mask0 and 0x00001000.inv()
        }
        12 -> {
          variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
              "variant", reader)

          mask0 = mask0 and 0x00002000.inv()
        }
        13 -> {
          hideViewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll",
              "hideViewAll", reader)

          mask0 = mask0 and 0x00004000.inv()
        }
        14 -> {
          strainerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strainerId",
              "strainerId", reader)

          // This key is last in options but first in the constructor, so it clears bit 0.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next name.
          // Unknown keys never touch mask0.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with the low 15 bits cleared, so every key was present and each local is
    // non-null for the casts below. With only "tiles" missing, mask0 is 0xffff8002 and the
    // reflective path runs.
    if (mask0 == 0xffff8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StoryTiles(
          strainerId = strainerId as String,
          tiles = tiles as List<Tiles>,
          componentId = componentId as String,
          enableInfiniteScroll = enableInfiniteScroll as String,
          label = label as String,
          subLabel = subLabel as String,
          description = description as String,
          id = id as String,
          loop = loop as String,
          autoPlay = autoPlay as String,
          viewAllPath = viewAllPath as String,
          deepLink = deepLink as String,
          pageRootPath = pageRootPath as String,
          variant = variant as String,
          hideViewAll = hideViewAll as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          StoryTiles::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then mask0, then null for the marker
      // parameter. Each set bit tells the constructor to replace that parameter with its default,
      // so the nulls passed for missing keys are not kept as values.
      return localConstructor.newInstance(
          strainerId,
          tiles,
          componentId,
          enableInfiniteScroll,
          label,
          subLabel,
          description,
          id,
          loop,
          autoPlay,
          viewAllPath,
          deepLink,
          pageRootPath,
          variant,
          hideViewAll,
          mask0,
          null
              ).also {
              // The cast only checks the type of newInstance's result; also returns that same
              // object unchanged.
              it as StoryTiles
      }
    }
  }

  /**
   * Passing null throws. Wrapping this adapter with nullSafe() handles null before it reaches
   * here.
   */
  override fun toJson(writer: JsonWriter, value_: StoryTiles?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call in a fixed order, so the output always carries all 15
    // keys.
    writer.beginObject()
    // These names must match the options strings, or the JSON written here would not read back
    // into the same fields.
    writer.name("tiles")
    listOfTilesAdapter.toJson(writer, value_.tiles)
    writer.name("componentId")
    stringAdapter.toJson(writer, value_.componentId)
    writer.name("enableInfiniteScroll")
    stringAdapter.toJson(writer, value_.enableInfiniteScroll)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("subLabel")
    stringAdapter.toJson(writer, value_.subLabel)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("loop")
    stringAdapter.toJson(writer, value_.loop)
    writer.name("autoPlay")
    stringAdapter.toJson(writer, value_.autoPlay)
    writer.name("viewAllPath")
    stringAdapter.toJson(writer, value_.viewAllPath)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("pageRootPath")
    stringAdapter.toJson(writer, value_.pageRootPath)
    writer.name("variant")
    stringAdapter.toJson(writer, value_.variant)
    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value_.hideViewAll)
    writer.name("strainerId")
    stringAdapter.toJson(writer, value_.strainerId)
    writer.endObject()
  }
}
