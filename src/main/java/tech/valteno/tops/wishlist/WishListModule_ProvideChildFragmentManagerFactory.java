/*
 * Supplies the FragmentManager that WishListModule derives from a WishListFragment. get resolves
 * the fragment from its provider and passes it, together with the module instance, to the static
 * provideChildFragmentManager. That method calls the module and rejects a null result.
 */
package tech.valteno.tops.wishlist;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WishListModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final WishListModule module;

  private final Provider<WishListFragment> fragmentProvider;

  public WishListModule_ProvideChildFragmentManagerFactory(WishListModule module,
      Provider<WishListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(module, fragmentProvider.get());
  }

  public static WishListModule_ProvideChildFragmentManagerFactory create(WishListModule module,
      Provider<WishListFragment> fragmentProvider) {
    return new WishListModule_ProvideChildFragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager provideChildFragmentManager(WishListModule instance,
      WishListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // factory never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager(fragment));
  }
}
