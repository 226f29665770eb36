/*
 * Supplies a PublishRelay of Integer values from AppModule to Dagger, marked with a Named
 * qualifier so it can be told apart from other bindings of the same type.
 */
package tech.valteno.tops.di;

import com.jakewharton.rxrelay3.PublishRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records Singleton scope and a Named qualifier; the factory itself still calls the
 * module on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideChangeStoreEmitterFactory implements Factory<PublishRelay<Integer>> {
  private final AppModule module;

  public AppModule_ProvideChangeStoreEmitterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PublishRelay<Integer> get() {
    return provideChangeStoreEmitter(module);
  }

  public static AppModule_ProvideChangeStoreEmitterFactory create(AppModule module) {
    return new AppModule_ProvideChangeStoreEmitterFactory(module);
  }

  public static PublishRelay<Integer> provideChangeStoreEmitter(AppModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeStoreEmitter());
  }
}
