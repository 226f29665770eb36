package tech.valteno.tops.data.user.di

import dagger.Binds
import dagger.Module
import dagger.Reusable

import tech.valteno.tops.data.user.remote.RemoteUserImp
import tech.valteno.tops.domain.user.remote.RemoteUser

/**
 * Dagger module that binds the [RemoteUser] to the [RemoteUserImp]
 */

@Module
interface RemoteUserModule {

    @Binds
    @Reusable
    fun bindsRemoteUserImp(remoteUserImp: RemoteUserImp): RemoteUser

}
