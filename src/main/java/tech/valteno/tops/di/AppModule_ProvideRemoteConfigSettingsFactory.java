/*
 * Supplies FirebaseRemoteConfigSettings from AppModule. get takes no dependencies and only
 * delegates to the static provide method, which checks the module's return value for null.
 */
package tech.valteno.tops.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded. The settings object is shared only if the component caches
 * this factory, since get itself calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  private final AppModule module;

  public AppModule_ProvideRemoteConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideRemoteConfigSettings(module);
  }

  public static AppModule_ProvideRemoteConfigSettingsFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigSettingsFactory(module);
  }

  public static FirebaseRemoteConfigSettings provideRemoteConfigSettings(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigSettings());
  }
}
