/*
 * Builds PreferenceProvider objects from an application Context, two SharedPreferences stores and
 * a Locale, each pulled from its own Provider when get runs. create stores the four providers. get
 * passes their values, in declaration order, to newInstance, which calls the constructor.
 */
package tech.valteno.tops.base.provider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Qualifier metadata lists ApplicationContext and Named; the scope, Singleton, is recorded here
 * but not enforced by this class.
 */
@DaggerGenerated
@QualifierMetadata({"tech.valteno.tops.di.qualifier.ApplicationContext", "javax.inject.Named"})
@ScopeMetadata("javax.inject.Singleton")
public final class PreferenceProvider_Factory implements Factory<PreferenceProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<SharedPreferences> secondPreferencesProvider;
    private final Provider<Locale> localeProvider;

    // Both SharedPreferences providers have the same type, so only their position tells them
    // apart; swapping them here or in create compiles and silently exchanges the two stores.
    public PreferenceProvider_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<SharedPreferences> secondPreferencesProvider, Provider<Locale> localeProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.secondPreferencesProvider = secondPreferencesProvider;
        this.localeProvider = localeProvider;
    }

    public static PreferenceProvider_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<SharedPreferences> secondPreferencesProvider, Provider<Locale> localeProvider) {
        return new PreferenceProvider_Factory(contextProvider, preferencesProvider, secondPreferencesProvider, localeProvider);
    }

    public static PreferenceProvider newInstance(Context context, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2, Locale locale) {
        return new PreferenceProvider(context, sharedPreferences, sharedPreferences2, locale);
    }

    @Override
    public PreferenceProvider get() {
        // Four lookups happen per call, left to right; the Locale is read at each get, so a new
        // instance holds whatever the locale provider returns at that moment.
        return PreferenceProvider_Factory.newInstance(this.contextProvider.get(), this.preferencesProvider.get(), this.secondPreferencesProvider.get(), this.localeProvider.get());
    }
}
