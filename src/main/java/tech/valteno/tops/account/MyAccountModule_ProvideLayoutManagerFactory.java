/*
 * Produces a LinearLayoutManager by handing an ActivityContext-qualified Context to
 * MyAccountModule.provideLayoutManager. The Context is fetched from its Provider on every get(),
 * and with no scope recorded this class keeps no instance of its own.
 */
package tech.valteno.tops.account;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@ScopeMetadata
public final class MyAccountModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MyAccountModule module;

  private final Provider<Context> contextProvider;

  public MyAccountModule_ProvideLayoutManagerFactory(MyAccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call reaches the module again with the Context current at that moment; whether the
    // result is new depends only on the module method.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static MyAccountModule_ProvideLayoutManagerFactory create(MyAccountModule module,
      Provider<Context> contextProvider) {
    return new MyAccountModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(MyAccountModule instance, Context context) {
    // A null from the module becomes a NullPointerException here rather than a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
