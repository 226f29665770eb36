/*
 * Resolves a requested view model class to an assisted factory from the injected map and builds
 * the instance through that factory's argument-free create, casting it to the requested type.
 */
package tech.valteno.tops.di.factory.assisted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import tech.valteno.tops.base.interfaces.ViewModelChildAssistedFactory

/**
 * Creates the view models whose assisted factories take no arguments, keyed by class.
 */
class ViewModelChildFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModelChildAssistedFactory<out ViewModel>>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first, then the first key that is a subtype of modelClass; with neither,
        // IllegalArgumentException.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return creator.get().create() as T
    }
}
