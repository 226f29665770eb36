/*
 * Wires the photo viewer into Dagger. The assisted factory goes into the multibound factory map
 * under the PhotoViewViewModel key, and the PhotoViewFragment is bound as the
 * SavedStateRegistryOwner.
 */
package tech.valteno.tops.photo_view

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class PhotoViewViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PhotoViewViewModel::class)
    abstract fun photoViewViewModelFactory(factory: PhotoViewViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun savedStateRegistryOwner(fragment: PhotoViewFragment): SavedStateRegistryOwner

    companion object {
        @Provides
        fun provideArgs(fragment: PhotoViewFragment): Bundle? {
            return fragment.arguments
        }
    }
}
