/*
 * Builds view models through assisted factories taken from the injected map, passing each one the
 * SavedStateHandle that the base factory creates for the given owner and default arguments.
 */
package tech.valteno.tops.di.factory.assisted

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory

/**
 * Creates the view models whose assisted factories take a [SavedStateHandle], keyed by class.
 */
class SavedStateViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModelAssistedFactory<out ViewModel>>>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // An exact class match wins; otherwise the first entry, in map iteration order, whose key
        // is a subtype of the requested class is used, and no match throws.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return creator.get().create(handle) as T
    }
}
