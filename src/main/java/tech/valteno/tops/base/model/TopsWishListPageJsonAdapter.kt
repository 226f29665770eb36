/*
 * Reads and writes TopsWishListPage as a JSON object with Moshi, handing each of the four fields
 * to a sub-adapter fetched once at construction. fromJson records in a bit mask which fields
 * appeared. If all four appeared, it calls the normal constructor. Otherwise it calls the Kotlin
 * defaults constructor through reflection, so missing fields get their declared defaults. toJson
 * always writes all four fields in a fixed order.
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

class TopsWishListPageJsonAdapter(moshi: Moshi) : JsonAdapter<TopsWishListPage>() {
  /**
   * The order of these names sets the indices that selectName returns, so it must stay aligned
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "items",
      "searchCriteria", "isDisableProduct")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  private val listOfTopsWishListItemAdapter:
      JsonAdapter<List<TopsWishListItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TopsWishListItem::class.java), emptySet(), "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter(SearchCriteria::class.java,
      emptySet(), "searchCriteria")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDisableProduct")

  @Volatile
  private var constructorRef: Constructor<TopsWishListPage>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TopsWishListPage").append(')')
  }

  override fun fromJson(reader: JsonReader): TopsWishListPage {
      // These starting values are placeholders: when a key is absent its mask bit stays set, and
      // the defaults constructor uses the declared default instead.
      var totalCount: Int? = 0
      var items: List<TopsWishListItem>? = null
      var searchCriteria: SearchCriteria? = null
      var disableProduct: Boolean? = false
      // Bits 0 to 3 stand for totalCount, items, searchCriteria and isDisableProduct, and each bit
      // is cleared when its key is read.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null throws here instead of falling back to the default.
              totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                  "totalCount", reader)
              mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
              items = listOfTopsWishListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                  "items", reader)
              mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
              searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchCriteria",
                  "searchCriteria", reader)
              mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
              disableProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisableProduct",
                  "isDisableProduct", reader)
              mask0 = mask0 and 0xfffffff7.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // This holds only when the low four bits are all cleared; for example, JSON with just items
      // leaves mask 0xfffffffd, so the else branch runs and totalCount becomes -1.
      if (mask0 == 0xfffffff0.toInt()) {
        // All parameters with defaults are present.
        return TopsWishListPage(
            totalCount = totalCount as Int,
            items = items as List<TopsWishListItem>,
            searchCriteria = searchCriteria as SearchCriteria,
            isDisableProduct = disableProduct as Boolean
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<TopsWishListPage> = this.constructorRef ?:
            TopsWishListPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            List::class.java, SearchCriteria::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the trailing null fills its marker parameter.
        return localConstructor.newInstance(totalCount, items, searchCriteria,
            disableProduct, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: TopsWishListPage?) {
      // Null is rejected here; nullable values need the nullSafe wrapper named in the message.
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("totalCount")
      intAdapter.toJson(writer, value.totalCount)
      writer.name("items")
      listOfTopsWishListItemAdapter.toJson(writer, value.items)
      writer.name("searchCriteria")
      searchCriteriaAdapter.toJson(writer, value.searchCriteria)
      writer.name("isDisableProduct")
      booleanAdapter.toJson(writer, value.isDisableProduct)
      writer.endObject()
  }
}
