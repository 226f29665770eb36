/*
 * Has Dagger generate an injector subcomponent for MainActivity, scoped @PerActivity and built
 * from the assisted, main and fragment-provider modules. Per-activity instances therefore live
 * only as long as that activity's injector.
 */
package tech.valteno.tops.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import tech.valteno.tops.MainActivity
import tech.valteno.tops.MainFragmentProvider
import tech.valteno.tops.MainModule
import tech.valteno.tops.di.scope.PerActivity

@Module
abstract class BuilderModule {

    @PerActivity
    @ContributesAndroidInjector(
        modules = [
            AssistedModule::class,
            MainModule::class,
            MainFragmentProvider::class
        ]
    )
    abstract fun bindMainActivity(): MainActivity
}
