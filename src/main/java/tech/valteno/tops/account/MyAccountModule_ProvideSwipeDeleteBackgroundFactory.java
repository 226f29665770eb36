/*
 * Builds the ColorDrawable for the swipe-to-delete background through
 * MyAccountModule.provideSwipeDeleteBackground, feeding it a Context qualified as ActivityContext.
 * The Context is fetched anew and the module method is called again on each get(); this factory
 * holds no instance between calls.
 */
package tech.valteno.tops.account;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class MyAccountModule_ProvideSwipeDeleteBackgroundFactory implements Factory<ColorDrawable> {
  private final MyAccountModule module;

  private final Provider<Context> contextProvider;

  public MyAccountModule_ProvideSwipeDeleteBackgroundFactory(MyAccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorDrawable get() {
    return provideSwipeDeleteBackground(module, contextProvider.get());
  }

  public static MyAccountModule_ProvideSwipeDeleteBackgroundFactory create(MyAccountModule module,
      Provider<Context> contextProvider) {
    return new MyAccountModule_ProvideSwipeDeleteBackgroundFactory(module, contextProvider);
  }

  public static ColorDrawable provideSwipeDeleteBackground(MyAccountModule instance, Context context) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null,
    // so the background is never null when it reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeDeleteBackground(context));
  }
}
