/*
 * Builds the InitializerComponent. factory() returns a Factory whose create checks all six
 * arguments for null and constructs the component with fresh AppModule and NetworkModule
 * instances. The component wires its providers once, in initialize, in dependency order. It wraps
 * every binding except the Application instance in DoubleCheck, so each is created at most once
 * per component. Only TimberInitializer receives anything: a Timber.Tree that pulls Crashlytics
 * and a RemoteConfigProvider built from the Context, FirebaseRemoteConfig and Moshi.
 */
package tech.valteno.tops.di;

import android.app.Application;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import tech.valteno.tops.base.initializer.NewRelicInitializer;
import tech.valteno.tops.base.initializer.TimberInitializer;
import tech.valteno.tops.base.initializer.TimberInitializer_MembersInjector;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider_Factory;

import timber.log.Timber;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerInitializerComponent {
  public static InitializerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InitializerComponent.Factory {
    @Override
    public InitializerComponent create(Application application, String appVersion,
        String apiVersion, String aemUrl, String affinityUrl, String pabfUrl) {
      // Each of the six values is required; a null argument throws NullPointerException before any
      // provider exists.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(appVersion);
      Preconditions.checkNotNull(apiVersion);
      Preconditions.checkNotNull(aemUrl);
      Preconditions.checkNotNull(affinityUrl);
      Preconditions.checkNotNull(pabfUrl);
      // New module instances are made for each component, so module state is not shared between
      // components created by separate create calls.
      return new InitializerComponentImpl(new AppModule(), new NetworkModule(), application, appVersion, apiVersion, aemUrl, affinityUrl, pabfUrl);
    }
  }

  private static final class InitializerComponentImpl implements InitializerComponent {
    private final InitializerComponentImpl initializerComponentImpl = this;

    private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

    private Provider<Application> applicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<RemoteConfigProvider> remoteConfigProviderProvider;

    private Provider<Timber.Tree> provideTreeProvider;

    private InitializerComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        Application applicationParam, String appVersionParam, String apiVersionParam,
        String aemUrlParam, String affinityUrlParam, String pabfUrlParam) {

      initialize(appModuleParam, networkModuleParam, applicationParam, appVersionParam, apiVersionParam, aemUrlParam, affinityUrlParam, pabfUrlParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
        final Application applicationParam, final String appVersionParam,
        final String apiVersionParam, final String aemUrlParam, final String affinityUrlParam,
        final String pabfUrlParam) {
      // Order matters here. Each factory's create stores the provider reference it is given, so a
      // provider field must be assigned before a later line captures it. Moving the tree line
      // above the remote config line would hand the tree factory a null provider.
      this.provideCrashlyticsProvider = DoubleCheck.provider(AppModule_ProvideCrashlyticsFactory.create(appModuleParam));
      // InstanceFactory returns the given Application as is, so it needs no DoubleCheck.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideFirebaseRemoteConfigFactory.create(appModuleParam));
      this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam));
      // RemoteConfigProvider depends on the three providers assigned above. DoubleCheck makes it a
      // single instance, and the tree factory below receives that same instance.
      this.remoteConfigProviderProvider = DoubleCheck.provider(RemoteConfigProvider_Factory.create(provideContextProvider, provideFirebaseRemoteConfigProvider, provideMoshiProvider));
      this.provideTreeProvider = DoubleCheck.provider(AppModule_ProvideTreeFactory.create(appModuleParam, provideCrashlyticsProvider, remoteConfigProviderProvider));
    }

    /**
     * Nothing is injected into NewRelicInitializer; the body is empty.
     */
    @Override
    public void inject(NewRelicInitializer initializer) {
    }

    @Override
    public void inject(TimberInitializer timberInitializer) {
      injectTimberInitializer(timberInitializer);
    }

    private TimberInitializer injectTimberInitializer(TimberInitializer instance) {
      // The first get triggers creation of Crashlytics, the remote config provider and the tree.
      // Later injections reuse the same tree through DoubleCheck.
      TimberInitializer_MembersInjector.injectTree(instance, provideTreeProvider.get());
      return instance;
    }
  }
}
