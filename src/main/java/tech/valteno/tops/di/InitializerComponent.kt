/*
 * Builds the Dagger graph that fills the injected fields of the two initializer classes, which
 * Dagger does not construct itself. A caller first builds the component through Factory.create and
 * then calls the matching inject overload. Singleton bindings from the listed modules live as long
 * as that component instance.
 */
package tech.valteno.tops.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Named
import javax.inject.Singleton

import tech.valteno.tops.analytics.AnalyticsModule
import tech.valteno.tops.base.initializer.NewRelicInitializer
import tech.valteno.tops.base.initializer.TimberInitializer

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        BuilderModule::class,
        ViewModelFactoryModule::class,
        NetworkModule::class,
        RoomModule::class,
        AnalyticsModule::class
    ]
)
interface InitializerComponent {

    fun inject(newRelicInitializer: NewRelicInitializer)

    fun inject(timberInitializer: TimberInitializer)

    @Component.Factory
    interface Factory {
        // All five Strings share one type, so only their @Named qualifiers tell them apart.
        // Consumers must ask for the qualifier text, not the parameter name.
        fun create(
            @BindsInstance application: Application,
            @BindsInstance @Named("ENDPOINT") endpoint: String,
            @BindsInstance @Named("MMO_GRAPHQL_ENDPOINT") adobeEndpoint: String,
            @BindsInstance @Named("PDPA_ENDPOINT") pdpaEndpoint: String,
            @BindsInstance @Named("PDPA_AUTHORIZATION") pdpaAuthorization: String,
            @BindsInstance @Named("ALGOLIA_ENDPOINT") algoliaEndpoint: String
        ): InitializerComponent
    }
}
