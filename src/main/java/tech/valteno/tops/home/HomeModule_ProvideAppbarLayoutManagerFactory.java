/*
 * Supplies the app-bar LinearLayoutManager to Dagger: get() resolves a Context and calls the
 * module's provideAppbarLayoutManager through the static helper, which throws if the module
 * returns null.
 */
package tech.valteno.tops.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideAppbarLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideAppbarLayoutManagerFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Called by HomeFragment through its stored Provider, so each call here runs the module method
    // again with a freshly resolved Context.
    return provideAppbarLayoutManager(module, contextProvider.get());
  }

  public static HomeModule_ProvideAppbarLayoutManagerFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideAppbarLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideAppbarLayoutManager(HomeModule instance,
      Context context) {
    // A null from the module fails here with a NullPointerException carrying this message rather
    // than later inside RecyclerView.
    return Preconditions.checkNotNull(instance.provideAppbarLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
