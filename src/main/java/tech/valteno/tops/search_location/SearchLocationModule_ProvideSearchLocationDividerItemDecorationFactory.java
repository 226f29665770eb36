/*
 * Supplies a SearchLocationDividerItemDecoration by delegating to SearchLocationModule. get()
 * takes a Context from contextProvider, the one marked with the ActivityContext qualifier, and
 * passes it with the stored module to the static provide method. That method calls the module and
 * rejects a null result.
 */
package tech.valteno.tops.search_location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class SearchLocationModule_ProvideSearchLocationDividerItemDecorationFactory implements Factory<SearchLocationDividerItemDecoration> {
  /**
   * The same module object serves every get() call on this factory.
   */
  private final SearchLocationModule module;

  private final Provider<Context> contextProvider;

  public SearchLocationModule_ProvideSearchLocationDividerItemDecorationFactory(
      SearchLocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchLocationDividerItemDecoration get() {
    // Nothing is cached: each call fetches a Context and runs the module method again.
    return provideSearchLocationDividerItemDecoration(module, contextProvider.get());
  }

  public static SearchLocationModule_ProvideSearchLocationDividerItemDecorationFactory create(
      SearchLocationModule module, Provider<Context> contextProvider) {
    return new SearchLocationModule_ProvideSearchLocationDividerItemDecorationFactory(module, contextProvider);
  }

  public static SearchLocationDividerItemDecoration provideSearchLocationDividerItemDecoration(
      SearchLocationModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing decoration fails here at injection time rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLocationDividerItemDecoration(context));
  }
}
