/*
 * Converts between a JSON array of category breadcrumbs and a List of CategoryBreadcrumb. Decoding
 * of each element is delegated to the CategoryBreadcrumb adapter from the supplied Moshi instance,
 * while encoding writes each element's four fields by hand.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import tech.valteno.mmonetworking.model.CategoryBreadcrumb

internal class CategoryBreadcrumbListAdapter(
    private val moshi: Moshi
) : JsonAdapter<List<CategoryBreadcrumb>>() {

    @FromJson
    override fun fromJson(reader: JsonReader): List<CategoryBreadcrumb> {
        // A JSON null yields an empty list rather than null, so this method never returns null.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue(); listOf()
        } else {
            val adapter = moshi.adapter(CategoryBreadcrumb::class.java)
            val result = mutableListOf<CategoryBreadcrumb>()
            reader.beginArray()
            while (reader.hasNext()) {
                // Elements the delegate decodes as null are dropped, so a two-element array
                // containing one null gives a one-element list.
                adapter.fromJson(reader)?.let {
                    result.add(it)
                }
            }
            reader.endArray()
            result
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: List<CategoryBreadcrumb>?) {
        writer.beginArray()
        // A null list is written as an empty array.
        value?.let {
            for (category in it) {
                writer.beginObject()
                    .name("category_id").value(category.categoryId)
                    .name("name").value(category.name)
                    .name("level").value(category.level)
                    .name("url").value(category.url)
                .endObject()
            }
        }
        writer.endArray()
    }

    companion object
}
