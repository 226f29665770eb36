/*
 * Copies each key and value into a new Bundle; bundleOf throws IllegalArgumentException for values
 * a Bundle cannot hold.
 */
package tech.valteno.t1p_sdk.base.extension

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

val SavedStateHandle.toBundle: Bundle
    get() {
        val tempBundle = bundleOf()
        keys().forEach {
            tempBundle.putAll(bundleOf(it to get<Any>(it)))
        }
        return tempBundle
    }
