/*
 * Loads a native library whose name is decoded when the class is initialised, and passes reports
 * to the native side. The constructor stores the app key and config, then starts a single-thread
 * scheduler that runs a ReportTask holding this instance, first after one second and then every
 * five seconds. report turns a ReportData into JSON and compares two decoded strings. When they
 * differ, it XOR-encodes the label, JSON, app key and description with one random mask pair and
 * hands them to Natives.a.d. decrypt and xorEncode are the static byte helpers that the static
 * block and report rely on.
 */
package app.codec;

import app.check.CheckConfig;
import app.crypto.BitMixer;
import app.task.ReportTask;
import app.util.IndexMath;
import app.util.IndexUtil;

import com.aheaditec.talsec_security.security.Natives;

import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class NativeGuard {
    /**
     * A plain LinkedList with no locking of its own; the ReportTask started in the constructor
     * runs on another thread and holds a reference to this instance, so the list may be reached
     * from that thread as well as the caller's.
     */
    public final LinkedList<ReportData> mQueue = new LinkedList<>();
    public final String mAppKey;
    public final GuardConfig mConfig;

    static {
        byte[] b0 = {};

        byte[] k0 = {};
        // decrypt rewrites b0 in place and returns nothing, so it has to run before the bytes are
        // turned into a String on the next line.
        decrypt(b0, k0);
        // If the library cannot be found or linked, the UnsatisfiedLinkError makes class
        // initialisation fail, and every later use of the class then fails with
        // NoClassDefFoundError.
        System.loadLibrary(new String(b0, StandardCharsets.UTF_8).intern());
    }

    public NativeGuard(GuardConfig config, String key) {
        mAppKey = key;
        mConfig = config;
        // The executor is not kept in a field, so nothing here can shut it down, and each new
        // NativeGuard starts one more. With scheduleAtFixedRate, a run that throws cancels all
        // later runs, and a run longer than five seconds delays the next one instead of
        // overlapping it.
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(
                new ReportTask(this, 13),
                1L,
                5L,
                TimeUnit.SECONDS
        );
    }

    /**
     * Decodes {@code cipherBytes} in place with {@code keyBytes}; the control flow is a flattened state machine.
     */
    public static void decrypt(final byte[] cipherBytes, final byte[] keyBytes) {
        // cipher becomes this same array, so all writes land in the caller's cipherBytes. Whole
        // 4-byte words come first, then the leftover length % 4 bytes one at a time. Key indices
        // go up to cipher.length - 1, so keyBytes must be at least as long.
        byte[] input = cipherBytes;
        // Set from keyBytes in the setup case; the key-update case writes into it, which changes
        // the caller's keyBytes as well.
        byte[] key = null;
        int pos = 0;
        int word = 0;
        int tail = 0;
        int state = -894652659;
        byte[] cipher = null;
        while (true) {
            // The product sum equals state << 24 for every int: when bit 24 is set, the first term
            // gives the shift and the second is zero, and otherwise the reverse. ORed with state
            // >>> 8 on the next line, this makes mixed the state rotated right by 8 bits.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = shifted + high - (shifted & high);
            // (m ^ C) + 2 * (m & C) is m + C, so selector is the rotated state plus 0x56e7650f,
            // wrapping on overflow.
            int selector = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            int flag = 1;
            int nextState = 145880015;
            state = 1298988808;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716: {
                    // Both key reads resolve to index cipher.length - pos, because each bitwise
                    // form reduces to length + negPos. 2 * (x & ~y) - (x ^ y) is x - y, so with y
                    // = -current the byte becomes other + current, truncated to eight bits; for
                    // example 0x41 becomes 0x82.
                    int length = cipher.length;
                    int negPos = 0 - pos;
                    int notNegPos = ~negPos;
                    int index = (length | negPos) - (0x23ed3929 & notNegPos & length) + ((negPos | 0x23ed3929) & length);
                    byte current = key[index];
                    int dataLength = cipher.length;
                    byte other = key[(dataLength ^ notNegPos) + (negPos | dataLength) * 2 + 1];
                    int negCurrent = (byte) 0 - (byte) current;
                    key[index] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                    state = -34715366;
                    continue;
                }
                case -1882653318: {
                    // For a word that is a multiple of 4, word | 0xfffffffc is -4, so index3 is
                    // word + 3, and the index2 form gives word + 2.
                    int index3 = word - 1 - (word | 0xfffffffc);
                    byte keyTop = (byte) key[index3];
                    // The product sum equals keyTop << 24 for any byte value, which puts the byte
                    // at word + 3 into bits 24 to 31. The masked byte at word + 2 moves to bits 16
                    // to 23, because bit 16 of its complement is always set.
                    int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int index2 = word + 3 + (-1 - word | 0xfffffffd);
                    int keyByte2 = key[index2] & 0xff;
                    int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyHigh = ~((keyByte3 | (~keyShift2 | 0x45bca602)) - (keyShift2 & 0x45bca602 | keyByte3));
                    int index1 = BitMixer.mix(0x29123d34 & word, word, 1, 0x29123d35 & word);
                    int keyByte1 = key[index1] & 0xff;
                    int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                    int keyWord = keyUpper - 1 - (~(key[word] & 0xff) | keyUpper);
                    byte dataTop = (byte) cipher[index3];
                    int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataByte2 = cipher[index2] & 0xff;
                    int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataHigh = ~((dataByte3 | (~dataShift2 | 0xe56f6087)) - (dataShift2 & 0xe56f6087 | dataByte3));
                    int dataByte1 = cipher[index1] & 0xff;
                    int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = cipher[word] & 0xff;
                    int dataWord = (dataShift1 + dataHigh - (dataShift1 & dataHigh) & ~dataByte0) + dataByte0;
                    double keyWordValue = keyWord;
                    // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0,
                    // and keyShifted equals keyWord.
                    int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2 * (a & b) is a ^ b, so combined is keyWord XOR dataWord; the next
                    // line applies one more fixed step, and the four bytes are stored back low
                    // byte first.
                    int combined = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                    int result = 659933421 - (combined & 2 | -1983400303 - combined);
                    cipher[word] = (byte) result;
                    cipher[index1] = (byte) (result >>> 8);
                    cipher[index2] = (byte) (result >>> 16);
                    cipher[index3] = (byte) (result >>> 24);
                    // (w ^ 4) + 2 * (w & 4) is w + 4, which moves on to the next word.
                    word = (word ^ 4) + (word & 4) * 2;
                    int length = cipher.length;
                    int negTail = 0 - cipher.length % 4;
                    long wordValue = word;
                    // limit is length - length % 4. For a 10-byte array it is 8, so words start at
                    // 0 and 4, and bytes 8 and 9 are left for the tail phase.
                    long limit = (length ^ negTail) + (length & negTail) * 2;
                    int more = (wordValue < limit ? -1 : wordValue == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        nextState = 196573321;
                    }
                    if (more != 0) {
                        state = -826922365;
                        continue;
                    }
                    state = nextState;
                    continue;
                }
                case -625567707:
                    return;
                case 172635213: {
                    int length = cipher.length;
                    int negTail = 0 - tail;
                    // Reads the key byte at length - tail, the first leftover byte. Comparisons
                    // with NaN are false, so the ternary is always 1 and the else branch runs for
                    // any key byte.
                    double keyValue = (byte) key[(length ^ negTail) + (length & negTail) * 2];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    pos = tail;
                    continue;
                }
                case 614184219: {
                    int length = cipher.length;
                    int negPos = 0 - pos;
                    int blended = IndexUtil.blend(negPos, length);
                    int dataLength = cipher.length;
                    // current and keyByte are both at index length - pos, and k + c - 2 * (k & c)
                    // is k XOR c, so the stored byte is the data byte XOR the key byte; 0x41 with
                    // key 0x10 gives 0x51.
                    byte current = cipher[(dataLength ^ negPos) + (dataLength & negPos) * 2];
                    int arrayLength = cipher.length;
                    int posValue = 0 - negPos;
                    byte keyByte = key[(~posValue & arrayLength) * 2 - (arrayLength ^ posValue)];
                    cipher[IndexMath.offset(length & 2 | blended, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                            - (byte) ((byte) 2 * (byte) (keyByte & current)));
                    // The two constants sum to 0xffffffff and share no bits, so (C1 | pos) + (C2 |
                    // pos) is pos - 1; pos 3 gives tail 2.
                    tail = (0xebda5001 | pos) + (0x1425affe | pos);
                    long posValueLong = pos;
                    long two = 2;
                    // The tail phase ends once pos is below 2, which happens after the byte at
                    // length - 1 has been handled.
                    int below = (posValueLong < two ? -1 : posValueLong == two ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 196573321;
                    }
                    if (below != 0) {
                        break;
                    }
                    continue;
                }
                case 835516413: {
                    int length = cipherBytes.length;
                    // tailValue is length % 4, and the check is length - tailValue <= 0. That
                    // holds for arrays of 0 to 3 bytes, which skip the word phase.
                    int tailValue = 0 - (0 - cipherBytes.length % 4);
                    if ((length ^ tailValue) - (~length & tailValue) * 2 <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        nextState = 196573321;
                    }
                    if (flag != 0) {
                        state = -826922365;
                    } else {
                        state = nextState;
                    }
                    key = keyBytes;
                    cipher = input;
                    word = 0;
                    continue;
                }
                case 1888416065: {
                    // A tail of 0 means the length is a multiple of 4 and no bytes are left over.
                    tail = cipher.length % 4;
                    long tailValue = tail;
                    long one = 1;
                    int below = (tailValue < one ? -1 : tailValue == one ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 196573321;
                    }
                    if (below != 0) {
                        break;
                    }
                    continue;
                }
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through the two break statements above.
            state = -518432968;
        }
    }

    /**
     * XOR-encodes the UTF-8 bytes of the input with {@code key} and appends a checksum byte seeded with {@code xor}.
     * A <code>null</code> input is encoded as five zero bytes.
     *
     * @param input The input string.
     * @param xor   The checksum seed.
     * @param key   The encryption key.
     * @return The encoded bytes.
     */
    public static byte[] xorEncode(final String input, final byte xor, final byte key) {
        // Starts at the seed and accumulates the XOR of every input byte, giving a one-byte
        // checksum.
        byte xorValue = xor;
        // Encoded as UTF-8, so a non-ASCII character adds several bytes and the output length
        // follows bytes, not characters.
        byte[] inputBytes = input == null ? new byte[] { 0, 0, 0, 0, 0 } : input.getBytes(
                StandardCharsets.UTF_8
        );
        byte[] encodedBytes = new byte[inputBytes.length + 1];

        // Example: "A" (0x41) with xor 0x01 and key 0x10 gives {0x51, 0x50}, where 0x51 is 0x41 ^
        // 0x10 and 0x50 is the checksum 0x41 ^ 0x01 = 0x40 XORed with the key. A null input with
        // the same arguments gives five 0x10 bytes and then 0x11.
        for (int i = 0; i < inputBytes.length; i++) {
            byte inputValue = inputBytes[i];
            xorValue = (byte) (inputValue ^ xorValue);
            encodedBytes[i] = (byte) (inputValue ^ key);
        }

        encodedBytes[inputBytes.length] = (byte) (xorValue ^ key);

        return encodedBytes;
    }

    public final void report(ReportData reportData) {
        try {
            // The cast is outside the catch, so a settings object of another type reaches the
            // caller as a ClassCastException.
            CheckConfig config = (CheckConfig) mConfig.settings;

            String json = reportData.toJson().toString();
            byte[] encValue = {};
            decrypt(encValue, new byte[]{});
            String value = new String(encValue, StandardCharsets.UTF_8).intern();

            byte[] decValue = {};
            decrypt(decValue, new byte[]{});
            // The two strings are decoded in place and compared by value; Natives.a.d is called
            // only when they differ.
            if (!value.equals(new String(decValue, StandardCharsets.UTF_8).intern())) {
                String label = config.getLabel();
                String description = reportData.getDescription();
                // Each report gets its own mask pair from two new Random instances. Every field in
                // the call shares that pair, and both masks are passed as the last two arguments.
                final byte mask = (byte) new Random().nextInt(256);

                final byte mask1 = (byte) new Random().nextInt(256);
                // Each of the two null slots becomes five zero bytes XORed with mask1 plus a
                // checksum byte; a null label, description or mAppKey takes the same form.
                Natives.a.d(
                        xorEncode(label, mask, mask1),
                        xorEncode(null, mask, mask1),
                        xorEncode(null, mask, mask1),
                        xorEncode(json, mask, mask1),
                        xorEncode(mAppKey, mask, mask1),
                        xorEncode(description, mask, mask1),
                        mask,
                        mask1
                );
            } else {
                // When the strings are equal, a third string is decoded and interned, and nothing
                // is sent.
                byte[] end = {};
                decrypt(end, new byte[]{});
                new String(end, StandardCharsets.UTF_8).intern();
            }
        } catch (JSONException e) {
            // the report is dropped when it can't be serialized
        }
    }
}
