/*
 * Reads and writes TopsSaleRulePage as a JSON object with Moshi. fromJson matches keys against the
 * options table, hands each value to that field's adapter and records in a bit mask which fields
 * were present. The mask then picks either the plain constructor or a reflective one that fills
 * absent fields with their Kotlin defaults. toJson writes all three fields in a fixed order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tech.valteno.mmonetworking.model.SearchCriteria

class TopsSaleRulePageJsonAdapter(moshi: Moshi) : JsonAdapter<TopsSaleRulePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "items",
      "searchCriteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")

  private val listOfTopsSaleRuleAdapter: JsonAdapter<List<TopsSaleRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsSaleRule::class.java),
      emptySet(), "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  @Volatile
  private var constructorRef: Constructor<TopsSaleRulePage>? = null

  override fun toString(): String {
    return buildString(38) { append("GeneratedJsonAdapter(").append("TopsSaleRulePage").append(')') }
  }

  override fun fromJson(reader: JsonReader): TopsSaleRulePage {
    // Each bit still set marks a missing field: bits 0, 1 and 2 stand for totalCount, items and
    // searchCriteria.
    var mask0 = -1
    // If the key is absent, this 0 never reaches the object, because bit 0 stays set and the
    // default of -1 applies.
    var totalCount: Int? = 0

    var items: List<TopsSaleRule>? = null

    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key that is present throws here instead of falling back to the
          // default.
          totalCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalCount", "totalCount", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          items = listOfTopsSaleRuleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and ((1 shl 1).inv())
        }
        2 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("searchCriteria", "searchCriteria", reader)
          mask0 = mask0 and ((1 shl 2).inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys are seen, bits 0 to 2 are cleared and only the higher bits stay set, so
    // mask0 equals -8.
    if (mask0 == (0.inv() shl 3)) {
      // All parameters, use null-checked constructor.
      return TopsSaleRulePage(
          totalCount = totalCount as Int,
          items = items as List<TopsSaleRule>,
          searchCriteria = searchCriteria as SearchCriteria
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The constructor is cached in the volatile field so later calls skip the reflection lookup;
      // two threads racing here may each look it up once.
      if (localConstructor == null) {
        localConstructor = TopsSaleRulePage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            List::class.java, SearchCriteria::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter. For example, mask0 = -2 (only totalCount
      // read) makes the constructor use listOf() and SearchCriteria() for the other two fields.
      return localConstructor.newInstance(totalCount, items, searchCriteria, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsSaleRulePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfTopsSaleRuleAdapter.toJson(writer, value_.items)
    writer.name("searchCriteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
