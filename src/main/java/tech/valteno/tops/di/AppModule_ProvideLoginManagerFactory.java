/*
 * Provides the LoginManager that AppModule returns. Its static helper can be called without a
 * factory instance and refuses a null result.
 */
package tech.valteno.tops.di;

import com.facebook.login.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is metadata only. Keeping one LoginManager across injections relies on the component
 * wrapping this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  private final AppModule module;

  public AppModule_ProvideLoginManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return provideLoginManager(module);
  }

  public static AppModule_ProvideLoginManagerFactory create(AppModule module) {
    return new AppModule_ProvideLoginManagerFactory(module);
  }

  public static LoginManager provideLoginManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginManager());
  }
}
