/*
 * Supplies the Activity binding. Each get() fetches the current MainActivity from its provider and
 * passes it through MainModule.provideActivity; a null result becomes an exception rather than
 * being injected.
 */
package tech.valteno.tops;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the Activity is bound unscoped and without a qualifier,
 * so nothing here caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideActivityFactory implements Factory<Activity> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideActivityFactory(MainModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // No caching: every call asks activityProvider again, so reuse depends on that provider's
    // scope.
    return provideActivity(module, activityProvider.get());
  }

  public static MainModule_ProvideActivityFactory create(MainModule module,
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideActivityFactory(module, activityProvider);
  }

  // Being static, this lets component code call the module method without a factory instance;
  // checkNotNullFromProvides throws NullPointerException on a null return.
  public static Activity provideActivity(MainModule instance, MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
