/*
 * Exposes T1PFileUtilsModule.provideFileUtils as a Dagger factory, building a FileUtils from the
 * Application supplied by its provider.
 */
package tech.valteno.t1p_sdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.utils.FileUtils;

public final class T1PFileUtilsModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  /**
   * The module instance is held for the factory's lifetime, and every get() calls provideFileUtils
   * on it.
   */
  private final T1PFileUtilsModule module;

  private final Provider<Application> applicationProvider;

  public T1PFileUtilsModule_ProvideFileUtilsFactory(T1PFileUtilsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileUtils get() {
    // The Application is resolved and provideFileUtils is called again on each get(). No result is
    // cached here.
    return provideFileUtils(module, applicationProvider.get());
  }

  public static T1PFileUtilsModule_ProvideFileUtilsFactory create(T1PFileUtilsModule module,
      Provider<Application> applicationProvider) {
    return new T1PFileUtilsModule_ProvideFileUtilsFactory(module, applicationProvider);
  }

  public static FileUtils provideFileUtils(T1PFileUtilsModule instance, Application application) {
    // A null FileUtils from the module makes this throw a NullPointerException with the message
    // below, rather than injecting null.
    return Preconditions.checkNotNull(instance.provideFileUtils(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
