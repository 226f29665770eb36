/*
 * Converts BrandCarouselModel to and from JSON objects with Moshi. It reads fourteen known keys
 * and skips any others. fromJson stores each value in a nullable local and clears one bit of a
 * presence mask for each key it reads. It then calls the primary constructor when every key was
 * present, or a reflectively looked-up defaults constructor when some were absent. The options
 * table, the mask bits and the when branches share one index per field, so all three must stay in
 * the same order, and toJson writes the fourteen keys back in that order using the shared string
 * and tile-list adapters.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandCarouselModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrandCarouselModel>() {

  /**
   * Holds the defaults constructor after it is first looked up for an incomplete object; being
   * volatile, a stored reference is seen by other threads, and a race between threads only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BrandCarouselModel>? = null

  /**
   * Key order fixes the index selectName returns, which is also the mask bit cleared in fromJson;
   * "staticTiles" at index 11 feeds the brandCarousels property.
   */
  private val options = JsonReader.Options.of(
      "componentId", "enableArrowsDesktop", "deepLink", "enableInfiniteScroll",
      "description", "mobileViewType", "label", "id", "viewAllPath", "autoPlay",
      "carouselType", "staticTiles", "hideViewAll", "recommendationId")

  /**
   * One String adapter serves all thirteen string fields; the last argument is only the name used
   * in its error messages.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "componentId")

  /**
   * Reads and writes the staticTiles array as a List of Tile, delegating each element to whatever
   * Tile adapter the Moshi instance supplies.
   */
  private val listOfTileAdapter =
      moshi.adapter<List<Tile>>(Types.newParameterizedType(List::class.java, Tile::class.java),
          emptySet(), "brandCarousels")

  /**
   * The capacity of 40 equals the length of the returned text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("BrandCarouselModel").append(')')
  }

  override fun fromJson(reader: JsonReader): BrandCarouselModel {
    var componentId: String? = null
    var enableArrowsDesktop: String? = null
    var deepLink: String? = null
    var enableInfiniteScroll: String? = null
    var description: String? = null
    var mobileViewType: String? = null
    var label: String? = null
    var id: String? = null
    var viewAllPath: String? = null
    var autoPlay: String? = null
    var carouselType: String? = null
    var brandCarousels: List<Tile>? = null
    var hideViewAll: String? = null
    var recommendationId: String? = null
    // Starts with all bits set; bit i is cleared once the key at options index i has been read, so
    // a bit still set marks a field left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names give -1; a repeated key just overwrites the earlier value, and its bit is
      // already cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails with the exception from Util.unexpectedNull, naming both
          // property and key, rather than falling back to a default.
          componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
              "componentId", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          enableArrowsDesktop =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableArrowsDesktop",
                  "enableArrowsDesktop", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          enableInfiniteScroll =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableInfiniteScroll",
                  "enableInfiniteScroll", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          mobileViewType =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileViewType",
                  "mobileViewType", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          viewAllPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAllPath",
              "viewAllPath", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          autoPlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPlay",
              "autoPlay", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          carouselType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carouselType",
              "carouselType", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          // The error names the property brandCarousels next to the JSON key staticTiles, since
          // the two differ.
          brandCarousels = listOfTileAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("brandCarousels", "staticTiles", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          hideViewAll =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll",
                  "hideViewAll", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          recommendationId =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendationId",
                  "recommendationId", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Skipping both the name and its value leaves the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all fourteen low bits cleared, -1 becomes -16384; any missing key leaves its bit set,
    // e.g. an absent componentId gives -16383 and takes the else branch.
    if (mask0 == -16384) {
      // Every local is non-null on this path, so the casts only narrow the nullable types.
      @Suppress("UNCHECKED_CAST") return BrandCarouselModel(componentId as String,
          enableArrowsDesktop as String, deepLink as String, enableInfiniteScroll as String,
          description as String, mobileViewType as String, label as String, id as String,
          viewAllPath as String,
          autoPlay as String, carouselType as String, brandCarousels as List<Tile>,
          hideViewAll as String, recommendationId as String)
    } else {
      // Some fields are missing: use the synthetic defaults constructor with the presence mask
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BrandCarouselModel> =
          this.constructorRef ?: BrandCarouselModel::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
            this.constructorRef = it
          }
      // Kotlin's defaults constructor takes the fields, the mask and a marker argument, and for
      // each set mask bit it ignores the passed null and uses the declared default instead.
      return localConstructor.newInstance(componentId, enableArrowsDesktop, deepLink,
          enableInfiniteScroll,
          description, mobileViewType, label, id, viewAllPath, autoPlay, carouselType,
          brandCarousels, hideViewAll, recommendationId,
          mask0, null)
    }
  }

  /**
   * Null is rejected here; callers needing nullable output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BrandCarouselModel?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, even empty strings, in the same order fromJson indexes them.
    writer.beginObject()
    writer.name("componentId")
    stringAdapter.toJson(writer, value_.componentId)
    writer.name("enableArrowsDesktop")
    stringAdapter.toJson(writer, value_.enableArrowsDesktop)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("enableInfiniteScroll")
    stringAdapter.toJson(writer, value_.enableInfiniteScroll)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("mobileViewType")
    stringAdapter.toJson(writer, value_.mobileViewType)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("viewAllPath")
    stringAdapter.toJson(writer, value_.viewAllPath)
    writer.name("autoPlay")
    stringAdapter.toJson(writer, value_.autoPlay)
    writer.name("carouselType")
    stringAdapter.toJson(writer, value_.carouselType)
    // The list goes out under staticTiles, so the output reads back through fromJson.
    writer.name("staticTiles")
    listOfTileAdapter.toJson(writer, value_.brandCarousels)
    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value_.hideViewAll)
    writer.name("recommendationId")
    stringAdapter.toJson(writer, value_.recommendationId)
    writer.endObject()
  }
}
