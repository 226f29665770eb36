/*
 * Converts FilterSuggestion to and from a JSON object with five keys. Strings, the MultiTypeValue
 * and the nullable CategoryAttributes are delegated to adapters obtained from the given Moshi.
 * fromJson records in a bit mask which keys it saw. When all five appear it calls the constructor
 * directly; otherwise it passes the mask to a cached reflective constructor, so missing properties
 * take the defaults declared in FilterSuggestion. toJson writes every property under its JSON name
 * in declaration order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterSuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterSuggestion>() {
  /**
   * Positions 0 to 4 here are the case labels in fromJson, so reordering these names requires
   * reordering the cases as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("search_query",
  "type",
  "label",
  "value",
  "custom_attributes")

  @Volatile
  private var constructorRef: Constructor<FilterSuggestion>? = null

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "searchQuery")

  private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> =
      moshi.adapter<MultiTypeValue>(MultiTypeValue::class.java, emptySet(), "value")

  /**
   * Typed as nullable, so a JSON null for custom_attributes is read as null rather than rejected.
   */
  private val nullableCategoryAttributesAdapter: JsonAdapter<CategoryAttributes?> =
      moshi.adapter<CategoryAttributes?>(CategoryAttributes::class.java, emptySet(),
      "customAttributes")

  /**
   * 38 is the exact length of the resulting text: 21 characters of prefix and parenthesis, 16 for
   * the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FilterSuggestion").append(')')
    }

  override fun fromJson(reader: JsonReader): FilterSuggestion {
    var searchQuery: String? = null
    var type: String? = null
    var label: String? = null
    var value: MultiTypeValue? = null
    var customAttributes: CategoryAttributes? = null

    // Bits 0 to 4 follow the order of the options. Any bit still set after the loop marks a
    // property that should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              searchQuery = stringAdapter.fromJson(reader)
              if (searchQuery == null) {
                  throw Util.unexpectedNull("searchQuery", "search_query", reader)
              } else {
                  mask = mask and 0xfffffffe.toInt()
              }
          }
        1 -> {
              type = stringAdapter.fromJson(reader)
              if (type == null) {
                  throw Util.unexpectedNull("type", "type", reader)
              } else {
                  mask = mask and 0xfffffffd.toInt()
              }
          }
        2 -> {
              label = stringAdapter.fromJson(reader)
              if (label == null) {
                  throw Util.unexpectedNull("label", "label", reader)
              } else {
                  mask = mask and 0xfffffffb.toInt()
              }
          }
        3 -> {
              value = multiTypeValueAdapter.fromJson(reader)
              if (value == null) {
                  // A null for searchQuery, type, label or value is an error even though each has
                  // a default; only a missing key leads to the default.
                  throw Util.unexpectedNull("value__", "value", reader)
              } else {
                  mask = mask and 0xfffffff7.toInt()
              }
          }
        4 -> {
              customAttributes = nullableCategoryAttributesAdapter.fromJson(reader)
              // $mask is inverted, this removes the flag from the mask.
              mask = mask and 0xffffffef.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Clearing the low five bits gives 0xffffffe0. If only label and value arrive, the mask is
    // 0xfffffff3, leaving bits 0, 1 and 4 set. As a result, searchQuery and type become empty
    // strings, and customAttributes becomes CategoryAttributes().
    if (mask == 0xffffffe0.toInt()) {
      // All parameters have defaults and values, construct directly.
      return FilterSuggestion(
        searchQuery = searchQuery!!,
        type = type!!,
        label = label!!,
        value = value!!,
        customAttributes = customAttributes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<FilterSuggestion>? = this.constructorRef
      if (localConstructor == null) {
        // The parameter types list the five properties in order, then the int mask and the marker
        // class. This list has to change whenever the properties do.
        localConstructor =
            FilterSuggestion::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, MultiTypeValue::class.java,
            CategoryAttributes::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Properties that never appeared are passed as null here; their set bits in the mask make
      // the constructor substitute the declared defaults.
      return localConstructor.newInstance(
          searchQuery,
          type,
          label,
          value,
          customAttributes,
          mask, /* DefaultConstructorMarker */null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FilterSuggestion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("search_query")
    stringAdapter.toJson(writer, value.searchQuery)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("value")
    multiTypeValueAdapter.toJson(writer, value.value)
    writer.name("custom_attributes")
    nullableCategoryAttributesAdapter.toJson(writer, value.customAttributes)
    writer.endObject()
  }
}
