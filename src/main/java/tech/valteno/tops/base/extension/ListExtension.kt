/*
 * Returns the first matching index or null, and removes by index while echoing that index back.
 */
package tech.valteno.tops.base.extension

fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    this.forEachIndexed { index, element ->
        if (predicate(element)) {
            return index
        }
    }

    return null
}

fun <T> MutableList<T>.removeWithIndex(index: Int): Int {
    this.removeAt(index)

    return index
}
