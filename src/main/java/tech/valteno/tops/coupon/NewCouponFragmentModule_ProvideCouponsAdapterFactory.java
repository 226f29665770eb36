/*
 * Supplies a CouponTypePagerAdapter to the Dagger graph by passing the fragment from its provider
 * to NewCouponFragmentModule.provideCouponsAdapter. No scope is declared and nothing is cached
 * here, so each get() fetches the fragment again and calls the module method again.
 */
package tech.valteno.tops.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.coupon.pager.CouponTypePagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCouponFragmentModule_ProvideCouponsAdapterFactory implements Factory<CouponTypePagerAdapter> {
  private final NewCouponFragmentModule module;

  // Resolved lazily: the fragment is fetched only inside get(), not when this factory is built.
  private final Provider<NewCouponFragment> fragmentProvider;

  public NewCouponFragmentModule_ProvideCouponsAdapterFactory(NewCouponFragmentModule module,
      Provider<NewCouponFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CouponTypePagerAdapter get() {
    return provideCouponsAdapter(module, fragmentProvider.get());
  }

  public static NewCouponFragmentModule_ProvideCouponsAdapterFactory create(
      NewCouponFragmentModule module, Provider<NewCouponFragment> fragmentProvider) {
    return new NewCouponFragmentModule_ProvideCouponsAdapterFactory(module, fragmentProvider);
  }

  public static CouponTypePagerAdapter provideCouponsAdapter(NewCouponFragmentModule instance,
      NewCouponFragment fragment) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the graph, because a @Provides method may not yield null unless it is marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsAdapter(fragment));
  }
}
