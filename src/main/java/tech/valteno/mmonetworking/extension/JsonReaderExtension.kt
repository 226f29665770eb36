/*
 * Collects a JSON array by calling body once per element and keeping only the non-null results.
 */
package tech.valteno.mmonetworking.extension

import com.squareup.moshi.JsonReader

fun <T> JsonReader.readArrayToList(body: () -> T?): List<T> {
    val result = mutableListOf<T>()
    beginArray()
    while (hasNext()) {
        body()?.let(result::add)
    }
    endArray()
    return result
}
