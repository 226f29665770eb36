/*
 * Tells Dagger to hand out RemoteAccountImpl wherever RemoteAccount is injected, with @Reusable
 * letting instances be cached.
 */
package tech.valteno.tops.data.account.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.data.account.RemoteAccountImpl
import tech.valteno.tops.domain.account.remote.RemoteAccount

@Module
interface RemoteAccountModule {

    @Binds
    @Reusable
    fun bindsRemoteAccountImp(remoteAccountImp: RemoteAccountImpl): RemoteAccount
}
