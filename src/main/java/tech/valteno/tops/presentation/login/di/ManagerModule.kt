/*
 * Dagger module that maps each manager interface to its implementation class, so callers inject
 * UserLocationManager, GoogleManager or FacebookManager without naming the implementation.
 */
package tech.valteno.tops.presentation.login.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.presentation.login.manager.FacebookManager
import tech.valteno.tops.presentation.login.manager.GoogleManager
import tech.valteno.tops.presentation.login.manager.UserLocationManager
import tech.valteno.tops.presentation.login.manager.imp.FacebookManagerImp
import tech.valteno.tops.presentation.login.manager.imp.GoogleManagerImp
import tech.valteno.tops.presentation.login.manager.imp.UserLocationManagerImp

@Module
interface ManagerModule {

    @Reusable
    @Binds
    fun bindsUserLocationManagerImp(userLocationManager: UserLocationManagerImp): UserLocationManager

    @Reusable
    @Binds
    fun bindsGoogleManagerImp(googleManagerImp: GoogleManagerImp): GoogleManager

    @Reusable
    @Binds
    fun bindsFacebookManagerImp(facebookManagerImp: FacebookManagerImp): FacebookManager

}
