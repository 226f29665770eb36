/*
 * Supplies the home screen's GridLayoutManager to Dagger: get() resolves a Context and calls the
 * module's provideHomeLayoutManager through the static helper, which rejects a null result.
 */
package tech.valteno.tops.home;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideHomeLayoutManagerFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Runs each time the fragment calls get() on its stored Provider, so the module method runs
    // again with a freshly resolved Context.
    return provideHomeLayoutManager(module, contextProvider.get());
  }

  public static HomeModule_ProvideHomeLayoutManagerFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideHomeLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideHomeLayoutManager(HomeModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null, so the fragment
    // never receives a null layout manager.
    return Preconditions.checkNotNull(instance.provideHomeLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
