/*
 * Supplies a LinearLayoutManager through Dagger's Factory interface. Each get call fetches the
 * fragment from its provider and passes it with the module to provideLayoutManager.
 * provideLayoutManager calls the module and rejects a null result. The static create and
 * provideLayoutManager let callers build the factory or get the value without holding an instance.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment;

public final class BecomeTheOneModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final BecomeTheOneModule module;

  private final Provider<BecomeTheOneFragment> fragmentProvider;

  public BecomeTheOneModule_ProvideLayoutManagerFactory(BecomeTheOneModule module,
      Provider<BecomeTheOneFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment is fetched at call time, not at construction, so each get uses whatever
    // fragment the provider gives at that moment.
    return provideLayoutManager(module, fragmentProvider.get());
  }

  public static BecomeTheOneModule_ProvideLayoutManagerFactory create(BecomeTheOneModule module,
      Provider<BecomeTheOneFragment> fragmentProvider) {
    return new BecomeTheOneModule_ProvideLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLayoutManager(BecomeTheOneModule instance,
      BecomeTheOneFragment fragment) {
    // A null result from the module throws at once with this message, so callers never receive a
    // null layout manager.
    return Preconditions.checkNotNull(instance.provideLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
