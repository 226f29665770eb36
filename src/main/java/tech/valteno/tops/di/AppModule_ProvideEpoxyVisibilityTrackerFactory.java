/*
 * Supplies an EpoxyVisibilityTracker from AppModule.provideEpoxyVisibilityTracker() through get()
 * or the static method.
 */
package tech.valteno.tops.di;

import com.airbnb.epoxy.EpoxyVisibilityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the other module factories here, the scope metadata is empty, so this binding is unscoped
 * and Dagger may call get() for each injection.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEpoxyVisibilityTrackerFactory implements Factory<EpoxyVisibilityTracker> {
  private final AppModule module;

  public AppModule_ProvideEpoxyVisibilityTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EpoxyVisibilityTracker get() {
    return provideEpoxyVisibilityTracker(module);
  }

  public static AppModule_ProvideEpoxyVisibilityTrackerFactory create(AppModule module) {
    return new AppModule_ProvideEpoxyVisibilityTrackerFactory(module);
  }

  public static EpoxyVisibilityTracker provideEpoxyVisibilityTracker(AppModule instance) {
    // A null tracker from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyVisibilityTracker());
  }
}
