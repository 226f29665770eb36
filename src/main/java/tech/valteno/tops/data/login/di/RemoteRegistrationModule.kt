/*
 * Makes Dagger supply RemoteRegistrationImp for every RemoteRegistration injection point, with
 * @Reusable permitting one instance to be shared.
 */
package tech.valteno.tops.data.login.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.data.login.remote.RemoteRegistrationImp
import tech.valteno.tops.domain.login.remote.RemoteRegistration

@Module
interface RemoteRegistrationModule {

    @Binds
    @Reusable
    fun bindsRemoteRegistration(remoteRegistrationImp: RemoteRegistrationImp) : RemoteRegistration

}
