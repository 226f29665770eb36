/*
 * Supplies DividerItemDecoration objects by passing a Context, bound under the ActivityContext
 * qualifier named in the annotations, to T1InformationModule.provideItemDecoration.
 */
package tech.valteno.tops.checkout.section.t1_infomation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.DividerItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class T1InformationModule_ProvideItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final T1InformationModule module;

  private final Provider<Context> contextProvider;

  public T1InformationModule_ProvideItemDecorationFactory(T1InformationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the context and calls the module again on every get(), so unless a caller caches the
   * result, each call yields whatever new object the module builds.
   */
  @Override
  public DividerItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static T1InformationModule_ProvideItemDecorationFactory create(T1InformationModule module,
      Provider<Context> contextProvider) {
    return new T1InformationModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  /**
   * A static path usable without a factory instance. A null from the module raises a
   * NullPointerException from checkNotNullFromProvides instead of being passed on.
   */
  public static DividerItemDecoration provideItemDecoration(T1InformationModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideItemDecoration(context));
  }
}
