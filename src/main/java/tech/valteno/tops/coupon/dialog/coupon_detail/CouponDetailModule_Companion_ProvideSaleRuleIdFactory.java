/*
 * Supplies an Integer sale-rule id by handing a coupon-detail dialog fragment to the module's
 * companion method. Each get() fetches the fragment from the provider again and asks again, and
 * the int result is boxed on return.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail;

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
public final class CouponDetailModule_Companion_ProvideSaleRuleIdFactory implements Factory<Integer> {
  private final Provider<CouponDetailBottomSheetDialogFragment> fragmentProvider;

  public CouponDetailModule_Companion_ProvideSaleRuleIdFactory(
      Provider<CouponDetailBottomSheetDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideSaleRuleId(fragmentProvider.get());
  }

  public static CouponDetailModule_Companion_ProvideSaleRuleIdFactory create(
      Provider<CouponDetailBottomSheetDialogFragment> fragmentProvider) {
    return new CouponDetailModule_Companion_ProvideSaleRuleIdFactory(fragmentProvider);
  }

  // Makes no null check, unlike the coupon-type factory, because an int result cannot be null; it
  // can be called directly without a factory instance.
  public static int provideSaleRuleId(CouponDetailBottomSheetDialogFragment fragment) {
    return CouponDetailModule.Companion.provideSaleRuleId(fragment);
  }
}
