/*
 * Exposes ViewModels; the default getter returns a fresh empty list.
 */
package tech.valteno.tops.base.interfaces

import androidx.lifecycle.ViewModel

interface ConsumableEvent {
    val viewModelList: List<ViewModel> get() = ArrayList()
}
