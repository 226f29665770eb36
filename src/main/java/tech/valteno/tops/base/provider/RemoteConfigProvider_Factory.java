/*
 * Creates RemoteConfigProvider objects from an application Context, a FirebaseRemoteConfig
 * instance and a Moshi instance, each pulled from its own Provider. create stores the three
 * providers, and get resolves them and passes the values to newInstance, which calls the
 * constructor.
 */
package tech.valteno.tops.base.provider;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the ApplicationContext qualifier is listed, so the Context provider must supply the context
 * bound under that qualifier; Singleton scope is recorded but not enforced here.
 */
@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class RemoteConfigProvider_Factory implements Factory<RemoteConfigProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private final Provider<Moshi> moshiProvider;

    public RemoteConfigProvider_Factory(Provider<Context> contextProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Moshi> moshiProvider) {
        this.contextProvider = contextProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.moshiProvider = moshiProvider;
    }

    public static RemoteConfigProvider_Factory create(Provider<Context> contextProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Moshi> moshiProvider) {
        return new RemoteConfigProvider_Factory(contextProvider, firebaseRemoteConfigProvider, moshiProvider);
    }

    /**
     * The constructor receives the context, the remote config and Moshi in that order.
     */
    public static RemoteConfigProvider newInstance(Context context, FirebaseRemoteConfig firebaseRemoteConfig, Moshi moshi) {
        return new RemoteConfigProvider(context, firebaseRemoteConfig, moshi);
    }

    @Override
    public RemoteConfigProvider get() {
        // A new RemoteConfigProvider is built on each call, with the three providers resolved left
        // to right.
        return RemoteConfigProvider_Factory.newInstance(this.contextProvider.get(), this.firebaseRemoteConfigProvider.get(), this.moshiProvider.get());
    }
}
