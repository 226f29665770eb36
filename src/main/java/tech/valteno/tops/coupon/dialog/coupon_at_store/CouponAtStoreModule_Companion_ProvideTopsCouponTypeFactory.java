/*
 * Supplies a javax.inject.Named TopsCouponType for the coupon-at-store dialog by passing the
 * fragment from its provider to CouponAtStoreModule.Companion.provideTopsCouponType. Nothing is
 * cached; each get() fetches the fragment and repeats the lookup.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.coupon.model.constant.TopsCouponType;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponAtStoreModule_Companion_ProvideTopsCouponTypeFactory implements Factory<TopsCouponType> {
  private final Provider<CouponAtStoreBottomSheetDialogFragment> fragmentProvider;

  public CouponAtStoreModule_Companion_ProvideTopsCouponTypeFactory(
      Provider<CouponAtStoreBottomSheetDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopsCouponType get() {
    // The fragment provider is called on every request, so the value reflects the fragment that
    // provider returns at that moment.
    return provideTopsCouponType(fragmentProvider.get());
  }

  public static CouponAtStoreModule_Companion_ProvideTopsCouponTypeFactory create(
      Provider<CouponAtStoreBottomSheetDialogFragment> fragmentProvider) {
    return new CouponAtStoreModule_Companion_ProvideTopsCouponTypeFactory(fragmentProvider);
  }

  public static TopsCouponType provideTopsCouponType(CouponAtStoreBottomSheetDialogFragment fragment) {
    // A null result from the module throws a NullPointerException here instead of being passed on
    // to whatever depends on this binding.
    return Preconditions.checkNotNullFromProvides(CouponAtStoreModule.Companion.provideTopsCouponType(fragment));
  }
}
