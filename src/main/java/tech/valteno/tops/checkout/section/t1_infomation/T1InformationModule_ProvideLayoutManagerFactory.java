/*
 * Supplies LinearLayoutManager objects by passing the Context bound under the ActivityContext
 * qualifier to T1InformationModule.provideLayoutManager.
 */
package tech.valteno.tops.checkout.section.t1_infomation;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class T1InformationModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final T1InformationModule module;

  private final Provider<Context> contextProvider;

  public T1InformationModule_ProvideLayoutManagerFactory(T1InformationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached: each get() reads the context provider again and asks the module for another
   * layout manager.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static T1InformationModule_ProvideLayoutManagerFactory create(T1InformationModule module,
      Provider<Context> contextProvider) {
    return new T1InformationModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException from checkNotNullFromProvides, so
   * callers never receive null from this path.
   */
  public static LinearLayoutManager provideLayoutManager(T1InformationModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideLayoutManager(context));
  }
}
