/*
 * Reads and writes the list of wish list items. Reading delegates each element to the item adapter
 * from the injected Moshi, and writing spells out every item field by hand, including custom
 * attributes whose values go through the MultiTypeValue adapter. The two directions are not
 * mirrored: reading depends on the item adapter, while writing uses the fixed key names listed in
 * toJson.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.WishListItem

internal class WishListListAdapter(private val moshi: Moshi) : JsonAdapter<List<WishListItem>>() {
    companion object

    /**
     * Writes custom attributes as an array of objects with attribute_code, name and value; a null
     * list still writes an empty array "[]".
     */
    private fun writeCustomAttributes(writer: JsonWriter, value: List<CustomAttribute>?) {
        writer.beginArray()

        val multiTypeValueAdapter = moshi.adapter(MultiTypeValue::class.java)
        value?.let {
            it.forEach { customAttribute ->
                writer.run {
                    beginObject()
                    name("attribute_code").value(customAttribute.attributeCode)
                    name("name").value(customAttribute.name)
                    // The value key is written here and its content comes from the MultiTypeValue
                    // adapter, so that adapter must write exactly one JSON value.
                    name("value")
                    multiTypeValueAdapter.toJson(writer, customAttribute.value)
                    endObject()
                }
            }
        }

        writer.endArray()
    }

    @FromJson
    override fun fromJson(reader: JsonReader): List<WishListItem> {
        // A JSON null list reads as an empty list; skipValue consumes the null token so the reader
        // stays in step with its parent.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return emptyList()
        }

        val itemAdapter = moshi.adapter(WishListItem::class.java)
        return mutableListOf<WishListItem>().apply {
            reader.beginArray()
            while (reader.hasNext()) {
                // Items the item adapter returns as null are dropped, so the result can be shorter
                // than the JSON array.
                itemAdapter.fromJson(reader)?.let {
                    add(it)
                }
            }
            reader.endArray()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: List<WishListItem>?) {
        // A null list is written as an empty array, never as JSON null.
        writer.beginArray()
        value?.let { items ->
            items.forEach { item ->
                writer.run {
                    beginObject()
                    name("wishlist_item_id").value(item.wishListItemId)
                    name("wishlist_id").value(item.wishListId)
                    name("product_id").value(item.productId)
                    name("store_id").value(item.storeId)
                    // added_at uses the same "yyyy-MM-dd HH:mm:ss" pattern in UTC that
                    // ZonedDateTimeAdapter reads; when the value carries an instant, withZone
                    // converts it, so 10:00 at offset +02:00 is written as 08:00.
                    name("added_at").value(
                        item.addedAt.format(DateTimeFormatter
                            .ofPattern("yyyy-MM-dd HH:mm:ss")
                            .withZone(ZoneOffset.UTC))
                    )
                    name("description").value(item.description)
                    name("qty").value(item.qty)
                    name("sku").value(item.sku)
                    name("product_name").value(item.productName)
                    name("custom_attributes")
                    writeCustomAttributes(writer, item.customAttributes)
                    endObject()
                }
            }
        }

        writer.endArray()
    }
}
