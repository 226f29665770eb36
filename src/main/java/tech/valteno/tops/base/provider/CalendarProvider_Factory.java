/*
 * Produces CalendarProvider objects with no dependencies. create() always hands out the one
 * factory kept in InstanceHolder, while each get() builds a new CalendarProvider.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CalendarProvider_Factory implements Factory<CalendarProvider> {
  @Override
  public CalendarProvider get() {
    return newInstance();
  }

  public static CalendarProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarProvider newInstance() {
    return new CalendarProvider();
  }

  /**
   * Lazy holder: the field is set when this nested class is first loaded, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final CalendarProvider_Factory INSTANCE = new CalendarProvider_Factory();
  }
}
