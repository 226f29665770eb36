/*
 * Holds the string fields of one detected threat, a mutable status and a count of non-null fields.
 * The constructor uses a bit mask to null any of the first eight arguments, stores all nine
 * strings, and counts which of the first eight are still non-null. A static block decodes thirteen
 * byte arrays in place and interns each result without keeping it. decrypt works in place: whole
 * 4-byte words first, then leftover bytes one by one, and it also rewrites part of the key array.
 */
package app.codec;

import app.crypto.BitMixer;
import app.math.ArrayMath;
import app.util.RangeMath;
import app.support.CoreUtils;
import app.util.IndexMath;
import app.util.IndexUtil;

import java.nio.charset.StandardCharsets;

public final class ThreatInfo {

    /**
     * The only mutable field; the constructor leaves it at 0.
     */
    public int status;
    public final String label;
    public final String origin;
    public final String detail;
    public final String source;
    public final String token;
    public final String signature;
    public final String installer;
    public final String hash;
    public final String version;
    /**
     * The number of the first eight fields that are not <code>null</code>
     */
    public final int fieldCount;

    /**
     * Example: with every argument non-null, defaultsMask 0x05 clears label and detail, so
     * fieldCount is 6. version has no mask bit and is never counted.
     */
    public ThreatInfo(
            String label,
            @SuppressWarnings("HiddenField") String origin,
            @SuppressWarnings("HiddenField") String detail,
            @SuppressWarnings("HiddenField") String source,
            @SuppressWarnings("HiddenField") String token,
            @SuppressWarnings("HiddenField") String signature,
            @SuppressWarnings("HiddenField") String installer,
            @SuppressWarnings("HiddenField") String hash,
            String version,
            int defaultsMask
    ) {
        // a set bit in defaultsMask replaces the matching argument with null
        if ((defaultsMask & 1) != 0) label = null;
        if ((defaultsMask & 2) != 0) origin = null;
        if ((defaultsMask & 4) != 0) detail = null;
        if ((defaultsMask & 8) != 0) source = null;
        if ((defaultsMask & 0x10) != 0) token = null;
        if ((defaultsMask & 0x20) != 0) signature = null;
        if ((defaultsMask & 0x40) != 0) installer = null;
        if ((defaultsMask & 0x80) != 0) hash = null;

        // Assigned after masking, so a masked field is null whatever the caller passed.
        this.label = label;
        this.origin = origin;
        this.detail = detail;
        this.source = source;
        this.token = token;
        this.signature = signature;
        this.installer = installer;
        this.hash = hash;
        this.version = version;

        // Counts the masked values, so the result lies between 0 and 8.
        int count = 0;
        if (label != null) count++;
        if (origin != null) count++;
        if (detail != null) count++;
        if (source != null) count++;
        if (token != null) count++;
        if (signature != null) count++;
        if (installer != null) count++;
        if (hash != null) count++;
        this.fieldCount = count;
    }

    static {
        // Each array is rewritten in place before it becomes a String. The interned strings are
        // not stored, so the block leaves no fields set in this class.
        byte[] b0 = {};
        byte[] k0 = {};
        decrypt(b0, k0);
        new String(b0, StandardCharsets.UTF_8).intern();

        byte[] b1 = {};
        byte[] k1 = {};
        decrypt(b1, k1);
        new String(b1, StandardCharsets.UTF_8).intern();

        byte[] b2 = {};
        byte[] k2 = {};
        decrypt(b2, k2);
        new String(b2, StandardCharsets.UTF_8).intern();

        byte[] b3 = {};
        byte[] k3 = {};
        decrypt(b3, k3);
        new String(b3, StandardCharsets.UTF_8).intern();

        byte[] b4 = {};
        byte[] k4 = {};
        decrypt(b4, k4);
        new String(b4, StandardCharsets.UTF_8).intern();

        byte[] b5 = {};
        byte[] k5 = {};
        decrypt(b5, k5);
        new String(b5, StandardCharsets.UTF_8).intern();

        byte[] b6 = {};
        byte[] k6 = {};
        decrypt(b6, k6);
        new String(b6, StandardCharsets.UTF_8).intern();

        byte[] b7 = {};
        byte[] k7 = {};
        decrypt(b7, k7);
        new String(b7, StandardCharsets.UTF_8).intern();

        byte[] b8 = {};
        byte[] k8 = {};
        decrypt(b8, k8);
        new String(b8, StandardCharsets.UTF_8).intern();

        byte[] b9 = {};
        byte[] k9 = {};
        decrypt(b9, k9);
        new String(b9, StandardCharsets.UTF_8).intern();

        byte[] b10 = {-73, -49};
        byte[] k10 = {};
        decrypt(b10, k10);
        new String(b10, StandardCharsets.UTF_8).intern();

        byte[] b11 = {};
        byte[] k11 = {};
        decrypt(b11, k11);
        new String(b11, StandardCharsets.UTF_8).intern();

        byte[] b12 = {};
        byte[] k12 = {};
        decrypt(b12, k12);
        new String(b12, StandardCharsets.UTF_8).intern();
    }

