/*
 * Supplies the SchedulersFacade by calling NetworkModule.provideSchedulerFacade on every get();
 * the factory holds only the module and caches no result.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.valteno.tops.base.SchedulersFacade;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSchedulerFacadeFactory implements Factory<SchedulersFacade> {
  private final NetworkModule module;

  public NetworkModule_ProvideSchedulerFacadeFactory(NetworkModule module) {
    // The module is stored as given; a null module fails only when get() runs.
    this.module = module;
  }

  @Override
  public SchedulersFacade get() {
    return provideSchedulerFacade(module);
  }

  public static NetworkModule_ProvideSchedulerFacadeFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSchedulerFacadeFactory(module);
  }

  public static SchedulersFacade provideSchedulerFacade(NetworkModule instance) {
    // The not-null check turns a null return from the module into a NullPointerException at this
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerFacade());
  }
}
