/*
 * Supplies a LinearLayoutManager from MenuModule.provideLayoutManager, passing a Context bound
 * under the ActivityContext qualifier. get() reads the Context and calls the module on every call
 * instead of reusing an earlier result.
 */
package tech.valteno.tops.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class MenuModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MenuModule module;

  private final Provider<Context> contextProvider;

  public MenuModule_ProvideLayoutManagerFactory(MenuModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static MenuModule_ProvideLayoutManagerFactory create(MenuModule module,
      Provider<Context> contextProvider) {
    return new MenuModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(MenuModule instance, Context context) {
    // A null from the module raises a NullPointerException here instead of being handed back to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
