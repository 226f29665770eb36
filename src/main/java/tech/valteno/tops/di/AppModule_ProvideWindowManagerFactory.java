/*
 * Supplies the WindowManager that AppModule obtains from a Context. It pulls the Context from its
 * provider on each get and routes through a static helper that refuses null.
 */
package tech.valteno.tops.di;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks the Context dependency. Singleton scope is metadata only,
 * so sharing one WindowManager relies on the component wrapping this factory in a caching
 * provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWindowManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    return provideWindowManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWindowManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWindowManagerFactory(module, contextProvider);
  }

  public static WindowManager provideWindowManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWindowManager(context));
  }
}
