/*
 * Builds a GridLayoutManager by passing a Context, bound under the ActivityContext qualifier, to
 * the module's instance method provideCategoryLayoutManager, and rejects a null result.
 */
package tech.valteno.tops.productlist.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductListPageModule_ProvideCategoryLayoutManagerFactory implements Factory<GridLayoutManager> {
    // A module instance is required because provideCategoryLayoutManager is called on the instance
    // rather than on a companion.
    private final ProductListPageModule module;

    private final Provider<Context> contextProvider;

    public ProductListPageModule_ProvideCategoryLayoutManagerFactory(ProductListPageModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    // Keeps no cached value. Each get() fetches a Context and calls the module method again, so
    // the number of layout managers depends on how often get() is called and on what the module
    // method returns.
    @Override
    public GridLayoutManager get() {
        return provideCategoryLayoutManager(module, contextProvider.get());
    }

    public static ProductListPageModule_ProvideCategoryLayoutManagerFactory create(
            ProductListPageModule module, Provider<Context> contextProvider) {
        return new ProductListPageModule_ProvideCategoryLayoutManagerFactory(module, contextProvider);
    }

    // Throws a NullPointerException if the module returns null, instead of passing null on to the
    // injection site.
    public static GridLayoutManager provideCategoryLayoutManager(ProductListPageModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryLayoutManager(context));
    }
}
