@file:JvmName("HomeViewModelKt")

package tech.valteno.tops.v2.home

import tech.valteno.tops.v2.home.model.HomePageFlagDataModel

// True unless the entry's segment URL is the literal text "null"; a missing entry also counts as true.
fun Map<String, HomePageFlagDataModel>.isNotNull(strainerId: String): Boolean {
    // The text is compared, so a present entry whose segment URL is null also gives true.
    return !this[strainerId]?.segmentUrl.equals("null")
}
