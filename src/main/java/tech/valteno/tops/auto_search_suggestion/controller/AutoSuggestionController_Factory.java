/*
 * Dagger Factory that supplies AutoSuggestionController objects. get() and newInstance() each call
 * the no-argument constructor, so every request yields a fresh, unscoped instance. create() hands
 * back one shared factory, held in a lazily initialized nested holder class.
 */
package tech.valteno.tops.auto_search_suggestion.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoSuggestionController_Factory implements Factory<AutoSuggestionController> {
  @Override
  public AutoSuggestionController get() {
    return newInstance();
  }

  public static AutoSuggestionController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoSuggestionController newInstance() {
    return new AutoSuggestionController();
  }

  private static final class InstanceHolder {
    private static final AutoSuggestionController_Factory INSTANCE = new AutoSuggestionController_Factory();
  }
}
