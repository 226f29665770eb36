/*
 * Runs a set of device checks, each probing one source: recent usage stats, installed packages,
 * system properties, files under listed directories, values from native calls, or one package's
 * manifest profile. On a hit, a check records a tag and value pair through the inherited addPair
 * or defer_pair_another and returns true; otherwise it returns false. Every string the checks use
 * is held as a byte array and turned into text at the call site by decodeBytes, or by
 * transformBytes in runCheck, then interned. attach runs an IntegrityChecker through timedRun,
 * keeps the result in markers and hands it to runCheck. runCheck stores the detected flag under
 * ConsentKeys.ROOT, records the result and notifies settings.
 */
package app.codec;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.aheaditec.talsec_security.security.Natives;

import arith.Arith;
import arrays.ArrayUtils2;
import bits.BitOps;
import compat.ApiFlags;
import folding.Folder;
import index.Adder;
import index.Lengths;
import index.Masker;
import keys.KeyHolder;
import keys.KeyProvider;
import mixing.BitMixer;
import naming.NameComposer;
import offsets.IndexMath;
import prefs.PreferenceStore;
import props.PropertyReader;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends SyncSession and overrides attach and detach. addPair, defer_pair_another, timedRun,
 * recordResult, reportEvent, reportCodes, decodeIntArray and decodeFlag are not defined or
 * statically imported here, so they come from the superclass chain.
 */
public final class RootChecker extends SyncSession {

    /**
     * Set by attach from the result of timedRun, then passed to runCheck. Nothing assigns it in
     * the constructor, so it stays null until attach has run.
     */
    public CaptureOptions markers;
    /**
     * Preference store where runCheck writes the detected flag under ConsentKeys.ROOT.
     */
    public final PreferenceStore reporter;
    /**
     * Receives notifyDetected from runCheck when markers reports a detection. Its source field is
     * also read for side effects in the constructor, detach and runCheck.
     */
    public final EventNotifier settings;
    /**
     * The crash handler passed to the constructor.
     */
    public final CacheHolder storage;

    static {
        // Class initialization decodes two byte arrays with transformBytes and interns the
        // resulting strings. Neither string is stored in a field.
        byte[] firstRaw = {};
        transformBytes(firstRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstRaw, charset).intern();
        byte[] secondRaw = {};
        transformBytes(secondRaw, new byte[]{});
        new String(secondRaw, charset).intern();
    }

    /**
     * Passes context to SyncSession and keeps the three collaborators. markers is left for attach
     * to fill.
     */
    public RootChecker(ClientCall context, PreferenceStore reporter, EventNotifier settings, CacheHolder crashHandler) {
        super(context);
        this.reporter = reporter;
        this.settings = settings;
        // These reads only serve their null-check and class-initialization side effects.
        settings.source.getClass();
        int level = Defaults.level;
        // The cast of context.parent to ClientCall throws ClassCastException for any other parent
        // type, so construction requires that parent shape.
        Object owner = ((ClientCall) context.parent).owner;
        this.storage = crashHandler;
    }