    /**
     * Decodes {@code cipherBytes} in place with {@code keyBytes}; the control flow is a flattened state machine.
     */
    public static void decrypt(final byte[] cipherBytes, final byte[] keyBytes) {
        // cipher is set to this same array, so words and tail bytes are written back into
        // cipherBytes. Key indices run up to cipher.length - 1, so keyBytes must be at least as
        // long as cipherBytes.
        byte[] input = cipherBytes;
        byte[] key = null;
        int pos = 0;
        int word = 0;
        int tail = 0;
        int state = 1516727821;
        byte[] cipher = null;
        while (true) {
            // The product sum equals state << 24 for any int; BitMixer.mix combines it with state
            // >>> 8 into the value that picks the case.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitMixer.mix(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            // (m ^ C) + 2 * (m & C) is m + C, wrapping on overflow.
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int flag = 1;
            // Assigned before dispatch; the default case and the break in the tail-count case end
            // at the assignment after the switch.
            state = -365117735;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703: {
                    int length = cipher.length;
                    int negPos = 0 - pos;
                    // index is length - pos. 2 * (o | c) - (o ^ c) equals o + c, so the key byte
                    // becomes other + current, truncated to eight bits and written into the
                    // caller's keyBytes.
                    int index = (length ^ negPos) + (length & negPos) * 2;
                    byte current = key[index];
                    int dataLength = cipher.length;
                    int posValue = 0 - negPos;
                    int joined = posValue | dataLength;
                    byte other = key[CoreUtils.combine(posValue, 2, joined, dataLength ^ posValue ^ joined)];
                    key[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                    state = -746753280;
                    continue;
                }
                case -1725904394: {
                    // tail is the number of leftover bytes, from 0 to 3; only a tail of 0 takes
                    // the first branch.
                    tail = cipher.length % 4;
                    long tailValue = tail;
                    long one = 1;
                    if (((tailValue < one ? -1 : tailValue == one ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
                case -1399959314: {
                    int index3 = BitMixer.mix(0xb82b9fa4 & word, word, 3, 0xb82b9fa7 & word);
                    byte keyTop = (byte) key[index3];
                    // The product sum equals keyTop << 24 for every byte value, so the byte at
                    // index3 fills bits 24 to 31.
                    int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int wordBefore = word - 1;
                    // For a word that is a multiple of 4, word | 0xfffffffd is -3, so index2 is
                    // word + 2; index1 reduces the same way to word + 1.
                    int index2 = wordBefore - (word | 0xfffffffd);
                    int keyByte2 = key[index2] & 0xff;
                    int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyHigh = ArrayMath.merge(keyShift2, keyByte3, 1, -1 - keyShift2 | -1 - keyByte3);
                    int index1 = wordBefore - (word | 0xfffffffe);
                    int keyByte1 = key[index1] & 0xff;
                    int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                    // x - 1 - (~y | x) equals x | y, so keyUpper is keyShift1 OR keyHigh, which
                    // adds the byte at word + 1 in bits 8 to 15.
                    int keyUpper = keyShift1 - 1 - (~keyHigh | keyShift1);
                    int keyByte0 = key[word] & 0xff;
                    int keyWord = ArrayMath.merge(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                    byte dataTop = (byte) cipher[index3];
                    int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                    int dataByte2 = cipher[index2] & 0xff;
                    // (a & ~b) + b is a | b, which joins the data bytes at word + 2 and word + 3.
                    int dataHigh = (dataByte2 * (~dataByte2 & 0x10000) & ~dataByte3) + dataByte3;
                    int dataByte1 = cipher[index1] & 0xff;
                    int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataUpper = ~((~dataShift1 | 0x3652d953 | dataHigh) - (dataShift1 & 0x3652d953 | dataHigh));
                    int dataByte0 = cipher[word] & 0xff;
                    int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                    double keyWordValue = keyWord;
                    // Comparisons with NaN are false, so the shift amount is 1 >>> 31, which is 0,
                    // and keyShifted equals keyWord.
                    int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                    // a + b - 2 * (a & b) is a XOR b, so the data word is XORed with the adjusted
                    // key word and stored back low byte first.
                    int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                    cipher[word] = (byte) result;
                    cipher[index1] = (byte) (result >>> 8);
                    cipher[index2] = (byte) (result >>> 16);
                    cipher[index3] = (byte) (result >>> 24);
                    // Moves word forward by 4.
                    word = (word ^ 4) + (word & 4) * 2;
                    int length = cipher.length;
                    int negTail = 0 - cipher.length % 4;
                    long wordValue = word;
                    long limit = IndexMath.offset(length & 2 | IndexUtil.blend(negTail, length), negTail * 3);
                    // more is 1 only when word is below limit, since only -1 keeps its sign bit
                    // through the unsigned shift.
                    int more = (wordValue < limit ? -1 : wordValue == limit ? 0 : 1) >>> 31 & 1;
                    state = more != 0 ? -1605440657 : -365117735;
                    if (more != 0) {
                        continue;
                    }
                    state = -169475207;
                    continue;
                }
                case -1135475043:
                    return;
                case 180635757: {
                    int length = cipherBytes.length;
                    int negTail = 0 - cipherBytes.length % 4;
                    // The bitwise form reduces to length - length % 4, so arrays of 0 to 3 bytes
                    // skip the word phase.
                    if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1605440657 : -365117735;
                    if (flag == 0) {
                        state = -169475207;
                    }
                    key = keyBytes;
                    cipher = input;
                    word = 0;
                    continue;
                }
                case 511524454: {
                    int length = cipher.length;
                    int negPos = 0 - pos;
                    int posValue = 0 - negPos;
                    int dataLength = cipher.length;
                    // The reads and the write all resolve to index length - pos. (k - c) + 2 * (~k
                    // & c) equals k XOR c, so data 0x41 with key 0x10 becomes 0x51.
                    byte current = cipher[(dataLength | negPos) * 2 - (dataLength ^ negPos)];
                    int arrayLength = cipher.length;
                    byte keyByte = key[(negPos ^ arrayLength) + (arrayLength & negPos) * 2];
                    cipher[(length ^ posValue) - (~length & posValue) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                            + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                    tail = RangeMath.step(pos, 3, ~pos * 2);
                    long posValueLong = pos;
                    long two = 2;
                    // Stops after pos 1, which is the last byte of the array.
                    if (((posValueLong < two ? -1 : posValueLong == two ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    state = -365117735;
                    continue;
                }
                case 961838909: {
                    int length = cipher.length;
                    int negTail = 0 - tail;
                    // The index reduces to length - tail whatever the constant is. Because
                    // comparisons with NaN are false, flag stays 1 and the second state is always
                    // chosen.
                    double keyValue = (byte) key[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = 1093626513;
                    }
                    if (flag != 0) {
                        state = -746753280;
                    }
                    // pos starts at the tail count and counts down to 1 in the tail case.
                    pos = tail;
                    continue;
                }
                // An unmatched label breaks out to the assignment after the switch.
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
