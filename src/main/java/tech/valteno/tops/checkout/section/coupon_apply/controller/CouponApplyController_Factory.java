/*
 * Builds CouponApplyController through its no-argument constructor, so it needs no providers. A
 * single factory object is shared by all callers, while each get() still returns a new controller.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponApplyController_Factory implements Factory<CouponApplyController> {
  @Override
  public CouponApplyController get() {
    return newInstance();
  }

  public static CouponApplyController_Factory create() {
    // Returns the one shared factory, because a factory with no state needs only a single
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static CouponApplyController newInstance() {
    return new CouponApplyController();
  }

  /**
   * The JVM initializes this holder class the first time INSTANCE is read. That happens exactly
   * once, so the shared factory is created lazily and built only a single time.
   */
  private static final class InstanceHolder {
    private static final CouponApplyController_Factory INSTANCE = new CouponApplyController_Factory();
  }
}
