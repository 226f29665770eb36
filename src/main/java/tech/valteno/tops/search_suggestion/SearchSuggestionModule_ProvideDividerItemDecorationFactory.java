/*
 * Supplies a SearchSuggestionItemDecoration by passing a Context, marked with the ActivityContext
 * qualifier, to SearchSuggestionModule.provideDividerItemDecoration. get resolves the context and
 * calls the module on every call, with no caching here. The static method lets callers invoke the
 * module directly.
 */
package tech.valteno.tops.search_suggestion;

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
public final class SearchSuggestionModule_ProvideDividerItemDecorationFactory implements Factory<SearchSuggestionItemDecoration> {
  private final SearchSuggestionModule module;

  private final Provider<Context> contextProvider;

  public SearchSuggestionModule_ProvideDividerItemDecorationFactory(SearchSuggestionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SearchSuggestionModule_ProvideDividerItemDecorationFactory create(
      SearchSuggestionModule module, Provider<Context> contextProvider) {
    return new SearchSuggestionModule_ProvideDividerItemDecorationFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so that method must always
   * return a decoration.
   */
  public static SearchSuggestionItemDecoration provideDividerItemDecoration(
      SearchSuggestionModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDividerItemDecoration(context));
  }

  @Override
  public SearchSuggestionItemDecoration get() {
    return provideDividerItemDecoration(module, contextProvider.get());
  }
}
