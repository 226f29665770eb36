/*
 * Creates UserProfileProvider objects from an Android Context, a Moshi instance and
 * SharedPreferences. get() fetches each from its stored Provider and hands them to newInstance.
 * Several other factories in this package take a Provider of UserProfileProvider, the type this
 * factory produces.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class UserProfileProvider_Factory implements Factory<UserProfileProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserProfileProvider_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserProfileProvider get() {
    // Context, Moshi and SharedPreferences are resolved in that order, and each call yields a new
    // UserProfileProvider.
    return newInstance(contextProvider.get(), moshiProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserProfileProvider_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserProfileProvider_Factory(contextProvider, moshiProvider, sharedPreferencesProvider);
  }

  public static UserProfileProvider newInstance(Context context, Moshi moshi,
      SharedPreferences sharedPreferences) {
    return new UserProfileProvider(context, moshi, sharedPreferences);
  }
}
