/*
 * Reports whether the secret key loaded through the inherited SecretKeyChecker helpers is backed
 * by secure hardware, and whether that key exists. The hardware answer comes from the key's
 * Android KeyInfo security level, read after checkKeyInfo has run on the key.
 */
package app.codec;

import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.SecretKey;

// Security Level Checker
public final class SecurityLevelChecker extends SecretKeyChecker {
    @Override
    public final boolean isSecureHardware() throws CertificateError {
        SecretKey key = loadSecretKey();
        KeyInfo keyInfo = KeystoreKeyManager.getKeyInfo(key);
        checkKeyInfo(key, keyInfo);
        int securityLevel = keyInfo.getSecurityLevel();
        // StrongBox, trusted environment and unknown-but-secure levels count as hardware; software
        // and plain unknown levels return false.
        return securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX
                || securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                || securityLevel == KeyProperties.SECURITY_LEVEL_UNKNOWN_SECURE;
    }

    @Override
    public final boolean isKeyAvailable() throws CertificateError {
        // Delegates entirely to the inherited keyExists check.
        return keyExists();
    }

    // region Constructor
    public SecurityLevelChecker(Fingerprint fingerprint, KeyStore keyStore) {
        super(fingerprint, keyStore);
    }
    // endregion
}
