/*
 * Creates LaunchBackgroundUseCase objects from a single SchedulersFacade dependency. get()
 * resolves that dependency through the stored Provider and hands it to newInstance, which calls
 * the constructor, so each call produces a separate use case.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchBackgroundUseCase_Factory implements Factory<LaunchBackgroundUseCase> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LaunchBackgroundUseCase_Factory(Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LaunchBackgroundUseCase get() {
    // The facade is fetched on each call rather than once in the constructor, so this factory
    // never holds a SchedulersFacade itself.
    return newInstance(schedulersFacadeProvider.get());
  }

  public static LaunchBackgroundUseCase_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LaunchBackgroundUseCase_Factory(schedulersFacadeProvider);
  }

  public static LaunchBackgroundUseCase newInstance(SchedulersFacade schedulersFacade) {
    return new LaunchBackgroundUseCase(schedulersFacade);
  }
}
