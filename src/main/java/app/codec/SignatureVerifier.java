/*
 * Checks that the running app's signing certificates match a stored list of expected hashes and
 * reports the outcome. attach picks the check: when scanner is set it reads the SigningInfo-based
 * data, otherwise the older signature array. Either way each Signature's bytes are digested and
 * Base64-encoded by hashSignature through toHashList, then matched against knownHashes.values.
 * Failures go out through the deferPair, deferEntries and deferList calls inherited from
 * SyncSession. Every label and algorithm name is built at call time by decodeLabel or decodeText,
 * two in-place byte transforms run as switch-based state machines.
 */
package app.codec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import app.util.IndexUtil;
import app.util.ObfuscatedUtils;
import app.util.RangeMath;
import arrays.ArrayMath;
import bits.BitMixer;
import app.support.CoreUtils;
import indexing.IndexMath;
import logic.Selector;
import model.ContactInfo;
import prefs.PreferenceStore;
import app.crypto.SeededRandom;

public final class SignatureVerifier extends SyncSession {
    /**
     * Only tested for null, in attach, where it picks between the two signature checks.
     */
    public final PreferenceStore scanner;
    /**
     * Its listener supplies the value passed to dispatch when the check result is safe.
     */
    public final EventNotifier reporter;
    /**
     * values holds the Base64 digests an installed signature may match; it is read fresh on each
     * comparison.
     */
    public final ContactInfo knownHashes;
    public final ClientCall executor;

