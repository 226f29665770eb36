/*
 * Yields a GridLayoutManager from HomeModule.provideHomeLayoutManager, given a Context pulled from
 * the ActivityContext-qualified provider. Nothing is created until get() is called.
 */
package tech.valteno.tops.v2.home;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class HomeModule_ProvideHomeLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideHomeLayoutManagerFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HomeModule_ProvideHomeLayoutManagerFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideHomeLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Usable without the factory instance. A null from the module is rejected by
   * checkNotNullFromProvides with an exception, so the result is never null.
   */
  public static GridLayoutManager provideHomeLayoutManager(HomeModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideHomeLayoutManager(context));
  }

  @Override
  public GridLayoutManager get() {
    // Each call repeats the Context lookup and the module call; no result is stored between calls.
    return provideHomeLayoutManager(module, contextProvider.get());
  }
}
