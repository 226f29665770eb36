/*
 * Supplies a GridLayoutManager to Dagger by handing a Context to
 * InstantSearchPageModule.provideLayoutManager. The qualifier metadata records that the Context
 * binding used is the one marked ActivityContext. Each get() reads the context provider and calls
 * the module again, so no manager is cached here.
 */
package tech.valteno.tops.instantsearch.fragment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantSearchPageModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  // Module instance fixed at construction and shared by every get() call.
  private final InstantSearchPageModule module;

  private final Provider<Context> contextProvider;

  public InstantSearchPageModule_ProvideLayoutManagerFactory(InstantSearchPageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static InstantSearchPageModule_ProvideLayoutManagerFactory create(
      InstantSearchPageModule module, Provider<Context> contextProvider) {
    return new InstantSearchPageModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideLayoutManager(InstantSearchPageModule instance,
      Context context) {
    // A null from the module method becomes an immediate NullPointerException here instead of
    // reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
