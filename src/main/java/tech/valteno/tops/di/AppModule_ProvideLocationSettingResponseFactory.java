/*
 * Supplies a SettingsClient that AppModule creates from a Context. get fetches the Context from
 * its provider at call time and passes it to the static helper, which guards against a null
 * return.
 */
package tech.valteno.tops.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks which Context binding feeds this factory. The binding has
 * no scope, so each get asks the module for a client again.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocationSettingResponseFactory implements Factory<SettingsClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationSettingResponseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // The Context is resolved on each call rather than stored, so the Context binding's own
    // scoping decides whether it is shared.
    return provideLocationSettingResponse(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationSettingResponseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationSettingResponseFactory(module, contextProvider);
  }

  public static SettingsClient provideLocationSettingResponse(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSettingResponse(context));
  }
}
