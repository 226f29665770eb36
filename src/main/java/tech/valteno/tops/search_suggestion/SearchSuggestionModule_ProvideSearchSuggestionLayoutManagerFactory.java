/*
 * Supplies a LinearLayoutManager by passing a Context, marked with the ActivityContext qualifier,
 * to SearchSuggestionModule.provideSearchSuggestionLayoutManager. Nothing is cached here: each get
 * fetches the context and asks the module again, so whether callers share a manager depends on the
 * module method.
 */
package tech.valteno.tops.search_suggestion;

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
public final class SearchSuggestionModule_ProvideSearchSuggestionLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SearchSuggestionModule module;

  private final Provider<Context> contextProvider;

  public SearchSuggestionModule_ProvideSearchSuggestionLayoutManagerFactory(
      SearchSuggestionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SearchSuggestionModule_ProvideSearchSuggestionLayoutManagerFactory create(
      SearchSuggestionModule module, Provider<Context> contextProvider) {
    return new SearchSuggestionModule_ProvideSearchSuggestionLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Rejects a null result from the module with an exception, so every successful get yields a
   * non-null manager.
   */
  public static LinearLayoutManager provideSearchSuggestionLayoutManager(
      SearchSuggestionModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSuggestionLayoutManager(context));
  }

  @Override
  public LinearLayoutManager get() {
    return provideSearchSuggestionLayoutManager(module, contextProvider.get());
  }
}
