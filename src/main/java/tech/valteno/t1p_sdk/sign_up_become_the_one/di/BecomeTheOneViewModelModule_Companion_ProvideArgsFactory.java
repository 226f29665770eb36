/*
 * Supplies the fragment's argument Bundle through Dagger's Factory interface. get fetches the
 * fragment from its provider and hands it to the companion's provideArgs. Unlike the layout
 * manager factory, no null check is made, so a null Bundle passes through as the @Nullable marks
 * show.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneFragment;

public final class BecomeTheOneViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<BecomeTheOneFragment> fragmentProvider;

  public BecomeTheOneViewModelModule_Companion_ProvideArgsFactory(
      Provider<BecomeTheOneFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // The fragment is fetched on each call, so the Bundle reflects that fragment at the moment get
    // runs.
    return provideArgs(fragmentProvider.get());
  }

  public static BecomeTheOneViewModelModule_Companion_ProvideArgsFactory create(
      Provider<BecomeTheOneFragment> fragmentProvider) {
    return new BecomeTheOneViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  @Nullable
  public static Bundle provideArgs(BecomeTheOneFragment fragment) {
    return BecomeTheOneViewModelModule.Companion.provideArgs(fragment);
  }
}
