/*
 * Produces SearchSuggestionController instances through a factory that holds no state, so one
 * shared factory object serves every caller while each get() still returns a new controller.
 */
package tech.valteno.tops.search_suggestion.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchSuggestionController_Factory implements Factory<SearchSuggestionController> {
  @Override
  public SearchSuggestionController get() {
    return newInstance();
  }

  public static SearchSuggestionController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSuggestionController newInstance() {
    return new SearchSuggestionController();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    static final SearchSuggestionController_Factory INSTANCE = new SearchSuggestionController_Factory();
  }
}