    static {
        // Decodes and interns two labels when the class loads; the strings are not kept in any
        // field.
        byte[] bytes = {};
        decodeLabel(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        byte[] bytes1 = {};
        decodeLabel(bytes1, new byte[]{});
        new String(bytes1, StandardCharsets.UTF_8).intern();
    }

    /**
     * focusProcessor goes to the SyncSession constructor, appList becomes knownHashes and
     * heartbeatPublisher becomes executor.
     */
    public SignatureVerifier(ClientCall focusProcessor, PreferenceStore scanner, EventNotifier reporter,
                             ContactInfo appList, ClientCall heartbeatPublisher) {
        super(focusProcessor);
        this.knownHashes = appList;
        this.scanner = scanner;
        this.reporter = reporter;
        this.executor = heartbeatPublisher;
    }

    // Transforms data in place, mixing in the bytes of key, driven by a state machine.
    public static void decodeLabel(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // Each pass turns state into a case key at the top of the loop, and each case sets the
        // state for the next pass; only the -1135475043 case returns.
        int state = 1516727821;
        byte[] dataBytes = null;
        while (true) {
            // Derives the switch key from the current state; any key with no case resets state to
            // -365117735 below.
            int scaled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = CoreUtils.mix(0x26cc2060 & ~scaled & shifted, shifted, scaled, (scaled | 0x26cc2060) & shifted);
            int sum = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int flag = 1;
            state = -365117735;
            switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        // The form (a ^ b) + (a & b) * 2 equals a + b, so index is
                        // dataBytes.length - tail.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int sameLength = dataBytes.length;
                        int tailCopy = 0 - negTail;
                        int joined = tailCopy | sameLength;
                        byte other = keyBytes[IndexMath.blend(tailCopy, 2, joined, sameLength ^ tailCopy ^ joined)];
                        // 2 * (a | b) - (a ^ b) equals a + b, so this adds another key byte,
                        // picked by IndexMath.blend, into key[length - tail]; the caller's key
                        // array is changed by the call.
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // The count of bytes past the last whole four-byte word, from 0 to 3;
                        // fewer than 1 sends the state to -458924450.
                        remainder = dataBytes.length % 4;
                        long lhs = remainder;
                        long rhs = 1;
                        // The compare-then-shift idiom yields 1 only when lhs < rhs, because only
                        // -1 has its sign bit set.
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Processes one four-byte word at offset; offset is a multiple of 4, so
                        // the indices below are offset+1, offset+2 and byte3Index.
                        int byte3Index = CoreUtils.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int previousOffset = offset - 1;
                        // offset has bit 1 clear, so offset | 0xfffffffd is -3 and this gives
                        // offset + 2.
                        int byte2Index = previousOffset - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyWordA = BitMixer.merge(keyPart2, keyHighShifted, 1, -1 - keyPart2 | -1 - keyHighShifted);
                        // With bit 0 clear, offset | 0xfffffffe is -2, so this index is offset +
                        // 1.
                        int byte1Index = previousOffset - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyWordB = keyPart1 - 1 - (~keyWordA | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitMixer.merge(keyWordB, keyByte0, 1, -1 - keyWordB | -1 - keyByte0);
                        byte dataHigh = (byte) dataBytes[byte3Index];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[byte2Index] & 0xff;
                        int dataWordA = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHighShifted) + dataHighShifted;
                        int dataByte1 = dataBytes[byte1Index] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataWordB = ~((~dataPart1 | 0x3652d953 | dataWordA) - (dataPart1 & 0x3652d953 | dataWordA));
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = ~((~dataWordB | 0x557285b4 | dataByte0) - (dataWordB & 0x557285b4 | dataByte0));
                        double asDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, the shift
                        // amount is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) equals a ^ b, so the data word is XORed with the
                        // key-derived value.
                        int word = adjusted + dataWord - (adjusted & dataWord) * 2;
                        // The result is written back low byte first: offset takes bits 0-7 and
                        // byte3Index takes bits 24-31.
                        dataBytes[offset] = (byte) word;
                        dataBytes[byte1Index] = (byte) (word >>> 8);
                        dataBytes[byte2Index] = (byte) (word >>> 16);
                        dataBytes[byte3Index] = (byte) (word >>> 24);
                        // Adds 4, moving to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long lhs = offset;
                        long rhs = RangeMath.combine(length & 2 | ObfuscatedUtils.apply(negRemainder, length), negRemainder * 3);
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        // While more words remain the state returns to -1605440657, the same value
                        // set on entry; otherwise it moves on to -169475207.
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // This sum equals length - length % 4, the bytes in whole words; for
                        // length 3 it is 0, so flag drops to 0 and the word step is skipped.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Binds the working arrays and resets offset before any word or
                        // trailing-byte case runs.
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        int tailCopy = 0 - negTail;
                        int sameLength = dataBytes.length;
                        // Every index here reduces to length - tail, so key and data bytes at the
                        // same position are paired.
                        byte current = dataBytes[(sameLength | negTail) * 2 - (sameLength ^ negTail)];
                        int otherLength = dataBytes.length;
                        byte other = keyBytes[(negTail ^ otherLength) + (otherLength & negTail) * 2];
                        // (b - a) + 2 * (~b & a) equals a ^ b, so the data byte is XORed with the
                        // matching key byte.
                        dataBytes[(length ^ tailCopy) - (~length & tailCopy) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~other & current)));
                        remainder = ArrayMath.fold(tail, 3, ~tail * 2);
                        long lhs = tail;
                        long rhs = 2;
                        // Trailing bytes are handled from position length - tail upward; once tail
                        // drops below 2, the state becomes -458924450.
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = dataBytes.length;
                        int negRemainder = 0 - remainder;
                        // Masking with the constant cancels out, so the index is length -
                        // remainder, the first trailing byte; length 7 with remainder 3 gives
                        // index 4.
                        double asDouble = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                + ((negRemainder | 0x9dab291) & length)];
                        // No value is below NaN, so the result is 1, flag stays 1 and state
                        // becomes -746753280.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail records how many trailing bytes are still to process.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after any case that breaks, and for unknown keys.
            state = -365117735;
        }
    }

    // Transforms data in place, mixing in the bytes of key, driven by a state machine.
    public static void decodeText(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] dataBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // Runs the same structure as decodeLabel with different constants; only the 769572960 case
        // returns.
        int state = -585497720;
        byte[] keyBytes = null;
        while (true) {
            int scaled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | scaled) - (shifted & 0xf1cb17fb | scaled));
            int sum = -1081514022 - (mixed & 2 | -10362931 - mixed);
            // The case key comes from Selector.pick over the mixed state, so each state value maps
            // to one case.
            int branch = Selector.pick(sum | 0xe67a7917, sum, -428181225);
            int flag = 1;
            // Default target for the trailing-byte step when fewer than two trailing bytes were
            // left.
            int nextState = 2100390411;
            state = -897645243;
            switch (branch) {
                case -1819084085:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        int sameLength = dataBytes.length;
                        int tailCopy = 0 - negTail;
                        // (a & ~b) - (~a & b) equals a - b, so the data, key and write positions
                        // are all length - tail.
                        byte current = dataBytes[(sameLength & ~tailCopy) - (~sameLength & tailCopy)];
                        int otherLength = dataBytes.length;
                        byte other = keyBytes[(otherLength | negTail) - (0x9bfb9859 & ~negTail & otherLength)
                                + ((negTail | 0x9bfb9859) & otherLength)];
                        // 2 * (a | b) - a - b equals a ^ b, so the data byte is XORed with the key
                        // byte at the same position.
                        dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (other | current)) - (byte) other) - (byte) current);
                        // Gives tail - 1 for tail 1 to 3; for tail 3, (5 - 3) | (3 & 2) is 2, and
                        // 4 - 2 leaves 2.
                        remainder = 4 - (5 - tail | tail & 2);
                        long lhs = tail;
                        long rhs = 2;
                        // A tail of 0 or 1 moves the state to 2100390411; otherwise the case
                        // breaks and the state becomes -2079636786.
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // Reduces to length - length % 4; if that is 0 or less, there is no whole
                        // word and the state goes to 1251644638 instead of -1469476344.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // Binds the arrays and resets offset before any other case uses them.
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        // Both key reads point at length - tail, so current and other are the same
                        // byte.
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int sameLength = dataBytes.length;
                        byte other = keyBytes[(negTail | sameLength) * 2 - (sameLength ^ negTail)];
                        int negated = (byte) 0 - (byte) current;
                        int joined = negated | other;
                        // With other equal to current, this reduces to 2 * current cut to a byte,
                        // which replaces that key byte in the caller's array.
                        keyBytes[index] = (byte) ((byte) ((byte) joined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ joined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // With the low two bits of offset clear, ~offset | ~3 is -1, so this is
                        // offset + 3.
                        int byte3Index = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetBit = offset & 2;
                        // offset & 2 is 0 for aligned offsets, so this is offset + 2; offsetBit is
                        // reused in the advance below.
                        int byte2Index = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyWordA = ~((keyHighShifted | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyHighShifted));
                        int byte1Index = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyWordB = ~((keyWordA | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyWordA));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitMixer.merge(keyWordB, keyByte0, 1, -1 - keyWordB | -1 - keyByte0);
                        byte dataHigh = (byte) dataBytes[byte3Index];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[byte2Index] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataWordA = CoreUtils.mix(~dataHighShifted & 0x622bed86 & dataPart2, dataPart2, dataHighShifted,
                                (dataHighShifted | 0x622bed86) & dataPart2);
                        int dataByte1 = dataBytes[byte1Index] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataWordB = ~((dataWordA | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataWordA));
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = BitMixer.merge(dataWordB, dataByte0, 1, -1 - dataWordB | -1 - dataByte0);
                        double asDouble = keyWord;
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // This is keyWord ^ dataWord, since the NaN comparison leaves the shift at
                        // 0.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        dataBytes[offset] = (byte) word;
                        dataBytes[byte1Index] = (byte) (word >>> 8);
                        dataBytes[byte2Index] = (byte) (word >>> 16);
                        dataBytes[byte3Index] = (byte) (word >>> 24);
                        // With offsetBit 0, -11 - (-15 - offset) is offset + 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = dataBytes.length;
                        int aligned = IndexUtil.align(dataBytes.length);
                        long lhs = offset;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so the bound is length minus the
                        // value from IndexUtil.align.
                        long rhs = (length & ~aligned) * 2 - (length ^ aligned);
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        // When the bound is reached the state becomes 1251644638, and control
                        // falls into default, which continues.
                        if (below == 0) {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        int length = dataBytes.length;
                        int negRemainder = 0 - remainder;
                        // The index reduces to length - remainder, the first trailing byte.
                        double asDouble = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        // No comparison with NaN is true, so the else branch always runs and state
                        // becomes -1057239115.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tail = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        remainder = dataBytes.length % 4;
                        long lhs = remainder;
                        long rhs = 1;
                        // A length divisible by 4 gives remainder 0 and the state 2100390411;
                        // otherwise the case breaks to -2079636786.
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
            }
            state = -2079636786;
        }
    }

    /**
     * Runs the chosen signature check under SyncSession.timedRun, records the outcome under a
     * label, then submits a label if the result is suspicious or dispatches the listener's current
     * value if it is safe.
     */
    @Override
    public final void attach(Context context) {
        // The lambda returns true when the check fails, because both check methods return true
        // only on a match.
        final CaptureOptions intResult = SyncSession.timedRun(() -> {
            if (scanner != null) {
                return !checkSigningHistory(context);
            }
            return !checkLegacySignatures(context);
        });
        // The result is read through the CaptureOptions helpers, so one outcome can be neither
        // suspicious nor safe.
        final EventNotifier eventNotifier = reporter;
        final ResultHolder holder = eventNotifier.listener;
        holder.current();
        byte[] bytes = {};
        decodeLabel(bytes, new byte[]{});
        String result = new String(bytes, StandardCharsets.UTF_8).intern();
        // The outcome is recorded before either branch, so it is logged whatever the result.
        recordResult(result, intResult);
        boolean isSuspicious = intResult.isSuspicious();
        if (isSuspicious) {
            byte[] bytes1 = {};
            decodeLabel(bytes1, new byte[]{});
            String result1 = new String(bytes1, StandardCharsets.UTF_8).intern();
            holder.current();
            submit(result1);
        }
        boolean isSafe = intResult.isSafe();
        if (isSafe) {
            Integer integer0 = holder.current();
            byte[] bytes2 = {};
            decodeLabel(bytes2, new byte[]{});
            String result2 = new String(bytes2, StandardCharsets.UTF_8).intern();
            eventNotifier.dispatch(integer0, result2);
        }
    }

    /**
     * Calls only the listener's current() and releases nothing else.
     */
    @Override
    public final void detach() {
        reporter.listener.current();
    }

    /**
     * Returns the Base64 digest of the signature's encoded bytes, and turns a missing digest
     * algorithm into ApiException code -8884.
     */
    public static String hashSignature(Signature signature) throws ApiException {
        byte[] signatureBytes = signature.toByteArray();
        try {
            byte[] bytes = {};
            decodeText(bytes, new byte[]{});
            MessageDigest digest = MessageDigest.getInstance(new String(bytes, StandardCharsets.UTF_8).intern());
            byte[] hash = digest.digest(signatureBytes);
            // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks and can be
            // compared with stored values exactly.
            String base64Hash = Base64.encodeToString(hash, 2);
            // Overwrite the digest buffer once it has been encoded.
            if (hash != null) {
                // The encoded string already holds the result, so scrambling the raw digest does
                // not change what is returned.
                SeededRandom.random.nextBytes(hash);
            }
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            byte[] bytes2 = {};
            decodeText(bytes2, new byte[]{});
            String result = new String(bytes2, StandardCharsets.UTF_8).intern();
            throw new ApiException(-8884, result, e);
        }
    }

    /**
     * Returns true only when every hash in the list appears in knownHashes.values; an empty list
     * returns true, and duplicates are checked one by one.
     */
    public final boolean allSignaturesKnown(ArrayList<String> hashes) {
        for (String hash : hashes) {
            String[] known = knownHashes.values;
            boolean found = false;
            for (String knownItem : known) {
                if (hash.equals(knownItem)) {
                    found = true;
                    break;
                }
            }
            // The first hash with no match ends the scan, so later hashes are not checked.
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the older signatures array, where every signature must be known; a missing package
     * lets NameNotFoundException reach the caller.
     */
    public final boolean checkLegacySignatures(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills PackageInfo.signatures.
        Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
        // With no signatures there is nothing to match, so the case is logged through deferPair
        // and counted as a failure.
        if (signatures == null || signatures.length == 0) {
            byte[] bytes = {};
            decodeText(bytes, new byte[]{});
            String result = new String(bytes, StandardCharsets.UTF_8).intern();
            byte[] bytes1 = {};
            decodeText(bytes1, new byte[]{});
            String result1 = new String(bytes1, StandardCharsets.UTF_8).intern();
            deferPair(result, result1);
            return false;
        }
        try {
            // hashSignature may throw ApiException midway; the catch below logs its message and
            // returns false.
            ArrayList<String> hashList = toHashList(signatures);
            if (!allSignaturesKnown(hashList)) {
                // The label argument is empty here, so the report labels carry no suffix on this
                // path.
                reportMismatch("", signatures, hashList);
                return false;
            }
            return true;
        } catch (ApiException e) {
            byte[] bytes2 = {};
            decodeText(bytes2, new byte[]{});
            String result2 = new String(bytes2, StandardCharsets.UTF_8).intern();
            deferPair(result2, e.getMessage());
            return false;
        }
    }

    /**
     * Uses SigningInfo: with several signers every APK signer must be known, while with one signer
     * a single known certificate anywhere in the rotation history is enough.
     */
    public final boolean checkSigningHistory(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES, which fills
        // PackageInfo.signingInfo.
        PackageInfo pi = pm.getPackageInfo(packageName, 134217728);
        SigningInfo signingInfo = pi.signingInfo;
        // With several signers, the current APK signers are checked instead of the history.
        if (signingInfo.hasMultipleSigners()) {
            Signature[] apkSigners = signingInfo.getApkContentsSigners();
            if (apkSigners == null || apkSigners.length == 0) {
                byte[] bytes = {};
                decodeText(bytes, new byte[]{});
                String result = new String(bytes, StandardCharsets.UTF_8).intern();
                byte[] bytes1 = {};
                decodeText(bytes1, new byte[]{});
                String result1 = new String(bytes1, StandardCharsets.UTF_8).intern();
                deferPair(result, result1);
                return false;
            }
            try {
                ArrayList<String> apkHashes = toHashList(apkSigners);
                // One unknown signer fails the whole set, just as in checkLegacySignatures.
                if (!allSignaturesKnown(apkHashes)) {
                    // The one-byte array is decoded into the suffix that separates this path's
                    // report labels from the history path's.
                    byte[] bytes2 = {67};
                    decodeText(bytes2, new byte[]{});
                    String result2 = new String(bytes2, StandardCharsets.UTF_8).intern();
                    reportMismatch(result2, apkSigners, apkHashes);
                    return false;
                }
                return true;
            } catch (ApiException e) {
                byte[] bytes3 = {};
                decodeText(bytes3, new byte[]{});
                String result3 = new String(bytes3, StandardCharsets.UTF_8).intern();
                deferPair(result3, e.getMessage());
                return false;
            }
        } else {
            // Lists the certificates the app was signed with over its rotation history.
            Signature[] signingHistory = signingInfo.getSigningCertificateHistory();
            if (signingHistory == null || signingHistory.length == 0) {
                byte[] bytes4 = {};
                decodeText(bytes4, new byte[]{});
                String result4 = new String(bytes4, StandardCharsets.UTF_8).intern();
                byte[] bytes5 = {};
                decodeText(bytes5, new byte[]{});
                String result5 = new String(bytes5, StandardCharsets.UTF_8).intern();
                deferPair(result4, result5);
                return false;
            }
            try {
                ArrayList<String> historyHashes = toHashList(signingHistory);
                boolean foundMatch = false;
                Iterator hashIterator = historyHashes.iterator();
                // The labeled block lets the first match break out of both loops at once.
                iterator:
                {
                    while (hashIterator.hasNext()) {
                        Object next = hashIterator.next();
                        String h = (String) next;
                        String[] known = knownHashes.values;
                        for (String k : known) {
                            if (h.equals(k)) {
                                foundMatch = true;
                                break iterator;
                            }
                        }
                    }
                }
                // For example, a history of an old key and a rotated key passes if either digest
                // is stored.
                if (foundMatch) {
                    return true;
                }
                // Decoded into the suffix that marks reports from the history path.
                byte[] bytes6 = {109};
                decodeText(bytes6, new byte[]{});
                String result6 = new String(bytes6, StandardCharsets.UTF_8).intern();
                reportMismatch(result6, signingHistory, historyHashes);
                return false;
            } catch (ApiException e) {
                byte[] bytes7 = {};
                decodeText(bytes7, new byte[]{});
                String result7 = new String(bytes7, StandardCharsets.UTF_8).intern();
                deferPair(result7, e.getMessage());
                return false;
            }
        }
    }

    /**
     * Builds a certificate from the signature bytes using a factory type decoded at call time; a
     * factory result that is not an X509Certificate fails the cast with ClassCastException.
     */
    public static X509Certificate toCertificate(Signature signature) throws CertificateException {
        byte[] bytes = {};
        decodeText(bytes, new byte[]{});
        CertificateFactory certFactory = CertificateFactory.getInstance(new String(bytes, StandardCharsets.UTF_8).intern());
        byte[] signatureBytes = signature.toByteArray();
        ByteArrayInputStream certStream = new ByteArrayInputStream(signatureBytes);
        Certificate certificate = certFactory.generateCertificate(certStream);
        return (X509Certificate) certificate;
    }

    /**
     * Keeps the input order, one hash per signature; the first ApiException stops the loop and
     * nothing is returned.
     */
    public static ArrayList<String> toHashList(Signature[] signatures) throws ApiException {
        ArrayList<String> hashes = new ArrayList<>();
        for (Signature signature : signatures) {
            String hash = hashSignature(signature);
            hashes.add(hash);
        }
        return hashes;
    }

    /**
     * Sends the actual hashes, then the parsed certificates, under labels with the given suffix;
     * any exception along the way is logged through deferPair with its message.
     */
    public final void reportMismatch(String label, Signature[] actual, ArrayList<String> actualHashes) {
        try {
            byte[] bytes = {};
            decodeText(bytes, new byte[]{});
            String result = new String(bytes, StandardCharsets.UTF_8).intern();
            String result1 = result + label;
            // Hashes are handed over before any certificate is parsed, so a parse failure still
            // leaves the hash entry in place.
            deferEntries(result1, actualHashes);
            ArrayList<X509Certificate> certList = new ArrayList<>();
            // A signature that fails to parse aborts the loop, so deferList is not reached.
            for (Signature signature : actual) {
                X509Certificate cert = toCertificate(signature);
                certList.add(cert);
            }
            byte[] bytes1 = {};
            decodeText(bytes1, new byte[]{});
            String result2 = new String(bytes1, StandardCharsets.UTF_8).intern();
            String result3 = result2 + label;
            deferList(result3, certList);
        } catch (Exception e) {
            byte[] bytes2 = {};
            decodeText(bytes2, new byte[]{});
            String result4 = new String(bytes2, StandardCharsets.UTF_8).intern();
            deferPair(result4, e.getMessage());
        }
    }
}
