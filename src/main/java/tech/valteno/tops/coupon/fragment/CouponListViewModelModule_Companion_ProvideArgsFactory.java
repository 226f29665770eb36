/*
 * Supplies the coupon-list fragment's argument Bundle through the view-model module's companion
 * method, reading it from the fragment the provider returns on each get().
 */
package tech.valteno.tops.coupon.fragment;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<CouponListFragment> fragmentProvider;

  public CouponListViewModelModule_Companion_ProvideArgsFactory(
      Provider<CouponListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Nullable
  @Override
  public Bundle get() {
    return provideArgs(fragmentProvider.get());
  }

  public static CouponListViewModelModule_Companion_ProvideArgsFactory create(
      Provider<CouponListFragment> fragmentProvider) {
    return new CouponListViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  // Marked Nullable and passed through without a null check, unlike the layout and decoration
  // factories. Consumers must therefore accept a missing Bundle, such as for a fragment created
  // without arguments.
  @Nullable
  public static Bundle provideArgs(CouponListFragment fragment) {
    return CouponListViewModelModule.Companion.provideArgs(fragment);
  }
}
