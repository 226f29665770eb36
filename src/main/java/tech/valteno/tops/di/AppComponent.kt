/*
 * Builds the app-wide Dagger graph from the listed modules, including AnalyticModule, and fills
 * the members of TopsApplication through inject. Callers create it only through the Factory,
 * passing the Application and eight named endpoint and key strings, which then become injectable
 * values anywhere in the graph. The @Singleton annotation ties singleton-scoped bindings to one
 * component instance.
 */
package tech.valteno.tops.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Named
import javax.inject.Singleton
import tech.valteno.tops.TopsApplication
import tech.valteno.tops.analytics.AnalyticsModule
import tech.valteno.tops.cart.di.NewCartUseCaseModule
import tech.valteno.tops.data.account.di.RemoteAccountModule
import tech.valteno.tops.data.country_code.di.RemoteCountryCodeModule
import tech.valteno.tops.data.login.di.MapperDataModule
import tech.valteno.tops.data.login.di.RemoteLoginModule
import tech.valteno.tops.data.login.di.RemoteRegistrationModule
import tech.valteno.tops.data.otp.di.OtpMapperModule
import tech.valteno.tops.data.otp.di.RemoteOtpModule
import tech.valteno.tops.data.user.di.MapperUserModule
import tech.valteno.tops.data.user.di.RemoteUserModule
import tech.valteno.tops.domain.account.di.AccountUseCaseModule
import tech.valteno.tops.domain.campaign.di.CampaignUseCaseModule
import tech.valteno.tops.domain.countrycode.di.GetCountryCodesUseCaseModule
import tech.valteno.tops.domain.login.di.LoginUseCaseModule
import tech.valteno.tops.domain.user.di.UserUseCaseModule
import tech.valteno.tops.presentation.login.di.ManagerModule
import tech.valteno.tops.presentation.login.di.MapperPresentationModule
import tech.valteno.tops.presentation.otp.di.ValidateOtpUseCaseModule
import tech.valteno.tops.v2.HomePageV2UseCaseModule

/**
 * All listed modules are merged into one graph. The same type bound in two modules with the same
 * qualifier is a compile-time duplicate-binding error. AndroidSupportInjectionModule supplies the
 * dagger.android support for injecting Android classes.
 */
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        BuilderModule::class,
        ViewModelFactoryModule::class,
        MediaModule::class,
        NetworkModule::class,
        RoomModule::class,
        AnalyticsModule::class,
        StoreModule::class,
        ServiceBuilderModule::class,
        ProductModule::class,
        BaseAppModule::class,
        ProductSearchModule::class,
        AnalyticModule::class,
        HomeModule::class,
        LoginUseCaseModule::class,
        AccountUseCaseModule::class,
        ManagerModule::class,
        MapperPresentationModule::class,
        MapperDataModule::class,
        RemoteLoginModule::class,
        RemoteRegistrationModule::class,
        RemoteAccountModule::class,
        GetCountryCodesUseCaseModule::class,
        ValidateOtpUseCaseModule::class,
        UserUseCaseModule::class,
        RemoteCountryCodeModule::class,
        RemoteOtpModule::class,
        OtpMapperModule::class,
        RemoteUserModule::class,
        MapperUserModule::class,
        HomePageV2UseCaseModule::class,
        NewCartUseCaseModule::class,
        CampaignUseCaseModule::class,
    ]
)
@Singleton
interface AppComponent {

    fun inject(topsApplication: TopsApplication)

    @Component.Factory
    interface Factory {
        // Each string is exposed under its @Named qualifier, so an injection site must use the
        // exact same name, for example @Named("ENDPOINT") for the first string. A misspelled name
        // is a missing binding at compile time, and parameter names such as adobeEndpoint are not
        // part of the key.
        fun create(
            @BindsInstance
            application: Application,
            @BindsInstance
            @Named("ENDPOINT")
            endpoint: String,
            @BindsInstance
            @Named("MMO_GRAPHQL_ENDPOINT")
            adobeEndpoint: String,
            @BindsInstance
            @Named("PDPA_ENDPOINT")
            pdpaEndpoint: String,
            @BindsInstance
            @Named("PDPA_AUTHORIZATION")
            pdpaAuthorization: String,
            @BindsInstance
            @Named("PAYMENT_ENDPOINT")
            paymentEndpoint: String,
            @BindsInstance
            @Named("ALGOLIA_ENDPOINT")
            algoliaEndpoint: String,
            @BindsInstance
            @Named("PAYMENT_STORE_KEY")
            storeKeyId: String,
            @BindsInstance
            @Named("DOLFIN_PAYMENT_STORE_KEY")
            dolfinPaymentStoreKey: String
        ): AppComponent
    }
}
