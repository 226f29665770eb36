/*
 * Builds the swipe-to-delete icon Drawable through MyAccountModule.provideSwipeDeleteIcon, using a
 * Context qualified as ActivityContext. Each get() fetches the Context and calls the module
 * afresh; no scope is recorded and nothing is cached here.
 */
package tech.valteno.tops.account;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class MyAccountModule_ProvideSwipeDeleteIconFactory implements Factory<Drawable> {
  private final MyAccountModule module;

  private final Provider<Context> contextProvider;

  public MyAccountModule_ProvideSwipeDeleteIconFactory(MyAccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Drawable get() {
    return provideSwipeDeleteIcon(module, contextProvider.get());
  }

  public static MyAccountModule_ProvideSwipeDeleteIconFactory create(MyAccountModule module,
      Provider<Context> contextProvider) {
    return new MyAccountModule_ProvideSwipeDeleteIconFactory(module, contextProvider);
  }

  public static Drawable provideSwipeDeleteIcon(MyAccountModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeDeleteIcon(context));
  }
}
