/*
 * Supplies an HmacSHA256 secret key for an alias, backed by the Android keystore. The constructor
 * fixes a strategy, chosen by SDK level, around a KeyEntryStore that sits on a private
 * shared-preferences file. getOrCreateKey then takes one of three paths: read a keystore key
 * directly, unwrap or create a software key protected by a keystore RSA pair and stored in
 * preferences, or generate a fresh keystore key when the alias is absent.
 */
package keystore;

import app.bridge2.KeyEntryStore;

import util.BitOps;

import storage.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import logging.DebugLogger;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public final class SecretKeyManager {
  public final PreferenceStore strategy;

  public SecretKeyManager(Context context) {
    DebugLogger logger = new DebugLogger(14);
    KeyEntryStore keyEntryStore =
            new KeyEntryStore(
                    context,
                    context.getSharedPreferences(
                            "com.salesforce.android.encryption", Context.MODE_PRIVATE),
                    logger);
    // SDK 28 and later gets Api28KeyStoreHelper, whose readiness check requires a key entry with a
    // certificate.
    this.strategy =
            (Build.VERSION.SDK_INT >= 28
                    ? new Api28KeyStoreHelper(2, logger, keyEntryStore, false)
                    : new PreferenceStore(2, logger, keyEntryStore, false));
  }

  public final SecretKey getOrCreateKey(String keyAlias)
          throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
          KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
          UnrecoverableEntryException, CertificateException, IllegalBlockSizeException,
          NoSuchPaddingException {
    PreferenceStore strategy = this.strategy;
    Object debugLogger = strategy.preferences;
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    if (keyStore.containsAlias(keyAlias)) {
      // When the strategy reports that the alias is not ready, the key is read straight from the
      // keystore.
      if (!strategy.isKeyReady(keyAlias, keyStore)) {
        return strategy.getSecretKey(keyAlias, keyStore);
      }
      // Wrapped key path: an RSA key pair from the keystore wraps a key kept in shared preferences.
      KeyEntryStore keyEntryStore = (KeyEntryStore) strategy.logger;
      Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      keyEntryStore.logger.getClass();
      KeyStore keyStore2 = KeyStore.getInstance("AndroidKeyStore");
      keyStore2.load(null);
      // The RSA pair is created only if the alias is missing from this second load. Its subject is
      // CN=<alias> with serial 1, and it stays valid for 100 years, since calendar field 1 is
      // YEAR.
      if (!keyStore2.containsAlias(keyAlias)) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        GregorianCalendar gregorianCalendar2 = new GregorianCalendar();
        gregorianCalendar2.add(1, 100);
        KeyPairGeneratorSpec build =
                new KeyPairGeneratorSpec.Builder((Context) keyEntryStore.context)
                        .setAlias(keyAlias)
                        .setSubject(new X500Principal(BitOps.concat("CN=", keyAlias)))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(gregorianCalendar.getTime())
                        .setEndDate(gregorianCalendar2.getTime())
                        .build();
        KeyPairGenerator instance2 =
                KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        instance2.initialize(build);
        instance2.generateKeyPair();
      }
      KeyStore.PrivateKeyEntry privateKeyEntry =
              (KeyStore.PrivateKeyEntry) keyStore2.getEntry(keyAlias, null);
      KeyPair keyPair =
              new KeyPair(
                      privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
      SharedPreferences sharedPreferences = (SharedPreferences) keyEntryStore.preferences;
      String string = sharedPreferences.getString(keyAlias, null);
      byte[] decode = string == null ? null : Base64.decode(string, 0);
      if (decode != null) {
        // Mode 4 is UNWRAP_MODE and key type 3 is SECRET_KEY, so the stored Base64 bytes come back
        // as an HmacSHA256 key.
        instance.init(4, keyPair.getPrivate());
        return (SecretKey) instance.unwrap(decode, "HmacSHA256", 3);
      }
      // With no stored value, a software key is made, wrapped with the public key (mode 3 is
      // WRAP_MODE) and saved under the alias, so the next call takes the unwrap branch.
      KeyGenerator instance3 = KeyGenerator.getInstance("HmacSHA256");
      instance3.init(new SecureRandom());
      SecretKey generateKey = instance3.generateKey();
      instance.init(3, keyPair.getPublic());
      sharedPreferences
              .edit()
              .putString(keyAlias, Base64.encodeToString(instance.wrap(generateKey), 0))
              .apply();
      return generateKey;
    } else {
      // With the alias absent, the key is generated inside the keystore with purpose 4
      // (PURPOSE_SIGN) and then read back through the strategy.
      KeyGenerator keyGenerator =
              KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore");
      keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias, 4).build());
      keyGenerator.generateKey();
      return strategy.getSecretKey(keyAlias, keyStore);
    }
  }
}
