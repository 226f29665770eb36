/*
 * Builds StoreConfigProvider objects from six dependencies: an application Context, a
 * SharedPreferences store, a Moshi instance, a DeviceConfigProvider, a PreferenceProvider and a
 * RemoteConfigProvider, each fetched from its own Provider. create stores the six providers, and
 * get resolves them in parameter order and passes them to newInstance. The resulting object is
 * itself a dependency of most service factories in this package, so its construction cost and
 * lifetime affect all of them.
 */
package tech.valteno.tops.base.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only ApplicationContext is listed as a qualifier, so the SharedPreferences dependency here is
 * unqualified; Singleton scope is recorded but not enforced by this class.
 */
@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class StoreConfigProvider_Factory implements Factory<StoreConfigProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Moshi> moshiProvider;
    private final Provider<DeviceConfigProvider> deviceConfigProviderProvider;
    private final Provider<PreferenceProvider> preferenceProviderProvider;
    private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

    /**
     * Each provider has a distinct type, so a wrong order in create fails to compile rather than
     * swapping values.
     */
    public StoreConfigProvider_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider, Provider<DeviceConfigProvider> deviceConfigProviderProvider, Provider<PreferenceProvider> preferenceProviderProvider, Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.moshiProvider = moshiProvider;
        this.deviceConfigProviderProvider = deviceConfigProviderProvider;
        this.preferenceProviderProvider = preferenceProviderProvider;
        this.remoteConfigProviderProvider = remoteConfigProviderProvider;
    }

    public static StoreConfigProvider_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider, Provider<DeviceConfigProvider> deviceConfigProviderProvider, Provider<PreferenceProvider> preferenceProviderProvider, Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
        return new StoreConfigProvider_Factory(contextProvider, sharedPreferencesProvider, moshiProvider, deviceConfigProviderProvider, preferenceProviderProvider, remoteConfigProviderProvider);
    }

    /**
     * This can be called directly with objects that already exist, bypassing all six providers.
     */
    public static StoreConfigProvider newInstance(Context context, SharedPreferences sharedPreferences, Moshi moshi, DeviceConfigProvider deviceConfigProvider, PreferenceProvider preferenceProvider, RemoteConfigProvider remoteConfigProvider) {
        return new StoreConfigProvider(context, sharedPreferences, moshi, deviceConfigProvider, preferenceProvider, remoteConfigProvider);
    }

    @Override
    public StoreConfigProvider get() {
        // When the providers passed to create are unscoped, each call also triggers new
        // PreferenceProvider and RemoteConfigProvider objects, because their factories construct
        // on every get.
        return StoreConfigProvider_Factory.newInstance(this.contextProvider.get(), this.sharedPreferencesProvider.get(), this.moshiProvider.get(), this.deviceConfigProviderProvider.get(), this.preferenceProviderProvider.get(), this.remoteConfigProviderProvider.get());
    }
}