    // Decodes stringB in place with keyForStringB; the key array is changed as well.
    public static void decodeBytes(byte[] stringB, byte[] keyForStringB) {
        // source holds the data array so the entry case can bind chunk to it. key and chunk start
        // null and are assigned only in the entry case, which every other case depends on, so that
        // case has to run first.
        byte[] source = stringB;
        byte[] key = null;
        int remaining = 0;
        int offset = 0;
        int tailIndex = 0;
        // The seed picks the first case. Every case writes state before looping, and the loop ends
        // only through the case that returns. The word loop, tail loop and key updates are
        // separate cases reached through state.
        int state = 1180709023;
        byte[] chunk = null;
        while (true) {
            // high equals state shifted left by 24. When bit 24 is set, the first product is
            // 0x1000000 times state; when it is clear, the second product is. Either way the
            // result is state times 2^24.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int mixed = Arith.combine(low, high, 1, -1 - low | -1 - high);
            // selector is mixed plus the constant, written as xor plus twice the and, because a +
            // b equals (a ^ b) + 2(a & b).
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // nextState and state are preset before the switch, so a case that only continues, and
            // the default, still move to a known state.
            int nextState = 1565752577;
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // Reads the key byte at length - remaining, the first leftover position,
                        // as a double and compares it with NaN. Every comparison with NaN is
                        // false, so the expression yields 1, positive becomes 1 and state takes
                        // nextState. tailIndex starts at the leftover count.
                        int length = chunk.length;
                        // back is remaining itself: 0 - (0 - x) equals x. (length & ~back) * 2 -
                        // (length ^ back) then reduces to length - back.
                        int back = 0 - (0 - remaining);
                        double sample = (byte) key[(length & ~back) * 2 - (length ^ back)];
                        int positive;
                        if ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case -870579640:
                    {
                        // For offset a multiple of 4 these bit expressions are plain additions.
                        // idx3 is offset + 3 and idx2 is offset + 2; for example, offset 8 gives
                        // idx3 11 and idx2 10. key must be at least as long as stringB, since key
                        // bytes are read at the same indexes.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) key[idx3];
                        // keyTopShifted moves the top byte to bits 24 to 31, the same identity as
                        // high. For a byte in 0 to 255, ~b & 0x10000 is always 0x10000 and ~b &
                        // 0x100 is always 0x100, so keyShift2 and keyShift1 put their bytes at
                        // bits 16 to 23 and 8 to 15.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = key[idx2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        // keyHigh reduces to keyShift2 | keyTopShifted. With the top byte's bits
                        // clear, the inner subtraction has no borrows and leaves ~(keyShift2 |
                        // keyTopShifted), which the outer ~ inverts.
                        int keyHigh = ~((0xb46b5cf6 | ~keyShift2 | keyTopShifted) - (keyShift2 & 0xb46b5cf6 | keyTopShifted));
                        int idx1 = BitMixer.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = key[idx1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = key[offset] & 0xff;
                        // keyWord is keyByte0 | keyShift1 | keyHigh, because s1 + h - (s1 & h) is
                        // s1 | h and (~b & X) + b is X | b. The four key bytes are read
                        // little-endian, byte 0 lowest: bytes 01 02 03 04 give 0x04030201.
                        int keyWord = (~keyByte0 & keyShift1 + keyHigh - (keyShift1 & keyHigh)) + keyByte0;
                        // The data word is assembled from chunk at the same four indexes, in the
                        // same byte order as keyWord.
                        byte dataTop = (byte) chunk[idx3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = chunk[idx2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopShifted | (~dataShift2 | 0xaf2f3113)) - (dataShift2 & 0xaf2f3113 | dataTopShifted));
                        int dataByte1 = chunk[idx1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMixed = Arith.combine(dataShift1, dataHigh, 1, -1 - dataShift1 | -1 - dataHigh);
                        int dataWord = dataMixed - 1 - (~(chunk[offset] & 0xff) | dataMixed);
                        double keyValue = keyWord;
                        // The NaN comparison always yields 1, and 1 >>> 31 is 0, so shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // salted is shiftedKey plus the constant. result is salted XOR dataWord,
                        // because a + b - 2(a & b) equals a ^ b.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // result is written back little-endian over the same four bytes, so the
                        // data array is decoded in place and holds the output.
                        chunk[offset] = (byte) result;
                        chunk[idx1] = (byte) (result >>> 8);
                        chunk[idx2] = (byte) (result >>> 16);
                        chunk[idx3] = (byte) (result >>> 24);
                        // Advances offset by 4, since (x ^ 4) + 2(x & 4) equals x + 4; for
                        // example, 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = chunk.length;
                        int tail = Lengths.adjust(chunk.length);
                        long position = offset;
                        // limit is length minus the value from Lengths.adjust, because (a & ~b) *
                        // 2 - (a ^ b) reduces to a - b.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        // Another word is processed while offset is below limit. The sign bit of
                        // the -1/0/1 comparison result carries that test.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // remaining is the count of bytes after the last full word, 0 to 3. empty
                        // is set when it is 0. For example, length 8 gives 0 and skips the tail,
                        // while length 10 gives 2.
                        remaining = chunk.length % 4;
                        long current = remaining;
                        long one = 1;
                        int empty = (current < one ? -1 : current == one ? 0 : 1) >>> 31 & 1;
                        if (empty != 0) {
                            state = 986083301;
                        }
                        if (empty != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = chunk.length;
                        // Replaces a key byte with the byte sum of itself and another key byte,
                        // since xor plus twice the and is addition. key is changed in place, so a
                        // caller cannot reuse the same key array for a second decode.
                        int negIndex = 0 - tailIndex;
                        int target = Adder.add(length & 2 | Masker.mask(negIndex, length), negIndex * 3);
                        byte current = key[target];
                        int lengthAgain = chunk.length;
                        int back = 0 - negIndex;
                        int merged = back | lengthAgain;
                        byte other = key[IndexMath.resolve(back, 2, merged, lengthAgain ^ back ^ merged)];
                        key[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Decodes one leftover byte at length - tailIndex: both index expressions
                        // reduce to length + negIndex. The stored value (k - c) + 2(~k & c) equals
                        // k ^ c; for example, key 0x5A and data 0x33 give 0x69.
                        int length = chunk.length;
                        int negIndex = 0 - tailIndex;
                        int lengthForRead = chunk.length;
                        int inverted = ~negIndex;
                        byte current = chunk[(lengthForRead | negIndex) - (0xd8e528c6 & inverted & lengthForRead) + ((negIndex | 0xd8e528c6) & lengthForRead)];
                        int lengthForKey = chunk.length;
                        byte keyByte = key[(lengthForKey ^ inverted) + (lengthForKey | negIndex) * 2 + 1];
                        chunk[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        // remaining becomes tailIndex - 1, since ~x + 2x equals x - 1. The step is
                        // the last one when tailIndex was below 2.
                        remaining = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long two = 2;
                        int before = (position < two ? -1 : position == two ? 0 : 1) >>> 31 & 1;
                        if (before != 0) {
                            state = 986083301;
                        }
                        if (before != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // length - length % 4 is at most 0 only when there is no full word. For
                        // example, length 3 gives 0, so the word loop is skipped; otherwise the
                        // word case starts at offset 0.
                        int length = stringB.length;
                        int tail = 0 - (0 - stringB.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        key = keyForStringB;
                        chunk = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Cases that break instead of continuing land here and move to this fixed state.
            state = -1138188205;
        }
    }

    @SuppressWarnings("deprecation")
    public static ApplicationInfo findApplicationInfo(Context context, String packageName) {
        // Returns null when PackageManager throws NameNotFoundException for an absent package, so
        // callers treat any non-null result as installed.
        try {
            PackageManager pm = context.getPackageManager();
            // From API 33 the flags argument comes from ApiFlags.applicationFlags(). Earlier
            // releases pass plain int flags 0.
            if (Build.VERSION.SDK_INT >= 33) {
                return pm.getApplicationInfo(packageName, ApiFlags.applicationFlags());
            }

            return pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    // Transforms stringB in place with keyForStringB; the key array is changed as well.
    public static void transformBytes(byte[] stringB, byte[] keyForStringB) {
        // Same shape as decodeBytes: a state machine over full 4-byte words and then leftover
        // bytes, with its own seed, case values and word formula. Both arrays are changed in
        // place.
        byte[] source = stringB;
        byte[] key = null;
        int state = -1003175592;
        int remaining = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] chunk = null;
        while (true) {
            // high equals state shifted left by 24, by the same bit-24 identity as in decodeBytes.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int mixed = ~((~low | 0xbeb383ec | high) - (low & 0xbeb383ec | high));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // hasWords is reset to 1 on every pass and cleared only by the entry case when no full
            // word exists.
            int hasWords = 1;
            state = -1216566512;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // The NaN comparison is false both ways, so the expression yields 1 and
                        // state always takes the else branch. tailIndex starts at the leftover
                        // count.
                        int length = chunk.length;
                        int negIndex = 0 - remaining;
                        double sample = (byte) key[Adder.add(length & 2 | Masker.mask(negIndex, length), negIndex * 3)];
                        if ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case -1486048729:
                    {
                        // Fewer than four bytes (length - length % 4 <= 0) clear hasWords and skip
                        // the word case. Otherwise the word case starts at offset 0 with key and
                        // chunk now bound.
                        int length = stringB.length;
                        int tail = 0 - (0 - stringB.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            hasWords = 0;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        key = keyForStringB;
                        chunk = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = chunk.length;
                        int negIndex = 0 - tailIndex;
                        // Both key indexes reduce to length - tailIndex. Since (o ^ ~c) + 2(o | c)
                        // + 1 equals o + c and both bytes come from the same slot, the key byte is
                        // doubled modulo 256; for example, 0x31 becomes 0x62.
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = key[target];
                        int lengthAgain = chunk.length;
                        byte other = key[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain) + ((negIndex | 0x45569591) & lengthAgain)];
                        key[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For offset a multiple of 4, idx3, idx2 and idx1 are offset + 3, + 2 and
                        // + 1. For example, offset 4 gives 7, 6 and 5.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) key[idx3];
                        // keyTopShifted, keyShift2 and keyShift1 place their bytes at bits 24, 16
                        // and 8, by the same identities as in decodeBytes.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int idx2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = key[idx2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = Arith.combine(keyShift2, keyTopShifted, 1, -1 - keyShift2 | -1 - keyTopShifted);
                        int idx1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = key[idx1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyShift1 - 1 - (~keyHigh | keyShift1);
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) chunk[idx3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = chunk[idx2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = chunk[idx1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = chunk[offset] & 0xff;
                        double keyValue = keyWord;
                        // shiftedKey equals keyWord, because the NaN comparison yields 1 and 1 >>>
                        // 31 is 0.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataBase = -659933419 - (dataTopShifted & 2 | 1983400305 - dataTopShifted);
                        // Each of these three formulas is a plain sum. (~a ^ b) + 2(b | a) + 1 is
                        // a + b, xor plus twice the and is a + b, and the last line adds
                        // dataShift1. The bytes from offsets 2, 0 and 1 are added onto dataBase in
                        // turn.
                        int dataWithByte2 = (~dataShift2 ^ dataBase) + (dataBase | dataShift2) * 2 + 1;
                        int dataWithByte0 = (dataWithByte2 ^ dataByte0) + (dataWithByte2 & dataByte0) * 2;
                        int dataWord = (dataWithByte0 | dataShift1) - (0x8249843b & ~dataShift1 & dataWithByte0) + ((dataShift1 | 0x8249843b) & dataWithByte0);
                        int result = Folder.fold(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The folded word is stored back little-endian over the four bytes it came
                        // from.
                        chunk[offset] = (byte) result;
                        chunk[idx1] = (byte) (result >>> 8);
                        chunk[idx2] = (byte) (result >>> 16);
                        chunk[idx3] = (byte) (result >>> 24);
                        // Advances offset by 4: (x ^ 4) + 2(x & 4) equals x + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = chunk.length;
                        int tail = 0 - chunk.length % 4;
                        long position = offset;
                        // limit is length - length % 4, because 2(a | b) - (a ^ b) equals a + b.
                        // For example, length 10 gives 8, so words start at 0 and 4 and two bytes
                        // are left over.
                        long limit = (length | tail) * 2 - (length ^ tail);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                case 1429728656:
                    {
                        // remaining is the leftover count after the last word, 0 to 3. empty marks
                        // the case with none.
                        remaining = chunk.length % 4;
                        long current = remaining;
                        long one = 1;
                        int empty = (current < one ? -1 : current == one ? 0 : 1) >>> 31 & 1;
                        if (empty == 0) {
                            state = 935800592;
                        }
                        if (empty != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Transforms one leftover byte at length - tailIndex: all three index
                        // expressions reduce to that position. ~k + 2(k | 1) equals k ^ 1, and XOR
                        // with current and then 1 leaves k ^ current; for example, key 0x5A and
                        // data 0x33 give 0x69.
                        int length = chunk.length;
                        int negIndex = 0 - tailIndex;
                        int back = 0 - negIndex;
                        int merged = back | length;
                        int lengthForRead = chunk.length;
                        byte current = chunk[(back ^ lengthForRead) - (~lengthForRead & back) * 2];
                        int lengthForKey = chunk.length;
                        byte keyByte = key[(negIndex | lengthForKey) * 2 - (lengthForKey ^ negIndex)];
                        chunk[merged - back * 2 + (length ^ back ^ merged)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // remaining becomes tailIndex - 1, from ~x + 2x = x - 1. Processing stops
                        // once tailIndex was below 2.
                        remaining = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long two = 2;
                        int before = (position < two ? -1 : position == two ? 0 : 1) >>> 31 & 1;
                        if (before == 0) {
                            state = 935800592;
                        }
                        if (before != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // A break from the key-update case or the default lands here and moves to this fixed
            // state.
            state = 935800592;
        }
    }

    public final boolean checkUsageStats(Context context) {
        // The tag is decoded once and shared by both kinds of hit below.
        byte[] tagRaw = {};
        decodeBytes(tagRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String tag = new String(tagRaw, charset).intern();
        byte[] serviceRaw = {};
        decodeBytes(serviceRaw, new byte[]{});
        // The service name is decoded and passed to getSystemService. A null manager makes the
        // method return false without querying.
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(new String(serviceRaw, charset).intern());
        if (usageStatsManager != null) {
            long now = System.currentTimeMillis();
            // Queries interval type 0 over the 100,000,000 ms before now, about 27.8 hours. A null
            // list also leads to false.
            List<UsageStats> statsList = usageStatsManager.queryUsageStats(0, now - 100000000L, now);
            if (statsList != null) {
                // Each package name is matched by substring against every entry of
                // RootIndicators.packages and then against one decoded marker. The first hit
                // records the pair and returns true, so later packages are not examined.
                for (UsageStats stats : statsList) {
                    String packageName = stats.getPackageName();
                    if (packageName != null) {
                        String[] knownPackages = RootIndicators.packages;
                        for (String known : knownPackages) {
                            if (packageName.contains(known)) {
                                byte[] valueRaw = {};
                                decodeBytes(valueRaw, new byte[]{});
                                addPair(tag, new String(valueRaw, charset).intern());
                                return true;
                            }
                        }
                        // The marker is decoded again for each package that misses the list, since
                        // each call works on a fresh array.
                        byte[] markerRaw = {};
                        decodeBytes(markerRaw, new byte[]{});
                        if (packageName.contains(new String(markerRaw, charset).intern())) {
                            byte[] valueRaw = {};
                            decodeBytes(valueRaw, new byte[]{});
                            addPair(tag, new String(valueRaw, charset).intern());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final boolean checkPrefixedProperty(String name) {
        // Prefixes are tried in RootIndicators order. The loop stops at the first key for which
        // PropertyReader.read returns non-null.
        for (String prefix : RootIndicators.prefixes) {
            // The lookup key is the prefix, a decoded separator, then name.
            StringBuilder builder = BitOps.builderOf(prefix);
            byte[] separatorRaw = {-32};
            decodeBytes(separatorRaw, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            if (PropertyReader.read(builder.append(new String(separatorRaw, charset).intern()).append(name).toString()) != null) {
                byte[] tagRaw = {};
                decodeBytes(tagRaw, new byte[]{});
                String tag = new String(tagRaw, charset).intern();
                // The recorded value joins prefix and name with its own decoded joiner, built from
                // a separate array.
                StringBuilder valueBuilder = BitOps.builderOf(prefix);
                byte[] joinRaw = {-92};
                decodeBytes(joinRaw, new byte[]{});
                addPair(tag, valueBuilder.append(new String(joinRaw, charset).intern()).append(name).toString());
                return true;
            }
        }
        return false;
    }

    public final boolean checkFileInDirectories(String name) {
        // Directories are tried in RootIndicators order, and the first path that exists wins.
        for (String directory : RootIndicators.directories) {
            // The existence test uses the path from NameComposer.compose. The recorded value is
            // the plain concatenation directory + name.
            String path = NameComposer.compose(directory, name);
            if (new File(path).exists()) {
                byte[] tagRaw = {};
                decodeBytes(tagRaw, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                addPair(new String(tagRaw, charset).intern(), directory + name);
                return true;
            }
        }
        return false;
    }

    public final boolean checkPropertyEquals(String name, String expected) {
        byte[] prefixRaw = {};
        decodeBytes(prefixRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The property key is a decoded prefix followed by name.
        String value = PropertyReader.read(new String(prefixRaw, charset).intern() + name);
        boolean matches;
        // A missing property (null) never matches. Otherwise String.equals makes the match exact
        // and case-sensitive.
        if (value != null && value.equals(expected)) {
            matches = true;
        } else {
            matches = false;
        }
        if (matches) {
            byte[] tagRaw = {};
            decodeBytes(tagRaw, new byte[]{});
            String tag = new String(tagRaw, charset).intern();
            StringBuilder builder = BitOps.builderOf(name);
            byte[] separatorRaw = {};
            decodeBytes(separatorRaw, new byte[]{});
            // The recorded value is name, a decoded separator, then expected.
            addPair(tag, builder.append(new String(separatorRaw, charset).intern()).append(expected).toString());
        }
        return matches;
    }

    public final boolean checkKnownProperties() {
        // Four name and expected-value pairs go through checkPropertyEquals in order. The nesting
        // stops at the first match, so at most one pair is recorded and later pairs are not even
        // decoded.
        byte[] firstNameRaw = {};
        decodeBytes(firstNameRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String firstName = new String(firstNameRaw, charset).intern();
        byte[] firstValueRaw = {};
        decodeBytes(firstValueRaw, new byte[]{});
        if (!checkPropertyEquals(firstName, new String(firstValueRaw, charset).intern())) {
            byte[] secondNameRaw = {};
            decodeBytes(secondNameRaw, new byte[]{});
            String secondName = new String(secondNameRaw, charset).intern();
            byte[] secondValueRaw = {};
            decodeBytes(secondValueRaw, new byte[]{});
            if (!checkPropertyEquals(secondName, new String(secondValueRaw, charset).intern())) {
                byte[] thirdNameRaw = {};
                decodeBytes(thirdNameRaw, new byte[]{});
                String thirdName = new String(thirdNameRaw, charset).intern();
                byte[] thirdValueRaw = {};
                decodeBytes(thirdValueRaw, new byte[]{});
                if (!checkPropertyEquals(thirdName, new String(thirdValueRaw, charset).intern())) {
                    byte[] fourthNameRaw = {};
                    decodeBytes(fourthNameRaw, new byte[]{});
                    String fourthName = new String(fourthNameRaw, charset).intern();
                    byte[] fourthValueRaw = {-19};
                    decodeBytes(fourthValueRaw, new byte[]{});
                    if (!checkPropertyEquals(fourthName, new String(fourthValueRaw, charset).intern())) {
                        // Reached only when all four comparisons failed.
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean checkIntProperty() {
        byte[] nameRaw = {};
        decodeBytes(nameRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String name = new String(nameRaw, charset).intern();
        // readInt returns a boxed Integer, and the check passes only when it equals 1; values such
        // as 0 or 2 return false.
        Integer value = PropertyReader.readInt(name);
        if (value.equals(1)) {
            byte[] tagRaw = {};
            decodeBytes(tagRaw, new byte[]{});
            String tag = new String(tagRaw, charset).intern();
            StringBuilder builder = BitOps.builderOf(name);
            byte[] separatorRaw = {};
            decodeBytes(separatorRaw, new byte[]{});
            // The recorded value is name, a decoded separator and the number, which here is always
            // 1.
            addPair(tag, builder.append(new String(separatorRaw, charset).intern()).append(value).toString());
            return true;
        }
        return false;
    }

    public final boolean checkNativeCodes() {
        // Two bytes are drawn from the shared KeyProvider in sequence. The same pair is passed to
        // the native call and to decodeIntArray, so both calls and their order must stay together.
        KeyProvider provider = KeyHolder.provider;
        byte first = ArrayUtils2.toByte(provider.next());
        byte second = ArrayUtils2.toByte(provider.next());
        byte[] payload = Natives.a.l(first, second);
        byte[] nameRaw = {};
        decodeBytes(nameRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        int[] codes = decodeIntArray(payload, first, second, new String(nameRaw, charset).intern());
        // A null or empty array means no hit. Any codes go to reportCodes, and no tag pair is
        // added here.
        if (codes != null && codes.length > 0) {
            reportCodes(codes);
            return true;
        }
        return false;
    }

    public final boolean checkFlagProperty() {
        byte[] nameRaw = {};
        decodeBytes(nameRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Same rule as checkIntProperty, where only a value equal to 1 passes. Here the recorded
        // value is a fixed decoded string instead of name and number.
        if (PropertyReader.readInt(new String(nameRaw, charset).intern()).equals(1)) {
            byte[] tagRaw = {};
            decodeBytes(tagRaw, new byte[]{});
            String tag = new String(tagRaw, charset).intern();
            byte[] valueRaw = {};
            decodeBytes(valueRaw, new byte[]{});
            addPair(tag, new String(valueRaw, charset).intern());
            return true;
        }
        return false;
    }

    public final boolean checkNativeFlag() {
        KeyProvider provider = KeyHolder.provider;
        byte first = ArrayUtils2.toByte(provider.next());
        byte second = ArrayUtils2.toByte(provider.next());
        // The provider bytes drawn just above feed both the native call and decodeFlag, in that
        // order.
        byte[] payload = Natives.a.a(first, second);
        byte[] nameRaw = {};
        decodeBytes(nameRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Boolean flag = decodeFlag(payload, first, second, new String(nameRaw, charset).intern());
        // null and false both mean no hit. The null test comes first, so unboxing cannot throw.
        if (flag != null && flag) {
            byte[] tagRaw = {};
            decodeBytes(tagRaw, new byte[]{});
            String tag = new String(tagRaw, charset).intern();
            byte[] valueRaw = {};
            decodeBytes(valueRaw, new byte[]{});
            addPair(tag, new String(valueRaw, charset).intern());
            return true;
        }
        return false;
    }

    public final boolean checkNativeSecondaryFlag() {
        KeyProvider provider = KeyHolder.provider;
        byte first = ArrayUtils2.toByte(provider.next());
        byte second = ArrayUtils2.toByte(provider.next());
        // Same flow as checkNativeFlag, using another native entry point and its own decoded name,
        // tag and value.
        byte[] payload = Natives.a.m(first, second);
        byte[] nameRaw = {};
        decodeBytes(nameRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Boolean flag = decodeFlag(payload, first, second, new String(nameRaw, charset).intern());
        if (flag != null && flag) {
            byte[] tagRaw = {};
            decodeBytes(tagRaw, new byte[]{});
            String tag = new String(tagRaw, charset).intern();
            byte[] valueRaw = {};
            decodeBytes(valueRaw, new byte[]{});
            addPair(tag, new String(valueRaw, charset).intern());
            return true;
        }
        return false;
    }

    @Override
    public final void attach(Context context) {
        // The returned PackageManager is not used.
        context.getPackageManager();

        // timedRun runs an IntegrityChecker built from this session, the context and 0. Its result
        // is stored in markers before runCheck reads it.
        markers = timedRun(new IntegrityChecker(this, context, 0));
        runCheck(markers);

    }

    @Override
    public final void detach() {
        // Only performs these reads; no fields change.
        settings.source.getClass();
        int level = Defaults.level;
    }

    public final boolean checkInstalledPackages(Context context) {
        byte[] tagRaw = {};
        decodeBytes(tagRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String tag = new String(tagRaw, charset).intern();
        // Probes each known package with findApplicationInfo. The first one installed records the
        // tag and a decoded value and returns true.
        String[] knownPackages = RootIndicators.packages;
        for (String known : knownPackages) {
            if (findApplicationInfo(context, known) != null) {
                byte[] valueRaw = {};
                decodeBytes(valueRaw, new byte[]{});
                addPair(tag, new String(valueRaw, charset).intern());
                return true;
            }
        }
        return false;
    }

    // Looks for a non-system package whose component counts, requested permissions and APK size match a known profile.
    public final boolean checkPackageSignature(PackageManager pm, String expectedPackageName) {
        // Any exception, including NameNotFoundException for an absent package, is swallowed and
        // yields false.
        try {
            // These flags make getPackageInfo fill the activity, service, receiver and provider
            // arrays as well as requestedPermissions.
            int flags = PackageManager.GET_ACTIVITIES
                    | PackageManager.GET_SERVICES
                    | PackageManager.GET_RECEIVERS
                    | PackageManager.GET_PROVIDERS
                    | PackageManager.GET_PERMISSIONS;

            PackageInfo packageInfo = pm.getPackageInfo(expectedPackageName, flags);

            if (packageInfo != null && packageInfo.applicationInfo != null) {
                // Only packages without FLAG_SYSTEM are examined; system packages fall through to
                // false.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // All four component arrays must be present. A package lacking any kind
                    // returns false at once.
                    if (packageInfo.activities == null || packageInfo.services == null
                            || packageInfo.receivers == null || packageInfo.providers == null) {
                        return false;
                    }
                    // Counts other than exactly 2 activities, 2 services, 1 receiver and 1
                    // provider come here. This branch can only match a second profile of 2, 1, 1
                    // and 1.
                    if (packageInfo.activities.length != 2 || packageInfo.services.length != 2
                            || packageInfo.receivers.length != 1 || packageInfo.providers.length != 1) {
                        byte[] leftRaw = {};
                        decodeBytes(leftRaw, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String left = new String(leftRaw, charset).intern();
                        byte[] rightRaw = {};
                        decodeBytes(rightRaw, new byte[]{});
                        // That second profile also needs two decoded strings to compare equal and
                        // at least eight requested permissions.
                        if (left.equals(new String(rightRaw, charset).intern()) &&
                                packageInfo.activities.length == 2 && packageInfo.services.length == 1 &&
                                packageInfo.receivers.length == 1 && packageInfo.providers.length == 1 &&
                                packageInfo.requestedPermissions != null
                                && packageInfo.requestedPermissions.length >= 8) {

                            // Three candidate permission sets are built from decoded names: nine,
                            // nine and eight entries.
                            String[] expectedNames = new String[9];
                            byte[] expectedRaw0 = {};
                            decodeBytes(expectedRaw0, new byte[]{});
                            expectedNames[0] = new String(expectedRaw0, charset).intern();
                            byte[] expectedRaw1 = {};
                            decodeBytes(expectedRaw1, new byte[]{});
                            expectedNames[1] = new String(expectedRaw1, charset).intern();
                            byte[] expectedRaw2 = {};
                            decodeBytes(expectedRaw2, new byte[]{});
                            expectedNames[2] = new String(expectedRaw2, charset).intern();
                            byte[] expectedRaw3 = {};
                            decodeBytes(expectedRaw3, new byte[]{});
                            expectedNames[3] = new String(expectedRaw3, charset).intern();
                            byte[] expectedRaw4 = {};
                            decodeBytes(expectedRaw4, new byte[]{});
                            expectedNames[4] = new String(expectedRaw4, charset).intern();
                            byte[] expectedRaw5 = {};
                            decodeBytes(expectedRaw5, new byte[]{});
                            expectedNames[5] = new String(expectedRaw5, charset).intern();
                            byte[] expectedRaw6 = {};
                            decodeBytes(expectedRaw6, new byte[]{});
                            expectedNames[6] = new String(expectedRaw6, charset).intern();
                            byte[] expectedRaw7 = {};
                            decodeBytes(expectedRaw7, new byte[]{});
                            expectedNames[7] = new String(expectedRaw7, charset).intern();
                            byte[] expectedRaw8 = {};
                            decodeBytes(expectedRaw8, new byte[]{});
                            expectedNames[8] = new String(expectedRaw8, charset).intern();
                            // Turning the arrays into sets ignores order and duplicates, so
                            // containsAll below only tests membership.
                            Set<String> expectedPermissions = new HashSet<>(Arrays.asList(expectedNames));

                            String[] alternateNames = new String[9];
                            byte[] alternateRaw0 = {};
                            decodeBytes(alternateRaw0, new byte[]{});
                            alternateNames[0] = new String(alternateRaw0, charset).intern();
                            byte[] alternateRaw1 = {};
                            decodeBytes(alternateRaw1, new byte[]{});
                            alternateNames[1] = new String(alternateRaw1, charset).intern();
                            byte[] alternateRaw2 = {};
                            decodeBytes(alternateRaw2, new byte[]{});
                            alternateNames[2] = new String(alternateRaw2, charset).intern();
                            byte[] alternateRaw3 = {};
                            decodeBytes(alternateRaw3, new byte[]{});
                            alternateNames[3] = new String(alternateRaw3, charset).intern();
                            byte[] alternateRaw4 = {};
                            decodeBytes(alternateRaw4, new byte[]{});
                            alternateNames[4] = new String(alternateRaw4, charset).intern();
                            byte[] alternateRaw5 = {};
                            decodeBytes(alternateRaw5, new byte[]{});
                            alternateNames[5] = new String(alternateRaw5, charset).intern();
                            byte[] alternateRaw6 = {};
                            decodeBytes(alternateRaw6, new byte[]{});
                            alternateNames[6] = new String(alternateRaw6, charset).intern();
                            byte[] alternateRaw7 = {};
                            decodeBytes(alternateRaw7, new byte[]{});
                            alternateNames[7] = new String(alternateRaw7, charset).intern();
                            byte[] alternateRaw8 = {};
                            decodeBytes(alternateRaw8, new byte[]{});
                            alternateNames[8] = new String(alternateRaw8, charset).intern();
                            Set<String> alternatePermissions = new HashSet<>(Arrays.asList(alternateNames));

                            String[] fallbackNames = new String[8];
                            byte[] fallbackRaw0 = {};
                            decodeBytes(fallbackRaw0, new byte[]{});
                            fallbackNames[0] = new String(fallbackRaw0, charset).intern();
                            byte[] fallbackRaw1 = {};
                            decodeBytes(fallbackRaw1, new byte[]{});
                            fallbackNames[1] = new String(fallbackRaw1, charset).intern();
                            byte[] fallbackRaw2 = {};
                            decodeBytes(fallbackRaw2, new byte[]{});
                            fallbackNames[2] = new String(fallbackRaw2, charset).intern();
                            byte[] fallbackRaw3 = {};
                            decodeBytes(fallbackRaw3, new byte[]{});
                            fallbackNames[3] = new String(fallbackRaw3, charset).intern();
                            byte[] fallbackRaw4 = {};
                            decodeBytes(fallbackRaw4, new byte[]{});
                            fallbackNames[4] = new String(fallbackRaw4, charset).intern();
                            byte[] fallbackRaw5 = {};
                            decodeBytes(fallbackRaw5, new byte[]{});
                            fallbackNames[5] = new String(fallbackRaw5, charset).intern();
                            byte[] fallbackRaw6 = {};
                            decodeBytes(fallbackRaw6, new byte[]{});
                            fallbackNames[6] = new String(fallbackRaw6, charset).intern();
                            byte[] fallbackRaw7 = {};
                            decodeBytes(fallbackRaw7, new byte[]{});
                            fallbackNames[7] = new String(fallbackRaw7, charset).intern();
                            Set<String> fallbackPermissions = new HashSet<>(Arrays.asList(fallbackNames));

                            Set<String> actualPermissions = new HashSet<>(
                                    Arrays.asList(packageInfo.requestedPermissions)
                            );

                            // Full containment of any one of the three sets is enough; extra
                            // permissions do not matter.
                            if (actualPermissions.containsAll(expectedPermissions) || actualPermissions.containsAll(alternatePermissions) || actualPermissions.containsAll(fallbackPermissions)) {
                                // APK size is the file length divided by 1024 with integer
                                // division; for example, 30,000 bytes gives 29 KB. A missing file
                                // reports length 0 and fails both ranges.
                                long apkSizeKB = new File(packageInfo.applicationInfo.sourceDir).length() / 1024;
                                // Accepted sizes are 20 to 40 KB or 9216 to 20480 KB (9 to 20
                                // MiB), with inclusive bounds.
                                if ((apkSizeKB >= 20 && apkSizeKB <= 40) || (apkSizeKB >= 9216 && apkSizeKB <= 20480)) {
                                    byte[] tagRaw = {};
                                    decodeBytes(tagRaw, new byte[]{});
                                    String tag = new String(tagRaw, charset).intern();
                                    byte[] valueRaw = {};
                                    decodeBytes(valueRaw, new byte[]{});
                                    // This profile records through defer_pair_another rather than
                                    // addPair.
                                    defer_pair_another(tag, new String(valueRaw, charset).intern());
                                    return true;
                                }
                            }


                            // A permission or size mismatch under the second profile returns
                            // false.
                            return false;
                        }

                        return false;
                    }

                    // The exact 2, 2, 1, 1 profile needs at least eight requested permissions
                    // before any set is built.
                    if (packageInfo.requestedPermissions == null || packageInfo.requestedPermissions.length < 8) {
                        return false;
                    }

                    // The same three kinds of set are decoded again from their own arrays for this
                    // profile.
                    String[] expectedNames = new String[9];
                    byte[] expectedRaw0 = {};
                    decodeBytes(expectedRaw0, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    expectedNames[0] = new String(expectedRaw0, charset).intern();
                    byte[] expectedRaw1 = {};
                    decodeBytes(expectedRaw1, new byte[]{});
                    expectedNames[1] = new String(expectedRaw1, charset).intern();
                    byte[] expectedRaw2 = {};
                    decodeBytes(expectedRaw2, new byte[]{});
                    expectedNames[2] = new String(expectedRaw2, charset).intern();
                    byte[] expectedRaw3 = {};
                    decodeBytes(expectedRaw3, new byte[]{});
                    expectedNames[3] = new String(expectedRaw3, charset).intern();
                    byte[] expectedRaw4 = {};
                    decodeBytes(expectedRaw4, new byte[]{});
                    expectedNames[4] = new String(expectedRaw4, charset).intern();
                    byte[] expectedRaw5 = {};
                    decodeBytes(expectedRaw5, new byte[]{});
                    expectedNames[5] = new String(expectedRaw5, charset).intern();
                    byte[] expectedRaw6 = {};
                    decodeBytes(expectedRaw6, new byte[]{});
                    expectedNames[6] = new String(expectedRaw6, charset).intern();
                    byte[] expectedRaw7 = {};
                    decodeBytes(expectedRaw7, new byte[]{});
                    expectedNames[7] = new String(expectedRaw7, charset).intern();
                    byte[] expectedRaw8 = {};
                    decodeBytes(expectedRaw8, new byte[]{});
                    expectedNames[8] = new String(expectedRaw8, charset).intern();
                    Set<String> expectedPermissions = new HashSet<>(Arrays.asList(expectedNames));

                    String[] alternateNames = new String[9];
                    byte[] alternateRaw0 = {};
                    decodeBytes(alternateRaw0, new byte[]{});
                    alternateNames[0] = new String(alternateRaw0, charset).intern();
                    byte[] alternateRaw1 = {};
                    decodeBytes(alternateRaw1, new byte[]{});
                    alternateNames[1] = new String(alternateRaw1, charset).intern();
                    byte[] alternateRaw2 = {};
                    decodeBytes(alternateRaw2, new byte[]{});
                    alternateNames[2] = new String(alternateRaw2, charset).intern();
                    byte[] alternateRaw3 = {};
                    decodeBytes(alternateRaw3, new byte[]{});
                    alternateNames[3] = new String(alternateRaw3, charset).intern();
                    byte[] alternateRaw4 = {};
                    decodeBytes(alternateRaw4, new byte[]{});
                    alternateNames[4] = new String(alternateRaw4, charset).intern();
                    byte[] alternateRaw5 = {};
                    decodeBytes(alternateRaw5, new byte[]{});
                    alternateNames[5] = new String(alternateRaw5, charset).intern();
                    byte[] alternateRaw6 = {};
                    decodeBytes(alternateRaw6, new byte[]{});
                    alternateNames[6] = new String(alternateRaw6, charset).intern();
                    byte[] alternateRaw7 = {};
                    decodeBytes(alternateRaw7, new byte[]{});
                    alternateNames[7] = new String(alternateRaw7, charset).intern();
                    byte[] alternateRaw8 = {};
                    decodeBytes(alternateRaw8, new byte[]{});
                    alternateNames[8] = new String(alternateRaw8, charset).intern();
                    Set<String> alternatePermissions = new HashSet<>(Arrays.asList(alternateNames));

                    String[] fallbackNames = new String[8];
                    byte[] fallbackRaw0 = {};
                    decodeBytes(fallbackRaw0, new byte[]{});
                    fallbackNames[0] = new String(fallbackRaw0, charset).intern();
                    byte[] fallbackRaw1 = {};
                    decodeBytes(fallbackRaw1, new byte[]{});
                    fallbackNames[1] = new String(fallbackRaw1, charset).intern();
                    byte[] fallbackRaw2 = {};
                    decodeBytes(fallbackRaw2, new byte[]{});
                    fallbackNames[2] = new String(fallbackRaw2, charset).intern();
                    byte[] fallbackRaw3 = {};
                    decodeBytes(fallbackRaw3, new byte[]{});
                    fallbackNames[3] = new String(fallbackRaw3, charset).intern();
                    byte[] fallbackRaw4 = {};
                    decodeBytes(fallbackRaw4, new byte[]{});
                    fallbackNames[4] = new String(fallbackRaw4, charset).intern();
                    byte[] fallbackRaw5 = {};
                    decodeBytes(fallbackRaw5, new byte[]{});
                    fallbackNames[5] = new String(fallbackRaw5, charset).intern();
                    byte[] fallbackRaw6 = {};
                    decodeBytes(fallbackRaw6, new byte[]{});
                    fallbackNames[6] = new String(fallbackRaw6, charset).intern();
                    byte[] fallbackRaw7 = {};
                    decodeBytes(fallbackRaw7, new byte[]{});
                    fallbackNames[7] = new String(fallbackRaw7, charset).intern();
                    Set<String> fallbackPermissions = new HashSet<>(Arrays.asList(fallbackNames));

                    Set<String> actualPermissions = new HashSet<>(
                            Arrays.asList(packageInfo.requestedPermissions)
                    );

                    // As in the other profile, one fully contained set plus an APK size inside
                    // either range makes a hit.
                    if (actualPermissions.containsAll(expectedPermissions) || actualPermissions.containsAll(alternatePermissions) || actualPermissions.containsAll(fallbackPermissions)) {
                        long apkSizeKB = new File(packageInfo.applicationInfo.sourceDir).length() / 1024;
                        if ((apkSizeKB >= 20 && apkSizeKB <= 40) || (apkSizeKB >= 9216 && apkSizeKB <= 20480)) {
                            byte[] tagRaw = {};
                            decodeBytes(tagRaw, new byte[]{});
                            String tag = new String(tagRaw, charset).intern();
                            byte[] valueRaw = {};
                            decodeBytes(valueRaw, new byte[]{});
                            // This profile records immediately with addPair.
                            addPair(tag, new String(valueRaw, charset).intern());
                            return true;
                        }

                    }
                }
            }
        } catch (Exception e) {
        }

        // Reached after any mismatch not already returned, or after a swallowed exception.
        return false;
    }

    public final void runCheck(CaptureOptions markers) {

        ResultHolder watcher = settings.source;
        watcher.getClass();
        int level = Defaults.level;

        // The detected flag is written to the preference store first, before recordResult,
        // reportEvent or notifyDetected run.
        boolean value = markers.isDetected();
        reporter.putBoolean(ConsentKeys.ROOT, value);
        byte[] resultRaw = {};
        transformBytes(resultRaw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // recordResult receives the whole markers object under a decoded key.
        recordResult(new String(resultRaw, charset).intern(), markers);

        // shouldReport and isDetected are tested separately, so an event can be reported without a
        // detection notice, or the reverse.
        if (markers.shouldReport()) {
            byte[] eventRaw = {};
            transformBytes(eventRaw, new byte[]{});
            String event = new String(eventRaw, charset).intern();
            reportEvent(event);
        }

        // isDetected is queried again rather than reusing value, so it has to give the same answer
        // as the earlier call for the stored flag and the notice to agree.
        if (markers.isDetected()) {
            byte[] detectionRaw = {};
            transformBytes(detectionRaw, new byte[]{});
            settings.notifyDetected(new String(detectionRaw, charset).intern());
        }
    }

    public final boolean checkPropertyValues(boolean strict) {
        byte[] tagRaw = {};
        decodeBytes(tagRaw, new byte[]{});
        // Three property names are decoded into names and read in order.
        String[] names = new String[3];
        Charset charset = StandardCharsets.UTF_8;
        String tag = new String(tagRaw, charset).intern();
        byte[] firstRaw = {-91, -32};
        decodeBytes(firstRaw, new byte[]{});
        names[0] = new String(firstRaw, charset).intern();
        byte[] secondRaw = {};
        decodeBytes(secondRaw, new byte[]{});
        names[1] = new String(secondRaw, charset).intern();
        byte[] thirdRaw = {};
        decodeBytes(thirdRaw, new byte[]{});
        names[2] = new String(thirdRaw, charset).intern();
        // For each present value, a substring hit against RootIndicators.packages, or against a
        // decoded marker, records the tag with the property name rather than its value and returns
        // true.
        for (int i = 0; i < 3; i++) {
            String name = names[i];
            String value = PropertyReader.read(name);
            // Absent properties, where read returns null, are skipped.
            if (value != null) {
                String[] knownPackages = RootIndicators.packages;
                for (String known : knownPackages) {
                    if (value.contains(known)) {
                        addPair(tag, name);
                        return true;
                    }
                }
                // The marker is decoded again for each property whose value missed the package
                // list.
                byte[] markerRaw = {};
                decodeBytes(markerRaw, new byte[]{});
                if (value.contains(new String(markerRaw, charset).intern())) {
                    addPair(tag, name);
                    return true;
                }
            }
        }
        return false;
    }
}
