/*
 * Creates InstantSearchPagerAdapter objects for Dagger. The factory holds a Provider of
 * FragmentManager, and each get() call passes the value it gets from that provider to the
 * adapter's constructor through newInstance.
 */
package tech.valteno.tops.instantsearch.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class InstantSearchPagerAdapter_Factory implements Factory<InstantSearchPagerAdapter> {
  // This is the only dependency. get() reads it again on every call and never caches the result.
  private final Provider<FragmentManager> fragmentManagerProvider;

  public InstantSearchPagerAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public InstantSearchPagerAdapter get() {
    // Each call builds a new adapter. Whether the FragmentManager is shared between adapters
    // depends on what the provider returns.
    return newInstance(fragmentManagerProvider.get());
  }

  public static InstantSearchPagerAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new InstantSearchPagerAdapter_Factory(fragmentManagerProvider);
  }

  // Builds the adapter directly from a FragmentManager you already have, with no Provider
  // involved. get() also routes through this method.
  public static InstantSearchPagerAdapter newInstance(FragmentManager fragmentManager) {
    return new InstantSearchPagerAdapter(fragmentManager);
  }
}
