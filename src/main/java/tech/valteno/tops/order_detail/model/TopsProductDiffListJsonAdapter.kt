/*
 * Reads and writes TopsProductDiffList as a JSON object holding a single topsProductDiff array.
 * Elements are handled by whichever TopsProductDiff adapter Moshi resolves, and unknown keys are
 * skipped. A missing key leaves the mask bit set, so the cached defaults constructor supplies an
 * empty list; an explicit null throws instead.
 */
package tech.valteno.tops.order_detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.tops.store_change.model.TopsProductDiff

class TopsProductDiffListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopsProductDiffList>() {
  private val options: JsonReader.Options

  private val listOfTopsProductDiffAdapter: JsonAdapter<List<TopsProductDiff>>

  @Volatile
  private var constructorRef: Constructor<TopsProductDiffList>? = null

  init {
    val options: JsonReader.Options =
        JsonReader.Options.of("topsProductDiff")
    this.options = options

    val type = emptySet<Annotation>()

    // The parameterized List type makes Moshi return a list adapter that delegates each element to
    // the TopsProductDiff adapter.
    val listOfTopsProductDiffAdapter: JsonAdapter<List<TopsProductDiff>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopsProductDiff::class.java), type, "topsProductDiff")
    this.listOfTopsProductDiffAdapter = listOfTopsProductDiffAdapter
  }

  override fun toString(): String {
    val result: StringBuilder = StringBuilder(41).append("GeneratedJsonAdapter(").append("TopsProductDiffList").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): TopsProductDiffList {
    var topsProductDiff: List<TopsProductDiff>? = null
    // Bit 1 is cleared once topsProductDiff is read, so a value still at -1 means the key never
    // appeared.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          topsProductDiff = this.listOfTopsProductDiffAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topsProductDiff", "topsProductDiff", reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    val localConstructorRef:Constructor<TopsProductDiffList>? = this.constructorRef
    // -2 is -1 with bit 1 cleared; the only other value reachable here is -1.
    if (mask0 == -2) {
      // The property was present, so the primary constructor can be used directly.
      return TopsProductDiffList(topsProductDiff as List<TopsProductDiff>)
    } else {
      // The property is missing; the synthetic defaults constructor fills it in from the mask.
      val constructorRef: Constructor<TopsProductDiffList> = localConstructorRef ?: TopsProductDiffList::class.java.getDeclaredConstructor(MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A null list is accepted here because the set mask bit makes the constructor substitute
      // listOf().
      return constructorRef.newInstance(topsProductDiff, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsProductDiffList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("topsProductDiff")
      this.listOfTopsProductDiffAdapter.toJson(writer, value_.topsProductDiff)
      writer.endObject()
    }
  }
}
