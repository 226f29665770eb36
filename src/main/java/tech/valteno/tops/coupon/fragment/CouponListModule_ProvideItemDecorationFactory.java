/*
 * Supplies the coupon list's SpacesItemDecoration by calling provideItemDecoration on a
 * CouponListModule instance held by this factory. It passes a Context that the annotation records
 * as qualified by ActivityContext. Each get() resolves the Context again and asks the module
 * again, so whether one decoration is shared depends on the module or the binding's scope.
 */
package tech.valteno.tops.coupon.fragment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListModule_ProvideItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final CouponListModule module;

  private final Provider<Context> contextProvider;

  public CouponListModule_ProvideItemDecorationFactory(CouponListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    return provideItemDecoration(module, contextProvider.get());
  }

  public static CouponListModule_ProvideItemDecorationFactory create(CouponListModule module,
      Provider<Context> contextProvider) {
    return new CouponListModule_ProvideItemDecorationFactory(module, contextProvider);
  }

  // Takes the module instance rather than a companion object, because the provider method is an
  // instance method. A null decoration from the module becomes a NullPointerException here instead
  // of reaching the fragment.
  public static SpacesItemDecoration provideItemDecoration(CouponListModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration(context));
  }
}
