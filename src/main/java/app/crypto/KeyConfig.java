/*
 * Holds a named set of Base64 keys with optional tags, IVs, salts, hints, checksum and groups, and
 * provides an in-place byte scrambler. The copy constructor checks the source before copying
 * anything. The name must be non-null, the keys array non-empty, and each key must Base64-decode
 * to exactly 32 bytes. Any failure throws IllegalArgumentException.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.util.RangeMath;

import app.math.IndexMath;

public final class KeyConfig {

    public final String name;

    public final String[] keys;
    public String[] tags;
    public String[] iv;
    public String[] salts;
    public String[] hints;
    public boolean valid;

    public String checksum;
    public String[][] groups;
    /**
     * Sets only name and keys and does not check the keys; the other arrays and checksum stay
     * null, and valid starts true.
     */
    public KeyConfig(final String name, final String[] keys) {
        this.valid = true;
        this.name = name;
        this.keys = keys;
    }

    // Transforms message in place: whole 4-byte blocks go through 32 keyed mixing rounds,
    // trailing bytes are XORed with the key.
    public static void scramble(final byte[] message, final byte[] key) {
        // Key word i is the little-endian pair of bytes 2i and 2i+1, because the index expression
        // yields 0, 2, 4 and 6 for i = 0..3, so key must hold at least 8 bytes.
        short[] key_segments = new short[4];
        for (int i = 0; i < 4; i++) {
            key_segments[i] = (short) (key[(~i & 2) * (i & ~2) + (i & 2) * (i | 2)] & 0xFF
                    ^ (key[i * 2 + 1] & 0xFF) << 8);
        }
        // Only message_len bytes, a multiple of 4, go through the round loop; for example, length
        // 11 gives 8 block bytes and a remainder of 3.
        int remainder = message.length % 4;
        int message_len = message.length - remainder;
        for (int i = 0; i < message_len; i += 4) {
            byte first = message[i];
            // Because i is a multiple of 4, the index reduces to i + 1 and the low part to first &
            // 0xFF, so segment_1 is the little-endian word of bytes i and i+1.
            short segment_1 = (short) ((message[(i & 1) * 2 + (i ^ 1)] & 0xFF) << 8 | 255 - (first | 0xFF) + first);
            int negated = -i;
            int negatedOrTwo = negated | 2;
            // The index reduces to (-i|2) - 2(-i) + (-i & 2) = i + 2, so segment_2 is the word of
            // bytes i+2 and i+3.
            short segment_2 = (short) (message[negatedOrTwo - negated * 2 + (negated ^ 2 ^ negatedOrTwo)] & 0xFF
                    | (message[i + 3] & 0xFF) << 8);
            // The round value starts here and drops by 40503 every round, wrapping in short range;
            // both halves mix it in on each round.
            short keyu = -14624;
            for (int j = 0; j < 32; j++) {
                int left = (short) ((segment_1 << 4) + key_segments[2]) ^ segment_1 + keyu;
                short keyWord = key_segments[3];
                int shifted = -(segment_1 >>> 5);
                int merged = shifted | keyWord;
                // Since (a|b) - 2a + (a&b) = b - a, sum equals keyWord + (segment_1 >>> 5).
                int sum = merged - shifted * 2 + (shifted ^ keyWord ^ merged);
                // This reduces to -(left ^ sum), the negated XOR of (segment_1 << 4) + key word 2,
                // segment_1 + round value, and (segment_1 >>> 5) + key word 3.
                int delta = -(sum - left - (sum | ~left) * 2 - 2);
                // segment_2 is updated from this delta through IndexMath.mix and
                // RangeMath.combine, and the next line then uses the new segment_2.
                segment_2 = (short) IndexMath.mix(segment_2, 3, -(RangeMath.combine(segment_2, delta) | delta & 2), 1);
                // The middle term reduces to round value + segment_2, so segment_1 drops by
                // ((segment_2 << 4) + key word 0) ^ (segment_2 + round value) ^ ((segment_2 >>> 5)
                // + key word 1).
                segment_1 -= (short) ((segment_2 << 4) + key_segments[0]) ^ (keyu | segment_2) - (~segment_2 & 0x37 & keyu)
                        + ((segment_2 | 0x37) & keyu) ^ (segment_2 >>> 5) + key_segments[1];
                keyu -= 40503;
            }
            // Results go back little-endian into the same four positions, so the array is changed
            // in place.
            message[i] = (byte) (segment_1 & 0xFF);
            message[i + 1] = (byte) (segment_1 >> 8 & 0xFF);
            message[i + 2] = (byte) (segment_2 & 0xFF);
            message[i + 3] = (byte) (segment_2 >> 8 & 0xFF);
        }

        for (int i = remainder; i > 0; i--) {
            int length = message.length;
            int negatedIndex = -i;
            int negatedLength = -length;
            int combined = negatedLength | negatedIndex;
            // The index reduces to length - i, so each tail byte is XORed with key[i % 8]; for
            // length 11, bytes 8, 9 and 10 take key[3], key[2] and key[1].
            message[combined - negatedLength * 2 + (negatedLength ^ negatedIndex ^ combined)] =
                    (byte) (message[message.length - i] ^ key[i % 8]);
        }
    }

    public KeyConfig(final KeyConfig original_key_config) {
        if (original_key_config.name == null) {
            byte[] message = {};
            scramble(message, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw new IllegalArgumentException(new String(message, charset).intern());
        }
        // A null keys array fails here with NullPointerException instead of
        // IllegalArgumentException.
        if (original_key_config.keys.length == 0) {
            byte[] message = {};
            scramble(message, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw new IllegalArgumentException(new String(message, charset).intern());
        }
        for (final String key : original_key_config.keys) {
            try {
                // Base64.decode throws IllegalArgumentException on malformed input, and the catch
                // below handles that case too.
                byte[] decoded_key = Base64.decode(key, Base64.NO_WRAP);
                if (decoded_key.length != 32) {
                    byte[] prefix = {};
                    scramble(prefix, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String start = new String(prefix, charset).intern();
                    byte[] suffix = {};
                    scramble(suffix, new byte[]{});
                    throw new IllegalArgumentException(start + key + new String(suffix, charset).intern());
                }
            } catch (IllegalArgumentException ex) {
                byte[] prefix = {};
                scramble(prefix, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String start = new String(prefix, charset).intern();
                byte[] suffix = {};
                scramble(suffix, new byte[]{});
                throw new IllegalArgumentException(start + key + new String(suffix, charset).intern(), ex);
            }
        }

        // Arrays are assigned by reference, so the new config shares them with the original.
        this.name = original_key_config.name;
        this.keys = original_key_config.keys;
        this.checksum = original_key_config.checksum;
        this.salts = original_key_config.salts;
        this.tags = original_key_config.tags;
        this.iv = original_key_config.iv;
        this.groups = original_key_config.groups;
        this.hints = original_key_config.hints;
        this.valid = original_key_config.valid;
    }
}
