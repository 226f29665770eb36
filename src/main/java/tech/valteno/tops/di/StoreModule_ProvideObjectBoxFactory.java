/*
 * Supplies a BoxStore for injection by passing a Context, taken from its provider, to
 * StoreModule.provideObjectBox and rejecting a null result. Both get() and the static
 * provideObjectBox run through that one call, so the module method alone decides how the store is
 * built.
 */
package tech.valteno.tops.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * The Singleton scope metadata and the ApplicationContext qualifier describe the binding. This
 * class keeps no instance, so each get() calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class StoreModule_ProvideObjectBoxFactory implements Factory<BoxStore> {
  private final StoreModule module;

  private final Provider<Context> contextProvider;

  public StoreModule_ProvideObjectBoxFactory(StoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxStore get() {
    return provideObjectBox(module, contextProvider.get());
  }

  public static StoreModule_ProvideObjectBoxFactory create(StoreModule module,
      Provider<Context> contextProvider) {
    return new StoreModule_ProvideObjectBoxFactory(module, contextProvider);
  }

  public static BoxStore provideObjectBox(StoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideObjectBox(context));
  }
}
