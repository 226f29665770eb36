/*
 * Builds CouponTypePagerAdapter for Dagger from a Fragment provider; get() asks the provider for a
 * Fragment on each call and passes it to newInstance, so every call yields a new adapter, while
 * create and newInstance let callers build the factory or the adapter directly.
 */
package tech.valteno.tops.coupon.pager;

import androidx.fragment.app.Fragment;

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
public final class CouponTypePagerAdapter_Factory implements Factory<CouponTypePagerAdapter> {
  private final Provider<Fragment> fragmentProvider;

  public CouponTypePagerAdapter_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CouponTypePagerAdapter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CouponTypePagerAdapter_Factory create(Provider<Fragment> fragmentProvider) {
    return new CouponTypePagerAdapter_Factory(fragmentProvider);
  }

  public static CouponTypePagerAdapter newInstance(Fragment fragment) {
    return new CouponTypePagerAdapter(fragment);
  }
}
