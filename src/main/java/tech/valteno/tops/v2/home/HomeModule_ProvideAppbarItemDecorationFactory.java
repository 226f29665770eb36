/*
 * Supplies an AppBarSpacesItemDecoration by calling HomeModule.provideAppbarItemDecoration with a
 * Context. The Context is drawn from the stored provider on every get() call.
 */
package tech.valteno.tops.v2.home;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.AppBarSpacesItemDecoration;

/**
 * The recorded ActivityContext qualifier marks which bound Context the module method depends on.
 */
@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class HomeModule_ProvideAppbarItemDecorationFactory implements Factory<AppBarSpacesItemDecoration> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideAppbarItemDecorationFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HomeModule_ProvideAppbarItemDecorationFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideAppbarItemDecorationFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a module and a Context can use this directly and skip the factory
   * object. A null result from the module makes checkNotNullFromProvides throw instead of passing
   * null on.
   */
  public static AppBarSpacesItemDecoration provideAppbarItemDecoration(HomeModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAppbarItemDecoration(context));
  }

  @Override
  public AppBarSpacesItemDecoration get() {
    // Nothing is cached, so each call fetches a Context and runs the module method again.
    return provideAppbarItemDecoration(module, contextProvider.get());
  }
}
