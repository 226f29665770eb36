/*
 * Supplies SessionHeaderProvider objects, which take no constructor arguments, through one shared
 * stateless factory.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SessionHeaderProvider_Factory implements Factory<SessionHeaderProvider> {

    /**
     * The nested holder is initialised by the JVM on the first call to create, so the single
     * INSTANCE is built lazily without explicit locking.
     */
    private abstract static class InstanceHolder {
        private static final SessionHeaderProvider_Factory INSTANCE = new SessionHeaderProvider_Factory();
    }

    public static SessionHeaderProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SessionHeaderProvider newInstance() {
        return new SessionHeaderProvider();
    }

    @Override
    public SessionHeaderProvider get() {
        // Each call still constructs a new SessionHeaderProvider, even though the factory itself
        // is shared.
        return SessionHeaderProvider_Factory.newInstance();
    }
}
