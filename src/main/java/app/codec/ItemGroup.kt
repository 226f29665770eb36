/*
 * Collects JSONWritable items in insertion order, ignoring repeats of equal items.
 */
package app.codec

class ItemGroup {
    val items = linkedSetOf<JSONWritable>()

    fun addItem(item: JSONWritable) {
        items.add(item)
    }
}
