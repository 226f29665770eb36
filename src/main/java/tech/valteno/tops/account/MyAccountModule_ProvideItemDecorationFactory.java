/*
 * Produces a MyAccountDividerItemDecoration on request by passing a Context to
 * MyAccountModule.provideItemDecoration. The Context carries the ActivityContext qualifier
 * recorded in @QualifierMetadata and is fetched from its Provider on every get(). No scope is
 * recorded, so the factory caches nothing and each get() reaches the module method again.
 */
package tech.valteno.tops.account;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.account.controller.decorations.MyAccountDividerItemDecoration;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class MyAccountModule_ProvideItemDecorationFactory implements Factory<MyAccountDividerItemDecoration> {
  private final MyAccountModule module;

  private final Provider<Context> contextProvider;

  public MyAccountModule_ProvideItemDecorationFactory(MyAccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAccountDividerItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static MyAccountModule_ProvideItemDecorationFactory create(MyAccountModule module,
      Provider<Context> contextProvider) {
    return new MyAccountModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a caller
   * never receives a null decoration.
   */
  public static MyAccountDividerItemDecoration provideItemDecoration(MyAccountModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
