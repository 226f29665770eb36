/*
 * Supplies a Calendar from AppModule.provideCalendar() to Dagger, via get() or the static
 * provideCalendar for callers that already hold the module.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Calendar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCalendarFactory implements Factory<Calendar> {
  private final AppModule module;

  public AppModule_ProvideCalendarFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    // This class keeps no Calendar; each call returns whatever the module returns at that moment.
    return provideCalendar(module);
  }

  public static AppModule_ProvideCalendarFactory create(AppModule module) {
    return new AppModule_ProvideCalendarFactory(module);
  }

  public static Calendar provideCalendar(AppModule instance) {
    // A null Calendar from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendar());
  }
}
