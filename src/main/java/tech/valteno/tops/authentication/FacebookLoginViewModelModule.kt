/*
 * Registers FacebookLoginViewModel in the multibound ViewModel map under its own class key, so a
 * map-based factory can supply it.
 */
package tech.valteno.tops.authentication

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.valteno.tops.di.qualifier.ViewModelKey

@Module
abstract class FacebookLoginViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(FacebookLoginViewModel::class)
    abstract fun facebookViewModelChildFactory(facebookLoginViewModel: FacebookLoginViewModel): ViewModel
}
