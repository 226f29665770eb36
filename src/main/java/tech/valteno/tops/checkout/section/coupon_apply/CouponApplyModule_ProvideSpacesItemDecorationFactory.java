/*
 * Supplies a SpacesItemDecoration by calling CouponApplyModule.provideSpacesItemDecoration with
 * the ActivityContext-qualified Context. The Context is fetched from contextProvider anew on every
 * get(). A null result from the module is rejected with an exception.
 */
package tech.valteno.tops.checkout.section.coupon_apply;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.decoration.SpacesItemDecoration;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class CouponApplyModule_ProvideSpacesItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final CouponApplyModule module;

  private final Provider<Context> contextProvider;

  public CouponApplyModule_ProvideSpacesItemDecorationFactory(CouponApplyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    // Each call resolves the context and calls the module again, so every get() can yield a
    // different decoration.
    return provideSpacesItemDecoration(module, contextProvider.get());
  }

  public static CouponApplyModule_ProvideSpacesItemDecorationFactory create(CouponApplyModule module,
      Provider<Context> contextProvider) {
    return new CouponApplyModule_ProvideSpacesItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideSpacesItemDecoration(CouponApplyModule instance,
      Context context) {
    // Throws a NullPointerException instead of returning null when the module method produces no
    // decoration.
    return Preconditions.checkNotNullFromProvides(instance.provideSpacesItemDecoration(context));
  }
}
