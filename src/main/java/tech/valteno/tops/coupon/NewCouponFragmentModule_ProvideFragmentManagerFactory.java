/*
 * Supplies a FragmentManager to the Dagger graph by passing the fragment from its provider to
 * NewCouponFragmentModule.provideFragmentManager. No scope is declared and nothing is cached here,
 * so each get() fetches the fragment again and asks the module again.
 */
package tech.valteno.tops.coupon;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCouponFragmentModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final NewCouponFragmentModule module;

  private final Provider<NewCouponFragment> fragmentProvider;

  public NewCouponFragmentModule_ProvideFragmentManagerFactory(NewCouponFragmentModule module,
      Provider<NewCouponFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // The fragment provider is called on every get(), so a fragment that is not yet available
    // fails here and not at construction.
    return provideFragmentManager(module, fragmentProvider.get());
  }

  public static NewCouponFragmentModule_ProvideFragmentManagerFactory create(
      NewCouponFragmentModule module, Provider<NewCouponFragment> fragmentProvider) {
    return new NewCouponFragmentModule_ProvideFragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager provideFragmentManager(NewCouponFragmentModule instance,
      NewCouponFragment fragment) {
    // A null FragmentManager from the module raises a NullPointerException here instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(fragment));
  }
}
