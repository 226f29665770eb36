/*
 * Converts RatingItem to and from JSON with Moshi. Reading matches each key against a fixed name
 * table and decodes its value with a shared int, double or string adapter. Each key read also
 * clears one bit in a mask, and the mask then chooses between the plain constructor and a cached
 * reflective one that fills defaults for absent keys. Writing always emits all ten keys in table
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingItemJsonAdapter(moshi: Moshi) : JsonAdapter<RatingItem>() {

  /**
   * Key order here fixes the index selectName returns, which the when branches and the mask bits
   * in fromJson depend on; reordering one without the others mismatches fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "total_vote",
          "one_star",
          "four_star",
          "rating_id",
          "five_star",
          "rating",
          "option_id",
          "three_star",
          "category",
          "two_star"
  )

  /**
   * One int adapter is shared by all nine integer fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
          emptySet(), "totalVote")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
          emptySet(), "rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "category")

  @Volatile
  private var constructorRef: Constructor<RatingItem>? = null

  /**
   * A JSON null for any known key throws rather than keeping the default; unknown keys are
   * skipped.
   */
  override fun fromJson(reader: JsonReader): RatingItem {
    var totalVote = 0
    var oneStar = 0
    var fourStar = 0
    var ratingId = 0
    var fiveStar = 0
    var rating = 0.0
    var optionId = 0
    var threeStar = 0
    var category: String? = null
    var twoStar = 0
    // Each of the ten low bits starts set and is cleared when its key is read, so a set bit marks
    // a property whose default the constructor must apply.
    var mask = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalVote = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "totalVote", "total_vote", reader)
          // Index n clears bit 2^n, so index 0 clears 1 and index 9 clears 512.
          mask = mask and 1.inv()
        }
        1 -> {
          oneStar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneStar",
                  "one_star", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          fourStar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fourStar",
                  "four_star", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          ratingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingId",
                  "rating_id", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          fiveStar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiveStar",
                  "five_star", reader)
          mask = mask and 16.inv()
        }
        5 -> {
          rating = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
          mask = mask and 32.inv()
        }
        6 -> {
          optionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
                  "option_id", reader)
          mask = mask and 64.inv()
        }
        7 -> {
          threeStar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threeStar",
                  "three_star", reader)
          mask = mask and 128.inv()
        }
        8 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                  "category", reader)
          mask = mask and 256.inv()
        }
        9 -> {
          twoStar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twoStar",
                  "two_star", reader)
          mask = mask and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with the low ten bits cleared, meaning every key appeared, so category is
    // non-null and the cast holds; if only category is missing, mask is -1024 | 256 = -768 and the
    // else branch runs.
    return if (mask == -1024) {
      RatingItem(
              totalVote = totalVote,
              oneStar = oneStar,
              fourStar = fourStar,
              ratingId = ratingId,
              fiveStar = fiveStar,
              rating = rating,
              optionId = optionId,
              threeStar = threeStar,
              category = category as String,
              twoStar = twoStar
      )
    } else {
      // Parameter list mirrors the synthetic defaults constructor: ten properties, an int mask,
      // and the marker type.
      val localConstructor: Constructor<RatingItem> = this.constructorRef ?: RatingItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A null category passes through while its bit is still set, and the constructor substitutes
      // the empty-string default; the trailing null fills the marker slot.
      localConstructor.newInstance(totalVote, oneStar, fourStar, ratingId, fiveStar, rating, optionId, threeStar, category, twoStar, mask, null)
    }
  }

  /**
   * Accepts only non-null values; callers wanting null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RatingItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_vote")
    intAdapter.toJson(writer, value_.totalVote)
    writer.name("one_star")
    intAdapter.toJson(writer, value_.oneStar)
    writer.name("four_star")
    intAdapter.toJson(writer, value_.fourStar)
    writer.name("rating_id")
    intAdapter.toJson(writer, value_.ratingId)
    writer.name("five_star")
    intAdapter.toJson(writer, value_.fiveStar)
    writer.name("rating")
    doubleAdapter.toJson(writer, value_.rating)
    writer.name("option_id")
    intAdapter.toJson(writer, value_.optionId)
    writer.name("three_star")
    intAdapter.toJson(writer, value_.threeStar)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("two_star")
    intAdapter.toJson(writer, value_.twoStar)
    writer.endObject()
  }

  /**
   * Label for this adapter in logs and debugging output.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(")
    append("RatingItem")
    append(')')
  }
}
