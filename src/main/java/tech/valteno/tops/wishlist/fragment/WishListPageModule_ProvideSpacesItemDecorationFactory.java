/*
 * Supplies the wish-list spacing item decoration by calling WishListPageModule with a Context
 * whose binding carries the ActivityContext qualifier; get() reads the context provider and hands
 * off to the static helper below.
 */
package tech.valteno.tops.wishlist.fragment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.wishlist.controller.decoration.WishListSpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListPageModule_ProvideSpacesItemDecorationFactory implements Factory<WishListSpacesItemDecoration> {
  private final WishListPageModule module;

  private final Provider<Context> contextProvider;

  public WishListPageModule_ProvideSpacesItemDecorationFactory(WishListPageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WishListSpacesItemDecoration get() {
    return provideSpacesItemDecoration(module, contextProvider.get());
  }

  public static WishListPageModule_ProvideSpacesItemDecorationFactory create(
      WishListPageModule module, Provider<Context> contextProvider) {
    return new WishListPageModule_ProvideSpacesItemDecorationFactory(module, contextProvider);
  }

  // Shared by get() and any direct caller. The module's result passes through
  // checkNotNullFromProvides, which throws a NullPointerException on null. No instance is kept
  // between calls, so every get() repeats both the context lookup and the module call.
  public static WishListSpacesItemDecoration provideSpacesItemDecoration(WishListPageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpacesItemDecoration(context));
  }
}
