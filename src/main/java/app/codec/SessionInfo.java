/*
 * Holds an alias, a challenge and a certificate string taken from a Fingerprint, and provides an
 * in-place byte decoder. The constructor blocks on the Fingerprint's CountDownLatch while the
 * needed fields are still null, then copies them. Any failure, checked or not, is rethrown
 * unchanged through sneakyThrow. decode is a loop over a switch whose key is derived from the
 * current state. Its steps bind the data and key, XOR whole 4-byte little-endian words of data
 * with words built from key, and XOR the trailing bytes one at a time; only one case returns.
 */
package app.codec;

import app.support.CoreUtils;
import app.bits.BitMixer;
import app.index.IndexMath;
import app.array.ArrayMath;
import app.util.IndexUtil;
import app.util.RangeMath;
import app.result.ResultHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

public final class SessionInfo {
    // region Fields
    public final String alias;
    /**
     * Null when the Fingerprint still has no ResultHolder after the wait.
     */
    public final String challenge;
    /**
     * Copied after at most one more latch wait, so it is null if the Fingerprint's field is still
     * unset at that point.
     */
    public final String certificate;
    // endregion

    static {
        byte[] first = {};
        decode(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decode(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        decode(third, new byte[]{});
        new String(third, charset).intern();
    }

    // region Constructor
    public SessionInfo(Fingerprint fingerprint) {
        try {
            this.alias = fingerprint.awaitResult();
            // Both fields are cast, so a Fingerprint holding other types fails with
            // ClassCastException, which the catch rethrows.
            ResultHolder result = (ResultHolder) fingerprint.result;
            CountDownLatch ready = (CountDownLatch) fingerprint.ready;
            // Blocks only while no result is published; CountDownLatch.await returns at once when
            // the count is already zero, and an interrupt raises InterruptedException, which the
            // catch rethrows.
            if (result == null) {
                ready.await();
            }
            // Read again because the snapshot taken before the wait may be null.
            ResultHolder currentResult = (ResultHolder) fingerprint.result;
            this.challenge = currentResult != null
                    ? currentResult.challenge
                    : null;
            // This is the same latch as above, so if it was already released this wait does not
            // block.
            if (fingerprint.fingerprint == null) {
                ready.await();
            }
            this.certificate = fingerprint.fingerprint;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword lets the compiler treat this path as
            // abrupt, so the final fields need no assignment here.
            throw sneakyThrow(thrown);
        }
    }
    // endregion

    // Transforms the given bytes in place using the key bytes.
    public static void decode(byte[] data, byte[] key) {
        // data is changed in place, and so can key be: one step adds two key bytes and stores the
        // sum back into key.
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        // Each pass sets a fallback state before the switch, so a case that neither sets its own
        // next state and continues nor returns sends the machine to that fallback.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // For either sign of state exactly one of the two masks keeps bit 24, so this sum is
            // state << 24; the same pattern shifts key and data bytes below.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixed = CoreUtils.combine(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh, (stateHigh | 0x26cc2060) & stateShifted);
            // (m ^ C) + 2(m & C) equals m + C, so offset is mixed plus the constant, with
            // wraparound.
            int offset = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int flag = 1;
            state = -365117735;
            // ~o + 2(o | 1) equals o ^ 1, so the switch key is offset XOR 1 XOR the constant, and
            // the state alone decides which step runs.
            switch (~offset + (offset | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        // keyPos reduces to length − tailIndex, and 2(o | c) − (o ^ c) equals o +
                        // c, so that key byte becomes its sum with the byte at the IndexMath
                        // position, modulo 256.
                        int keyPos = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBytes[keyPos];
                        int otherLength = target.length;
                        int index = 0 - negIndex;
                        int combined = index | otherLength;
                        byte other = keyBytes[IndexMath.combine(index, 2, combined, otherLength ^ index ^ combined)];
                        keyBytes[keyPos] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder counts the bytes after the last whole word; for length 10 it
                        // is 2, and for length 8 it is 0, which alone takes the first branch.
                        remainder = target.length % 4;
                        long value = remainder;
                        long bound = 1;
                        if (((value < bound ? -1 : value == bound ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Key bytes are read at the data positions, so key must be at least as
                        // long as data. wordIndex stays a multiple of 4, so wordIndex | 0xfffffffd
                        // is −3 and wordIndex | 0xfffffffe is −2, giving midHighIndex = wordIndex
                        // + 2 and midLowIndex = wordIndex + 1.
                        int highIndex = CoreUtils.combine(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int prevIndex = wordIndex - 1;
                        int midHighIndex = prevIndex - (wordIndex | 0xfffffffd);
                        int keyMidHigh = keyBytes[midHighIndex] & 0xff;
                        // A masked byte is at most 255, so bit 16 of its complement is set and the
                        // product is keyMidHigh << 16; the next byte is shifted by 8 in the same
                        // way.
                        int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = BitMixer.mix(keyMidHighShifted, keyHighShifted, 1, -1 - keyMidHighShifted | -1 - keyHighShifted);
                        int midLowIndex = prevIndex - (wordIndex | 0xfffffffe);
                        int keyMidLow = keyBytes[midLowIndex] & 0xff;
                        int keyMidLowShifted = keyMidLow * (~keyMidLow & 0x100);
                        int keyPartial = keyMidLowShifted - 1 - (~keyUpper | keyMidLowShifted);
                        int keyLow = keyBytes[wordIndex] & 0xff;
                        int keyWord = BitMixer.mix(keyPartial, keyLow, 1, -1 - keyPartial | -1 - keyLow);
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataMidHigh = target[midHighIndex] & 0xff;
                        int dataUpper = (dataMidHigh * (~dataMidHigh & 0x10000) & ~dataHighShifted) + dataHighShifted;
                        int dataMidLow = target[midLowIndex] & 0xff;
                        int dataMidLowShifted = dataMidLow * (~dataMidLow & 0x100);
                        int dataPartial = ~((~dataMidLowShifted | 0x3652d953 | dataUpper) - (dataMidLowShifted & 0x3652d953 | dataUpper));
                        int dataLow = target[wordIndex] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataLow) - (dataPartial & 0x557285b4 | dataLow));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the shift amount is zero.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b − 2(a & b) equals a ^ b, so result is the adjusted key word XOR
                        // the data word.
                        int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        // Written back least significant byte first, the same order in which the
                        // bytes were assembled.
                        target[wordIndex] = (byte) result;
                        target[midLowIndex] = (byte) (result >>> 8);
                        target[midHighIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        // (w ^ 4) + 2(w & 4) equals w + 4, moving to the next word.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = wordIndex;
                        long end = IndexUtil.combine(length & 2 | RangeMath.combine(negRemainder, length), negRemainder * 3);
                        // Only −1 has its sign bit set, so hasMore is 1 exactly when position <
                        // end.
                        int hasMore = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
                        state = hasMore != 0 ? -1605440657 : -365117735;
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The single exit from the loop.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression equals length + negRemainder, the length rounded down to
                        // a multiple of 4. For length 3 this is 0, so flag becomes 0; for length
                        // 10 it is 8, so flag stays 1.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Every other step reads target and keyBytes, so this setup must run first
                        // or they dereference null.
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int currentLength = target.length;
                        // 2(a | b) − (a ^ b) equals a + b, so current is the data byte at length −
                        // tailIndex, and the key byte is read at the same index.
                        byte current = target[(currentLength | negIndex) * 2 - (currentLength ^ negIndex)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negIndex ^ keyLength) + (keyLength & negIndex) * 2];
                        // The write index reduces to length − tailIndex, and (k − c) + 2(~k & c)
                        // equals k ^ c, so one tail byte is XORed with its key byte; for length 10
                        // and tailIndex 2, index 8 changes.
                        target[(length ^ index) - (~length & index) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        remainder = ArrayMath.reduce(tailIndex, 3, ~tailIndex * 2);
                        long value = tailIndex;
                        long bound = 2;
                        // tailIndex below 2 and tailIndex of 2 or more lead to different next
                        // states.
                        if (((value < bound ? -1 : value == bound ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyByte = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tailIndex takes the trailing-byte count, which the tail steps subtract
                        // from the length to find their index.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a break in a case or from default.
            state = -365117735;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
