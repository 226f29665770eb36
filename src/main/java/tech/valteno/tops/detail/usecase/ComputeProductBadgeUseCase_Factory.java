/*
 * Builds ComputeProductBadgeUseCase objects for Dagger. The constructor or create stores a single
 * Provider of StoreConfigProvider. Each get call reads that Provider and passes the result to
 * newInstance, which calls the use case constructor. Building the factory resolves nothing.
 */
package tech.valteno.tops.detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeProductBadgeUseCase_Factory implements Factory<ComputeProductBadgeUseCase> {
    private final Provider<StoreConfigProvider> storeConfigProvider;

    public ComputeProductBadgeUseCase_Factory(Provider<StoreConfigProvider> storeConfigProvider) {
        this.storeConfigProvider = storeConfigProvider;
    }

    @Override
    public ComputeProductBadgeUseCase get() {
        // A new use case object is made on every call. Whether the StoreConfigProvider is shared
        // between calls depends only on the Provider behind this field.
        return newInstance(storeConfigProvider.get());
    }

    public static ComputeProductBadgeUseCase_Factory create(
            Provider<StoreConfigProvider> storeConfigProvider) {
        return new ComputeProductBadgeUseCase_Factory(storeConfigProvider);
    }

    public static ComputeProductBadgeUseCase newInstance(StoreConfigProvider storeConfigProvider) {
        return new ComputeProductBadgeUseCase(storeConfigProvider);
    }
}
