/*
 * Keystore strategy for API level 28 and above that overrides two lookups from its PreferenceStore
 * base: fetching a key by alias with no password, and checking whether the alias holds a key entry
 * with a certificate.
 */
package keystore;

import storage.PreferenceStore;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.SecretKey;

public final class Api28KeyStoreHelper extends PreferenceStore {
    public Api28KeyStoreHelper(int i, Object obj, Object obj2, boolean z) {
        super(i, obj, obj2, z);
    }

    @Override
    public final SecretKey getSecretKey(String str, KeyStore keyStore) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        // KeyStore.getKey returns null for an absent alias, and the cast throws if the entry is
        // not a secret key.
        return (SecretKey) keyStore.getKey(str, null);
    }

    @Override
    public final boolean isKeyReady(String str, KeyStore keyStore) throws KeyStoreException {
        // A secret-key entry has no certificate, so it yields false here, which sends
        // SecretKeyManager to the direct getSecretKey path.
        return keyStore.isKeyEntry(str) && keyStore.getCertificate(str) != null;
    }
}
