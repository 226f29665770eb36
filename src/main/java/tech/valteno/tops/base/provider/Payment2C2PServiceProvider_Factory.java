/*
 * Creates Payment2C2PServiceProvider objects from a Tops2c2pPaymentService and the store
 * configuration, both taken from injected providers. create stores the two providers, and get
 * resolves them and passes the results to newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.Tops2c2pPaymentService;

/**
 * The scope is listed as Singleton, but get constructs a fresh object on each call, so sharing one
 * instance must come from the code that holds this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class Payment2C2PServiceProvider_Factory implements Factory<Payment2C2PServiceProvider> {
    private final Provider<Tops2c2pPaymentService> paymentServiceProvider;
    private final Provider<StoreConfigProvider> storeConfigProviderProvider;

    public Payment2C2PServiceProvider_Factory(Provider<Tops2c2pPaymentService> paymentServiceProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.storeConfigProviderProvider = storeConfigProviderProvider;
    }

    public static Payment2C2PServiceProvider_Factory create(Provider<Tops2c2pPaymentService> paymentServiceProvider, Provider<StoreConfigProvider> storeConfigProviderProvider) {
        return new Payment2C2PServiceProvider_Factory(paymentServiceProvider, storeConfigProviderProvider);
    }

    /**
     * The constructor receives the payment service first and the store configuration second,
     * matching this method's parameters.
     */
    public static Payment2C2PServiceProvider newInstance(Tops2c2pPaymentService tops2c2pPaymentService, StoreConfigProvider storeConfigProvider) {
        return new Payment2C2PServiceProvider(tops2c2pPaymentService, storeConfigProvider);
    }

    @Override
    public Payment2C2PServiceProvider get() {
        // The payment service is resolved before the store configuration.
        return Payment2C2PServiceProvider_Factory.newInstance(this.paymentServiceProvider.get(), this.storeConfigProviderProvider.get());
    }
}
