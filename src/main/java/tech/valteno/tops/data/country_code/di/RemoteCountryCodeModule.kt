/*
 * Binds RemoteCountryCodeImp to RemoteCountryCode so Dagger injects it for that interface;
 * @Reusable lets Dagger cache and share the instance.
 */
package tech.valteno.tops.data.country_code.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import tech.valteno.tops.data.country_code.remote.RemoteCountryCodeImp
import tech.valteno.tops.domain.countrycode.remote.RemoteCountryCode

@Module
interface RemoteCountryCodeModule {
    @Binds
    @Reusable
    fun bindsRemoteCountryCodeImp(remoteCountryCodeImp: RemoteCountryCodeImp): RemoteCountryCode
}
