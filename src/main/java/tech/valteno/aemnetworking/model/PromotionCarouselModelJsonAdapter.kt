/*
 * Converts PromotionCarouselModel to and from a JSON object of seventeen string properties using
 * Moshi. fromJson reads each known name into a local, matched by its index in options, and clears
 * one bit of a mask for each property it reads. At the end, the mask chooses the constructor: the
 * primary constructor when every property was present, otherwise Kotlin's defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all seventeen properties in a
 * fixed order through the one shared string adapter. Instances keep no per-call state, only the
 * cached constructor.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromotionCarouselModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionCarouselModel>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson; reordering or inserting a name without renumbering those branches routes
   * values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("strainerId",
      "timerStartDate", "timerEndDate", "fromDate", "code", "pageRootPath", "prTitle",
      "prDescription", "toDate", "id", "promotionId", "viewAllPath", "rowId", "hideViewAll",
      "deepLink", "promotionLabel", "productLabelOverlay")

  /**
   * One adapter serves all seventeen properties, since each is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "strainerId")

  /**
   * Filled on the first fromJson call that lacks a property, then reused; concurrent first calls
   * may each look it up, and whichever writes last is kept, both holding the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionCarouselModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PromotionCarouselModel").append(')')
  }

  /**
   * Expects the reader at the start of an object; absent keys lead to the defaults path below,
   * while unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): PromotionCarouselModel {
    var strainerId: String? = null
    var timerStartDate: String? = null
    var timerEndDate: String? = null
    var fromDate: String? = null
    var code: String? = null
    var pageRootPath: String? = null
    var prTitle: String? = null
    var prDescription: String? = null
    var toDate: String? = null
    var id: String? = null
    var promotionId: String? = null
    var viewAllPath: String? = null
    var rowId: String? = null
    var hideViewAll: String? = null
    var deepLink: String? = null
    var promotionLabel: String? = null
    var productLabelOverlay: String? = null
    // Starts with all bits set; bit n is cleared when the property at options index n is read, so
    // a bit still set marks a missing property.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected with the error from Util.unexpectedNull rather
            // than treated as absent; a repeated key is read again and the later value wins, with
            // its bit already cleared.
            strainerId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("strainerId", "strainerId", reader)
            mask0 = mask0 and (0x1).inv()
        }
        1 -> {
            timerStartDate = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("timerStartDate", "timerStartDate", reader)
            mask0 = mask0 and (0x2).inv()
        }
        2 -> {
            timerEndDate = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("timerEndDate", "timerEndDate", reader)
            mask0 = mask0 and (0x4).inv()
        }
        3 -> {
            fromDate = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fromDate", "fromDate", reader)
            mask0 = mask0 and (0x8).inv()
        }
        4 -> {
            code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                reader)
            mask0 = mask0 and (0x10).inv()
        }
        5 -> {
            pageRootPath = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("pageRootPath", "pageRootPath", reader)
            mask0 = mask0 and (0x20).inv()
        }
        6 -> {
            prTitle = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("prTitle", "prTitle", reader)
            mask0 = mask0 and (0x40).inv()
        }
        7 -> {
            prDescription = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("prDescription", "prDescription", reader)
            mask0 = mask0 and (0x80).inv()
        }
        8 -> {
            toDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toDate",
                "toDate", reader)
            mask0 = mask0 and (0x100).inv()
        }
        9 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and (0x200).inv()
        }
        10 -> {
            promotionId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("promotionId", "promotionId", reader)
            mask0 = mask0 and (0x400).inv()
        }
        11 -> {
            viewAllPath = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("viewAllPath", "viewAllPath", reader)
            mask0 = mask0 and (0x800).inv()
        }
        12 -> {
            rowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "rowId",
                reader)
            mask0 = mask0 and (0x1000).inv()
        }
        13 -> {
            hideViewAll = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("hideViewAll", "hideViewAll", reader)
            mask0 = mask0 and (0x2000).inv()
        }
        14 -> {
            deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                "deepLink", reader)
            mask0 = mask0 and (0x4000).inv()
        }
        15 -> {
            promotionLabel = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("promotionLabel", "promotionLabel", reader)
            mask0 = mask0 and (0x8000).inv()
        }
        16 -> {
            productLabelOverlay = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("productLabelOverlay", "productLabelOverlay", reader)
            mask0 = mask0 and (0x10000).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array under an unknown name, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reading all seventeen properties clears bits 0 through 16, leaving ~0x1FFFF, which is
    // -0x20000; any other value means at least one was absent. For example, with only code
    // missing, bit 0x10 stays set and mask0 is -0x1FFF0.
    if (mask0 == -0x20000) {
      // Each cast succeeds on this path because every local was assigned a non-null value.
      return PromotionCarouselModel(
          strainerId = strainerId as String,
          timerStartDate = timerStartDate as String,
          timerEndDate = timerEndDate as String,
          fromDate = fromDate as String,
          code = code as String,
          pageRootPath = pageRootPath as String,
          prTitle = prTitle as String,
          prDescription = prDescription as String,
          toDate = toDate as String,
          id = id as String,
          promotionId = promotionId as String,
          viewAllPath = viewAllPath as String,
          rowId = rowId as String,
          hideViewAll = hideViewAll as String,
          deepLink = deepLink as String,
          promotionLabel = promotionLabel as String,
          productLabelOverlay = productLabelOverlay as String
      )
    } else {
      // Kotlin's defaults constructor takes the seventeen values, then the int mask, then a
      // marker; each set mask bit makes it use the declared default for that parameter, so the
      // null locals passed in those slots are not used.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PromotionCarouselModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }

      // The trailing null fills the marker parameter, and mask0 carries which properties were
      // missing.
      return localConstructor.newInstance(
          strainerId,
          timerStartDate,
          timerEndDate,
          fromDate,
          code,
          pageRootPath,
          prTitle,
          prDescription,
          toDate,
          id,
          promotionId,
          viewAllPath,
          rowId,
          hideViewAll,
          deepLink,
          promotionLabel,
          productLabelOverlay,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects null input instead of writing JSON null; wrapping the adapter with nullSafe covers
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionCarouselModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, in the same order as options, so output from this method read
    // back by fromJson clears all seventeen bits and takes the primary-constructor path.
    writer.beginObject()
    writer.name("strainerId")
    stringAdapter.toJson(writer, value_.strainerId)
    writer.name("timerStartDate")
    stringAdapter.toJson(writer, value_.timerStartDate)
    writer.name("timerEndDate")
    stringAdapter.toJson(writer, value_.timerEndDate)
    writer.name("fromDate")
    stringAdapter.toJson(writer, value_.fromDate)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("pageRootPath")
    stringAdapter.toJson(writer, value_.pageRootPath)
    writer.name("prTitle")
    stringAdapter.toJson(writer, value_.prTitle)
    writer.name("prDescription")
    stringAdapter.toJson(writer, value_.prDescription)
    writer.name("toDate")
    stringAdapter.toJson(writer, value_.toDate)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("promotionId")
    stringAdapter.toJson(writer, value_.promotionId)
    writer.name("viewAllPath")
    stringAdapter.toJson(writer, value_.viewAllPath)
    writer.name("rowId")
    stringAdapter.toJson(writer, value_.rowId)
    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value_.hideViewAll)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("promotionLabel")
    stringAdapter.toJson(writer, value_.promotionLabel)
    writer.name("productLabelOverlay")
    stringAdapter.toJson(writer, value_.productLabelOverlay)
    writer.endObject()
  }
}
