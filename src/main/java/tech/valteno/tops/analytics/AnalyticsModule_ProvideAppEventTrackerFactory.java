/*
 * Supplies the Facebook AppEventsLogger by calling AnalyticsModule.provideAppEventTracker with a
 * Context. It throws NullPointerException if the module returns null, and get() resolves the
 * Context freshly on each call.
 */
package tech.valteno.tops.analytics;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class AnalyticsModule_ProvideAppEventTrackerFactory implements Factory<AppEventsLogger> {
  private final AnalyticsModule module;

  /**
   * Per the qualifier metadata, this is the Context bound under the ApplicationContext qualifier;
   * it is fetched only when get() runs.
   */
  private final Provider<Context> context;

  public AnalyticsModule_ProvideAppEventTrackerFactory(AnalyticsModule module,
      Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventTracker(module, context.get());
  }

  public static AnalyticsModule_ProvideAppEventTrackerFactory create(AnalyticsModule module,
      Provider<Context> context) {
    return new AnalyticsModule_ProvideAppEventTrackerFactory(module, context);
  }

  /**
   * Direct static path for components that already hold the Context; it applies the same null
   * check as get().
   */
  public static AppEventsLogger provideAppEventTracker(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventTracker(context));
  }
}
