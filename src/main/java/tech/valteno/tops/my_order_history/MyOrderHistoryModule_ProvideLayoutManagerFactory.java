/*
 * Turns MyOrderHistoryModule's provideLayoutManager method into a Factory for LinearLayoutManager.
 * get takes the ActivityContext-qualified Context, passes it to the module and rejects a null
 * result. Nothing is cached, so each get asks the module again rather than reusing an earlier
 * manager.
 */
package tech.valteno.tops.my_order_history;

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
public final class MyOrderHistoryModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * The module is held directly, not through a provider, because provideLayoutManager is an
   * instance method called on it.
   */
  private final MyOrderHistoryModule module;

  private final Provider<Context> contextProvider;

  public MyOrderHistoryModule_ProvideLayoutManagerFactory(MyOrderHistoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static MyOrderHistoryModule_ProvideLayoutManagerFactory create(
      MyOrderHistoryModule module, Provider<Context> contextProvider) {
    return new MyOrderHistoryModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(MyOrderHistoryModule instance,
      Context context) {
    // A null layout manager from the module becomes a NullPointerException here instead of
    // reaching the code that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(context));
  }
}
