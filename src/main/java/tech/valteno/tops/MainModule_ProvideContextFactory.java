/*
 * Supplies a Context under the ActivityContext qualifier. It takes the MainActivity from its
 * provider on each get() and runs it through MainModule.provideContext, rejecting a null result.
 */
package tech.valteno.tops;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityContext qualifier listed here means only injection sites that carry that qualifier
 * receive this Context; an unqualified Context request is a different binding.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideContextFactory implements Factory<Context> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideContextFactory(MainModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Asks the activity provider on every call; nothing is remembered between calls.
    return provideContext(module, activityProvider.get());
  }

  public static MainModule_ProvideContextFactory create(MainModule module,
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(MainModule instance, MainActivity activity) {
    // A null return from provideContext throws here instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
