/*
 * Supplies CategoryAnalyticsProvider objects to Dagger through a factory that takes no arguments.
 * create() always hands back one shared factory object, while each get() builds a new provider
 * instance.
 */
package tech.valteno.tops.analytics.usecase.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CategoryAnalyticsProvider_Factory implements Factory<CategoryAnalyticsProvider> {
    @Override
    public CategoryAnalyticsProvider get() {
        return newInstance();
    }

    public static CategoryAnalyticsProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CategoryAnalyticsProvider newInstance() {
        return new CategoryAnalyticsProvider();
    }

    // This holder class is initialized only on the first create() call, so the single factory is
    // built lazily and exactly once.
    private static final class InstanceHolder {
        private static final CategoryAnalyticsProvider_Factory INSTANCE = new CategoryAnalyticsProvider_Factory();
    }
}
