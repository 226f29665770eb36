/*
 * Reads and writes a sort direction as its slug string, and writes the DESC slug when the value is
 * null.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import tech.valteno.mmonetworking.model.constant.SortDirection

internal class SortDirectionAdapter : JsonAdapter<SortDirection>() {
    override fun fromJson(reader: JsonReader): SortDirection {
        // The string read is handed to SortDirection.fromSlug, which decides how unknown slugs are
        // treated.
        return SortDirection.fromSlug(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: SortDirection?) {
        val displayName = when (value) {
            // A null direction is written as descending rather than as JSON null.
            null -> SortDirection.DESC.slug
            SortDirection.ASC, SortDirection.DESC -> value.slug
        }

        writer.value(displayName)
    }
}
