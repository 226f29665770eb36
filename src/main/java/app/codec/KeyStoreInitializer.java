/*
 * Sets up and checks a hardware-backed asymmetric key pair and records the outcome through the
 * inherited result and event machinery. attach runs a timed session and then reports its result,
 * optionally submitting it and broadcasting an event. ensureKeyPair replaces any existing entry
 * under the alias with a freshly generated 2048-bit pair and stores the public half in storage.
 * verifyRoundTrip proves that the public and private halves belong together by encrypting and then
 * decrypting a challenge. Every algorithm, provider, alias and event name is rebuilt at run time
 * by decodeBytes, an in-place routine driven by a state-selected switch.
 */
package app.codec;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import app.bridge3.ChannelDispatcher;
import app.util.IndexUtil;
import app.util.RangeMath;
import bits.BitMixer;
import ops.BitOps;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

public final class KeyStoreInitializer extends EncodedStringBase {

    /**
     * Receives the public key after generation, and only if the alias is confirmed present in the
     * keystore afterwards.
     */
    public final PublicKeyStore storage;

    /**
     * Kept as given and not read by any method in this class.
     */
    public final Fingerprint config;

    // Decodes and interns the class's strings when the class is loaded.
    static {
        byte[] first = {};
        decodeBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decodeBytes(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        decodeBytes(third, new byte[]{});
        new String(third, charset).intern();
    }

    /**
     * Passes the service helper and notifier up to the base class and builds storage from the same
     * context that is supplied here.
     */
    public KeyStoreInitializer(final ClientCall serviceHelper,
                               final EventNotifier notifier,
                               final Context context,
                               final Fingerprint config) {

        super(serviceHelper, notifier);
        this.storage = new PublicKeyStore(context);
        this.config = config;
    }

    @Override
    public final void attach(final Context context) {

        // Runs the dispatcher, which is bound to this instance and the context, under a time
        // limit; the returned object decides the two optional steps below.
        final var future = SyncSession.timedRun(
              new ChannelDispatcher(this, context));

        final var notifier = settings;
        // The getClass calls only force a NullPointerException early if settings or its listener
        // is null, before any result is recorded.
        notifier.getClass();
        final var watcher = notifier.listener;
        watcher.getClass();

        final int zero = StringDecoder3.zero;
        byte[] resultName = {};
        EncodedStringBase.decode(resultName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The result is recorded first and unconditionally, so a submit or a broadcast below
        // always follows an already recorded result.
        recordResult(new String(resultName, charset).intern(), future);
        if (future.shouldSubmitNow()) {
            byte[] submitName = {};
            EncodedStringBase.decode(submitName, new byte[]{});
            submitNow(new String(submitName, charset).intern());
        }
        if (future.shouldBroadcast()) {
            byte[] eventName = {};
            EncodedStringBase.decode(eventName, new byte[]{});
            notifier.broadcastEvent(new String(eventName, charset).intern());
        }
    }

    /**
     * Leaves at most one fresh pair under the alias. A failure part-way is swallowed, and anything
     * already done stays done, such as deleting the old entry.
     */
    public final void ensureKeyPair(final KeyStore keyStore) {

        try {
            byte[] aliasToCheck = {};
            decodeBytes(aliasToCheck, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // Any existing entry is removed first, so each call produces a new pair instead of
            // reusing an older one.
            if (keyStore.containsAlias(new String(aliasToCheck, charset).intern())) {
                byte[] aliasToDelete = {};
                decodeBytes(aliasToDelete, new byte[]{});
                keyStore.deleteEntry(new String(aliasToDelete, charset).intern());
            }

            byte[] algorithmName = {};
            decodeBytes(algorithmName, new byte[]{});
            String algorithm = new String(algorithmName, charset).intern();
            byte[] providerName = {};
            decodeBytes(providerName, new byte[]{});
            final KeyPairGenerator keyGenerator = KeyPairGenerator
                  .getInstance(algorithm,
                        new String(providerName, charset).intern());

            byte[] aliasName = {};
            decodeBytes(aliasName, new byte[]{});
            String alias = new String(aliasName, charset).intern();
            // The purpose value 3 combines the platform's encrypt (1) and decrypt (2) purposes,
            // which matches the encrypt-then-decrypt use in verifyRoundTrip.
            KeyGenParameterSpec.Builder builder =
                  new KeyGenParameterSpec.Builder(alias, 3)
                        .setKeySize(2048);
            String[] paddings = new String[1];
            byte[] paddingName = {};
            decodeBytes(paddingName, new byte[]{});
            paddings[0] = new String(paddingName, charset).intern();

            // Initialising with a KeyGenParameterSpec makes generateKeyPair create the private key
            // inside the named keystore provider, under the alias given to the builder.
            keyGenerator.initialize(
                  builder
                        .setEncryptionPaddings(paddings)
                        .setUserAuthenticationRequired(false)
                        .build());

            final PublicKey publicKey = keyGenerator.generateKeyPair().getPublic();

            byte[] aliasToStore = {};
            decodeBytes(aliasToStore, new byte[]{});
            // Saving only when the alias is present keeps storage from holding a public key whose
            // private half was never stored.
            if (keyStore.containsAlias(new String(aliasToStore, charset).intern())) {
                storage.savePublicKey(publicKey);
            }

        } catch (Exception | NoSuchMethodError e) {
        }
    }

    /**
     * Returns true only when decrypting the ciphertext gives back exactly the challenge. A null
     * challenge, a mismatched pair or an unavailable transformation throws inside the try, so the
     * result is false.
     */
    public static boolean verifyRoundTrip(final PublicKey publicKey,
                                          final KeyStore.PrivateKeyEntry privateKeyEntry,
                                          final String challenge) {

        try {
            byte[] encryptName = {};
            decodeBytes(encryptName, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            final Cipher encryptCipher = Cipher.getInstance(new String(encryptName, charset).intern());
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            final byte[] encryptedData =
                  encryptCipher.doFinal(challenge.getBytes(charset));

            byte[] decryptName = {};
            decodeBytes(decryptName, new byte[]{});
            final Cipher cipher = Cipher.getInstance(new String(decryptName, charset).intern());
            // The private key comes from the keystore entry, so the decryption runs against the
            // stored half and not against a copy held by the caller.
            cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
            final byte[] decryptedData = cipher.doFinal(encryptedData);
            // The challenge is compared as UTF-8 text, the same charset used to encrypt it, so a
            // string such as "abc" survives the round trip unchanged.
            return challenge.equals(new String(decryptedData, charset));

        } catch (Exception e) {
            // Any failure counts as a failed check.
        }
        return false;
    }

    // Decodes data in place using key.
    public static void decodeBytes(final byte[] data, final byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // State is the only control variable. Each pass derives a switch selector from it, and
        // each case sets the state for the next pass.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int pos = 0;
        byte[] output = null;
        while (true) {
            int rotated = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | rotated) - (shifted & 0xbeb383ec | rotated));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            int flag = 1;
            state = -1216566512;
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = output.length;
                        int negTail = 0 - tail;
                        double sample = (byte) keyBytes[IndexUtil.offset(length & 2 | RangeMath.combine(negTail, length), negTail * 3)];
                        if ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Binds output to the caller's array and key to keyBytes and starts at position 0.
                // Flag becomes 0 when length minus length%4 is at most 0, that is, when there are
                // fewer than four bytes, so the four-byte step is skipped.
                case -1486048729:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        output = source;
                        pos = 0;
                        continue;
                    }
                // The result equals current + other, wrapped to a byte, so when this case runs it
                // writes back into the caller's key array.
                case -497756741:
                    {
                        int length = output.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[index];
                        int outputLength = output.length;
                        byte other = keyBytes[(negIndex | outputLength) - (0x45569591 & ~negIndex & outputLength) + ((negIndex | 0x45569591) & outputLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                // Handles one aligned block at pos to pos+3. Each group of four bytes is read
                // little-endian into an int, key and data are joined through BitOps.merge, and the
                // word is written back little-endian.
                case 256719606:
                    {
                        // For pos a multiple of 4, pos | 0xfffffffc equals -4, so idx3 = pos+3; in
                        // the same way idx2 = pos+2 and idx1 = pos+1.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[idx3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int posPlus2 = pos + 2;
                        int idx2 = posPlus2 - (pos & 2);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitMixer.mix(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int idx1 = posPlus2 + (-1 - pos | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperLow = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperLow | 0xd2faa664)) - (keyUpperLow & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) output[idx3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = output[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = output[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = output[pos] & 0xff;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataUpper = (~dataMid ^ dataPart) + (dataPart | dataMid) * 2 + 1;
                        int dataUpperByte = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataUpperByte | dataLow) - (0x8249843b & ~dataLow & dataUpperByte) + ((dataLow | 0x8249843b) & dataUpperByte);
                        int word = BitOps.merge(shiftedKey | dataWord, shiftedKey, dataWord);
                        output[pos] = (byte) word;
                        output[idx1] = (byte) (word >>> 8);
                        output[idx2] = (byte) (word >>> 16);
                        output[idx3] = (byte) (word >>> 24);
                        // This advances pos by 4. The loop continues while pos < length -
                        // length%4; for a 10-byte array that covers blocks at 0 and 4 and leaves
                        // bytes 8 and 9.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = output.length;
                        int negRemainder = 0 - output.length % 4;
                        long posLong = pos;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                // The count of bytes left after the last full block is 0 to 3, and the next state
                // depends on whether any remain.
                case 1429728656:
                    {
                        tail = output.length % 4;
                        long tailLong = tail;
                        long one = 1;
                        int less = (tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                // Trailing bytes are handled from index length - tailIndex upwards. Working
                // through the wrapped byte arithmetic, ~k + 2*(k|1) equals k^1, so the stored byte
                // is current ^ key[same index].
                case 1879000533:
                    {
                        int length = output.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int outputLength = output.length;
                        byte current = output[(index ^ outputLength) - (~outputLength & index) * 2];
                        int outputSize = output.length;
                        byte keyByte = keyBytes[(negIndex | outputSize) * 2 - (outputSize ^ negIndex)];
                        output[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // This sets tail to tailIndex - 1; another trailing byte is processed only
                        // while tailIndex was at least 2. For 10 bytes, index 8 and then index 9
                        // are handled.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        long two = 2;
                        int less = (indexLong < two ? -1 : indexLong == two ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }

    /**
     * Nothing is released on detach because this class keeps no per-attachment state.
     */
    @Override
    public final void detach() { }
}
