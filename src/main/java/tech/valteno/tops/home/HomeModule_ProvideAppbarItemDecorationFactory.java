/*
 * Supplies the app-bar AppBarSpacesItemDecoration to Dagger: get() resolves a Context from
 * contextProvider and passes it, with the stored HomeModule, to the static method below, which
 * calls the module and refuses a null result.
 */
package tech.valteno.tops.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration;

public final class HomeModule_ProvideAppbarItemDecorationFactory implements Factory<AppBarSpacesItemDecoration> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideAppbarItemDecorationFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppBarSpacesItemDecoration get() {
    // Resolves the Context anew on each call, so every get() asks the module for a decoration.
    return provideAppbarItemDecoration(module, contextProvider.get());
  }

  public static HomeModule_ProvideAppbarItemDecorationFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideAppbarItemDecorationFactory(module, contextProvider);
  }

  public static AppBarSpacesItemDecoration provideAppbarItemDecoration(HomeModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a null never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideAppbarItemDecoration(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
