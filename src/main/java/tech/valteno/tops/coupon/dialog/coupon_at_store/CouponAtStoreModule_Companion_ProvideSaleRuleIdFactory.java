/*
 * Supplies a javax.inject.Named Integer sale rule id by passing the dialog fragment to
 * CouponAtStoreModule.Companion.provideSaleRuleId. Each get() fetches the fragment and computes
 * the value again.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponAtStoreModule_Companion_ProvideSaleRuleIdFactory implements Factory<Integer> {
  private final Provider<CouponAtStoreBottomSheetDialogFragment> fragmentProvider;

  public CouponAtStoreModule_Companion_ProvideSaleRuleIdFactory(
      Provider<CouponAtStoreBottomSheetDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int result is boxed to Integer here to satisfy the Factory<Integer> contract.
    return provideSaleRuleId(fragmentProvider.get());
  }

  public static CouponAtStoreModule_Companion_ProvideSaleRuleIdFactory create(
      Provider<CouponAtStoreBottomSheetDialogFragment> fragmentProvider) {
    return new CouponAtStoreModule_Companion_ProvideSaleRuleIdFactory(fragmentProvider);
  }

  // Returns a primitive int, so it cannot be null and needs no null check, unlike the
  // TopsCouponType provider.
  public static int provideSaleRuleId(CouponAtStoreBottomSheetDialogFragment fragment) {
    return CouponAtStoreModule.Companion.provideSaleRuleId(fragment);
  }
}
