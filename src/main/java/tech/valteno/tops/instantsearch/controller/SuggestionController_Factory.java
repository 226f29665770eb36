/*
 * Creates SuggestionController objects for Dagger. The controller has no dependencies, so one
 * shared factory instance serves all callers, and each get() builds a new controller.
 */
package tech.valteno.tops.instantsearch.controller;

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
public final class SuggestionController_Factory implements Factory<SuggestionController> {
  @Override
  public SuggestionController get() {
    return newInstance();
  }

  public static SuggestionController_Factory create() {
    // Returns the same lazily created instance every time instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionController newInstance() {
    return new SuggestionController();
  }

  // The holder class is loaded only the first time create() reads INSTANCE, so the JVM's class
  // initialisation runs the construction once and in a thread-safe way.
  private static final class InstanceHolder {
    static final SuggestionController_Factory INSTANCE = new SuggestionController_Factory();
  }
}
