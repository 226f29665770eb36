/*
 * Creates a ViewModel of type T from a given SavedStateHandle.
 */
package tech.valteno.tops.base.interfaces

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface ViewModelAssistedFactory<T : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): T
}
