/*
 * Gives the map's first entry as a key-value pair, or two empty strings when the map is empty.
 */
package tech.valteno.tops.base.extension

val Map<String, String>.toKeyValuePairOrEmpty: Pair<String, String> get() {
    return if (isNotEmpty()) {
        val entry = entries.iterator().next()
        return entry.key to entry.value
    } else {
        "" to ""
    }
}
