/*
 * Supplies the TopsCouponType for a coupon-detail dialog by passing the fragment that the held
 * provider returns to the module's companion method. Each get() repeats both steps, so nothing is
 * cached here.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail;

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
public final class CouponDetailModule_Companion_ProvideTopsCouponTypeFactory implements Factory<TopsCouponType> {
  // Resolved on every get(), never at construction.
  private final Provider<CouponDetailBottomSheetDialogFragment> fragmentProvider;

  public CouponDetailModule_Companion_ProvideTopsCouponTypeFactory(
      Provider<CouponDetailBottomSheetDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopsCouponType get() {
    return provideTopsCouponType(fragmentProvider.get());
  }

  public static CouponDetailModule_Companion_ProvideTopsCouponTypeFactory create(
      Provider<CouponDetailBottomSheetDialogFragment> fragmentProvider) {
    return new CouponDetailModule_Companion_ProvideTopsCouponTypeFactory(fragmentProvider);
  }

  // checkNotNullFromProvides turns a null coupon type from the module into a NullPointerException
  // at this point, so consumers of the binding never receive null.
  public static TopsCouponType provideTopsCouponType(
      CouponDetailBottomSheetDialogFragment fragment) {
    return Preconditions.checkNotNullFromProvides(CouponDetailModule.Companion.provideTopsCouponType(fragment));
  }
}
