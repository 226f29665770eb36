/*
 * Answers whether the keystore holds a symmetric secret key under the alias named by the
 * Fingerprint config. The answer is false when the alias is absent and true only for an exact
 * SecretKeyEntry. A missing config or store, and any failure reading the entry, are raised as
 * KeyStoreException with a message rebuilt by decodeBytes. That routine rewrites a byte array in
 * place against a key array of at least the same length.
 */
package app.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

/**
 * Keeps its own copies of config and store as well as passing them to the parent constructor;
 * hasSecretKey reads only these copies.
 */
public class SecretKeyChecker extends KeystoreKeyManager {
    public final Fingerprint config;
    public final KeyStore store;

    public SecretKeyChecker(final Fingerprint config,
                            final KeyStore store) {

        super(config, store);
        this.config = config;
        this.store = store;
    }

    // Decodes data in place using key.
    public static void decodeBytes(final byte[] data, final byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] output = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        // Through wrapped byte arithmetic, (c & ~(-c)) - (~c & (-c)) equals c -
                        // (-c), so this doubles the key byte in place.
                        byte current = keyBytes[index];
                        int negated = (byte) 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double sample = (byte) keyBytes[next];
                        if ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                // Entry step: it binds data and key and starts at index 0, and empty data chooses
                // a different next state from non-empty data.
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    output = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = output[index];
                        byte keyByte = keyBytes[index];
                        // The expression (k + c) - 2*(k & c) is k ^ c, so each data byte is XORed
                        // with the key byte at the same index; key bytes 0x0F and data 0x33 give
                        // 0x3C.
                        output[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) 2 * (byte) (keyByte & current)));
                        // This advances next to index+1, and the loop repeats while next <
                        // data.length, so the key must be at least as long as data.
                        next = (index ^ 1) + (index & 1) * 2;
                        long nextLong = next;
                        long length = output.length;
                        if (((nextLong < length ? -1 : nextLong == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    /**
     * A null config or store falls through to the final throw instead of returning false; checking
     * the alias before fetching avoids a lookup for absent entries.
     */
    @Override
    public final boolean hasSecretKey() throws KeyStoreException {
        Fingerprint config = this.config;
        if (config != null) {
            KeyStore store = this.store;
            if (store != null) {
                if (!store.containsAlias(config.keyAlias)) {
                    return false;
                }
                Class<?> entryClass;
                try {
                    // The entry is fetched with no protection parameter. If getEntry returns null,
                    // getClass throws a NullPointerException, which is wrapped below with the
                    // original as cause.
                    entryClass = store.getEntry(config.keyAlias, null).getClass();
                } catch (NoSuchAlgorithmException | UnrecoverableEntryException | UnsupportedOperationException e) {
                    byte[] message = {};
                    decodeBytes(message, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String text = new String(message, charset).intern();
                    throw new KeyStoreException(text);
                } catch (NullPointerException e) {
                    byte[] message = {};
                    decodeBytes(message, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String text = new String(message, charset).intern();
                    throw new KeyStoreException(text, e);
                }
                // The comparison is on the exact class, so a subclass of SecretKeyEntry, or a
                // PrivateKeyEntry under the same alias, gives false.
                return entryClass == KeyStore.SecretKeyEntry.class;
            }
        }
        byte[] message = {};
        decodeBytes(message, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(message, charset).intern();
        throw new KeyStoreException(text);
    }
}
