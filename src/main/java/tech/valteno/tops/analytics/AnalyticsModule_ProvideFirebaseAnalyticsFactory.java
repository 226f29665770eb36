/*
 * Supplies FirebaseAnalytics by passing the application-qualified Context to
 * AnalyticsModule.provideFirebaseAnalytics. The Context is fetched from its Provider at each get()
 * call. The static method then invokes the module and rejects a null result with
 * NullPointerException.
 */
package tech.valteno.tops.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("tech.valteno.tops.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> context;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is resolved here rather than in the constructor, so the factory can be built
    // before the Context binding is asked for a value.
    return provideFirebaseAnalytics(module, context.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> context) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, context);
  }

  /**
   * Static form for callers that already hold the Context; it applies the same non-null check as
   * get().
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
