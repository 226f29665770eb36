/*
 * Converts TopsUpdateCartInfo to and from a two-key JSON object with Moshi, handing the item list
 * and the timestamp to adapters looked up once at construction. Reading records in a bit mask
 * whether the timestamp appeared. When it did, the primary constructor is called directly;
 * otherwise the Kotlin defaults constructor is found by reflection and cached in a volatile field
 * shared across calls.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

class TopsUpdateCartInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopsUpdateCartInfo>() {
  /**
   * Key order here fixes what selectName returns: 0 for the items, 1 for the timestamp, -1 for any
   * other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("topsUpdateCartItems", "lastUpdateTimeStamp")

  private val listOfTopsUpdateCartItemAdapter: JsonAdapter<List<TopsUpdateCartItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsUpdateCartItem::class.java),
      emptySet(), "topsUpdateCartItems")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "lastUpdateTimeStamp")

  /**
   * Volatile makes a constructor found on one thread visible to others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopsUpdateCartInfo>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TopsUpdateCartInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): TopsUpdateCartInfo {
    var topsUpdateCartItems: List<TopsUpdateCartItem>? = null
    var lastUpdateTimeStamp: LocalDateTime? = null
    // All bits start set; clearing bit 1 (value 2) records that the timestamp was read, which
    // turns -1 into -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here instead of counting as absent; the items have no
            // mask bit, so they are required on both paths.
            topsUpdateCartItems = listOfTopsUpdateCartItemAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("topsUpdateCartItems", "topsUpdateCartItems", reader)
        }
        1 -> {
            lastUpdateTimeStamp = localDateTimeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("lastUpdateTimeStamp", "lastUpdateTimeStamp", reader)
            // $mask = $mask and 0xfffffffd
            mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only -3 means the timestamp arrived. For example, a payload with only items leaves -1, so
    // the defaults constructor uses the timestamp parameter's default value.
    if (mask0 == -3) {
      return TopsUpdateCartInfo(
          topsUpdateCartItems = topsUpdateCartItems ?: throw
              Util.missingProperty("topsUpdateCartItems", "topsUpdateCartItems", reader),
          lastUpdateTimeStamp = lastUpdateTimeStamp!!
      )
    } else {
      val localConstructor = constructorRef ?:
          TopsUpdateCartInfo::class.java.getDeclaredConstructor(List::class.java,
              LocalDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          topsUpdateCartItems ?: throw Util.missingProperty("topsUpdateCartItems",
              "topsUpdateCartItems", reader),
          lastUpdateTimeStamp,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, in a fixed order, whatever values they hold.
   */
  override fun toJson(writer: JsonWriter, value_: TopsUpdateCartInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topsUpdateCartItems")
    listOfTopsUpdateCartItemAdapter.toJson(writer, value_.topsUpdateCartItems)
    writer.name("lastUpdateTimeStamp")
    localDateTimeAdapter.toJson(writer, value_.lastUpdateTimeStamp)
    writer.endObject()
  }
}
