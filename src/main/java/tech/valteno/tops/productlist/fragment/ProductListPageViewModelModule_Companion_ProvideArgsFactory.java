/*
 * Supplies a Bundle for the view-model layer by passing the current ProductListPageFragment to
 * ProductListPageViewModelModule.Companion.provideArgs. The result may be null.
 */
package tech.valteno.tops.productlist.fragment;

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
public final class ProductListPageViewModelModule_Companion_ProvideArgsFactory implements Factory<Bundle> {
    private final Provider<ProductListPageFragment> fragmentProvider;

    public ProductListPageViewModelModule_Companion_ProvideArgsFactory(
            Provider<ProductListPageFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    // Resolves the fragment on each call and keeps nothing between calls.
    @Override
    @Nullable
    public Bundle get() {
        return provideArgs(fragmentProvider.get());
    }

    public static ProductListPageViewModelModule_Companion_ProvideArgsFactory create(
            Provider<ProductListPageFragment> fragmentProvider) {
        return new ProductListPageViewModelModule_Companion_ProvideArgsFactory(fragmentProvider);
    }

    // Unlike the other factories here, this one does not wrap the result in
    // checkNotNullFromProvides. A null Bundle therefore reaches the injection site unchanged, and
    // any code that receives it has to handle null.
    @Nullable
    public static Bundle provideArgs(ProductListPageFragment fragment) {
        return ProductListPageViewModelModule.Companion.provideArgs(fragment);
    }
}
