/*
 * Supplies MyAccountSpacesItemDecoration by calling MyAccountModule.provideSpacesItemDecoration
 * with a Context that carries the ActivityContext qualifier. Both the Context lookup and the
 * module call happen inside every get(), because no scope is recorded and nothing is cached in
 * this factory.
 */
package tech.valteno.tops.account;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.account.controller.decorations.MyAccountSpacesItemDecoration;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class MyAccountModule_ProvideSpacesItemDecorationFactory implements Factory<MyAccountSpacesItemDecoration> {
  private final MyAccountModule module;

  private final Provider<Context> contextProvider;

  public MyAccountModule_ProvideSpacesItemDecorationFactory(MyAccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAccountSpacesItemDecoration get() {
    return provideSpacesItemDecoration(module, contextProvider.get());
  }

  public static MyAccountModule_ProvideSpacesItemDecorationFactory create(MyAccountModule module,
      Provider<Context> contextProvider) {
    return new MyAccountModule_ProvideSpacesItemDecorationFactory(module, contextProvider);
  }

  public static MyAccountSpacesItemDecoration provideSpacesItemDecoration(MyAccountModule instance,
      Context context) {
    // Wraps the module result in checkNotNullFromProvides, which throws a NullPointerException
    // when the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSpacesItemDecoration(context));
  }
}
