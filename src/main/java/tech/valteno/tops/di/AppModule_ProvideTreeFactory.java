/*
 * Builds the Timber.Tree that AppModule assembles from FirebaseCrashlytics and
 * RemoteConfigProvider. DaggerInitializerComponent wraps this factory in DoubleCheck and injects
 * the resulting tree into TimberInitializer. In that component the module's provideTree therefore
 * runs once, and later injections reuse the same tree.
 */
package tech.valteno.tops.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.RemoteConfigProvider;

import timber.log.Timber;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTreeFactory implements Factory<Timber.Tree> {
  private final AppModule module;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  // Holds a javax Provider around RemoteConfigProvider rather than the object itself; get unwraps
  // it once per call.
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public AppModule_ProvideTreeFactory(AppModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Timber.Tree get() {
    // Crashlytics is resolved before the remote config provider. Both are fetched on every call,
    // so their own providers' scoping decides whether instances are shared between trees.
    return provideTree(module, crashlyticsProvider.get(), remoteConfigProvider.get());
  }

  public static AppModule_ProvideTreeFactory create(AppModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new AppModule_ProvideTreeFactory(module, crashlyticsProvider, remoteConfigProvider);
  }

  public static Timber.Tree provideTree(AppModule instance, FirebaseCrashlytics crashlytics,
      RemoteConfigProvider remoteConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTree(crashlytics, remoteConfigProvider));
  }
}
