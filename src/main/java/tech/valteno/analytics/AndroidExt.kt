/*
 * Stores an Android Context for the Analytics singleton in a one-entry map.
 */
package tech.valteno.analytics

import android.content.Context

private val contexts = mutableMapOf<Analytics, Context?>()

var Analytics.context: Context?
    get() = contexts[this]
    set(value) {
        contexts[this] = value
    }
