/*
 * Bundles an ordered list of component entries with their entity lists, each defaulting empty.
 */
package tech.valteno.tops.v2.home.model

data class TopsComponentModel(
    val list: List<TopsComponentItem> = emptyList(),
    val entities: TopsEntities = TopsEntities()
)
