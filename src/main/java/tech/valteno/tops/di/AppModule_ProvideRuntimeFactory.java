/*
 * Exposes the Runtime that AppModule provides, the type the image URL cache factory takes through
 * its Runtime provider. Null returns are rejected by the static helper.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded here as metadata only, so reuse of one Runtime binding depends on the
 * component's caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRuntimeFactory implements Factory<Runtime> {
  private final AppModule module;

  public AppModule_ProvideRuntimeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Runtime get() {
    return provideRuntime(module);
  }

  public static AppModule_ProvideRuntimeFactory create(AppModule module) {
    return new AppModule_ProvideRuntimeFactory(module);
  }

  public static Runtime provideRuntime(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRuntime());
  }
}
