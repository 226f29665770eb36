/*
 * Creates TMSServiceProvider objects from a TMSService, the user profile and the store
 * configuration, each pulled from its own Provider. create stores the three providers, and get
 * resolves them and hands the results to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TMSService;

/**
 * Singleton scope is listed, but this class holds no instance, so each get builds a new
 * TMSServiceProvider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TMSServiceProvider_Factory implements Factory<TMSServiceProvider> {
    private final Provider<TMSService> tmsServiceProvider;
    private final Provider<UserProfileProvider> userProfileProviderProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;

    /**
     * No provider is checked for null; a null one fails only when get calls it.
     */
    public TMSServiceProvider_Factory(Provider<TMSService> tmsServiceProvider, Provider<UserProfileProvider> userProfileProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        this.tmsServiceProvider = tmsServiceProvider;
        this.userProfileProviderProvider = userProfileProviderProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
    }

    public static TMSServiceProvider_Factory create(Provider<TMSService> tmsServiceProvider, Provider<UserProfileProvider> userProfileProviderProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        return new TMSServiceProvider_Factory(tmsServiceProvider, userProfileProviderProvider, storeConfigProviderProvider);
    }

    /**
     * This can be called directly with objects that already exist, bypassing the providers.
     */
    public static TMSServiceProvider newInstance(TMSService tmsService, UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
        return new TMSServiceProvider(tmsService, userProfileProvider, storeConfigProvider);
    }

    @Override
    public TMSServiceProvider get() {
        // The TMS service is resolved first, then the user profile, then store configuration.
        return TMSServiceProvider_Factory.newInstance(this.tmsServiceProvider.get(), this.userProfileProviderProvider.get(), this.storeConfigProviderProvider.get());
    }
}
