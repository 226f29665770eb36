/*
 * Supplies the child FragmentManager of an InstantSearchFragment. It delegates to
 * InstantSearchModule.provideChildFragmentManager and rejects a null result. The fragment is
 * looked up through its provider on every get(), and nothing is cached.
 */
package tech.valteno.tops.instantsearch;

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
public final class InstantSearchModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final InstantSearchModule module;

  private final Provider<InstantSearchFragment> fragmentProvider;

  public InstantSearchModule_ProvideChildFragmentManagerFactory(InstantSearchModule module,
      Provider<InstantSearchFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // Resolves the fragment again on each call, so two get() calls can return managers for
    // different fragments if the provider changes.
    return provideChildFragmentManager(module, fragmentProvider.get());
  }

  public static InstantSearchModule_ProvideChildFragmentManagerFactory create(
      InstantSearchModule module, Provider<InstantSearchFragment> fragmentProvider) {
    return new InstantSearchModule_ProvideChildFragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager provideChildFragmentManager(InstantSearchModule instance,
      InstantSearchFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null FragmentManager ever reaches a dependant.
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager(fragment));
  }
}
