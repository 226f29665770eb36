/*
 * Builds GetEntityProductDetailUseCase objects for Dagger from one dependency, a
 * TopsUrlRewriteServiceProvider. The factory keeps that dependency as a Provider and reads it only
 * inside get. The value read is passed to newInstance, which calls the use case constructor. Code
 * that already holds the service provider can call newInstance itself and skip the Provider.
 */
package tech.valteno.tops.detail.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEntityProductDetailUseCase_Factory implements Factory<GetEntityProductDetailUseCase> {
    private final Provider<tech.valteno.tops.base.provider.TopsUrlRewriteServiceProvider> topsUrlRewriteServiceProvider;

    public GetEntityProductDetailUseCase_Factory(
            Provider<tech.valteno.tops.base.provider.TopsUrlRewriteServiceProvider> topsUrlRewriteServiceProvider) {
        this.topsUrlRewriteServiceProvider = topsUrlRewriteServiceProvider;
    }

    @Override
    public GetEntityProductDetailUseCase get() {
        // A new use case is returned on every call. If reading the Provider throws, the exception
        // leaves get before any use case is constructed.
        return newInstance(topsUrlRewriteServiceProvider.get());
    }

    public static GetEntityProductDetailUseCase_Factory create(
            Provider<tech.valteno.tops.base.provider.TopsUrlRewriteServiceProvider> topsUrlRewriteServiceProvider) {
        return new GetEntityProductDetailUseCase_Factory(topsUrlRewriteServiceProvider);
    }

    public static GetEntityProductDetailUseCase newInstance(
            tech.valteno.tops.base.provider.TopsUrlRewriteServiceProvider topsUrlRewriteServiceProvider) {
        return new GetEntityProductDetailUseCase(topsUrlRewriteServiceProvider);
    }
}
