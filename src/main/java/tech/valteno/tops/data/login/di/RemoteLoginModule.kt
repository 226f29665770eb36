/*
 * Binds RemoteLoginImp as the RemoteLogin implementation Dagger injects, reusing a cached instance
 * when @Reusable allows.
 */
package tech.valteno.tops.data.login.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.data.login.remote.RemoteLoginImp
import tech.valteno.tops.domain.login.remote.RemoteLogin

@Module
interface RemoteLoginModule {
    @Binds
    @Reusable
    fun bindsRemoteLoginImp(remoteLoginImp: RemoteLoginImp): RemoteLogin
}
