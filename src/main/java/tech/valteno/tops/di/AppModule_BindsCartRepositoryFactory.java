/*
 * Hands Dagger a CartRepository taken from an AppModule. get() forwards to the static
 * bindsCartRepository, which calls the module and checks the result, so callers never receive
 * null.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.valteno.tops.v2.repositories.CartRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_BindsCartRepositoryFactory implements Factory<CartRepository> {
  // Kept for the factory's lifetime; no repository is cached here, so each get() asks the module
  // again.
  private final AppModule module;

  public AppModule_BindsCartRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CartRepository get() {
    return bindsCartRepository(module);
  }

  public static AppModule_BindsCartRepositoryFactory create(AppModule module) {
    return new AppModule_BindsCartRepositoryFactory(module);
  }

  public static CartRepository bindsCartRepository(AppModule instance) {
    // A null from the module ends in a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.bindsCartRepository());
  }
}
