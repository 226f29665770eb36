/*
 * Exposes the Insider SDK's existing Instance to Dagger as a singleton.
 */
package tech.valteno.tops.di

import com.useinsider.insider.Insider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InsiderModule {
    @Singleton
    @Provides
    fun provideInsider(): Insider {
        return Insider.Instance
    }
}
