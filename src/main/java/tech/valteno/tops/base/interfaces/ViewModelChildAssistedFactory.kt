/*
 * Creates a ViewModel of type T without any arguments.
 */
package tech.valteno.tops.base.interfaces

import androidx.lifecycle.ViewModel

interface ViewModelChildAssistedFactory<T : ViewModel> {
    fun create(): T
}
