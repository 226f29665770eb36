/*
 * Supplies the NewProductListType binding by handing the current ProductListPageFragment to
 * ProductListPageModule.Companion.provideProductListType and rejecting a null result.
 */
package tech.valteno.tops.productlist.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.productlist.model.contant.NewProductListType;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductListPageModule_Companion_ProvideProductListTypeFactory implements Factory<NewProductListType> {
    private final Provider<ProductListPageFragment> fragmentProvider;

    public ProductListPageModule_Companion_ProvideProductListTypeFactory(
            Provider<ProductListPageFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    // Resolves the fragment on every call, so the type is recomputed from whatever fragment the
    // provider returns at that moment. No result is cached.
    @Override
    public NewProductListType get() {
        return provideProductListType(fragmentProvider.get());
    }

    public static ProductListPageModule_Companion_ProvideProductListTypeFactory create(
            Provider<ProductListPageFragment> fragmentProvider) {
        return new ProductListPageModule_Companion_ProvideProductListTypeFactory(fragmentProvider);
    }

    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a caller either gets a non-null type or an exception.
    public static NewProductListType provideProductListType(
            ProductListPageFragment fragment) {
        return Preconditions.checkNotNullFromProvides(ProductListPageModule.Companion.provideProductListType(fragment));
    }
}
