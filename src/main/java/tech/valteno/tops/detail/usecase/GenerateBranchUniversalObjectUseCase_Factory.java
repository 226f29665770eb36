/*
 * Builds GenerateBranchUniversalObjectUseCase objects for Dagger. They depend only on a
 * StoreConfigProvider, which is held behind a Provider. get reads that Provider and hands the
 * value to newInstance. newInstance calls the use case constructor directly. Creating the factory
 * through create or the constructor only stores the Provider.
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
public final class GenerateBranchUniversalObjectUseCase_Factory implements Factory<GenerateBranchUniversalObjectUseCase> {
    private final Provider<StoreConfigProvider> storeConfigProvider;
    public GenerateBranchUniversalObjectUseCase_Factory(
            Provider<StoreConfigProvider> storeConfigProvider) {
        this.storeConfigProvider = storeConfigProvider;
    }
    @Override
    public GenerateBranchUniversalObjectUseCase get() {
        // Each call constructs a separate use case. The StoreConfigProvider it receives is
        // whatever the Provider returns at that moment.
        return newInstance(storeConfigProvider.get());
    }
    public static GenerateBranchUniversalObjectUseCase_Factory create(
            Provider<StoreConfigProvider> storeConfigProvider) {
        return new GenerateBranchUniversalObjectUseCase_Factory(storeConfigProvider);
    }
    public static GenerateBranchUniversalObjectUseCase newInstance(
            StoreConfigProvider storeConfigProvider) {
        return new GenerateBranchUniversalObjectUseCase(storeConfigProvider);
    }
}
