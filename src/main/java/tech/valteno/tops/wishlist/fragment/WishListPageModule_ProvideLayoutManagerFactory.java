/*
 * Supplies a GridLayoutManager by asking a WishListPageModule instance to build one from a
 * Context. get() fetches the context, then delegates to the static provideLayoutManager helper,
 * which rejects a null result.
 */
package tech.valteno.tops.wishlist.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListPageModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final WishListPageModule module;

  private final Provider<Context> contextProvider;

  public WishListPageModule_ProvideLayoutManagerFactory(WishListPageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static WishListPageModule_ProvideLayoutManagerFactory create(WishListPageModule module,
      Provider<Context> contextProvider) {
    return new WishListPageModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  // Works without a factory instance, given a module and a context.
  // Preconditions.checkNotNullFromProvides throws if the module method returns null, so callers
  // never receive a null manager. Nothing is cached, so each get() calls the module again.
  public static GridLayoutManager provideLayoutManager(WishListPageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
