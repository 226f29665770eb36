/*
 * Supplies a MenuSpacesItemDecoration by calling MenuModule.provideItemDecoration with a Context
 * read from a Provider. The context is read on each get(), so every call asks the module again.
 * The qualifier metadata marks that Context as the one bound under ActivityContext.
 */
package tech.valteno.tops.menu;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.menu.controller.decoration.MenuSpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class MenuModule_ProvideItemDecorationFactory implements Factory<MenuSpacesItemDecoration> {
  private final MenuModule module;

  private final Provider<Context> contextProvider;

  public MenuModule_ProvideItemDecorationFactory(MenuModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuSpacesItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static MenuModule_ProvideItemDecorationFactory create(MenuModule module,
      Provider<Context> contextProvider) {
    return new MenuModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  public static MenuSpacesItemDecoration provideItemDecoration(MenuModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
