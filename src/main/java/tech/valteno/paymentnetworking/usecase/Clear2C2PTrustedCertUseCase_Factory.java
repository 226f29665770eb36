package tech.valteno.paymentnetworking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
@QualifierMetadata
@ScopeMetadata
public final class Clear2C2PTrustedCertUseCase_Factory implements Factory<Clear2C2PTrustedCertUseCase> {
    @Override
    public Clear2C2PTrustedCertUseCase get() {
        return newInstance();
    }

    public static Clear2C2PTrustedCertUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Clear2C2PTrustedCertUseCase newInstance() {
        return new Clear2C2PTrustedCertUseCase();
    }

    // The holder delays building the shared factory until create first reads INSTANCE. JVM class
    // initialization then builds it exactly once, even under concurrent first calls.
    private static final class InstanceHolder {
        static final Clear2C2PTrustedCertUseCase_Factory INSTANCE = new Clear2C2PTrustedCertUseCase_Factory();
    }
}
