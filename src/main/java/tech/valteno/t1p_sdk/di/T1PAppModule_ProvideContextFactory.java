/*
 * Exposes T1PAppModule.provideContext as a Dagger factory, turning the Application from its
 * provider into a Context.
 */
package tech.valteno.t1p_sdk.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class T1PAppModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The module instance is held, not recreated, so every get() calls provideContext on this same
   * object.
   */
  private final T1PAppModule module;

  private final Provider<Application> applicationProvider;

  public T1PAppModule_ProvideContextFactory(T1PAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is resolved on every get(), and the module method runs again each time.
    return provideContext(module, applicationProvider.get());
  }

  public static T1PAppModule_ProvideContextFactory create(T1PAppModule module,
      Provider<Application> applicationProvider) {
    return new T1PAppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(T1PAppModule instance, Application application) {
    // If the module returns null, this throws a NullPointerException with the message below,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
