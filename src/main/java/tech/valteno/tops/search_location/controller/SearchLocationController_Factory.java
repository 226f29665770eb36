/*
 * Supplies SearchLocationController objects, which need no dependencies. create() always returns
 * the one shared factory, while get() and newInstance() build a new controller on each call.
 */
package tech.valteno.tops.search_location.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchLocationController_Factory implements Factory<SearchLocationController> {
  @Override
  public SearchLocationController get() {
    return newInstance();
  }

  public static SearchLocationController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static SearchLocationController newInstance() {
    return new SearchLocationController();
  }

  /**
   * The holder class is initialized only on first use, and JVM class initialization ensures
   * INSTANCE is created once even under concurrent calls.
   */
  private static final class SingletonHolder {
    private static final SearchLocationController_Factory INSTANCE = new SearchLocationController_Factory();
  }
}
