/*
 * Supplies the OrderDetailFragment's argument Bundle to Dagger by passing the fragment to
 * OrderDetailViewModelModule.Companion.provideArgs.
 */
package tech.valteno.tops.order_detail;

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
public final class OrderDetailViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
  private final Provider<OrderDetailFragment> fragmentProvider;

  public OrderDetailViewModelModule_Companion_ProvideArgsFactory(
      Provider<OrderDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Bundle get() {
    // Resolves the fragment on each call, so the Bundle is looked up anew every time.
    return provideArgs(fragmentProvider.get());
  }

  public static OrderDetailViewModelModule_Companion_ProvideArgsFactory create(
      Provider<OrderDetailFragment> fragmentProvider) {
    return new OrderDetailViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
  }

  // Marked Nullable and, unlike the module factories, not passed through checkNotNullFromProvides.
  // A null Bundle therefore reaches the consumer unchanged, and consumers must handle that case.
  @Nullable
  public static Bundle provideArgs(OrderDetailFragment fragment) {
    return OrderDetailViewModelModule.Companion.provideArgs(fragment);
  }
}
