package tech.valteno.t1p_sdk.di.factory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Builds a view model that takes the screen's SavedStateHandle besides its injected dependencies.
 */
interface ViewModelAssistedFactory<out T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}
