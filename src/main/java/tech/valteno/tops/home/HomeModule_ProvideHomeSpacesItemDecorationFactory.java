/*
 * Supplies the HomeSpacesItemDecoration for the home list to Dagger: get() resolves a Context from
 * contextProvider and calls the module's provideHomeSpacesItemDecoration through the static
 * helper, which refuses null.
 */
package tech.valteno.tops.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.tops.home.controller.decoration.HomeSpacesItemDecoration;

public final class HomeModule_ProvideHomeSpacesItemDecorationFactory implements Factory<HomeSpacesItemDecoration> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideHomeSpacesItemDecorationFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeSpacesItemDecoration get() {
    // Resolves the Context and calls the module once per get(); HomeFragment_MembersInjector calls
    // get() once for each fragment it injects.
    return provideHomeSpacesItemDecoration(module, contextProvider.get());
  }

  public static HomeModule_ProvideHomeSpacesItemDecorationFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideHomeSpacesItemDecorationFactory(module, contextProvider);
  }

  public static HomeSpacesItemDecoration provideHomeSpacesItemDecoration(HomeModule instance,
      Context context) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideHomeSpacesItemDecoration(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
